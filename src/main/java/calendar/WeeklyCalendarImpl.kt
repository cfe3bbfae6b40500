/*
 * Fetches a week page's events through the events helper, keeps the latest result in events and
 * then passes it on to the callback.
 */
package calendar

import android.content.Context
import app.prefs2.AppHelper
import com.gardatix.calendar.models.Event
import interfaces.WeeklyCalendar

/**
 * Loads the events of a week page: from one day before the week's start (events that run over midnight into
 * the first day) to two weeks after it (the page may show more than seven days), handed to the callback.
 */
class WeeklyCalendarImpl(val callback: WeeklyCalendar, private val context: Context) {
    var events = ArrayList<Event>()

    fun updateWeeklyCalendar(weekStartTs: Long) {
        // Example: weekStartTs 0 gives a query range from -86400 to 1209600 seconds.
        val endTs = weekStartTs + 2 * WEEK_SECONDS
        AppHelper.getEventsHelper(context).getEvents(weekStartTs - DAY_SECONDS, endTs) {
            // Stored before the callback runs, so the callback already sees the updated events.
            events = it
            callback.onEventsLoaded(it)
        }
    }

    companion object {
        const val DAY_SECONDS = 86400L
        const val WEEK_SECONDS = 7 * DAY_SECONDS
    }
}
