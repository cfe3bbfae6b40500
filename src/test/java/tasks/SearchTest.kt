package tasks

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.SearchActivity
import edit.Steps
import edit.Steps.context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun searchByTitleLocationOrDescription() {
        CalendarDatabase.instance = null
        org.robolectric.shadows.ShadowLog.stream = System.out
        val start = DateTime().plusDays(3).withTime(9, 0, 0, 0).millis / 1000
        Steps.save(Event(null, start, start + 3600, "Dentist"))
        Steps.save(Event(null, start + 7200, start + 9000, "Lunch", location = "Dental clinic"))
        Steps.save(Event(null, start + 9000, start + 9600, "Call", description = "ask the DENTIST"))
        Steps.save(Event(null, start + 9600, start + 9900, "Gym"))
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(context, SearchActivity::class.java)).setup().get()
        activity.binding.toolbarBinding.editTextSearch.setText("dent")
        val list = activity.binding.recyclerView
        Steps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val shown = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertEquals(listOf("Dentist", "Lunch", "Call"), shown.filter { it.size > 2 }.map { it[2] })
        list.getChildAt(shown.indexOfFirst { "Lunch" in it }).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name, opened.component!!.className)
    }
}
