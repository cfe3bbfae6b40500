/*
 * Callback interface through which a week page receives its loaded events.
 */
package interfaces

import com.gardatix.calendar.models.Event

/** Receives the events that a week page's loader found for its range (called on the loader's thread). */
interface WeeklyCalendar {
    fun onEventsLoaded(events: ArrayList<Event>)
}
