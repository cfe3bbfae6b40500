/*
 * save waits through waitFor, so its insert callback gets the same five seconds and main-looper
 * runs as any other wait, while events does its read on its own thread and joins it. tapInDialog
 * also goes through waitFor before it searches the latest dialog's views.
 */
package edit

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.models.Event
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the screen tests share: wait for the app's background work, store and read events, answer a dialog. */
object Steps {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    fun waitFor(check: () -> Boolean) {
        // Polls for at most five seconds, idling the main looper so posted work runs, and returns
        // without failing on timeout; the last idle runs work posted after the check passed.
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun save(event: Event): Event {
        var done = false
        // The same Event object is returned, and callers read the id from it, as with weekly.id.
        AppHelper.getEventsHelper(context).insertEvent(event, false) { done = true }
        waitFor { done }
        return event
    }

    @Suppress("UNCHECKED_CAST")
    fun events(): List<Event> {
        var list: List<Event> = emptyList()
        // The DAO is read on a new thread that is joined before the list is returned.
        Thread { list = AppHelper.getEventDao(context).getAllEvents() as List<Event> }.apply { start(); join() }
        return list
    }

    /** Taps the view showing this text in the dialog shown last (waiting for it to show). */
    fun tapInDialog(text: String) {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Depth-first through the dialog's views, taking the first TextView whose text matches
        // exactly; the !! below fails if none does.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The choice is tapped as the user sees it: laid out, not 0 px high.
        find(dialog.window!!.decorView)!!.also { check(it.height > 0) { "\"$text\" is not shown" } }.performClick()
    }

    /** The device's task list: this screen was opened over another one (as from the list or the home screen). */
    fun openedOver(activity: android.app.Activity) {
        // One fake app task with this activity's task id and two activities, set as the only task
        // the ActivityManager reports.
        val task = org.robolectric.shadows.ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(android.app.ActivityManager.RecentTaskInfo().apply { taskId = activity.taskId; numActivities = 2 })
        shadowOf(context.getSystemService(android.app.ActivityManager::class.java)).setAppTasks(listOf(task))
    }
}
