/*
 * A coroutine body that, when the given calendar list is non-empty, adds an event type for each
 * synced calendar whose title is not yet present, then starts a sync. The known titles are
 * lowercased into a working list, and that list grows as inserts happen. After the loop it hands a
 * PermissionActivityRunnable in mode 0 to ca1.K and calls startSync with both flags true.
 */
package app.calendar.handlers

import app.prefs2.AppHelper
import app.prefs2.SyncOptions
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.views.activities.PermissionActivity
import app.data.AppDatabase
import java.util.Locale

class CalendarSyncLambda2(
    private val calendars: ArrayList<CalDAVCalendar>,
    private val activity: PermissionActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (calendars.isNotEmpty()) {
            val existingEventTypes = mutableListOf(*activity.pendingPermissions.toTypedArray()).map {
                it.getDisplayTitle().lowercase(Locale.getDefault())
            }.toMutableList()
            ca1.S("Existing Event Types =====> " + existingEventTypes)
            ca1.S("Synced Calenders =====> " + AppHelper.getSyncedCalendars(activity))
            // Add an event type for every synced calendar that has none yet
            AppHelper.getSyncedCalendars(activity).forEach { calDAVCalendar ->
                calDAVCalendar.apply {
                    // The match ignores case under the default locale, so a calendar titled "Work"
                    // is skipped when "work" is already in the list.
                    if (fullTitle.lowercase(Locale.getDefault()) !in existingEventTypes) {
                        AppDatabase.insertEventType(
                            AppHelper.getAppDatabase(activity), activity,
                            EventType(
                                id = null, title = displayName, color = color, caldavCalendarId = id, caldavDisplayName = displayName, caldavEmail = accountName
                            )
                        )
                        // Recording the new title stops a second synced calendar with the same
                        // title from inserting a duplicate during this same loop.
                        existingEventTypes.add(fullTitle.lowercase(Locale.getDefault()))
                    }
                }
            }
            ca1.K(PermissionActivityRunnable(activity, 0))
            ca1.S("-------------> Calendar Sync Complete")
            AppHelper.getSyncManager(activity).startSync(true, true, SyncOptions.DEFAULT)
        }
    }
}
