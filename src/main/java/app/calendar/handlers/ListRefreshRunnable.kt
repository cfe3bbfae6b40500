/*
 * Refreshes the list on one of two hosts, chosen by mode: 0 treats host as AllTaskActivity and any
 * other value as BirthdayAnniversaryActivity. Both branches follow the same sequence. First comes
 * an optional banner step gated on a validated network. Then the code either builds a new adapter
 * over listItems or updates the existing one, using flags taken from newTaskIds. After that it
 * scrolls according to scrollMode and refreshes the header from the first visible row. Last, it
 * switches between the list and the empty-state views.
 */
package app.calendar.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import app.ads.BannerAdLoader
import app.logging.DebugLog
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import app.calendar.adapters.AgendaAdapter
import app.calendar.adapters.TaskListAdapter
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.models.ListSectionMonth
import com.gardatix.calendar.views.activities.AllTaskActivity
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity
import com.simplemobiletools.commons.extensions.areSystemAnimationsEnabled
import com.simplemobiletools.commons.views.MyLinearLayoutManager
import kotlin.jvm.internal.Ref

/**
 * showBanner gates the banner step and skipAnimation forces the rebuild path. newTaskIds is read
 * through its element when run executes, not when the object is built. scrollMode 1 returns to the
 * selected item, 2 nudges the list by a fixed dimension, and any other value leaves the scroll
 * alone.
 */
class ListRefreshRunnable(
    val showBanner: Boolean,
    val host: BaseThemedActivity,
    val skipAnimation: Boolean,
    val listItems: ArrayList<ListItem>,
    val newTaskIds: Ref.ObjectRef<ArrayList<Long>>,
    val scrollMode: Int,
    val mode: Int
) : Runnable {
    override fun run() {
        // If host doesn't match the type the chosen branch expects, the cast throws
        // ClassCastException before any view is touched.
        when (mode) {
            0 -> {
                val self = host as AllTaskActivity
                // When showBanner is false or the activity has no events, the banner step is
                // skipped and frameBanner is left as it was.
                if (showBanner && self.allEvents.size != 0) {
                    Log.e("", "callBannerNativeAd AllTaskActivity")
                    val connectivityManager = self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    // getNetworkCapabilities gives null when there is no active network, and the
                    // == true comparison turns that null into the else branch, so frameBanner goes
                    // to ca1.j without any ad load.
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        BannerAdLoader(2).showIfOnline(self, self.binding.frameBanner, self.binding.adDivider, "AllTaskActivity")
                        ca1.l(self.binding.frameBanner)
                    } else {
                        ca1.j(self.binding.frameBanner)
                    }
                }
                val listAdapter = self.binding.recyclerViewTasks.adapter
                // A fresh TaskListAdapter is built when none is attached yet or when skipAnimation
                // is set; otherwise the attached adapter is reused and only its items are
                // replaced.
                if (listAdapter == null || skipAnimation) {
                    // Row taps are forwarded to AllTaskLambda, built with the host activity and
                    // code 5.
                    val adapter = TaskListAdapter(
                        self, listItems,
                        self.binding.recyclerViewTasks
                    ) { listItem ->
                        AllTaskLambda(self, 5).invoke(listItem)
                    }

                    self.binding.recyclerViewTasks.adapter = adapter

                    // The subtitle gets ca1.m's result for the current time and the pattern "MMMM
                    // yyyy", not the month of any list item.
                    val houseIconMonth =
                        ca1.m(System.currentTimeMillis(), "MMMM yyyy")
                    self.binding.layoutHeader.subtitleText.text = houseIconMonth

                    // The layout animation is scheduled only when the system setting allows
                    // animations.
                    if (self.areSystemAnimationsEnabled) {
                        self.binding.recyclerViewTasks.scheduleLayoutAnimation()
                    }
                } else {
                    // With an empty listItems this loop never runs, so the adapter, scroll and
                    // header keep their old state and only the empty-state step below applies.
                    listItems.forEach { listItem ->
                        when (listItem) {
                            is ListEvent -> {
                                // Events whose id is in newTaskIds get isAnimated false and all
                                // others get true; e.g. with ids [7], event 7 is set false and
                                // event 8 true.
                                listItem.isAnimated = !newTaskIds.element.contains(listItem.id)
                            }

                            is ListSectionMonth -> {
                                listItem.isAnimated = true
                            }
                        }

                        // The adapter update, the scroll and the header step run inside the loop
                        // only when the current element equals the last one, so for a normal list
                        // they run once, after every flag has been set.
                        val last = listItems.lastOrNull()
                        if (listItem == last) {
                            val listAdapter = self.binding.recyclerViewTasks.adapter as TaskListAdapter
                            listAdapter.updateItems(listItems)

                            if (scrollMode == 1) {
                                // scroll back to the previously selected item
                                ca1.S("Last Item Was ======> " + self.selectedItem)
                                // Mode 0 scrolls one row above the selected item: a match at index
                                // 5 scrolls to position 4. indexOfFirst gives -1 when selectedItem
                                // isn't in listItems, and then no scroll happens.
                                val positionOfLastItem =
                                    listItems.indexOfFirst { it == self.selectedItem }

                                DebugLog.log("Position Was ======> ", positionOfLastItem)
                                if (positionOfLastItem != -1) {
                                    self.binding.recyclerViewTasks.scrollToPosition(
                                        positionOfLastItem - 1
                                    )
                                }
                            } else if (scrollMode == 2) {
                                // The list moves down by the endless_scroll_move_height dimension,
                                // converted from float pixels to Int by truncation.
                                self.binding.recyclerViewTasks.smoothScrollBy(
                                    0,
                                    self.resources.getDimension(R.dimen.endless_scroll_move_height)
                                        .toInt()
                                )
                            }
                            // The adapter is held in a Ref so the Runnable handed to runOnUiThread
                            // can read it.
                            val header = Ref.ObjectRef<TaskListAdapter>()
                            header.element = self.binding.recyclerViewTasks.adapter as TaskListAdapter
                            val manager =
                                self.binding.recyclerViewTasks.layoutManager as MyLinearLayoutManager
                            val firstVisibleItem = manager.findFirstVisibleItemPosition()
                            // A result of -1 is skipped before indexing items, and so is a
                            // position the old layout shows past the new, shorter items.
                            if (firstVisibleItem != -1) {
                                // getOrNull returns null for a position beyond the new items, and
                                // null matches neither branch below.
                                val listItem = header.element.items.getOrNull(firstVisibleItem)

                                if (listItem is ListEvent) {
                                    // A visible event has its heading set through the adapter on
                                    // the UI thread, while a visible month section writes its
                                    // title straight into the subtitle.
                                    self.runOnUiThread(
                                        Runnable {
                                            header.element.setCalendarHeadingYMD(
                                                self,
                                                listItem
                                            )
                                        }
                                    )
                                } else if (listItem is ListSectionMonth) {
                                    self.binding.layoutHeader.subtitleText.text = listItem.title
                                }
                            }

                        }
                    }
                }

                // For a non-empty list the empty-state text and image are set to INVISIBLE, so
                // they still keep their layout space.
                if (listItems.isNotEmpty()) {
                    ca1.l(self.binding.recyclerViewTasks)
                    self.binding.textViewNoTaskFound.visibility = View.INVISIBLE
                    self.binding.imageViewNoEvents.visibility = View.INVISIBLE
                    ca1.l(self.binding.layoutHeader.imageViewCurrentDay)
                    ca1.l(self.binding.layoutHeader.titleText)
                } else {
                    ca1.j(self.binding.recyclerViewTasks)
                    ca1.l(self.binding.textViewNoTaskFound)
                    ca1.l(self.binding.imageViewNoEvents)

                    // An empty list picks its subtitle and message by isTask: tasks get your_tasks
                    // and no_task_lable, everything else gets all_events and no_event_lable.
                    self.binding.layoutHeader.subtitleText.text =
                        (if (self.isTask) self.getString(R.string.your_tasks) else self.getString(R.string.all_events))

                    if (self.isTask) {
                        self.binding.textViewNoTaskFound.text =
                            self.getString(R.string.no_task_lable)
                    } else {
                        self.binding.textViewNoTaskFound.text =
                            self.getString(R.string.no_event_lable)
                    }
                    ca1.j(self.binding.layoutHeader.imageViewCurrentDay)
                    ca1.j(self.binding.layoutHeader.titleText)

                }
            }

            else -> {
                // This branch follows the same flow for the birthday/anniversary screen, using
                // AgendaAdapter and BirthdayEventsHandler with code 6; the steps that differ are
                // noted below.
                val self = host as BirthdayAnniversaryActivity
                if (showBanner && self.allEvents.size != 0) {
                    val connectivityManager =
                        self.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        BannerAdLoader(2).showIfOnline(
                            self,
                            self.binding.frameBanner,
                            self.binding.adDivider,
                            "BirthdayAnniversaryActivity"
                        )
                        ca1.l(self.binding.frameBanner)
                    } else {
                        ca1.j(self.binding.frameBanner)
                    }
                }
                val listAdapter = self.binding.recyclerViewTasks.adapter
                if (listAdapter == null || skipAnimation) {
                    val adapter = AgendaAdapter(
                        self, listItems,
                        self.binding.recyclerViewTasks, BirthdayEventsHandler(self, 6)
                    )

                    self.binding.recyclerViewTasks.adapter = adapter

                    val houseIconMonth =
                        ca1.m(System.currentTimeMillis(), "MMMM yyyy")
                    self.binding.layoutHeader.subtitleText.text = houseIconMonth

                    if (self.areSystemAnimationsEnabled) {
                        self.binding.recyclerViewTasks.scheduleLayoutAnimation()
                    }
                } else {
                    listItems.forEach { listItem ->
                        when (listItem) {
                            is ListEvent -> {
                                listItem.isAnimated = !newTaskIds.element.contains(listItem.id)
                            }

                            is ListSectionMonth -> {
                                listItem.isAnimated = true
                            }
                        }

                        val last = listItems.lastOrNull()
                        if (listItem == last) {
                            val listAdapter = self.binding.recyclerViewTasks.adapter as AgendaAdapter
                            // only refresh the adapter when the list content changed
                            if (listItems.hashCode() != listAdapter.itemsHash) {
                                listAdapter.itemsHash = listItems.hashCode()
                                @Suppress("UNCHECKED_CAST")
                                listAdapter.items = listItems.clone() as ArrayList<ListItem>
                                // resetItemCount and notifyDataSetChanged redraw every row, and
                                // any active action mode is ended.
                                listAdapter.recyclerView.resetItemCount()
                                listAdapter.notifyDataSetChanged()
                                listAdapter.actionMode?.finish()
                            }

                            if (scrollMode == 1) {
                                // scroll back to the previously selected item
                                ca1.S("Last Item Was ======> " + self.selectedItem)
                                val positionOfLastItem =
                                    listItems.indexOfFirst { it == self.selectedItem }

                                DebugLog.log("Position Was ======> ", positionOfLastItem)
                                if (positionOfLastItem != -1) {
                                    // Unlike the task screen, this scrolls to the selected item's
                                    // own index: a match at index 5 scrolls to position 5.
                                    self.binding.recyclerViewTasks.scrollToPosition(
                                        positionOfLastItem
                                    )
                                }
                            } else if (scrollMode == 2) {
                                self.binding.recyclerViewTasks.smoothScrollBy(
                                    0,
                                    self.resources.getDimension(R.dimen.endless_scroll_move_height)
                                        .toInt()
                                )
                            }
                            val header = Ref.ObjectRef<AgendaAdapter>()
                            header.element = self.binding.recyclerViewTasks.adapter as AgendaAdapter
                            val manager =
                                self.binding.recyclerViewTasks.layoutManager as MyLinearLayoutManager
                            val firstVisibleItem = manager.findFirstVisibleItemPosition()
                            if (firstVisibleItem != -1) {
                                val listItem = header.element.items.getOrNull(firstVisibleItem)

                                if (listItem is ListEvent) {
                                    self.runOnUiThread(
                                        Runnable {
                                            header.element.setCalendarHeadingYMD(
                                                self,
                                                listItem
                                            )
                                        }
                                    )
                                } else if (listItem is ListSectionMonth) {
                                    self.binding.layoutHeader.subtitleText.text = listItem.title
                                }
                            }
                        }
                    }
                }

                if (listItems.isNotEmpty()) {
                    ca1.l(self.binding.recyclerViewTasks)
                    self.binding.textViewNoTaskFound.visibility = View.INVISIBLE
                    self.binding.imageViewNoEvents.visibility = View.INVISIBLE
                    ca1.l(self.binding.layoutHeader.imageViewCurrentDay)
                    ca1.l(self.binding.layoutHeader.titleText)
                } else {
                    // The empty birthday screen always sets the birthday_anniversary subtitle and
                    // keeps whatever text textViewNoTaskFound already holds.
                    self.binding.layoutHeader.subtitleText.text =
                        (self.getString(R.string.birthday_anniversary))
                    ca1.j(self.binding.recyclerViewTasks)
                    ca1.j(self.binding.layoutHeader.imageViewCurrentDay)
                    ca1.j(self.binding.layoutHeader.titleText)

                    ca1.l(self.binding.textViewNoTaskFound)
                    ca1.l(self.binding.imageViewNoEvents)
                }
            }
        }
    }
}
