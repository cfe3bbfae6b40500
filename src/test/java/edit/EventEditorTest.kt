package edit

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.EventActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventEditorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun events(): List<Event> {
        var list: List<Event> = emptyList()
        Thread { list = AppHelper.getEventDao(context).getAllEvents() as List<Event> }.apply { start(); join() }
        return list
    }

    @Test
    fun addEvent() {
        CalendarDatabase.instance = null
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val day = DateTime(2030, 5, 14, 0, 0)
        val intent = Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", day.millis)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        waitFor { activity.getBinding().editTextStartDate.text.isNotEmpty() }
        val b = activity.getBinding()
        b.editTextTitle.setText("Dentist")
        b.editTextLocation.setText("Main street")
        b.toolbarBinding.imageViewClose.performClick()
        waitFor { activity.isFinishing }
        val saved = events()
        println(saved)
        assertEquals(listOf("Dentist"), saved.map { it.title })
    }

    private fun save(event: Event): Event {
        var done = false
        AppHelper.getEventsHelper(context).insertEvent(event, false) { done = true }
        waitFor { done }
        return event
    }

    @Test
    fun editOneOccurrence() {
        CalendarDatabase.instance = null
        org.robolectric.shadows.ShadowLog.stream = System.out
        val start = DateTime(2030, 5, 14, 9, 0).millis / 1000
        val weekly = save(Event(null, start, start + 3600, "Yoga", repeatInterval = 604800, repeatRule = 2))
        val second = start + 604800
        val intent = Intent(context, EventActivity::class.java).putExtra("event_id", weekly.id).putExtra("event_occurrence_ts", second)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        val b = activity.getBinding()
        waitFor { b.editTextTitle.text.toString() == "Yoga" }
        b.toolbarBinding.imageViewEdit.performClick()
        b.editTextTitle.setText("Pilates")
        b.toolbarBinding.imageViewClose.performClick()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val group = dialog.findViewById<android.widget.RadioGroup>(com.calendar.scheduleplanner.agendaplanner.R.id.radioGroup_deleteRepeatEvents)
        (group.getChildAt(2) as android.widget.RadioButton).performClick()
        println("checked " + group.checkedRadioButtonId + " " + group.getChildAt(2).id)
        var ok: android.view.View? = null
        fun find(v: android.view.View) { if (v is android.widget.TextView && v.text.toString() == activity.getString(com.calendar.scheduleplanner.agendaplanner.R.string.ok)) ok = v; if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(dialog.window!!.decorView)
        ok!!.performClick()
        waitFor { activity.isFinishing }
        val saved = events()
        println(saved)
        assertEquals(listOf("Yoga", "Pilates"), saved.map { it.title })
    }
}
