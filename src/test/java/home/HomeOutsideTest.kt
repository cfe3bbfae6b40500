/*
 * Checks how HomeActivity answers intents from outside, and the jobs it runs on start and on exit,
 * using HomeTestBase's open, settle and views helpers. Outside intents pass through routed, so the
 * activity that the manifest resolves is the one tested. Permission requests are answered by hand
 * through onRequestPermissionsResult, and Play updates through Play Core's FakeAppUpdateManager.
 * Dialogs and toasts are read back from Robolectric's shadows. Every test here opens Home on view
 * type 1.
 */
package home

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.CalendarContract
import android.net.Uri
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import app.binding.RadioOptionsBindingBase
import com.calendar.scheduleplanner.agendaplanner.R
import app.prefs2.AppHelper
import app.calendar.handlers.HomeActionHandler
import caldav.DeviceCalendarProvider
import com.gardatix.calendar.MyApplication
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.AppUpdateActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Robolectric
import com.gardatix.calendar.views.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** The home screen opened from outside, its update prompts, exit and the smaller jobs. */
@RunWith(RobolectricTestRunner::class)
class HomeOutsideTest : HomeTestBase() {
    private fun home() = Intent(context, HomeActivity::class.java)

    /** An outside app's intent, sent to the activity that the manifest routes it to. */
    private fun routed(intent: Intent) = intent.setClassName(context, context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)

    @Test
    fun dayCodeEventAndCalendarProviderLinksOpenTheirTarget() {
        // A day_code in yyyyMMdd form sets the shown month; the calendar provider's time URI
        // carries epoch milliseconds and does the same.
        assertEquals("March 2027", title(open(1, home().putExtra("day_code", "20270310"))))
        assertEquals("May 2027", title(open(1, routed(Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/time/" + today.withDate(2027, 5, 4).millis))))))

        // An event_id with its occurrence time is handed on to EventActivity.
        val byId = open(1, home().putExtra("event_id", dentist.id).putExtra("event_occurrence_ts", ts(today)))
        val editor = shadowOf(byId).nextStartedActivity
        assertEquals("com.gardatix.calendar.views.activities.EventActivity", editor.component!!.className)
        assertEquals(dentist.id, editor.getLongExtra("event_id", 0))

        // The URI's event id 77 matches the tail of this event's importId, and Home is expected to
        // hand on the stored event's own id.
        val synced = Event(null, ts(today), ts(today) + 60, "Synced", importId = "Caldav-3-77", source = "Caldav-3")
        save(synced)
        val shown = open(1, routed(Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/events/77"))))
        assertEquals(synced.id, shadowOf(shown).nextStartedActivity.getLongExtra("event_id", 0))
    }

    /** Home's refresh without the calendar permission: refusals are counted until the permission dialog shows; a grant imports the device's calendar. */
    @Test
    fun refreshAsksForTheCalendarPermission() {
        // Registers DeviceCalendarProvider under CalendarContract.AUTHORITY, so the insert below
        // and the app's later sync query both reach it.
        Robolectric.setupContentProvider(DeviceCalendarProvider::class.java, CalendarContract.AUTHORITY)
        context.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply { put("_id", 5); put("calendar_displayName", "Work"); put("account_name", "a@b.c"); put("account_type", "com.google"); put("calendar_access_level", 700) })
        val home = open(1)
        // Replays the last permission request with a single result, so that request must hold one
        // permission.
        fun answer(result: Int) = shadowOf(home).lastRequestedPermission.let { home.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(result)) }
        fun refreshRefused(rationale: Boolean) {
            shadowOf(home.packageManager).setShouldShowRequestPermissionRationale(WRITE_CALENDAR, rationale)
            home.binding.imageViewRefresh.performClick()
            answer(PERMISSION_DENIED)
        }
        // The dialog seen after the second refusal is kept as before; only the third refusal is
        // required to show a different dialog that is showing.
        refreshRefused(true)
        refreshRefused(false)
        val before = ShadowDialog.getLatestDialog()
        refreshRefused(false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog !== before && dialog.isShowing)
        // The dialog is readable and its button opens the app's settings page.
        val b = DataBindingUtil.findBinding<RadioOptionsBindingBase>(dialog.findViewById(R.id.dialog_manual_permission_content))!!
        ShadowLooper.idleMainLooper()
        assertTrue(b.descriptionText.height > 0 && b.firstRadio.text.isNotEmpty() && b.secondRadio.height > 0)
        // Tapping titleText dismisses the dialog and is expected to start the app-details settings
        // screen for this package.
        b.titleText.performClick()
        assertFalse(dialog.isShowing)
        // generateSequence drains every started intent until none is left, since others may have
        // been started before the settings one.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS && it.data == Uri.fromParts("package", context.packageName, null) })
        home.binding.imageViewRefresh.performClick()
        // Grants both permissions before the grant is reported, so any permission check the app
        // makes after the callback passes.
        shadowOf(context as Application).grantPermissions(WRITE_CALENDAR, READ_CALENDAR)
        answer(PERMISSION_GRANTED)
        settle()
        // A stored event type linked to calendar 5 shows that the device calendar inserted above
        // was imported.
        assertTrue(off { AppHelper.getEventTypeDao(context).getAll() }.any { it.caldavCalendarId == 5 })
    }

    /** With only write access granted, Home's refresh still asks for read access before it syncs. */
    @Test
    fun refreshWithOnlyWriteAccessAsksForReadAccess() {
        shadowOf(context as Application).grantPermissions(WRITE_CALENDAR)
        val home = open(1)
        home.binding.imageViewRefresh.performClick()
        assertEquals(listOf(READ_CALENDAR), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
    }

    @Test
    fun sharedIcsFileIsImportedAndOtherSchemesAreRefused() {
        val uri = Uri.parse("content://downloads/shared/concert.ics")
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(
            "BEGIN:VCALENDAR\nBEGIN:VEVENT\nSUMMARY:Concert\nDTSTART:20270310T190000Z\nDTEND:20270310T210000Z\nUID:c1\nEND:VEVENT\nEND:VCALENDAR\n".toByteArray()))
        open(1, routed(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/calendar")))
        assertTrue(ShadowToast.showedToast("Events imported successfully"))
        // Looks up events from the day's start to the next day's start, in seconds, for Concert.
        assertTrue(off { AppHelper.getEventsHelper(context).getEventsSync(ts(today.withDate(2027, 3, 10).withTimeAtStartOfDay()), ts(today.withDate(2027, 3, 11).withTimeAtStartOfDay())) }.any { it.title == "Concert" })

        // The same file name over https, sent straight to HomeActivity, must be refused with the
        // invalid-format toast.
        open(1, Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/concert.ics")).setClass(context, HomeActivity::class.java))
        assertTrue(ShadowToast.showedToast("Invalid file format"))
    }

    @Test
    fun remoteConfigForcesUpdateAndRedirects() {
        // syncRemoteConfigToPrefs copies these Remote Config defaults into preferences; it must
        // run before open, so Home starts with them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("updateAppVersion" to "9", "redirectLink" to "https://example.com/new"))
        MyApplication.syncRemoteConfigToPrefs()
        val home = open(1)
        assertTrue(home.appUpdateManager != null)
        val update = shadowOf(home).nextStartedActivity
        assertEquals(AppUpdateActivity::class.java.name, update.component!!.className)
        val redirect = ShadowDialog.getLatestDialog()
        assertTrue(redirect.isShowing)
        // The Open button must have a height before its click opens the redirect link.
        views(redirect.window!!.decorView, android.widget.TextView::class.java).first { it.text == "Open" }.also { assertTrue(it.height > 0) }.performClick()
        assertEquals("https://example.com/new", shadowOf(home).nextStartedActivity.dataString)

        val screen = Robolectric.buildActivity(AppUpdateActivity::class.java, update).setup().get()
        // Back leaves the update screen open; its update button opens a page whose data ends in
        // id= and the package name.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(!screen.isFinishing)
        screen.findViewById<android.view.View>(com.calendar.scheduleplanner.agendaplanner.R.id.btnUpdate).performClick()
        assertTrue(shadowOf(screen).nextStartedActivity.dataString!!.endsWith("id=" + context.packageName))
    }

    /** The Play Store is not on the test device: the library's own fake answers for it. */
    @Test
    fun playUpdateIsOfferedAndRestartInstallsIt() {
        val home = open(1)
        // The manager reports update 9 and is swapped into Home before the handler runs, so Home's
        // later calls reach it.
        val store = FakeAppUpdateManager(home).apply { setUpdateAvailable(9) }
        home.appUpdateManager = store
        HomeActionHandler(home, 18).invoke(store.appUpdateInfo.result)
        assertTrue(store.isConfirmationDialogVisible)
        // Walks the manager through accept, download start and download end; settle lets Home show
        // its restart button.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        settle()
        views(home.window.decorView, android.widget.Button::class.java).first { it.text.toString().equals("restart", true) }.performClick()
        // Restart is expected to complete the update, which this manager shows as its install
        // splash.
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun backAsksForRatingOnceThenExitsOnSecondPress() {
        val home = open(1)
        home.onBackPressedDispatcher.onBackPressed()
        val rating = ShadowDialog.getLatestDialog().window!!.decorView
        views(rating, android.widget.CheckBox::class.java).last().performClick()
        views(rating, android.widget.Button::class.java).first { it.text == "Rate us" }.performClick()
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.endsWith("id=" + context.packageName))
        // The first back showed the rating dialog. After rating, the next back shows the exit
        // toast, read from its custom view's texts, and only the back after that finishes Home.
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(listOf("Press back again to exit"), texts(ShadowToast.getLatestToast().view!!))
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun sdCardNoticeShowsOnce() {
        // Adds a flag bit to the package's applicationInfo. With it set, the first open shows a
        // dialog; after ShadowDialog.reset clears the record, the second open shows none.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).applicationInfo!!.flags += 0x40000
        open(1)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.reset()
        open(1)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
