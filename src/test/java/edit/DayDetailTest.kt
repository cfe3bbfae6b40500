/*
 * Drives the day screen: three events are stored, ViewEventActivity is opened on 14 May 2030 by
 * its day code, and its list, a row tap and its add button are checked. The editor for the new
 * event is built from the very intent the day screen fired, so the day it carries is what puts the
 * new event on the right date, and the same list must then show it.
 */
package edit

import android.content.Intent
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.ViewEventActivity
import edit.Steps.context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DayDetailTest {
    /** E4: a day with events lists them (birthdays and other days left out); a row opens the event; an event added from its add button is saved on that day and listed. */
    @Test
    fun dayListsItsEvents() {
        // A fresh database singleton, so only the three events saved below exist.
        CalendarDatabase.instance = null
        // The ids the home screen gives the birthday and anniversary types when it starts.
        HomeActivity.birthdayEventTypeId = 500L
        HomeActivity.anniversaryEventTypeId = 1000L
        val day = DateTime(2030, 5, 14, 0, 0)
        val start = day.withHourOfDay(9).millis / 1000
        val dentist = Steps.save(Event(null, start, start + 3600, "Dentist"))
        // Event type 500 matches the birthday id set above, so this event must stay out of the
        // list.
        Steps.save(Event(null, start, start, "Anna", eventType = 500L))
        Steps.save(Event(null, start + 86400, start + 90000, "Gym"))
        val activity = Robolectric.buildActivity(ViewEventActivity::class.java, Intent(context, ViewEventActivity::class.java).putExtra("day_code", "20300514")).setup().get()
        val list = activity.binding.recyclerViewEvents
        Steps.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // Rows exist as child views only after a measure and layout pass, done here by hand.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)
        assertEquals("Dentist", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.textView_eventName).text.toString())
        list.getChildAt(0).findViewById<android.view.View>(R.id.layout_event).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name to dentist.id, opened.component!!.className to opened.getLongExtra("event_id", 0))
        activity.binding.cardViewAddEvent.performClick()
        val add = Robolectric.buildActivity(EventActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        Steps.waitFor { add.startTimeMillis != 0L }
        add.getBinding().editTextTitle.setText("Lunch")
        // Reminders are switched off before the close icon saves the event.
        add.getBinding().layoutNotification.textViewNotificationOff.performClick()
        add.getBinding().toolbarBinding.imageViewClose.performClick()
        // The open day list picks up the saved event without being opened again.
        Steps.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("20300514", "20300514"), Steps.events().filter { it.eventType != 500L && it.title != "Gym" }.map { DateTime(it.startTS * 1000).toString("yyyyMMdd") })
        assertEquals(2, list.adapter!!.itemCount)
    }
}
