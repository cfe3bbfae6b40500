package birthdays

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.HomeActivity
import edit.Steps
import edit.Steps.context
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
        org.robolectric.shadows.ShadowLog.stream = System.out
        HomeActivity.birthdayEventTypeId = 500L
        HomeActivity.anniversaryEventTypeId = 1000L
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()).filter { it.isNotEmpty() }
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun addBirthdayFromList() {
        val list = Robolectric.buildActivity(BirthdayAnniversaryActivity::class.java, Intent(context, BirthdayAnniversaryActivity::class.java)).setup().get()
        list.binding.cardView.performClick()
        val intent = shadowOf(list).nextStartedActivity
        val add = Robolectric.buildActivity(AddBirthdayAnniversaryActivity::class.java, intent).setup().get()
        Steps.waitFor { add.binding.editTextStartDate.text.isNotEmpty() }
        add.binding.editTextTitle.setText("Anna")
        add.binding.repeatPanel.textViewRepeatYearly.performClick()
        add.binding.toolbar.imageViewClose.performClick()
        Steps.waitFor { add.isFinishing }
        println(Steps.events())
        val rv = list.binding.colorsList
        Steps.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        println((0 until rv.childCount).map { texts(rv.getChildAt(it)) })
    }

    @Test
    fun editAndDelete() {
        val start = org.joda.time.DateTime(2030, 5, 14, 0, 0).millis / 1000
        val anna = Steps.save(com.gardatix.calendar.models.Event(null, start, start, "Anna", eventType = 500L, repeatInterval = 31536000, repeatRule = 1, flags = 1))
        fun open() = Robolectric.buildActivity(AddBirthdayAnniversaryActivity::class.java, Intent(context, AddBirthdayAnniversaryActivity::class.java)
            .putExtra("event_id", anna.id).putExtra("event_occurrence_ts", start)).setup().get()
            .also { a -> Steps.waitFor { a.binding.editTextTitle.text.isNotEmpty() } }
        val edit = open()
        assertEquals("Anna", edit.binding.editTextTitle.text.toString())
        edit.binding.toolbar.imageViewEdit.performClick()
        edit.binding.editTextTitle.setText("Anna K.")
        Steps.openedOver(edit)
        edit.onBackPressedDispatcher.onBackPressed()
        Steps.tapInDialog(edit.getString(com.calendar.scheduleplanner.agendaplanner.R.string.save))
        Steps.waitFor { edit.isFinishing }
        assertEquals(listOf("Anna K." to 1), Steps.events().map { it.title to it.repeatRule })
        val del = open()
        del.binding.toolbar.imageViewDelete.performClick()
        Steps.tapInDialog(del.getString(com.calendar.scheduleplanner.agendaplanner.R.string.ok))
        Steps.waitFor { del.isFinishing }
        assertEquals(emptyList<Any>(), Steps.events())
    }
}
