/*
 * Robolectric tests for the events list, the tasks list and search. Each test saves events through
 * Steps and opens the screen with the intent the app would use. It waits until the list has items,
 * lays the list out at a fixed size and compares each row's texts with the expected order. Taps
 * are checked by the activity intent they start. setUp clears the database instance so the next
 * access opens a fresh one, and sets the birthday and anniversary type ids the list code reads.
 */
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
import com.gardatix.calendar.views.activities.TaskActivity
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
    /**
     * Three days ahead at 09:00 local time, in epoch seconds (Joda millis / 1000), the unit these
     * Event timestamps use.
     */
    private val start = DateTime().plusDays(3).withTime(9, 0, 0, 0).millis / 1000

    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        // The ids the home screen gives the birthday and anniversary types when it starts.
        HomeActivity.birthdayEventTypeId = 500L
        HomeActivity.anniversaryEventTypeId = 1000L
    }

    /**
     * Collects the non-empty TextView texts of a view tree in child order; any other leaf gives an
     * empty list.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** The rows a list shows, each as its texts (month and day sections have one or two, events more). */
    private fun rows(list: MyRecyclerView): List<List<String>> {
        // childCount counts only laid-out rows, so after the adapter fills, the list is measured
        // and laid out at 1080x1920 before its rows are read.
        Steps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /** L1: the events list shows events by month and day, leaves tasks and birthdays out, opens a tapped event; its add button opens the event editor. */
    @Test
    fun allEventsList() {
        // Three kinds are saved: a one-hour event, a type 1 task, and a yearly (365 x 86400 s)
        // item of type 500, the birthday id set in setUp. Only Dentist may be listed.
        val dentist = Steps.save(Event(null, start, start + 3600, "Dentist"))
        Steps.save(Event(null, start, start, "Buy milk", type = 1))
        Steps.save(Event(null, start, start, "Anna", eventType = 500L, repeatInterval = 31536000))
        // is_task false selects the events list; the tasks test below sends no extra.
        val activity = Robolectric.buildActivity(AllTaskActivity::class.java, Intent(context, AllTaskActivity::class.java).putExtra("is_task", false)).setup().get()
        val shown = rows(activity.binding.colorsList)
        val day = DateTime(start * 1000)
        // Expected rows are the month section, the day section, then the event row with day
        // number, weekday and title; take(3) ignores any texts after those.
        assertEquals(listOf(listOf(day.toString("MMMM yyyy")), listOf(day.toString("d EEEE")), listOf(day.toString("d"), day.toString("EEE"), "Dentist")),
            shown.map { it.take(3) })
        // Child 2 is the Dentist row, after the two section rows.
        activity.binding.colorsList.getChildAt(2).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name to dentist.id, opened.component!!.className to opened.getLongExtra("event_id", 0))
        activity.binding.cardViewAddTask.performClick()
        assertEquals(EventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** L1: the tasks list loads later tasks at its end (25 years on is past its first window); its add button opens the task editor, a task saved there shows; go to today. */
    @Test @org.robolectric.annotation.Config(qualifiers = "w400dp-h300dp")
    fun tasksListLoadsMoreAndRefreshes() {
        Steps.save(Event(null, start, start, "Buy milk", type = 1))
        val later = DateTime().plusYears(25).millis / 1000
        Steps.save(Event(null, later, later, "Renew passport", type = 1))
        val activity = Robolectric.buildActivity(AllTaskActivity::class.java, Intent(context, AllTaskActivity::class.java)).setup().get()
        val list = activity.binding.colorsList
        // Event rows are those with more than two texts, with the title as the third; section rows
        // have one or two.
        fun titles() = rows(list).filter { it.size > 2 }.map { it[2] }
        // A 100px-high list scrolled far down reaches its end, which must load the window that
        // holds the task 25 years ahead.
        list.measure(1080, 100); list.layout(0, 0, 1080, 100)
        list.scrollBy(0, 5000)
        Steps.waitFor { list.adapter!!.itemCount > 3 }
        assertEquals(listOf("Buy milk", "Renew passport"), titles())
        activity.binding.cardViewAddTask.performClick()
        val add = Robolectric.buildActivity(TaskActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Steps.waitFor { add.binding.editTextStartTime.text.isNotEmpty() }
        add.binding.editTextTitle.setText("Call mom")
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        add.binding.toolbar.imageViewClose.performClick()
        // More than 5 items means the new task's rows have joined the list after the editor
        // closed.
        Steps.waitFor { add.isFinishing && list.adapter!!.itemCount > 5 }
        assertEquals(listOf("Call mom", "Buy milk", "Renew passport"), titles())
        // On a short screen, scrolled to the end, the today button brings today's task to the top.
        list.requestLayout(); list.scrollToPosition(list.adapter!!.itemCount - 1); Steps.waitFor { true }
        activity.binding.toolbar.imageViewCurrentDay.performClick()
        // Three seconds of looper time let the scroll started by the today button finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // The first visible row must now be the day's task, read as its third text.
        assertEquals("Call mom", texts(list.getChildAt(0)).getOrNull(2))
    }

    /** L2: typed text finds events by title, location or description, in any case, stale answers dropped; a result opens in the editor. */
    @Test
    fun search() {
        val dentist = Steps.save(Event(null, start, start + 3600, "Dentist"))
        Steps.save(Event(null, start + 7200, start + 9000, "Lunch", location = "Dental clinic"))
        Steps.save(Event(null, start + 9000, start + 9600, "Call", description = "ask the DENTIST"))
        Steps.save(Event(null, start + 9600, start + 9900, "Gym"))
        Steps.save(Event(null, 820000000, 820003600, "Dentist 1995")) // before the first 20-year window: found as it widens
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(context, SearchActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        // The unfiltered result must settle at 9 items before typing, so the later change of count
        // comes from the filter.
        Steps.waitFor { list.adapter?.itemCount == 9 }
        activity.binding.toolbarBinding.editTextSearch.setText("dent")
        // The count settles at 8 once "dent" is applied, with Gym left out.
        Steps.waitFor { list.adapter?.itemCount == 8 }
        // A slower search for an older text answers late: it is dropped.
        app.calendar.actions.CalendarActionHandler(14, "d", activity).invoke(ArrayList(List(30) { dentist }))
        val shown = rows(list)
        // Matching ignores case and covers location and description: Lunch matches "Dental
        // clinic", Call matches "DENTIST". The oldest match comes first.
        assertEquals(listOf("Dentist 1995", "Dentist", "Lunch", "Call"), shown.filter { it.size > 2 }.map { it[2] })
        // Every row is laid out at 1920px, so the row index found here is also the child index.
        activity.binding.recyclerView.getChildAt(shown.indexOfFirst { "Lunch" in it }).performClick()
        assertEquals(EventActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
