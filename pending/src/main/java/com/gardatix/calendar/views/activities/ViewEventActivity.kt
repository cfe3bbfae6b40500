package com.gardatix.calendar.views.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.BindingFactory
import app.calendar.handlers.CalendarUpdateCallback
import app.calendar.handlers.CreationExtrasLambda
import app.calendar.handlers.EventListCallback
import app.calendar.handlers.ObserverAdapter
import app.calendar.handlers.ViewModelProviders
import app.calendar.actions.CalendarActionHandler
import app.binding.EventListBaseBinding
import app.ads.BannerAdLoader
import analytics.FireBaseAnalyticsHelper
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import dates.DayCodeConverter
import extensions.hide
import extensions.show
import prefs.AppHelper
import viewmodels.EventViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ViewEventActivity : BaseThemedActivity(){

    val bindingLazy: Lazy<EventListBaseBinding> = bc1.p(LazyThreadSafetyMode.NONE, BindingFactory(this, 22))
    val binding get() = bindingLazy.value

    var dayCode: String = ""

    val viewModel: EventViewModel by ViewModelLazy(
        EventViewModel::class,
        ViewModelProviders(this, 13),
        ViewModelProviders(this, 12),
        CreationExtrasLambda(this, 6)
    )
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        FireBaseAnalyticsHelper.logEvent(
            activity = this,
            category = "activity",
            action = "open",
            label = "ViewEventActivity"
        )

        // Parsed below with the pattern yyyyMMdd, so the extra must hold digits in that form.
        dayCode = intent.getStringExtra("day_code") ?: ""

        binding.setBackgroundColor(dividerColor)
        binding.setToolbarColor(accentColor)
        binding.setTintColor(textPrimaryColor)
        binding.setTextColor(textSecondaryColor)
        binding.setIconColor(iconColor)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbar.setTitleColor(textPrimaryColor)
        binding.toolbar.setIconColor(textPrimaryColor)

        // Hide the toolbar actions that do not apply to a single day
        ca1.j(binding.toolbar.imageViewSearch)
        ca1.j(binding.toolbar.imageViewDelete)
        ca1.j(binding.toolbar.imageViewViewType)
        ca1.j(binding.toolbar.textViewCurrentDate)
        ca1.j(binding.toolbar.imageViewCurrentDay)

        // Reformats the day code for display; the month abbreviation follows the device locale.
        binding.toolbar.textViewTitle.setText(
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayCode)
            )
        )

        // Load only the events of the selected day
        val startOfDay = DayCodeConverter.startTimestamp(dayCode)
        // Both bounds come from the same code, so the query covers that one day only.
        val endOfDay = DayCodeConverter.endTimestamp(dayCode)

        val viewTypes = AppHelper.config(this).showViewTypes
        AppHelper.eventsHelper(this).getEvents(
            startOfDay, endOfDay,
            callback = CalendarUpdateCallback(this, viewTypes, 3)
        )

        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        EventViewModel.eventsChanged.observe(this, ObserverAdapter(6, EventListCallback(this, 1)))

        ca1.A(binding.toolbar.imageViewStartIcon, EventListCallback(this, 0))
        // The local copy lets the handler hold this one binding instance.
        val binding=binding
        ca1.A(binding.cardViewAddEvent, CalendarActionHandler(15,binding,this))

        android.util.Log.e("", "callBannerNativeAd ViewEventActivity" )
        // The banner is shown only on a validated connection
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this is null, and the check below treats that as offline.
        val networkInfo = cm.getNetworkCapabilities(cm.activeNetwork)
        // VALIDATED means the network passed a connectivity check, not just that a link is up.
        if (networkInfo?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            BannerAdLoader(2).showIfOnline(this, binding.frameBanner, binding.adDivider,"ViewEventActivity")
            binding.frameBanner.show()
        } else {
            binding.frameBanner.hide()
        }

    }

    /**
     * The day view closes once a sync completes.
     */
    override fun onSyncComplete() {
        finish()
    }

}
