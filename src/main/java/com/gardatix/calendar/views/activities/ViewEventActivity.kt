/*
 * Shows the events of a single day, whose day code comes in the intent. onCreate inflates the
 * binding, themes the views, hides toolbar actions, titles the toolbar with the formatted day,
 * requests that day's events between its start and end timestamps, and observes the shared change
 * signal on EventViewModel. It then wires the start icon and the add-event card, and shows a
 * banner only on a validated network. showEmptyState swaps the list for the no-event text and
 * image.
 */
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
import analytics.AnalyticsLogger
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import app.calendar.util.AppHelper as DayCodeConverter
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import app.prefs2.AppHelper
import viewmodels.EventViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class ViewEventActivity : BaseThemedActivity(){

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so the binding must only be read from one thread,
     * here the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    val bindingLazy: Lazy<EventListBaseBinding> = bc1.p(LazyThreadSafetyMode.NONE, BindingFactory(this, 22)) as Lazy<EventListBaseBinding>
    val binding get() = bindingLazy.value

    /**
     * Filled from the "day_code" extra in onCreate and read when the toolbar title and the day's
     * timestamps are built.
     */
    @JvmField var dayCode: String = ""

    /**
     * ViewModelLazy resolves the store, factory and extras only on first access of viewModel.
     */
    val viewModel: EventViewModel by ViewModelLazy(
        EventViewModel::class,
        ViewModelProviders(this, 13) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelProviders(this, 12) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        CreationExtrasLambda(this, 6) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First read of binding, so the lazy inflates the layout here, before any view is themed.
        setContentView(binding.root)
        AnalyticsLogger.logEvent(
            activity = this,
            category = "activity",
            action = "open",
            label = "ViewEventActivity"
        )

        // The title and both timestamps below are derived from this value, so it is read before
        // them.
        dayCode = intent.getStringExtra("day_code") ?: ""

        binding.setBackgroundColor(dividerColor)
        binding.setCardColor(accentColor)
        binding.setTintColor(textPrimaryColor)
        binding.setTextColor(textSecondaryColor)
        binding.setStrokeColor(iconColor)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbar.setTextColor(textPrimaryColor)
        binding.toolbar.setIconColor(textPrimaryColor)

        // Hide the toolbar actions that do not apply to a single day
        ca1.j(binding.toolbar.imageViewSearch)
        ca1.j(binding.toolbar.imageViewDelete)
        ca1.j(binding.toolbar.imageViewViewType)
        ca1.j(binding.toolbar.subtitleText)
        ca1.j(binding.toolbar.imageViewCurrentDay)

        // Parses the code as yyyyMMdd and reformats it as day, abbreviated month and year in the
        // default locale.
        binding.toolbar.titleText.setText(
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
                SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayCode)
            )
        )

        // Load only the events of the selected day
        val startOfDay = DayCodeConverter.getDayStartTS(dayCode)
        val endOfDay = DayCodeConverter.getDayEndTS(dayCode)

        // The location setting is read once here and handed to the callback with the query.
        val useLocation = AppHelper.config(this).isUseLocation
        AppHelper.eventsHelper(this).getEvents(
            startOfDay, endOfDay,
            callback = CalendarUpdateCallback(this, useLocation, 3)
        )

        // Observing with this activity as owner ties updates to its lifecycle.
        EventViewModel.eventsChanged.observe(this, ObserverAdapter(6, EventListCallback(this, 1)))

        ca1.A(binding.toolbar.imageViewStartIcon, EventListCallback(this, 0))
        // The local copy lets the handler receive the already inflated binding instead of going
        // back through the property.
        val binding=binding
        ca1.A(binding.cardViewAddEvent, CalendarActionHandler(15,binding,this))

        android.util.Log.e("", "callBannerNativeAd ViewEventActivity" )
        // The banner is shown only on a validated connection
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Yields null when there is no active network.
        val networkInfo = cm.getNetworkCapabilities(cm.activeNetwork)
        // Comparing with true treats null capabilities as offline, so the banner frame is hidden.
        if (networkInfo?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
            BannerAdLoader(2).showIfOnline(this, binding.frameBanner, binding.adDivider,"ViewEventActivity")
            binding.frameBanner.beVisible()
        } else {
            binding.frameBanner.beGone()
        }

    }

    /** No event on this day: the list hides and the empty text and image show. */
    fun showEmptyState() {
        binding.recyclerViewEvents.beGone()
        binding.textViewNoEventTaskFound.beVisible()
        binding.imageViewNoEvents.beVisible()
    }

    /**
     * Back closes this screen.
     */
    override fun onBackAction() {
        finish()
    }

}
