/*
 * Searches calendar events by text. searchEvents sets a time window and asks AppDatabase for
 * matching events, and scrolling widens that window one fixed step at a time through
 * loadPreviousPeriod and loadNextPeriod. filterEvents matches the trimmed field text against
 * title, location and description, stores the matches and posts them to the UI thread. startTime
 * and endTime are in seconds and are shared by all three fetch paths; loadPreviousPeriod does
 * nothing until a search has set startTime.
 */
package com.gardatix.calendar.views.activities

import android.os.Bundle

import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import app.calendar.adapters.TaskListAdapter
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.ListItem
import com.simplemobiletools.commons.views.MyLinearLayoutManager

import app.data.AppDatabase

import analytics.AnalyticsLogger

import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.BindingFactory
import app.calendar.handlers.ObserverAdapter
import app.calendar.handlers.SearchActivityHandler
import app.calendar.handlers.SearchActivityListener

import app.binding.MyRecyclerBaseBinding

import app.calendar.actions.CalendarActionHandler

import app.prefs2.AppHelper

import startup.ActionRunnable

import org.joda.time.DateTime

import java.util.ConcurrentModificationException

class SearchActivity : BaseThemedActivity() {
    var isSearching = false
    @JvmField var selectedItem: ListItem? = null
    @JvmField var lastPosition: Int? = null
    var startTime = 0L
    var endTime = 0L
    /**
     * The binding is created on first access without synchronization, so it must be read from the
     * main thread; the getter casts it to MyRecyclerBaseBinding.
     */
    private val viewBinding = lazy(LazyThreadSafetyMode.NONE, BindingFactory(this, 17))
    var searchQuery = ""
    /**
     * displayedEvents is refilled from allEvents at the start of each search, and allEvents is
     * replaced by filterEvents with the latest matches.
     */
    @JvmField val displayedEvents = ArrayList<Any>()
    @JvmField var allEvents = ArrayList<Any>()
    @JvmField var lastSearchText = ""

    val binding: MyRecyclerBaseBinding
        get() = viewBinding.value as MyRecyclerBaseBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AnalyticsLogger.logEvent(this@SearchActivity, "activity", "open", "SearchActivity")
        binding.javaClass
        binding.javaClass

        binding.setHeaderColor(backgroundColor)
        binding.toolbarBinding.setBackgroundColor(backgroundColor)
        binding.toolbarBinding.setTextColor(textPrimaryColor)
        binding.toolbarBinding.setHintTextColor(textPrimaryColor)
        binding.toolbarBinding.setTint(
            dc1.d(0.5f, textPrimaryColor)
        )

        ca1.l(binding.toolbarBinding.editTextSearch)
        ca1.j(binding.toolbarBinding.subtitleText)
        dc1.u(this@SearchActivity, binding.toolbarBinding.editTextSearch)
        ca1.j(binding.toolbarBinding.imageViewClose)
        ca1.j(binding.toolbarBinding.imageViewSearch)
        ca1.j(binding.toolbarBinding.imageViewViewType)
        ca1.j(binding.toolbarBinding.imageViewDelete)
        ca1.j(binding.toolbarBinding.imageViewCurrentDay)
        ca1.j(binding.toolbarBinding.titleText)

        binding.recyclerView.endlessScrollListener = SearchActivityListener(this, 0)
        binding.recyclerView.addOnScrollListener(
            androidx.recyclerview.widget.z_2(
                this,
                3
            )
        )

        // Observation is tied to this activity's lifecycle, so theme updates stop arriving once it
        // is destroyed.
        HomeActivity.themeChangeLiveData.observe(
            this,
            ObserverAdapter(4, SearchActivityHandler(this, 5))
        )


        with(binding){
            ca1.A(toolbarBinding.imageViewStartIcon, SearchActivityHandler(this@SearchActivity, 0))
            ca1.A(toolbarBinding.imageViewCurrentDay, CalendarActionHandler(13, binding, this@SearchActivity))
            ca1.B(toolbarBinding.editTextSearch, SearchActivityHandler(this@SearchActivity, 3))
        }
        binding.toolbarBinding.editTextSearch.setText("")
    }

    companion object {
        const val INITIAL_FLAG = 0

        @JvmStatic
        fun loadPreviousPeriod(activity: SearchActivity) {
            with(activity) {
                // A zero start means no search has set a window, so there is nothing to extend.
                if (startTime == 0L)
                    return

                val layoutManager = binding.recyclerView.layoutManager
                val lastItemIndex = (layoutManager as MyLinearLayoutManager).findLastVisibleItemPosition()
                // The item at the last visible position is remembered before new rows arrive. The
                // adapter must be a TaskListAdapter and the layout manager a
                // MyLinearLayoutManager.
                selectedItem = (binding.recyclerView.adapter as TaskListAdapter).items[lastItemIndex]
                val originalStartTime = startTime
                startTime -= 777600000
                AppDatabase.fetchEvents(
                    AppHelper.getEventsHelper(this),
                    startTime,
                    originalStartTime - 1,
                    0L,
                    searchQuery,
                    SearchActivityHandler(this, 2),
                    12
                )
            }
        }

        @JvmStatic
        fun loadNextPeriod(activity: SearchActivity) {
            with(activity) {
                val originalEndTime = endTime
                if (originalEndTime == 2051218800L) {
                    return
                }
                endTime += 777600000
                AppDatabase.fetchEvents(
                    AppHelper.getEventsHelper(this),
                    originalEndTime + 1,
                    endTime,
                    0L,
                    searchQuery,
                    SearchActivityHandler(this, 1),
                    12
                )
            }
        }

        @JvmStatic
        fun searchEvents(activity: SearchActivity, text: String) {
            activity.apply {
                searchQuery = text
                val isFirstSearch = text.isNotEmpty()
                val isCleared = text.isEmpty()
                // The condition holds only for empty text: clearing the query drops the adapter,
                // so the window below is reset.
                if (!isFirstSearch && isCleared) {
                    binding.recyclerView.adapter = null
                }

                AppHelper.getConfig(activity).getStoredEntries().isEmpty()
                // A new search starts from a window of 20 years either side of now, in seconds; a
                // non-empty query with an adapter already set keeps the current window.
                if (binding.recyclerView.adapter == null) {
                    startTime = DateTime().minusYears(20).millis / 1000L
                    endTime = DateTime().plusYears(20).millis / 1000L
                }

                displayedEvents.apply {
                    clear()
                    addAll(allEvents)
                }

                AppDatabase.fetchEvents(
                    AppHelper.getEventsHelper(activity),
                    startTime,
                    endTime,
                    0L,
                    text,
                    CalendarActionHandler(14, text, activity),
                    12
                )

            }
        }


        @JvmStatic
        fun filterEvents(
            activity: SearchActivity,
            events: ArrayList<Any>,
            textColor: Int
        ) {

            // Filters against the text currently in the search field, trimmed. An empty trimmed
            // text matches every event, because contains("") is true.
            val text = activity.binding.toolbarBinding.editTextSearch.getText().toString()
            val searchText = text.trim()
            val filtered =
                ArrayList<Any>()
            try {
                events.forEach {
                    // Every element must be an Event; matching ignores case, so "Gym" matches "gym
                    // class".
                    val event = it as Event
                    if (event.title.contains(searchText, true) ||
                        event.location.contains(searchText, true) ||
                        event.description.contains(searchText, true)
                    ) {
                        filtered.add(it)
                    }
                }
            } catch (e: ConcurrentModificationException) {
                return
            }

            // allEvents gets its own copy, so later changes to it do not touch the list handed to
            // the UI thread.
            activity.allEvents = filtered.toMutableList() as ArrayList<Any>
            activity.runOnUiThread(ActionRunnable(activity, filtered, textColor, 4))
        }

    }


    override fun onBackAction() {
        // Plays any exit transition before finishing.
        supportFinishAfterTransition()
    }
}
