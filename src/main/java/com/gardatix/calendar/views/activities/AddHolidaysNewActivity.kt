/*
 * Shows a searchable list of countries for national holidays and opens the holiday list for the
 * country the user picks. onCreate first reads binding, which inflates the layout. It then logs
 * the open event, hands a HolidayDataLoader to BackgroundExecutor, colors the toolbar and wires
 * its search controls. When a country is picked, onCountrySelected checks for a validated network
 * before starting HolidayListActivity with that country's calendar id and title. Without one, it
 * passes the no_internet text to ca1.Q instead. toggleSearchBar keeps binding.isSearchVisible in
 * step with the toolbar views it switches.
 */
package com.gardatix.calendar.views.activities

import holidays.HolidayCalendars as DrawableTint
import analytics.AnalyticsLogger
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.InputType
import androidx.core.content.ContextCompat
import app.binding.SearchListBaseBinding
import app.binding.ToolbarCommonBindingBase as ToolbarBinding
import app.calendar.adapters.CountryListAdapter
import app.calendar.db.HolidayInterface
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.HolidayDataLoader
import app.calendar.handlers.SearchToggleHandler
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.models.ColorsModel
import app.concurrent.BackgroundExecutor

class AddHolidaysNewActivity : BaseThemedActivity(), HolidayInterface {

    /**
     * Inflated on the first read of binding, which is the setContentView call in onCreate; NONE
     * skips locking, so binding has to be read from one thread only.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        SearchListBaseBinding.inflate(layoutInflater)
    }

    lateinit var listAdapter: CountryListAdapter
    @JvmField var countryList = ArrayList<Any>()
    @JvmField val selectedCountries = ArrayList<Any>()
    val binding get() = bindingLazy.value

    override fun onCountrySelected(countryTitle: String, index: Int, countryIcs: String) {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = cm.getNetworkCapabilities(activeNetwork)
        // Only a network reporting NET_CAPABILITY_VALIDATED counts as online; with no active
        // network, caps is null, the comparison to true fails and the offline branch runs.
        val hasInternet = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        if (hasInternet) {
            val intent = Intent(this@AddHolidaysNewActivity, HolidayListActivity::class.java)
            // The calendar id is looked up from the country title and sent under the key
            // calender_id, so the receiving screen has to read that exact spelling.
            intent.putExtra("calender_id", DrawableTint.calendarIdFor(this, countryTitle))
            intent.putExtra("country", countryTitle)
            startActivity(intent)
        } else {
            ca1.Q(0, this, getString(R.string.no_internet), true)
        }

    }

    /**
     * The flag on binding is set before either branch, so it always matches the last request; the
     * hide path also hands editTextSearch and this activity to ca1.s.
     */
    private fun toggleSearchBar(toolbar: ToolbarBinding, isVisible: Boolean) {
        binding.isSearchVisible = isVisible
        if (isVisible) {
            ca1.j(toolbar.imageViewStartIcon)
            ca1.v0(toolbar.searchCard)
        } else {
            ca1.M(toolbar.imageViewStartIcon)
            ca1.j(toolbar.searchCard)
            ca1.s(toolbar.editTextSearch, this)
        }
    }

    val colorOptions = ArrayList<ColorsModel>()

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        AnalyticsLogger.logEvent(this, "activity", "open", "AddHolidaysNewActivity")
        // Queued before the colors and listeners are set, so the loader runs off the calling
        // thread while the rest of onCreate continues.
        BackgroundExecutor.execute(HolidayDataLoader(this, 0))
        binding.setBackgroundColor(dividerColor)
        binding.setTintColor(iconColor)
        binding.setDividerColor(dc1.d(0.5f, secondaryColor))
        // Title
        binding.toolbarBinding.titleText.setText(getString(R.string.national_holidays))
        binding.toolbarBinding.setBackgroundColor(backgroundColor)
        binding.toolbarBinding.setTextColor(textPrimaryColor)
        binding.toolbarBinding.setIconColor(textPrimaryColor)
        binding.toolbarBinding.setHintTextColor(dc1.d(0.5f, textPrimaryColor))


        binding.toolbarBinding.editTextSearch.inputType = InputType.TYPE_CLASS_TEXT
        // The close, view-type, delete, current-day and subtitle views all go through ca1.j; only
        // the start icon, search icon, search card and text field are wired on this screen.
        ca1.j(binding.toolbarBinding.imageViewClose)
        ca1.j(binding.toolbarBinding.imageViewViewType)
        ca1.j(binding.toolbarBinding.imageViewDelete)
        ca1.j(binding.toolbarBinding.imageViewCurrentDay)
        ca1.j(binding.toolbarBinding.subtitleText)

        // Event colour palette, the first one selected
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_01_original), true))
        // Index n of colorOptions holds event_bg_(n+1), for example index 9 is event_bg_10, and
        // only index 0 starts with true.
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_02_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_03_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_04_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_05_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_06_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_07_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_08_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_09_original), false))
        colorOptions.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_10_original), false))

        // Setup search
        ca1.A(binding.toolbarBinding.imageViewStartIcon) {
            toggleSearchBar(binding.toolbarBinding, false)
        }
        ca1.A(binding.toolbarBinding.imageViewSearch) {
            toggleSearchBar(binding.toolbarBinding, true)
        }
        ca1.B(binding.toolbarBinding.editTextSearch) {
            // Whatever ca1.B hands this block is forwarded to a new SearchToggleHandler built with
            // this activity and 2.
            SearchToggleHandler(this, 2).invoke(it)
        }
    }

    /**
     * Delegates to dispatchBackPress, which is inherited rather than defined in this class.
     */
    fun onBackClicked() = dispatchBackPress()

    override fun onBackAction() {
        // Ends only this activity, unlike the reminder screen, which removes its whole task.
        finish()
    }
}
