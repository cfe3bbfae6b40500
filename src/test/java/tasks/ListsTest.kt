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
import com.gardatix.calendar.views.activities.SearchActivity
import edit.Steps
import edit.Steps.context
import com.simplemobiletools.commons.views.MyRecyclerView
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
        // The ids the home screen gives the birthday and anniversary types when it starts.
        HomeActivity.birthdayEventTypeId = 500L
        HomeActivity.anniversaryEventTypeId = 1000L
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** The rows a list shows, each as its texts (month and day sections have one or two, events more). */
    private fun rows(list: MyRecyclerView): List<List<String>> {
        Steps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** L1: the events list shows events by month and day, leaves tasks and birthdays out, and opens a tapped event. */
    @Test
    fun allEventsList() {
        val dentist = Steps.save(Event(null, start, start + 3600, "Dentist"))
        Steps.save(Event(null, start, start, "Buy milk", type = 1))
        Steps.save(Event(null, start, start, "Anna", eventType = 500L, repeatInterval = 31536000))
        val activity = Robolectric.buildActivity(AllTaskActivity::class.java, Intent(context, AllTaskActivity::class.java).putExtra("is_task", false)).setup().get()
        val shown = rows(activity.binding.colorsList)
        val day = DateTime(start * 1000)
        assertEquals(listOf(listOf(day.toString("MMMM yyyy")), listOf(day.toString("d EEEE")), listOf(day.toString("d"), day.toString("EEE"), "Dentist")),
            shown.map { it.take(3) })
        activity.binding.colorsList.getChildAt(2).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name to dentist.id, opened.component!!.className to opened.getLongExtra("event_id", 0))
    }

    /** L2: typed text finds events by title, location or description, in any case; a result opens in the editor. */
    @Test
    fun search() {
        Steps.save(Event(null, start, start + 3600, "Dentist"))
        Steps.save(Event(null, start + 7200, start + 9000, "Lunch", location = "Dental clinic"))
        Steps.save(Event(null, start + 9000, start + 9600, "Call", description = "ask the DENTIST"))
        Steps.save(Event(null, start + 9600, start + 9900, "Gym"))
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(context, SearchActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        Steps.waitFor { list.adapter?.itemCount == 6 }
        activity.binding.toolbarBinding.editTextSearch.setText("dent")
        Steps.waitFor { list.adapter?.itemCount == 5 }
        val shown = rows(list)
        assertEquals(listOf("Dentist", "Lunch", "Call"), shown.filter { it.size > 2 }.map { it[2] })
        activity.binding.recyclerView.getChildAt(shown.indexOfFirst { "Lunch" in it }).performClick()
        assertEquals(EventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
