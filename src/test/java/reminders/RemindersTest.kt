/*
 * Checks reminders end to end under Robolectric. Saving an event schedules an alarm aimed at
 * NotificationReceiver, and firing it posts a notification and starts the popup. The snooze,
 * mark-completed and boot paths then set or clear alarms and notifications. Saves and reads run on
 * worker threads and post back to the main looper, so waitFor alternates looper idling with real
 * sleeps until a condition holds. reminderAlarm finds the alarm whose saved intent targets
 * NotificationReceiver; its trigger time in milliseconds is checked against the event's start in
 * seconds minus the reminder minutes.
 */
package reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.services.MarkCompletedService
import com.gardatix.calendar.services.SnoozeService
import com.gardatix.calendar.views.activities.SnoozeReminderActivity
import org.robolectric.shadows.ShadowDialog
import android.app.Notification
import com.google.gson.Gson
import org.joda.time.DateTime
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.receivers.NotificationReceiver
import com.gardatix.calendar.views.activities.CustomNotificationActivity
import com.gardatix.calendar.views.activities.EventActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.media.RingtoneManager
import java.util.concurrent.TimeUnit

/** Reminders are set when an event is saved, fire as a notification and a popup, snooze, complete a task, survive a boot. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use looks up the notification shadow again.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun fresh() {
        // Drops the held database so each test builds it again against its own application.
        CalendarDatabase.instance = null
        // POST_NOTIFICATIONS is a runtime right from Android 13, so it is granted before anything
        // is posted.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun waitFor(check: () -> Boolean) {
        // Up to 150 rounds of 20 ms looper time plus 20 ms real sleep, about three seconds; it
        // returns quietly when time runs out, leaving the next assertion to fail.
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun events(): List<Event> {
        var list: List<Event> = emptyList()
        // The DAO is read on a worker thread, and the cast assumes the returned list holds Event.
        Thread { list = AppHelper.getEventDao(context).getAllEvents() as List<Event> }.apply { start(); join() }
        return list
    }

    /** The reminder's alarm as the given context's alarm service holds it (Robolectric keeps one per context). */
    private fun reminderAlarm(on: Context = context) = shadowOf(on.getSystemService(AlarmManager::class.java)).scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == NotificationReceiver::class.java.name }

    @Test
    fun savedEventSetsItsReminder() {
        // A start on a whole minute three days ahead, in seconds: milliseconds become minutes, 3 ×
        // 24 × 60 = 4320 minutes are added, and the sum is multiplied by 60.
        val start = (System.currentTimeMillis() / 60000L + 3 * 24 * 60) * 60L
        val intent = Intent(context, EventActivity::class.java).putExtra("new_event_start_ts", start).putExtra("new_event_set_hour_duration", true)
        val editor = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        val b = editor.getBinding()
        // The editor fills its start date after setup, so the title is typed only once that is
        // done.
        waitFor { b.editTextStartDate.text.isNotEmpty() }
        b.editTextTitle.setText("Dentist")
        // Adds a 30-minute reminder; the first stays at 10, as the assertion below shows.
        b.layoutNotification.textViewNotification30Min.performClick()
        b.toolbarBinding.imageViewClose.performClick()
        waitFor { reminderAlarm() != null }
        val event = events().single()
        assertEquals(listOf(10, 30), listOf(event.reminder1Minutes, event.reminder2Minutes))
        val alarm = reminderAlarm()!!
        // The alarm is for the earlier reminder, 30 minutes before the start: (start − 1800) ×
        // 1000 ms.
        assertEquals((start - 30 * 60) * 1000L, alarm.triggerAtTime)
        // The alarm's intent carries the saved event's id.
        assertEquals(event.id, shadowOf(alarm.operation).savedIntent.getLongExtra("event_id", 0))
    }

    private fun save(event: Event): Event {
        var done = false
        AppHelper.getEventsHelper(context).insertEvent(event, false) { done = true }
        waitFor { done }
        return event
    }

    /**
     * Now plus the given minutes, in seconds; negative minutes give a past time.
     */
    private fun soon(minutes: Int) = System.currentTimeMillis() / 1000L + minutes * 60

    @Test
    fun reminderFiresNotificationAndPopup() {
        val event = save(Event(null, soon(5), soon(35), "Standup", description = "Room 4", reminder1Minutes = 10, repeatInterval = 86400))
        val alarm = reminderAlarm()!!
        // Today's occurrence starts in five minutes, so its ten-minute reminder has already
        // passed, and the alarm targets tomorrow's at start + 86400 − 600 seconds.
        assertEquals((event.startTS + 86400 - 600) * 1000L, alarm.triggerAtTime)
        // Sending the pending intent runs the receiver as the alarm would.
        alarm.operation!!.send()
        waitFor { notifications.allNotifications.isNotEmpty() }
        // The notification id is the event id as an Int.
        val notification = notifications.getNotification(event.id!!.toInt())
        assertEquals("Standup", notification.extras.getString(Notification.EXTRA_TITLE))
        // A plain event offers only the two snooze actions.
        assertEquals(listOf("Snooze", "Snooze for…"), notification.actions.map { it.title.toString() })
        val popup = shadowOf(context as Application).nextStartedActivity
        assertEquals(CustomNotificationActivity::class.java.name, popup.component!!.className)
        // The popup receives the event as JSON under "EVENT".
        assertEquals(event.id, Gson().fromJson(popup.getStringExtra("EVENT"), Event::class.java).id)
        // An alarm is still scheduled after this one fired.
        assertNotNull(reminderAlarm())
    }

    @Test
    fun todayLeftOutGivesNoReminder() {
        val today = DateTime().toString("yyyyMMdd")
        // Started an hour ago, with today's date listed as an exception.
        val event = save(Event(null, soon(-60), soon(-30), "Yoga", reminder1Minutes = 10, repeatInterval = 86400, repetitionExceptions = listOf(today)))
        // The receiver is called directly with the event id, as the alarm's intent would call it.
        NotificationReceiver().onReceive(context, Intent().putExtra("event_id", event.id))
        // Spends the whole wait so any late notification or popup would have appeared.
        waitFor { false }
        assertTrue(notifications.allNotifications.isEmpty())
        assertNull(shadowOf(context as Application).nextStartedActivity)
    }

    @Test
    fun popupOpensEventAndSnoozes() {
        val event = save(Event(null, soon(5), soon(35), "Standup", description = "Room 4", reminder1Minutes = 10))
        val intent = Intent(context, CustomNotificationActivity::class.java).putExtra("EVENT", Gson().toJson(event))
        val sound = DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        // Gives the default notification sound a one-minute length so the shadow player can
        // prepare and start it.
        ShadowMediaPlayer.addMediaInfo(sound, ShadowMediaPlayer.MediaInfo(60000, 0))
        val screen = Robolectric.buildActivity(CustomNotificationActivity::class.java, intent).setup()
        val popup = screen.get()
        val player = shadowOf(popup.mediaPlayer!!)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        assertEquals("Standup", popup.binding.messageText.text.toString())
        assertEquals("Room 4", popup.binding.footerText.text.toString())
        assertTrue(shadowOf(popup.getSystemService(Vibrator::class.java)).isVibrating)
        // Tapping the card opens the editor for this event.
        popup.binding.cardView.performClick()
        val opened = shadowOf(popup).nextStartedActivity
        assertEquals(EventActivity::class.java.name, opened.component!!.className)
        assertEquals(event.id, opened.getLongExtra("event_id", 0))
        val before = System.currentTimeMillis()
        // The negative button snoozes and closes the popup.
        popup.binding.negativeButton.performClick()
        waitFor { reminderAlarm(popup) != null && popup.isFinishing }
        assertTrue(popup.isFinishing)
        // About ten minutes after the tap, within one minute.
        assertEquals((before + 10 * 60000L).toDouble(), reminderAlarm(popup)!!.triggerAtTime.toDouble(), 60000.0)
        // The reminder sound stops with the screen.
        screen.pause().stop().destroy()
        // END is the player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    /** An IntentService's work runs on its own thread. */
    private fun onWorker(work: () -> Unit) = Thread { work() }.apply { start(); join() }

    /** Taps the view showing this text in the dialog shown last. */
    private fun tapInDialog(text: String) {
        // Depth-first search of the view tree, returning the first TextView whose text matches, or
        // null.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // `!!` fails the test when no view in the dialog shows the text.
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    @Test
    fun snoozeFromTheNotification() {
        val event = save(Event(null, soon(5), soon(35), "Standup", reminder1Minutes = 10))
        NotificationReceiver().onReceive(context, Intent().putExtra("event_id", event.id))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val actions = notifications.getNotification(event.id!!.toInt()).actions
        val now = System.currentTimeMillis()
        val snooze = Robolectric.buildIntentService(SnoozeService::class.java).create().get()
        // The first action's saved intent is handled on a worker thread, as the service would
        // handle it.
        onWorker { snooze.onHandleIntent(shadowOf(actions[0].actionIntent).savedIntent) }
        assertEquals((now + 10 * 60000L).toDouble(), reminderAlarm()!!.triggerAtTime.toDouble(), 60000.0)
        // Snoozing sets an alarm about ten minutes out and removes the notification.
        assertTrue(notifications.allNotifications.isEmpty())

        // The second action's intent opens the snooze chooser.
        val chooser = Robolectric.buildActivity(SnoozeReminderActivity::class.java, shadowOf(actions[1].actionIntent).savedIntent).setup().get()
        // The custom entry shows the interval dialog.
        tapInDialog(context.getString(R.string.custom))
        val interval = ShadowDialog.getLatestDialog()
        interval.findViewById<EditText>(R.id.dialog_custom_interval_value).setText("2")
        // 2 with hours selected means 120 minutes.
        interval.findViewById<RadioButton>(R.id.dialog_radio_hours).performClick()
        (interval as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the chooser's alarm lies more than an hour ahead, which a ten-minute snooze
        // would not reach.
        waitFor { reminderAlarm(chooser)?.triggerAtTime?.let { it > now + 3600000L } == true }
        assertEquals((now + 2 * 3600000L).toDouble(), reminderAlarm(chooser)!!.triggerAtTime.toDouble(), 60000.0)
        // The chosen interval is kept as the snooze setting, in minutes.
        assertEquals(120, AppHelper.getConfig(context).getSnoozeMinutes())
    }

    @Test
    fun taskCompletedFromTheNotification() {
        // type = 1 marks a task; it starts and ends at the same time.
        val task = save(Event(null, soon(5), soon(5), "Pay rent", reminder1Minutes = 10, type = 1))
        NotificationReceiver().onReceive(context, Intent().putExtra("event_id", task.id))
        waitFor { notifications.allNotifications.isNotEmpty() }
        // A task's notification has a third action after the two snooze actions.
        val markCompleted = notifications.getNotification(task.id!!.toInt()).actions[2]
        assertEquals(context.getString(R.string.mark_completed), markCompleted.title.toString())
        val service = Robolectric.buildIntentService(MarkCompletedService::class.java).create().get()
        onWorker { service.onHandleIntent(shadowOf(markCompleted.actionIntent).savedIntent) }
        // The stored task is completed and its notification is gone.
        assertTrue(events().single().isTaskCompleted)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** A daily task begun three days ago: the notification's tap, the popup and "Mark as completed" act on today's occurrence, whose reminder fired. */
    @Test
    fun repeatingReminderActsOnItsOccurrence() {
        // A daily task whose first occurrence was three days before today's, which is 15 minutes
        // from now.
        val task = save(Event(null, soon(15) - 3 * 86400, soon(15) - 3 * 86400, "Water plants", reminder1Minutes = 10, repeatInterval = 86400, type = 1))
        val today = task.startTS + 3 * 86400
        val alarm = reminderAlarm()!!
        // Fires ten minutes before today's occurrence, five minutes from now; the earlier
        // occurrences' reminders are past.
        assertEquals((today - 600) * 1000L, alarm.triggerAtTime)
        alarm.operation!!.send()
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.getNotification(task.id!!.toInt())
        // The notification's tap carries today's occurrence start, not the first occurrence's.
        assertEquals(today, shadowOf(notification.contentIntent).savedIntent.getLongExtra("event_occurrence_ts", 0))
        val popup = shadowOf(context as Application).nextStartedActivity
        // The popup's event has its start moved to today's occurrence.
        assertEquals(today, Gson().fromJson(popup.getStringExtra("EVENT"), Event::class.java).startTS)
        val service = Robolectric.buildIntentService(MarkCompletedService::class.java).create().get()
        onWorker { service.onHandleIntent(shadowOf(notification.actions[2].actionIntent).savedIntent) }
        var completed = emptyList<Boolean>()
        // Occurrences from the first through today, four in all.
        onWorker { completed = AppHelper.getEventsHelper(context).getEventsSync(task.startTS, today).map { it.isTaskCompleted } }
        // Only today's occurrence, whose reminder fired, is completed.
        assertEquals(listOf(false, false, false, true), completed)
    }

    @Test
    fun bootSetsRemindersAgain() {
        val event = save(Event(null, soon(60), soon(90), "Dentist", reminder1Minutes = 10))
        // Cancels the reminder so that only the boot handling can set it again.
        context.getSystemService(AlarmManager::class.java).cancel(reminderAlarm()!!.operation)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        waitFor { reminderAlarm() != null }
        // The reminder returns at ten minutes before the start.
        assertEquals((event.startTS - 600) * 1000L, reminderAlarm()!!.triggerAtTime)
        val midnight = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .first { shadowOf(it.operation).savedIntent.action == "com.gardatix.calendar.MIDNIGHT_ACTION" }
        // A second alarm is set for the next local midnight, within one second.
        assertEquals(DateTime().plusDays(1).withTimeAtStartOfDay().millis.toDouble(), midnight.triggerAtTime.toDouble(), 1000.0)
        midnight.operation!!.send()
        waitFor { notifications.getNotification(1312) != null }
        // Firing the midnight alarm posts a notification under that fixed id, titled with the app
        // name.
        assertEquals(context.getString(R.string.app_name), notifications.getNotification(1312).extras.getString(Notification.EXTRA_TITLE))
    }
}
