/*
 * Tests the launch path under Robolectric. It covers what application start writes to the "Prefs"
 * preferences, where the splash screen routes, the order in which the permission screen asks for
 * rights, and the language choice. FullScreenIntentShadow replaces NotificationManager's
 * full-screen-intent check with a static flag. Tests switch that flag on, and tearDown switches it
 * off so a grant does not carry into the next test. Permission requests are read from the shadow
 * activity's last requested permission and answered by calling onRequestPermissionsResult
 * directly. idle runs the main looper so posted work finishes before assertions.
 */
package launch

import android.Manifest.permission.*
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.app.NotificationManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager
import android.content.ContentValues
import android.provider.CalendarContract
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import org.robolectric.Robolectric
import caldav.DeviceCalendarProvider
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatix.calendar.views.activities.*
import org.junit.Assert.*
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.TimeUnit

/** The full-screen-intent right (API 34+), which Robolectric's notification service always refuses. */
@Implements(NotificationManager::class)
class FullScreenIntentShadow : ShadowNotificationManager() {
    /**
     * Static, so the shadow instance Robolectric creates sees whatever the test last set.
     */
    companion object { var granted = false }
    /**
     * Stands in for the platform method on NotificationManager in tests configured with this
     * shadow.
     */
    @Implementation
    fun canUseFullScreenIntent() = granted
}

/** A1–A5: the process start, the splash router, the permission screen, the language screen, consent. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FullScreenIntentShadow::class])
class LaunchTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private val prefs = app.getSharedPreferences("Prefs", 0)

    /**
     * Runs main-looper work due within the next three seconds of Robolectric's clock.
     */
    private fun idle() = ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

    @After
    fun tearDown() {
        FullScreenIntentShadow.granted = false
    }

    @Test
    fun processStartCopiesRemoteConfigDefaults() {
        // Lets the application's start-up work run before its preference values are read.
        idle()
        assertTrue(prefs.getBoolean("isShowGoogleAppUpdate_pref", false))
        assertEquals("1", prefs.getString("updateAppVersion_pref", null))
        assertEquals("", prefs.getString("redirectLink_pref", null))
    }

    @Test
    fun splashRoutesByPermissionsAndLanguage() {
        fun route(): String {
            // A fresh splash on each call, so each route reflects the current permissions and
            // preferences.
            val splash = buildActivity(SplashActivity::class.java).setup().get()
            idle()
            return shadowOf(splash).nextStartedActivity.component!!.shortClassName
        }
        assertTrue(route().endsWith("PermissionActivity"))
        shadowOf(app).grantPermissions(WRITE_CALENDAR, READ_PHONE_STATE)
        // Calendar write, phone state and drawing over other apps move the route past the
        // permission screen.
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(route().endsWith("LanguageActivity"))
        // commit writes synchronously, so the next splash already sees the language.
        prefs.edit().putInt("pref_key_language", 3).commit()
        assertTrue(route().endsWith("HomeActivity"))
    }

    @Test
    fun permissionScreenAsksEachPermissionInTurn() {
        CalendarDatabase.instance = null
        // Registers the device calendar provider under the calendar authority and adds one
        // calendar named "Work", so there is a device calendar to pick up once calendar access is
        // granted.
        Robolectric.setupContentProvider(DeviceCalendarProvider::class.java, CalendarContract.AUTHORITY)
        app.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply { put("_id", 5); put("calendar_displayName", "Work"); put("account_name", "a@b.c"); put("account_type", "com.google"); put("calendar_access_level", 700) })
        val screen = buildActivity(PermissionActivity::class.java).setup()
        val activity = screen.get()
        activity.binding.firstIncludedBinding.titleText.performClick()
        val asked = ArrayList<String>()
        var request = shadowOf(activity).lastRequestedPermission
        // Each round records the requested rights, grants them and reports the grant. It then
        // waits up to 40 rounds of idling plus 50 ms sleeps for a request object different from
        // the last one; finding none means the screen stopped asking, and the loop ends.
        while (request != null) {
            asked += request.requestedPermissions.toList()
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PERMISSION_GRANTED })
            val previous = request
            for (i in 1..40) {
                idle()
                // continue inside the elvis branch starts another wait round; break leaves once a
                // new request or null has been set.
                request = shadowOf(activity).lastRequestedPermission.takeIf { it !== previous } ?: if (i < 40) { Thread.sleep(50); continue } else null
                break
            }
        }
        // The four rights are asked one after another, in this order.
        assertEquals(listOf(POST_NOTIFICATIONS, READ_PHONE_STATE, WRITE_CALENDAR, READ_CALENDAR), asked.distinct())
        var types = listOf<String>()
        // Event types are read on a worker thread; the device calendar's name shows that it was
        // added once calendar access was granted.
        Thread { types = AppHelper.getDatabase(app).getEventTypes().map { it.title } }.apply { start(); join() }
        assertTrue("Work" in types)
        assertTrue(activity.binding.secondIncludedBinding.root.isShown)
        activity.binding.secondIncludedBinding.headerText.performClick()
        // The second section first sends the user to the full-screen-intent settings.
        assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        FullScreenIntentShadow.granted = true
        Thread.sleep(700)
        // With the right now granted, pausing and resuming makes the screen check again and move
        // on to the overlay setting.
        screen.pause().resume()
        val overlay = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.action)
        ShadowSettings.setCanDrawOverlays(true)
        // Overlays are allowed before the result, with code 0, is delivered.
        shadowOf(activity).receiveResult(overlay, 0, null)
        idle()
        assertEquals(PermissionSettingInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Two screens are started in order: the settings info screen, then the language screen.
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A3: phone state refused after notifications were refused is not asked for again at once (no request loop). */
    @Test
    fun refusedPhoneStateIsNotAskedAgain() {
        val activity = buildActivity(PermissionActivity::class.java).setup().get()
        activity.binding.firstIncludedBinding.titleText.performClick()
        // Denies every right in the last request, lets the screen react, and returns that request.
        fun refuse() = shadowOf(activity).lastRequestedPermission.also {
            activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PERMISSION_DENIED })
            idle()
        }
        assertEquals(listOf(POST_NOTIFICATIONS), refuse().requestedPermissions.toList())
        val phone = refuse()
        assertEquals(listOf(READ_PHONE_STATE), phone.requestedPermissions.toList())
        // assertSame compares identity, so any new request after the refusal would fail here.
        assertSame("READ_PHONE_STATE was asked for again", phone, shadowOf(activity).lastRequestedPermission)
    }

    /** A3: overlay asked for twice and granted in the system settings: the screen restarts once, not once a request. */
    @Test
    fun overlayGrantRestartsTheScreenOnce() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS, READ_PHONE_STATE, WRITE_CALENDAR, READ_CALENDAR)
        // Everything but the overlay is granted, so only the overlay step remains.
        FullScreenIntentShadow.granted = true
        val activity = buildActivity(PermissionActivity::class.java).setup().get()
        repeat(2) { activity.binding.secondIncludedBinding.headerText.performClick() }
        // The grant arrives as the overlay app-op switching to MODE_ALLOWED rather than as an
        // activity result.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // Drains every started intent until nextStartedActivity returns null.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(1, started.count { it == PermissionActivity::class.java.name })
    }

    @Test
    fun consentAsksNothing() {
        val screen = buildActivity(PermissionActivity::class.java).setup()
        val activity = screen.get()
        idle()
        assertFalse(prefs.getBoolean("consent_required", true))
        // Nothing is launched for consent.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun pickedLanguageIsStoredAndApplied() {
        val intent = Intent(app, LanguageActivity::class.java).putExtra("extra_is_open_from_splash", true)
        val activity = buildActivity(LanguageActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerViewLanguages
        // The list's second row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tapped row's position is stored as the language number.
        assertEquals(1, prefs.getInt("pref_key_language", 0))
        activity.binding.toolbar.imageViewDone.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        val home = buildActivity(HomeActivity::class.java, next).setup().get()
        // Home, built from the started intent, applies the stored language, which for row 1 is
        // Spanish.
        assertEquals("es", home.resources.configuration.locales[0].language)
    }
}
