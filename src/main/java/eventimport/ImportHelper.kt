/*
 * Looks up the event off the main thread, then posts the outcome back with runOnUiThread. If no
 * event matches, it shows a toast; otherwise it opens the task or event editor at the event's id
 * and start time. It tries the DAO's exact import-id query first and scans every event only if
 * that fails.
 */
package eventimport

import android.content.Intent
import android.net.Uri
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.HomeActivity
import com.simplemobiletools.commons.extensions.toast
import constants.MonthConstants

/**
 * Opens a device-calendar event that another app shows (content://com.android.calendar/events/<id>)
 * in the app's copy of it, the synced event whose import id holds that id. Runs in the background
 * (kind 6 is the only kind).
 */
class ImportHelper(private val kind: Int, private val uri: Uri, private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        // A URI with no path segment ends the run quietly, with no toast.
        val id = uri.lastPathSegment ?: return
        val dao = AppHelper.getEventDao(activity)
        @Suppress("UNCHECKED_CAST")
        val event = dao.getEventByImportId(id) ?: (dao.getAllEvents() as ArrayList<Event>).firstOrNull {
            // Whole dash-separated parts are compared. For id 42, "42-x" and "abc-42" match but
            // "420-x" does not. An import id without a dash must equal id exactly.
            it.importId.substringBefore("-") == id || it.importId.substringAfterLast("-") == id
        }
        activity.runOnUiThread {
            if (event == null) {
                activity.toast(R.string.unknown_error_occurred)
            } else {
                activity.startActivity(Intent(activity, MonthConstants.getEventActivityClass(event.isTask)).apply {
                    putExtra("event_id", event.id)
                    putExtra("event_occurrence_ts", event.startTS)
                })
            }
        }
    }
}
