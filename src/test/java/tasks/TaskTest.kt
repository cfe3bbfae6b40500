package tasks

import android.content.Intent
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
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
    private val start = DateTime(2030, 5, 14, 9, 0).millis / 1000

    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    private fun open(task: Event?, occurrence: Long = 0L) = Robolectric.buildActivity(TaskActivity::class.java,
        Intent(context, TaskActivity::class.java).putExtra("event_id", task?.id ?: 0L).putExtra("event_occurrence_ts", occurrence)).setup().get()
        .also { a -> Steps.waitFor { a.binding.editTextStartDate.text.isNotEmpty() && (task == null || a.binding.editTextTitle.text.isNotEmpty()) } }

    private fun completedOn(day: Long): Boolean = Thread().let {
        var done = false
        Thread { done = AppHelper.getEventsHelper(context).getEventsSync(day, day + 3600).single().isTaskCompleted }.apply { start(); join() }
        done
    }

    /** T1: a task added at a tapped hour of the week view is stored as type 1 at that hour, then edited. */
    @Test
    fun addAndEditTask() {
        val intent = Intent(context, TaskActivity::class.java).putExtra("new_event_start_ts", start).putExtra("new_event_set_hour_duration", true)
        val activity = Robolectric.buildActivity(TaskActivity::class.java, intent).setup().get()
        Steps.waitFor { activity.binding.editTextStartDate.text.isNotEmpty() }
        activity.binding.editTextTitle.setText("Buy milk")
        activity.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        val saved = Steps.events().single()
        assertEquals(listOf("Buy milk", 1, start), listOf(saved.title, saved.type, saved.startTS))
        val edit = open(saved, start)
        edit.binding.toolbar.imageViewEdit.performClick()
        edit.binding.editTextTitle.setText("Buy oat milk")
        edit.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { edit.isFinishing }
        assertEquals(listOf("Buy oat milk" to start), Steps.events().map { it.title to it.startTS })
    }

    @Test
    fun completeOneOccurrence() {
        val task = Steps.save(Event(null, start, start, "Water plants", repeatInterval = 86400, type = 1))
        val activity = open(task, start + 86400)
        activity.binding.btnMarkAsCompleted.performClick()
        Steps.waitFor { completedOn(start + 86400) }
        assertEquals(listOf(false, true, false), (0..2).map { completedOn(start + it * 86400L) })
        val again = open(task, start + 86400)
        again.binding.btnMarkAsCompleted.performClick()
        Steps.waitFor { !completedOn(start + 86400) }
        assertEquals(false, completedOn(start + 86400))
    }

    @Test
    fun deleteOneOccurrence() {
        val task = Steps.save(Event(null, start, start, "Water plants", repeatInterval = 86400, type = 1))
        val activity = open(task, start + 86400)
        activity.binding.toolbar.imageViewDelete.performClick()
        Steps.tapInDialog(activity.getString(com.calendar.scheduleplanner.agendaplanner.R.string.only_this_occurrence))
        Steps.tapInDialog(activity.getString(com.calendar.scheduleplanner.agendaplanner.R.string.ok))
        Steps.waitFor { activity.isFinishing }
        assertEquals(listOf("20300515"), Steps.events().single().repetitionExceptions)
    }
}
