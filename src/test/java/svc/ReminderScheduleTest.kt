package svc

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
/** R1: saving an event with a notification reminder sets the alarm of the reminder receiver. */
class ReminderScheduleTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedEventSchedulesReminder() {
        CalendarDatabase.instance = null
        val start = System.currentTimeMillis() / 1000L + 3600
        val event = Event(null, start, start + 1800, "Dentist", reminder1Minutes = 10)
        val done = CountDownLatch(1)
        Thread { AppHelper.getEventsHelper(context).insertEvent(event, true) { done.countDown() } }.start()
        done.await(5, TimeUnit.SECONDS)
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm
        assertNotNull(alarm)
        assertEquals((start - 600) * 1000L, alarm!!.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("com.gardatix.calendar.receivers.NotificationReceiver", intent.component!!.className)
        assertEquals(event.id, intent.getLongExtra("event_id", -1))
    }
}
