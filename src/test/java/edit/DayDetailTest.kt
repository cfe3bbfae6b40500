package edit

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.ViewEventActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DayDetailTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun dayListsItsEvents() {
        CalendarDatabase.instance = null
        com.gardatix.calendar.views.activities.HomeActivity.birthdayEventTypeId = 500L
        com.gardatix.calendar.views.activities.HomeActivity.anniversaryEventTypeId = 1000L
        org.robolectric.shadows.ShadowLog.stream = System.out
        val start = DateTime(2030, 5, 14, 9, 0).millis / 1000
        var done = false
        AppHelper.getEventsHelper(context).insertEvent(Event(null, start, start + 3600, "Dentist"), false) { done = true }
        waitFor { done }
        val activity = Robolectric.buildActivity(ViewEventActivity::class.java, Intent(context, ViewEventActivity::class.java).putExtra("day_code", "20300514")).setup().get()
        val list = activity.binding.recyclerViewEvents
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        println("items " + list.adapter?.itemCount + " children " + list.childCount)
        list.getChildAt(0).findViewById<android.view.View>(com.calendar.scheduleplanner.agendaplanner.R.id.layout_event).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        println(opened)
        assertEquals(EventActivity::class.java.name, opened.component!!.className)
    }
}
