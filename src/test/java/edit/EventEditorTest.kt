package edit

import android.app.AlarmManager
import android.content.Intent
import android.widget.TextView
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.EventActivity
import edit.Steps.context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventEditorTest {
    private val day = DateTime(2030, 5, 14, 0, 0)
    private val start = day.withHourOfDay(9).millis / 1000

    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        .also { a -> Steps.waitFor { a.startTimeMillis != 0L } }

    private fun openEvent(event: Event, occurrence: Long) =
        open(Intent(context, EventActivity::class.java).putExtra("event_id", event.id).putExtra("event_occurrence_ts", occurrence))

    /** E1: a new event from the home screen's add button, with its reminders, weekly days, a count limit and a colour. */
    @Test
    fun addEvent() {
        val activity = open(Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", day.millis))
        val b = activity.getBinding()
        b.editTextTitle.setText("Dentist")
        b.editTextLocation.setText("Main street")
        b.editTextDescription.setText("Bring the card")
        b.layoutNotification.textViewNotification1Hour.performClick()
        b.layoutRepeat.textViewRepeatWeekly.performClick()
        b.layoutRepeatWeekdays.textViewRepeatThu.performClick()
        b.radioButtonStopAfterCount.performClick()
        b.editTextRepeatCount.setText("5")
        b.colorList.measure(1080, 300); b.colorList.layout(0, 0, 1080, 300)
        b.colorList.getChildAt(2).findViewById<android.view.View>(R.id.imageView_color).performClick()
        b.toolbarBinding.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        val saved = Steps.events().single()
        assertEquals(listOf("Dentist", "Main street", "Bring the card", 10, 60, 604800, 2 + 8, -5L, activity.colorValues[2], 0),
            listOf(saved.title, saved.location, saved.description, saved.reminder1Minutes, saved.reminder2Minutes, saved.repeatInterval, saved.repeatRule, saved.repeatLimit, saved.color, saved.type))
        assertEquals(DateTime(saved.startTS * 1000L).toString("yyyyMMdd"), "20300514")
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals((saved.startTS - 3600) * 1000L, alarm.triggerAtTime)
    }

    /** An empty title is refused with the app's message, and nothing is stored. */
    @Test
    fun emptyTitleRefused() {
        val activity = open(Intent(context, EventActivity::class.java))
        activity.getBinding().toolbarBinding.imageViewClose.performClick()
        Steps.waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText)
        assertEquals(activity.getString(R.string.title_empty), toast.text.toString())
        assertEquals(emptyList<Event>(), Steps.events())
    }

    /** E1 edit: a repeating event opened at its second occurrence shows its fields; saved for that occurrence only. */
    @Test
    fun editOneOccurrence() {
        val weekly = Steps.save(Event(null, start, start + 3600, "Yoga", repeatInterval = 604800, repeatRule = 2))
        val activity = openEvent(weekly, start + 604800)
        val b = activity.getBinding()
        assertEquals("Yoga", b.editTextTitle.text.toString())
        b.toolbarBinding.imageViewEdit.performClick()
        b.editTextTitle.setText("Pilates")
        b.toolbarBinding.imageViewClose.performClick()
        Steps.tapInDialog(activity.getString(R.string.only_this_occurrence))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        val (series, single) = Steps.events()
        assertEquals(listOf("20300521"), series.repetitionExceptions)
        assertEquals(listOf("Pilates", start + 604800, weekly.id), listOf(single.title, single.startTS, single.parentId))
    }

    /** E2: deleting from an occurrence on ends the series before it. */
    @Test
    fun deleteFollowing() {
        val weekly = Steps.save(Event(null, start, start + 3600, "Yoga", repeatInterval = 604800, repeatRule = 2))
        val activity = openEvent(weekly, start + 2 * 604800)
        activity.getBinding().toolbarBinding.imageViewDelete.performClick()
        Steps.tapInDialog(activity.getString(R.string.this_and_following_occurrences))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        assertEquals(start + 2 * 604800 - 1, Steps.events().single().repeatLimit)
    }
}
