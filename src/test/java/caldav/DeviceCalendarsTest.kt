/*
 * Runs the home and editor screens under Robolectric against a fake calendar provider that holds
 * the device calendars. Each test starts with the database instance cleared, permissions granted
 * and one calendar in the provider. startHomeAndSync waits for Home's sync request and then
 * answers it by adding a device event. The tests read results from the app database through the
 * DAOs on separate threads and from the screens through texts. Most steps poll with waitFor
 * because imports and write-backs finish later on other threads or looper turns.
 */
package caldav

import android.Manifest
import android.accounts.Account
import android.app.AlarmManager
import android.app.Application
import android.app.job.JobScheduler
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.CheckboxItemBinding
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.receivers.CalDAVSyncReceiver
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** H10, H11: the device's calendars come into the app as event types with their events, go back, and show or hide. */
@RunWith(RobolectricTestRunner::class)
class DeviceCalendarsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val account = Account("a@b.c", "com.google")
    /**
     * Epoch seconds two minutes from now; the provider stores start and end as milliseconds, so it
     * is multiplied by 1000 where it is written.
     */
    private val start = System.currentTimeMillis() / 1000L + 120

    @Before
    fun device() {
        // Clears the held database instance before each test.
        CalendarDatabase.instance = null
        shadowOf(context as Application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS)
        // Sends every resolver call on the calendar authority to DeviceCalendarProvider.
        Robolectric.setupContentProvider(DeviceCalendarProvider::class.java, CalendarContract.AUTHORITY)
        context.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put("_id", 5); put("calendar_displayName", "Work"); put("account_name", account.name); put("account_type", account.type)
            put("ownerAccount", account.name); put("calendar_color", 0xFF0000); put("calendar_access_level", 700)
        })
    }

    private fun waitFor(check: () -> Boolean) {
        // Gives up after 150 rounds of about 40 ms each, roughly six seconds, without failing; the
        // assertion after each call reports a timeout.
        for (i in 0 until 150) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (check()) return
            Thread.sleep(20)
        }
    }

    /**
     * Counts the sync requests Robolectric recorded for this account and authority, or 0 before
     * the first one.
     */
    private fun syncRequests() = ShadowContentResolver.getStatus(account, CalendarContract.AUTHORITY)?.syncRequests ?: 0

    @Suppress("UNCHECKED_CAST")
    private fun events(): List<Event> {
        var list: List<Event> = emptyList()
        // Room rejects queries on the main thread unless allowed, so the DAO runs on a new thread
        // and join waits for its result.
        Thread { list = AppHelper.getEventDao(context).getAllEvents() as List<Event> }.apply { start(); join() }
        return list
    }

    /**
     * Collects the text of each visible TextView in the tree; a view that is not VISIBLE hides its
     * whole subtree.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf(v.text.toString()) else emptyList()

    /** Home syncs on its start: the device answers the sync request with an event (15 minutes' reminder); it comes in. */
    private fun startHomeAndSync(): ActivityController<HomeActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup()
        // The event is only added once Home has asked for a sync, so it plays the device's answer
        // to that request.
        waitFor { syncRequests() > 0 }
        val ev = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
            // The end is 900 s after the start, making a 15-minute event.
            put("calendar_id", 5); put("title", "Standup"); put("dtstart", start * 1000); put("dtend", (start + 900) * 1000)
        })!!
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put("event_id", ContentUris.parseId(ev)); put("minutes", 15); put("method", CalendarContract.Reminders.METHOD_ALERT)
        })
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Waits until the event has reached the app database.
        waitFor { events().isNotEmpty() }
        return home
    }

    @Test
    fun deviceCalendarImportedAndWrittenBack() {
        startHomeAndSync()
        val event = events().single()
        assertEquals("Standup", event.title)
        assertEquals(15, event.reminder1Minutes)
        // The source joins "Caldav-" with the device calendar id, 5 here.
        assertEquals("Caldav-5", event.source)
        var typeCalendar = 0
        Thread { typeCalendar = AppHelper.getEventTypeDao(context).findById(event.eventType)!!.caldavCalendarId }.apply { start(); join() }
        assertEquals(5, typeCalendar)

        val editor = Robolectric.buildActivity(EventActivity::class.java, Intent(context, EventActivity::class.java).putExtra("event_id", event.id)).setup().get()
        val b = editor.getBinding()
        // Both the loaded title and the calendar id are awaited, because editing before they
        // arrive would save the wrong data.
        waitFor { b.editTextTitle.text.toString() == "Standup" && editor.calDavCalendarId == 5 }
        assertEquals(5, editor.calDavCalendarId)
        b.toolbarBinding.imageViewEdit.performClick()
        b.editTextTitle.setText("Standup moved")
        b.toolbarBinding.imageViewClose.performClick()
        val deviceTitle = {
            context.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("title"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        }
        // Polls the provider until the edited title has been written back.
        waitFor { deviceTitle() == "Standup moved" }
        assertEquals("Standup moved", deviceTitle())
        assertEquals("Caldav-5", events().single().source)
    }

    @Test
    fun drawerHidesAndShowsCalendar() {
        AppHelper.getConfig(context).viewType = 7
        // The first Home only imports the calendar; the second Home starts with the imported data
        // and shows it in the view type 7 set above.
        startHomeAndSync().pause().stop().destroy()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        val root = home.window.decorView
        waitFor { texts(root).contains("Standup") }
        // The calendar list shows both the account name and the calendar's display name.
        assertTrue(texts(home.binding.dialogSelectCalendarsHolder).containsAll(listOf("a@b.c", "Work")))
        val row = home.binding.dialogSelectCalendarsHolder.getChildAt(1)
        val box = DataBindingUtil.getBinding<CheckboxItemBinding>(row)!!.checkbox
        row.performClick()
        // A second tap within 200 ms is ignored, box included: it still shows the calendar hidden.
        row.performClick()
        assertTrue(!box.isChecked)
        waitFor { !texts(root).contains("Standup") }
        assertTrue(!texts(root).contains("Standup"))
        // Waits past the ignore window so this third tap counts and shows the calendar again.
        Thread.sleep(250)
        row.performClick()
        waitFor { texts(root).contains("Standup") }
        assertTrue(texts(root).contains("Standup"))
    }

    private fun addDeviceEvent(calendar: Int, title: String) = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
        put("calendar_id", calendar); put("title", title); put("dtstart", start * 1000); put("dtend", (start + 900) * 1000)
    })

    private fun typeIds(): Map<Int, Long?> {
        var ids: Map<Int, Long?> = emptyMap()
        Thread { ids = AppHelper.getEventTypeDao(context).getAll().filter { it.caldavCalendarId != 0 }.associate { it.caldavCalendarId to it.id } }.apply { start(); join() }
        return ids
    }

    /** Two device calendars; a refresh and Home's second start keep each calendar's type id and one row per device event, and the drawer still hides a calendar. */
    @Test
    fun refreshAndSecondStartKeepTypesAndRows() {
        AppHelper.getConfig(context).viewType = 7
        context.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put("_id", 6); put("calendar_displayName", "Family"); put("account_name", account.name); put("account_type", account.type)
            put("ownerAccount", account.name); put("calendar_color", 0x00FF00); put("calendar_access_level", 700)
        })
        addDeviceEvent(6, "Picnic")
        val first = startHomeAndSync()
        // Both calendars' events must arrive before the type ids are recorded.
        waitFor { events().size == 2 }
        val types = typeIds()
        first.get().binding.imageViewRefresh.performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        Thread.sleep(500)
        first.pause().stop().destroy()
        // Added while no Home is running, so only the second start can import it.
        addDeviceEvent(6, "Lunch")
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(context, HomeActivity::class.java)).setup().get()
        val root = home.window.decorView
        waitFor { events().size == 3 && texts(root).contains("Lunch") }
        // The same calendar keeps the same type id through the refresh and the second start.
        assertEquals(types, typeIds())
        // Sorted by title so the check does not depend on row order; each event keeps the type of
        // its own calendar.
        assertEquals(listOf("Lunch" to types[6], "Picnic" to types[6], "Standup" to types[5]), events().map { it.title to it.eventType }.sortedBy { it.first })
        val holder = home.binding.dialogSelectCalendarsHolder
        (0 until holder.childCount).map { holder.getChildAt(it) }.first { texts(it) == listOf("Family") }.performClick()
        val shown = { listOf("Standup", "Picnic", "Lunch").map { texts(root).contains(it) } }
        waitFor { shown() == listOf(true, false, false) }
        assertEquals(listOf(true, false, false), shown())
    }

    private fun deviceRename(title: String) =
        context.contentResolver.update(CalendarContract.Events.CONTENT_URI, ContentValues().apply { put("title", title) }, null, null)

    @Test
    fun refreshAndSyncSwitchRerunTheSync() {
        val controller = startHomeAndSync()
        val home = controller.get()
        deviceRename("Retro")
        val requested = syncRequests()
        home.binding.imageViewRefresh.performClick()
        // The refresh button must issue a new sync request beyond the count taken before the tap.
        waitFor { syncRequests() > requested }
        context.contentResolver.update(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply { put("calendar_color", 0xFF0000) }, null, null)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitFor { events().single().title == "Retro" }
        assertEquals("Retro", events().single().title)

        val jobs = shadowOf(context.getSystemService(JobScheduler::class.java))
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        // Finds the pending alarm whose intent targets CalDAVSyncReceiver, or null if none is
        // scheduled.
        val syncAlarm = { alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == CalDAVSyncReceiver::class.java.name } }
        // Home's resume refreshes the device calendar; the refresh's follow-up marks the first use done.
        val prefs = AppHelper.getConfig(context).prefs
        // Sets the first-use flag, pauses and resumes Home, then waits for the flag to be cleared,
        // which marks the end of the resume's refresh.
        val resume = { prefs.edit().putBoolean("is_first_time_uses", true).commit(); controller.pause().resume(); waitFor { !prefs.getBoolean("is_first_time_uses", true) } }
        resume()
        home.binding.switchSync.performClick()
        // Turning sync off leaves the setting false with no job 1 pending and no sync alarm.
        assertTrue(!AppHelper.getConfig(context).caldavSync && jobs.getPendingJob(1) == null && syncAlarm() == null)
        // With sync off, a resumed Home's refresh arms no sync alarm.
        resume()
        assertEquals(null, syncAlarm())
        home.binding.switchSync.performClick()
        // Turning sync back on schedules the alarm again; the next line also checks for job 1.
        waitFor { syncAlarm() != null }
        assertTrue(AppHelper.getConfig(context).caldavSync && jobs.getPendingJob(1) != null)
        deviceRename("Planning")
        // Firing the alarm's PendingIntent runs the sync receiver, which brings in the device-side
        // rename.
        syncAlarm()!!.operation!!.send()
        waitFor { events().single().title == "Planning" }
        assertEquals("Planning", events().single().title)
    }
}
