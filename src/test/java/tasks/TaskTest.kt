/*
 * Robolectric tests for the task editor. They cover adding, editing, surviving recreation, repeat
 * rules, completing and deleting one occurrence, editing all occurrences from a later one, and the
 * colours toggle's layout. The open helpers build the editor from an intent and wait until the
 * start time field has text, which is when the tests treat it as loaded. The toolbar close icon
 * saves, completion is awaited through isFinishing, and Steps.events reads what was stored. setUp
 * clears the database instance and grants POST_NOTIFICATIONS before each test.
 */
package tasks

import android.content.Intent
import android.graphics.Paint
import android.widget.TextView
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.AllTaskActivity
import com.gardatix.calendar.views.activities.TaskActivity
import edit.Steps
import edit.Steps.context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskTest {
    /**
     * Two days ahead at 09:00 local time, in epoch seconds.
     */
    private val start = DateTime().plusDays(2).withTime(9, 0, 0, 0).millis / 1000

    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(TaskActivity::class.java, intent).setup().get()
        .also { a -> Steps.waitFor { a.binding.editTextStartTime.text.isNotEmpty() } }

    /**
     * event_occurrence_ts picks which occurrence of a repeating task the editor acts on.
     */
    private fun open(task: Event, occurrence: Long) =
        open(Intent(context, TaskActivity::class.java).putExtra("event_id", task.id).putExtra("event_occurrence_ts", occurrence))

    private fun completedOn(ts: Long): Boolean {
        var done = false
        // The read runs on its own thread and join waits for it, which also makes the write to
        // done visible here. The window ts..ts+60 must hold exactly one occurrence, or single()
        // throws.
        Thread { done = AppHelper.getEventsHelper(context).getEventsSync(ts, ts + 60).single().isTaskCompleted }.apply { start(); join() }
        return done
    }

    /** T1: a task added at a tapped hour of the week view is stored as type 1 at that hour; then edited. */
    @Test
    fun addAndEditTask() {
        // new_event_start_ts sets the start, as a tap on an hour of the week view would.
        val activity = open(Intent(context, TaskActivity::class.java).putExtra("new_event_start_ts", start).putExtra("new_event_set_hour_duration", true))
        // A new task has nothing to mark completed: the button stays hidden until an existing task is edited.
        assertEquals(android.view.View.GONE, activity.binding.btnMarkAsCompleted.visibility)
        activity.binding.editTextTitle.setText("Buy milk")
        activity.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        val saved = Steps.events().single()
        assertEquals(listOf("Buy milk", 1, start), listOf(saved.title, saved.type, saved.startTS))
        val alarm = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!
        // The reminder fires reminder1Minutes before the start, in milliseconds: with 10 minutes,
        // (start - 600) * 1000.
        assertEquals((start - 60 * saved.reminder1Minutes) * 1000L, alarm.triggerAtTime)
        val edit = open(saved, start)
        // An existing task opens without edit mode; the edit icon switches it, and only then does
        // the mark-completed button show.
        edit.binding.toolbar.imageViewEdit.performClick()
        assertEquals(android.view.View.VISIBLE, edit.binding.btnMarkAsCompleted.visibility)
        edit.binding.editTextTitle.setText("Buy oat milk")
        edit.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { edit.isFinishing }
        // Exactly one event must remain after the edit, so the task is updated in place, not added
        // twice.
        assertEquals(listOf("Buy oat milk" to start), Steps.events().map { it.title to it.startTS })
    }

    /** T1: turning the screen while adding a task keeps the editor open at its hour with the typed title, and the task is then stored. */
    @Test
    fun addTaskSurvivesRecreate() {
        val screen = Robolectric.buildActivity(TaskActivity::class.java, Intent(context, TaskActivity::class.java).putExtra("new_event_start_ts", start).putExtra("new_event_set_hour_duration", true)).setup()
        Steps.waitFor { screen.get().binding.editTextStartTime.text.isNotEmpty() }
        screen.get().binding.editTextTitle.setText("Buy milk")
        val activity = screen.recreate().get()
        // Gives posted work time to run, so the next line can check that the recreated editor
        // stayed open.
        Steps.waitFor { activity.isFinishing }
        assertEquals(false, activity.isFinishing)
        assertEquals("Buy milk", activity.binding.editTextTitle.text.toString())
        activity.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        assertEquals(listOf("Buy milk" to start), Steps.events().map { it.title to it.startTS })
    }

    /** T1 rules: an all-day task repeating weekly on its own day and one more, stopping after 4 times. */
    @Test
    fun addRepeatingTask() {
        val activity = open(Intent(context, TaskActivity::class.java).putExtra("new_event_start_ts", start))
        val b = activity.binding
        b.editTextTitle.setText("Gym")
        b.switchAllDay.performClick()
        b.includeRepeat.textViewRepeatWeekly.performClick()
        // A second weekday that differs from the task's own: Tuesday when the task falls on
        // Monday, else Monday.
        val other = if (DateTime(start * 1000).dayOfWeek == 1) b.includeRepeatWeekdays.textViewRepeatTue else b.includeRepeatWeekdays.textViewRepeatMon
        other.performClick()
        b.radioButtonStopAfterCount.performClick()
        b.editTextRepeatCount.setText("4")
        b.toolbar.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        val saved = Steps.events().single()
        // Weekday bitmask with Monday as bit 0 (Joda dayOfWeek 1). For example, a Thursday start
        // with Monday added gives 1 shl 3 = 8, or 1, which is 9.
        val days = (1 shl (DateTime(start * 1000).dayOfWeek - 1)) or (if (other == b.includeRepeatWeekdays.textViewRepeatTue) 2 else 1)
        // Expected: a weekly interval of 604800 s (7 x 86400), the bitmask, the count of 4 stored
        // as -4, the all-day bit set in flags, and type 1.
        assertEquals(listOf(604800, days, -4, 1, 1), listOf(saved.repeatInterval, saved.repeatRule, saved.repeatLimit.toInt(), saved.flags and 1, saved.type))
    }

    /** T2: one occurrence of a daily task is marked completed (struck through in the tasks list), then not completed. */
    @Test
    fun completeOneOccurrence() {
        val task = Steps.save(Event(null, start, start, "Water plants", repeatInterval = 86400, type = 1))
        // Opens the second occurrence (one day after the first) and marks only that one completed.
        open(task, start + 86400).binding.btnMarkAsCompleted.performClick()
        Steps.waitFor { completedOn(start + 86400) }
        // Of the first three days, only the middle occurrence may be completed.
        assertEquals(listOf(false, true, false), (0..2).map { completedOn(start + it * 86400L) })
        val list = Robolectric.buildActivity(AllTaskActivity::class.java, Intent(context, AllTaskActivity::class.java)).setup().get().binding.colorsList
        Steps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // 4000px high so all of the first rows are laid out and can be read.
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        // Section rows have no textView_title and are dropped by mapNotNull, so the first three
        // kept rows are the first three task rows.
        val struck = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textView_title) }
            .take(3).map { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }
        assertEquals(listOf(false, true, false), struck)
        // The same button on the same occurrence sets it back to not completed.
        open(task, start + 86400).binding.btnMarkAsCompleted.performClick()
        Steps.waitFor { !completedOn(start + 86400) }
        assertEquals(false, completedOn(start + 86400))
    }

    /** T3: deleting one occurrence of a repeating task leaves that day out. */
    @Test
    fun deleteOneOccurrence() {
        val task = Steps.save(Event(null, start, start, "Water plants", repeatInterval = 86400, type = 1))
        val activity = open(task, start + 86400)
        activity.binding.toolbar.imageViewDelete.performClick()
        // Two dialogs follow: first the choice of scope, then a confirmation.
        Steps.tapInDialog(activity.getString(R.string.only_this_occurrence))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        // The task itself remains, and the deleted day is stored as an exception in yyyyMMdd form.
        assertEquals(listOf(DateTime((start + 86400) * 1000).toString("yyyyMMdd")), Steps.events().single().repetitionExceptions)
    }

    /** A daily task edited for all occurrences from its third day keeps its first day. */
    @Test
    fun editAllFromLaterOccurrence() {
        val first = DateTime(2026, 12, 20, 8, 0).millis / 1000
        val task = Steps.save(Event(null, first, first, "Feed the cat", repeatInterval = 86400, type = 1))
        // Opens the third occurrence, two days after the first.
        val activity = open(task, first + 2 * 86400)
        activity.binding.toolbar.imageViewEdit.performClick()
        activity.binding.editTextTitle.setText("Feed the cats")
        activity.binding.toolbar.imageViewClose.performClick()
        Steps.tapInDialog(activity.getString(R.string.all_occurrences))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        // Editing all occurrences from a later one keeps the series' first start time.
        assertEquals(listOf("Feed the cats" to first), Steps.events().map { it.title to it.startTS })
    }

    /** The colours toggle of a daily task, tapped: its whole label on one line, in a row of its own under the repeat stops. */
    @Test
    fun coloursToggleRow() {
        val task = Steps.save(Event(null, start, start, "Water plants", repeatInterval = 86400, type = 1))
        val activity = open(task, start)
        val b = activity.binding
        b.layoutC.performClick()
        // Runs the layout work queued by the tap before measuring.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val row = b.layoutC.parent as android.view.View
        // Expected: the label is the show-colours text on one line, the toggle spans the row's
        // content width between its paddings, and its top is at or below the bottom of stopRow.
        assertEquals(listOf(activity.getString(R.string.show_colors), 1, row.paddingLeft, row.width - row.paddingRight, true),
            listOf(b.labelH.text.toString(), b.labelH.lineCount, b.layoutC.left, b.layoutC.right, b.layoutC.top >= b.stopRow.bottom))
    }
}
