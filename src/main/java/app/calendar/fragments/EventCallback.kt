/*
 * Serves as a one-argument callback for MonthDayFragment, with its action chosen by kind. Kind 0
 * resets the date of the last fragment in HomeActivity's history. Kind 1 stores an events list and
 * posts follow-up work to the UI thread. Kind 2 selects a clicked day and shows its events. Any
 * other kind opens a clicked ListEvent.
 */
package app.calendar.fragments

import androidx.activity.d_2
import app.prefs2.AppHelper
import com.gardatix.calendar.models.DayMonthly
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.views.activities.HomeActivity

import java.util.ArrayList

class EventCallback(private val host: MonthDayFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                ((host.activity as HomeActivity).fragmentHistory.last() as BaseDateFragment).onDateReset()
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                host.events = (p1 as ArrayList<*>?)!!
                var activity = host.activity
                activity?.runOnUiThread(
                    d_2(
                        host,
                        24
                    )
                )
            }

            2 -> {
                // The day's code becomes the selected date before filtering, so the filtered list
                // matches the clicked day.
                host.selectedDate = (p1 as DayMonthly).code
                MonthDayFragment.showFilteredEvents(host)
            }

            else -> {
                // Null and non-ListEvent arguments are ignored, as is a click while the host is
                // detached.
                if (p1 is ListEvent) {
                    var activity = host.activity
                    if (activity != null) {
                        AppHelper.openEvent(activity, p1)
                    }
                }
            }
        }
    }
}
