/*
 * Applies a prepared list to one of two views of a MonthDayFragment when run, usually after being
 * posted to the UI thread. Mode 0 hands the list to the month grid and makes EventCallback kind 2
 * the day-click handler. Any other mode shows the event list. It shows the title instead when the
 * list is empty. It creates an EventListAdapter2 with EventCallback kind 3 on the first run, and
 * later refreshes the existing adapter only when the list's hash differs from the one it stored.
 */
package app.calendar.fragments

import app.calendar.adapters.EventListAdapter2
import app.calendar.handlers.BaseThemedActivity
import android.provider.Settings
import com.gardatix.calendar.models.DayMonthly
import com.gardatix.calendar.models.ListItem
import com.simplemobiletools.commons.extensions.beVisibleIf

import java.util.ArrayList

/**
 * Mode 0 expects DayMonthly elements and every other mode expects ListItem elements; the casts are
 * unchecked, so a mismatch only fails later, when an element is read as the wrong type.
 */
class DayEventsUpdater(
    private val host: MonthDayFragment,
    private val list: ArrayList<*>,
    private val mode: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                host.binding.monthView.updateDays(list as ArrayList<DayMonthly>, false, EventCallback(host, 2))
            }

            else -> {

                // A detached host has no activity to cast to BaseThemedActivity, and
                // requireContext would throw, so the update is dropped.
                if (host.activity == null) return
                // The list and the title are toggled together, so an empty list shows only the
                // title and a non-empty one shows only the list.
                host.binding.recyclerView.beVisibleIf(list.isNotEmpty())
                host.binding.titleView.beVisibleIf(list.isEmpty())
                val adapter = host.binding.recyclerView.adapter as EventListAdapter2?
                if (adapter == null) {
                    val eventsAdapter = EventListAdapter2(
                        (host.activity as BaseThemedActivity),
                        list as ArrayList<ListItem>,
                        host.binding.recyclerView,
                        EventCallback(host, 3)
                    )

                    host.binding.recyclerView.adapter = eventsAdapter
                    // The layout animation is skipped when the system animator duration scale is
                    // 0; if the setting is absent, 1 is assumed and the animation runs.
                    if (Settings.Global.getFloat(host.requireContext().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f) {
                        host.binding.recyclerView.scheduleLayoutAnimation()
                    }
                } else {
                    // Refresh only when the list contents changed
                    val curListHash = list.hashCode()
                    // ArrayList.hashCode combines element hashes in order, so a new list with
                    // equal elements in the same order skips the refresh.
                    if (curListHash != adapter.listHash) {
                        adapter.listHash = curListHash
                        // The adapter keeps a shallow copy, so later changes to the caller's list
                        // do not reach it until the next run.
                        adapter.items = list.clone() as ArrayList<ListItem>
                        adapter.notifyDataSetChanged()
                        // Any open selection mode is closed because its items were just replaced.
                        adapter.actionMode?.finish()
                    }
                }

            }
        }
    }
}
