/*
 * A coroutine body that packs its five constructor values into a CalendarSyncAction and passes it
 * to ca1.J, with no other work of its own. The event types, both calendar lists and the completion
 * callback go to CalendarSyncAction unchanged and in that order.
 */
package app.calendar.handlers

import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.views.activities.PermissionActivity

class EventTypeSyncLambda(
    private val eventTypes: List<EventType>,
    private val activity: PermissionActivity,
    private val calendars: ArrayList<CalDAVCalendar>,
    private val selectedCalendars: ArrayList<CalDAVCalendar>,
    private val onComplete: () -> Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        ca1.J(
            CalendarSyncAction(
                eventTypes,
                activity,
                calendars,
                selectedCalendars,
                onComplete
            )
        )

    }
}
