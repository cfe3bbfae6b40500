/*
 * Drives the backup paths through real app entry points. A boot broadcast triggers the scheduled
 * .ics backup, an open-file intent on the home screen triggers the import, and a background task
 * runs the settings export. Each test waits on a visible result, such as a finished file, a
 * restored event or a toast, and database reads run on a joined worker thread.
 */
package backup

import android.content.Intent
import android.net.Uri
import app.concurrent.BackgroundExecutor
import app.prefs2.AppHelper
import app.tasks.BackgroundTask
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.HomeActivity
import edit.Steps
import edit.Steps.context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /** With auto-backup on and none in a day, the boot run writes the chosen event types to the named .ics file; a weekly event keeps its RRULE and comes back repeating. */
    @Test
    fun autoBackupAfterBoot() {
        // Clearing the database singleton makes this test's application open its own database
        // instead of one left by an earlier test.
        CalendarDatabase.instance = null
        val folder = File(context.cacheDir, "backups")
        AppHelper.getConfig(context).prefs.edit().putBoolean("auto_backup", true).putString("auto_backup_folder", folder.path)
            .putString("auto_backup_filename", "cal_%Y").putStringSet("auto_backup_event_types", setOf("1")).apply()
        val start = DateTime(2030, 3, 12, 9, 0).millis / 1000L
        // 604800 seconds is seven days, so this is a weekly event, expected in the export as
        // FREQ=WEEKLY on the start's weekday.
        val dentist = Steps.save(Event(null, start, start + 3600, "Dentist", eventType = 1, repeatInterval = 604800, repeatRule = 2))
        Steps.save(Event(null, 1900000000, 1900003600, "Gym", eventType = 2))
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        // The filename pattern's %Y becomes the current year, so the file is looked up as cal_
        // plus that year plus .ics.
        val file = File(folder, "cal_" + org.joda.time.DateTime.now().year + ".ics")
        // The file counts as complete only once its closing END:VCALENDAR line, with its CRLF, has
        // been written.
        Steps.waitFor { file.exists() && file.readText().endsWith("END:VCALENDAR\r\n") }
        val summaries = file.readLines().filter { it.startsWith("SUMMARY:") }
        // Only event type 1 is in the backup set, so the Gym event of type 2 must not appear.
        assertEquals(listOf("SUMMARY:Dentist"), summaries)
        assertEquals(listOf("RRULE:FREQ=WEEKLY;INTERVAL=1;BYDAY=TU"), file.readLines().filter { it.startsWith("RRULE:") })
        // Room rejects main-thread queries by default, hence the joined thread. Deleting the
        // original first means a Dentist found later can only have come from the file.
        Thread { AppHelper.getEventsHelper(context).deleteEvent(dentist.id!!) }.apply { start(); join() }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file)).setClass(context, HomeActivity::class.java)).setup()
        Steps.waitFor { Steps.events().any { it.title == "Dentist" } }
        home.pause().stop().destroy()
        var restored: List<Event> = emptyList()
        // The window is four weeks less one second from the first start, so a restored weekly rule
        // yields exactly the occurrences at weeks 0 to 3.
        Thread { restored = AppHelper.getEventsHelper(context).getEventsSync(start, start + 4 * 604800 - 1).filter { it.title == "Dentist" } }.apply { start(); join() }
        assertEquals(4, restored.size)
        Steps.waitFor { AppHelper.getConfig(context).prefs.getLong("last_auto_backup_time", 0) > 0 }
        assertTrue(AppHelper.getConfig(context).prefs.getLong("last_auto_backup_time", 0) > 0)
    }

    /** The settings export (nothing in the app starts it yet) writes one key=value line a setting, then says so. */
    @Test
    fun settingsExport() {
        val out = java.io.ByteArrayOutputStream()
        // A linked map keeps insertion order, so the written lines come out in a fixed order to
        // compare.
        BackgroundExecutor.execute(BackgroundTask(out, context, linkedMapOf("week_numbers" to true, "start_week" to 2), 4))
        Steps.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("week_numbers=true\nstart_week=2\n", out.toString())
        assertEquals(context.getString(R.string.settings_exported_successfully), ShadowToast.getTextOfLatestToast())
    }
}
