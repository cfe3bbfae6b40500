package tasks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.AllTaskActivity
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.HomeActivity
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
class ListsTest {
    private val start = DateTime().plusDays(3).withTime(9, 0, 0, 0).millis / 1000

    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        org.robolectric.shadows.ShadowLog.stream = System.out
        HomeActivity.birthdayEventTypeId = 500L
        HomeActivity.anniversaryEventTypeId = 1000L
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun allEventsList() {
        Steps.save(Event(null, start, start + 3600, "Dentist"))
        Steps.save(Event(null, start, start, "Buy milk", type = 1))
        Steps.save(Event(null, start, start, "Anna", eventType = 500L, repeatInterval = 31536000))
        val activity = Robolectric.buildActivity(AllTaskActivity::class.java, Intent(context, AllTaskActivity::class.java).putExtra("is_task", false)).setup().get()
        val list = activity.binding.colorsList
        Steps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertEquals(listOf("Dentist"), shown.filter { it.size > 2 }.map { it[2] })
        list.getChildAt(shown.indexOfFirst { "Dentist" in it }).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name, opened.component!!.className)
        println(opened.extras)
    }
}
