/*
 * Tests the post-call flow: phone-state broadcasts go through the application so the app's
 * receivers run, and the service, activity and notification that follow are read back from the
 * application's shadow. One test follows a call from ringing to idle, first with overlay drawing
 * allowed, which opens PostCallActivity directly, then without it, which posts a notification
 * instead. The other opens PostCallActivity with fixed extras and taps through its pager pages.
 * Views are found by their text with the recursive helpers texts and tap, because the pages are
 * built at run time.
 */
package postcall

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.HomeActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertTrue
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.services.ForegroundService
import com.gardatix.calendar.views.activities.PostCallActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/** P1, P2: the end of a phone call opens the post-call screen, whose tabs start the app's and the phone's screens. */
@RunWith(RobolectricTestRunner::class)
class PostCallTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so every use reads the live shadow whose queues of started and stopped services
     * and activities the assertions pop.
     */
    private val app get() = shadowOf(context as Application)

    /**
     * Sends the system phone-state broadcast and idles, so receivers have finished before the
     * caller checks results; number may be null for states that carry none.
     */
    private fun phone(state: String, number: String? = null) {
        context.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun callEndOpensPostCallScreen() {
        // Notifications and overlay drawing both allowed, so the call's end opens the screen
        // itself.
        app.grantPermissions("android.permission.POST_NOTIFICATIONS")
        ShadowSettings.setCanDrawOverlays(true)
        phone(TelephonyManager.EXTRA_STATE_RINGING, "555 0100")
        // Robolectric only records service starts, so the service is built and started by hand
        // from the recorded intent.
        val service = app.nextStartedService
        assertEquals(ForegroundService::class.java.name, service.component!!.className)
        val running = Robolectric.buildService(ForegroundService::class.java, service).create().startCommand(0, 1).get()
        assertEquals(1411, shadowOf(running).lastForegroundNotificationId)
        // Ringing, off-hook, then idle is an answered incoming call; the number from the ringing
        // broadcast must reach the screen's extras.
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        val screen = app.nextStartedActivity
        assertEquals(PostCallActivity::class.java.name, screen.component!!.className)
        assertEquals("555 0100", screen.getStringExtra("extra_mobile_number"))
        assertEquals("Incoming call", screen.getStringExtra("call_type"))
        assertEquals(ForegroundService::class.java.name, app.nextStoppedService.component!!.className)
        // The call counter goes from 0 to 1 with this one finished call.
        assertEquals(1, AppHelper.getConfig(context).prefs.getInt("prefs_call_counter", 0))

        // With overlay drawing refused, the next call's end must post a notification rather than
        // open the screen.
        ShadowSettings.setCanDrawOverlays(false)
        // The outgoing-call broadcast supplies the number and marks the following off-hook as an
        // outgoing call.
        context.sendBroadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "555 0199"))
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phone(TelephonyManager.EXTRA_STATE_IDLE)
        // single fails if the "PostCall" channel holds no notification or more than one.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single { it.channelId == "PostCall" }
        assertEquals("See call information", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is what tapping the notification would start.
        val fromNotification = shadowOf(notification.contentIntent).savedIntent
        assertEquals("Outgoing call", fromNotification.getStringExtra("call_type"))
        assertEquals("555 0199", fromNotification.getStringExtra("extra_mobile_number"))
        assertEquals(true, fromNotification.getBooleanExtra("isOpenFromNotification", false))
    }

    /**
     * Collects the text of every TextView depth-first, skipping whole subtrees whose root is not
     * VISIBLE.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList()
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else if (v is TextView) listOf(v.text.toString()) else emptyList()

    /**
     * Finds the first shown TextView with exactly this text under the pager, then climbs to the
     * nearest ancestor with a click listener, since a label may sit inside a clickable row; with
     * no match the !! throws.
     */
    private fun tap(screen: PostCallActivity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(screen.binding.viewPager)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    @Test
    fun postCallScreenActions() {
        // A fixed start; the end 125 000 ms later must show as the duration "02:05", and the start
        // as HH:mm.
        val start = Date(1_700_000_000_000L)
        val intent = Intent(context, PostCallActivity::class.java).putExtra("extra_mobile_number", "555 0100").putExtra("call_time", start)
            .putExtra("start_time", start.time).putExtra("end_time", start.time + 125_000L).putExtra("call_type", "Incoming call")
        val screen = Robolectric.buildActivity(PostCallActivity::class.java, intent).setup().get()
        assertTrue(texts(screen.binding.root).containsAll(listOf(SimpleDateFormat("HH:mm", Locale.US).format(start), "02:05", "Incoming call")))
        tap(screen, context.getString(R.string.new_event))
        assertEquals(EventActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Switching pages and idling lets the new page be laid out before its views are searched.
        screen.binding.viewPager.currentItem = 1
        ShadowLooper.idleMainLooper()
        // The reply is tapped twice; only the activity started after the second tap is checked.
        tap(screen, context.getString(R.string.quick_reply_1))
        ShadowLooper.idleMainLooper()
        tap(screen, context.getString(R.string.quick_reply_1))
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Uri.parse("sms:"), sms.data)
        assertEquals(context.getString(R.string.quick_reply_1), sms.getStringExtra("sms_body"))

        screen.binding.viewPager.currentItem = 2
        ShadowLooper.idleMainLooper()
        tap(screen, context.getString(R.string.post_call_call_back))
        val dial = shadowOf(screen).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number from the extras; it does not place the
        // call.
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:555 0100"), dial.action to dial.data)

        // The tab icon leads home and finishes the post-call screen.
        screen.binding.tabIcon.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
