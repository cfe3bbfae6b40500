/*
 * Grows a calendar list's loaded time window when the user scrolls to either edge, for two screens
 * chosen by kind: 0 for AllTaskActivity, anything else for BirthdayAnniversaryActivity. At the top
 * edge it first stores the last visible item on the activity. Either edge then moves the
 * activity's start or end bound outward and asks eventsHelper for events in just the newly added
 * span. The callback mode differs per edge and per screen.
 */
package app.calendar.handlers

import app.calendar.adapters.AgendaAdapter
import app.calendar.adapters.TaskListAdapter
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.views.activities.AllTaskActivity
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity
import com.simplemobiletools.commons.views.MyLinearLayoutManager
import extensions.eventsHelper
import com.simplemobiletools.commons.views.MyRecyclerView

class ListEdgeListener(private val target: BaseThemedActivity, private val kind: Int) : MyRecyclerView.EndlessScrollListener {
    override fun updateTop() {
        when (kind) {
            0 -> {
                ca1.S("Update Top")
                val activity = target as AllTaskActivity
                val scrollPosition =
                    (activity.binding.recyclerView.layoutManager as MyLinearLayoutManager).findLastVisibleItemPosition()
                activity.selectedItem =
                    (activity.binding.recyclerView.adapter as TaskListAdapter).items[scrollPosition]
                ca1.S("Last Visible Item Position ==========> $scrollPosition")
                ca1.S("Last Visible Item Position ==========> ${activity.selectedItem}")
                val previousStart = activity.startTimestamp
                // Moves the start back by 777600000; a start of 1000000000 becomes 222400000, and
                // the query covers 222400000 through 999999999, so the old start, already loaded,
                // is not fetched again.
                activity.startTimestamp = previousStart - 777600000
                activity.eventsHelper.getEvents(
                    activity.startTimestamp,
                    previousStart - 1,
                    callback = AllTaskLambda(activity, 4)
                )
            }

            else -> {
                ca1.S("Update Top")
                val activity = target as BirthdayAnniversaryActivity
                val focusedItemElementIndex =
                    (activity.binding.recyclerView.layoutManager as MyLinearLayoutManager).findLastVisibleItemPosition()
                // Reads the item only when the position lies inside the adapter's list; a position
                // past the last index leaves selectedItem unchanged.
                if (focusedItemElementIndex <= (activity.binding.recyclerView.adapter as AgendaAdapter).items.lastIndex) {
                    activity.selectedItem =
                        (activity.binding.recyclerView.adapter as AgendaAdapter).items[focusedItemElementIndex] as ListItem
                }
                val previousStart = activity.rangeStartSeconds
                // This screen steps back by 155520000 but forward, in updateBottom, by 7776000, so
                // its two edges grow by different amounts.
                activity.rangeStartSeconds = previousStart - 155520000
                activity.eventsHelper.getEvents(
                    activity.rangeStartSeconds,
                    previousStart - 1,
                    callback = BirthdayEventsHandler(activity, 5)
                )
            }
        }
    }

    override fun updateBottom() {
        when (kind) {
            0 -> {
                ca1.S("Update Bottom")
                val activity = target as AllTaskActivity
                val previousEnd = activity.endTimestamp
                // The query starts at previousEnd + 1 so the old end bound is excluded; this edge
                // uses AllTaskLambda mode 3, while updateTop uses 4.
                activity.endTimestamp = previousEnd + 777600000
                activity.eventsHelper.getEvents(
                    previousEnd + 1,
                    activity.endTimestamp,
                    callback = AllTaskLambda(activity, 3)
                )
            }

            else -> {
                ca1.S("Update Bottom")
                val activity = target as BirthdayAnniversaryActivity
                val previousEnd = activity.rangeEndSeconds
                // An end of 1000000000 becomes 1007776000, and events from 1000000001 through
                // 1007776000 are requested with BirthdayEventsHandler mode 4.
                activity.rangeEndSeconds = previousEnd + 7776000
                activity.eventsHelper.getEvents(
                    previousEnd + 1,
                    activity.rangeEndSeconds,
                    callback = BirthdayEventsHandler(activity, 4)
                )
            }
        }
    }
}
