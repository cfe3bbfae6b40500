package birthdays

import android.content.Intent
import android.widget.TextView
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity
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
class BirthdayTest {
    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        // The ids the home screen gives the birthday and anniversary types when it starts.
        HomeActivity.birthdayEventTypeId = 500L
        HomeActivity.anniversaryEventTypeId = 1000L
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /** B1 and B2: a birthday added from the list's add button, repeating yearly, shows on its day in each coming year. */
    @Test
    fun addBirthdayFromList() {
        val list = Robolectric.buildActivity(BirthdayAnniversaryActivity::class.java, Intent(context, BirthdayAnniversaryActivity::class.java)).setup().get()
        // The list's first load is shown before the add, so its reload after the save comes last.
        Steps.waitFor { list.binding.colorsList.adapter != null }
        list.binding.cardView.performClick()
        val add = Robolectric.buildActivity(AddBirthdayAnniversaryActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        Steps.waitFor { add.binding.editTextStartTime.text.isNotEmpty() }
        add.binding.editTextTitle.setText("Anna")
        add.binding.repeatPanel.textViewRepeatYearly.performClick()
        add.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { add.isFinishing }
        val saved = Steps.events().single()
        assertEquals(listOf("Anna", 500L, 31536000, 1), listOf(saved.title, saved.eventType, saved.repeatInterval, saved.repeatRule))
        val rows = list.binding.colorsList
        fun days(): List<String> {
            rows.measure(1080, 8000); rows.layout(0, 0, 1080, 8000)
            return (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.textView_title) }
                .map { (it.parent as android.view.View).findViewById<TextView>(R.id.textView_date).text.toString() }
        }
        // The list may first show what it loaded before the save; the rows come with its reload.
        Steps.waitFor { days().isNotEmpty() }
        val day = DateTime(saved.startTS * 1000L).dayOfMonth.toString()
        assertEquals(List(6) { day }, days())
    }

    /** B1: turning the screen while adding a birthday keeps the editor open with the typed name, and the birthday is then stored. */
    @Test
    fun addBirthdaySurvivesRecreate() {
        val screen = Robolectric.buildActivity(AddBirthdayAnniversaryActivity::class.java, Intent(context, AddBirthdayAnniversaryActivity::class.java)).setup()
        Steps.waitFor { screen.get().binding.editTextStartTime.text.isNotEmpty() }
        screen.get().binding.editTextTitle.setText("Anna")
        val add = screen.recreate().get()
        Steps.waitFor { add.isFinishing }
        assertEquals(false, add.isFinishing)
        assertEquals("Anna", add.binding.editTextTitle.text.toString())
        add.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { add.isFinishing }
        assertEquals(listOf("Anna" to 500L), Steps.events().map { it.title to it.eventType })
    }

    /** B2: an entry opens filled in; made an anniversary, leaving the edit asks first and Save stores it; delete removes it. */
    @Test
    fun editAndDelete() {
        val start = DateTime(2030, 5, 14, 0, 0).millis / 1000
        val anna = Steps.save(Event(null, start, start, "Anna", eventType = 500L, repeatInterval = 31536000, repeatRule = 1, flags = 1))
        fun open() = Robolectric.buildActivity(AddBirthdayAnniversaryActivity::class.java, Intent(context, AddBirthdayAnniversaryActivity::class.java)
            .putExtra("event_id", anna.id).putExtra("event_occurrence_ts", start)).setup().get()
            .also { a -> Steps.waitFor { a.binding.editTextTitle.text.isNotEmpty() } }
        val edit = open()
        assertEquals("Anna", edit.binding.editTextTitle.text.toString())
        edit.binding.toolbar.imageViewEdit.performClick()
        edit.binding.editTextTitle.setText("Anna K.")
        edit.binding.imageViewAnniversary.performClick()
        Steps.openedOver(edit)
        edit.onBackPressedDispatcher.onBackPressed()
        Steps.tapInDialog(edit.getString(R.string.save))
        Steps.waitFor { edit.isFinishing }
        assertEquals(listOf(Triple("Anna K.", 1, 1000L)), Steps.events().map { Triple(it.title, it.repeatRule, it.eventType) })
        val del = open()
        del.binding.toolbar.imageViewDelete.performClick()
        Steps.tapInDialog(del.getString(R.string.ok))
        Steps.waitFor { del.isFinishing }
        assertEquals(emptyList<Event>(), Steps.events())
    }

    /** B1: on a short screen, the list scrolled up to past years comes back to the coming birthday with the today button; refreshed after a delete. */
    @Test @org.robolectric.annotation.Config(qualifiers = "w400dp-h300dp")
    fun goToToday() {
        val tomorrow = DateTime().plusDays(1).withTimeAtStartOfDay()
        val start = tomorrow.minusYears(3).millis / 1000
        val anna = Steps.save(Event(null, start, start, "Anna", eventType = 500L, repeatInterval = 31536000, repeatRule = 1, flags = 1))
        Steps.save(Event(null, tomorrow.millis / 1000, tomorrow.millis / 1000, "Ben", eventType = 1000L, flags = 1))
        val list = Robolectric.buildActivity(BirthdayAnniversaryActivity::class.java, Intent(context, BirthdayAnniversaryActivity::class.java)).setup().get()
        val rows = list.binding.colorsList
        Steps.waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.scrollToPosition(0); Steps.waitFor { true }
        list.binding.toolbar.imageViewCurrentDay.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        val manager = rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        val shown = (rows.adapter as app.calendar.adapters.AgendaAdapter).items.slice(manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition())
        assertEquals(listOf(tomorrow.millis / 1000), shown.filterIsInstance<com.gardatix.calendar.models.ListEvent>().map { it.startTS }.distinct())
        // Anna deleted from her editor while the list is scrolled down: Ben stays listed (the old position lies past the new items).
        val del = Robolectric.buildActivity(AddBirthdayAnniversaryActivity::class.java, Intent(context, AddBirthdayAnniversaryActivity::class.java)
            .putExtra("event_id", anna.id).putExtra("event_occurrence_ts", start)).setup().get()
        Steps.waitFor { del.binding.editTextTitle.text.isNotEmpty() }
        del.binding.toolbar.imageViewDelete.performClick()
        Steps.tapInDialog(del.getString(R.string.ok))
        Steps.waitFor { rows.adapter!!.itemCount < 5 }
        assertEquals(listOf("Ben"), (rows.adapter as app.calendar.adapters.AgendaAdapter).items.filterIsInstance<com.gardatix.calendar.models.ListEvent>().map { it.title })
    }
}
