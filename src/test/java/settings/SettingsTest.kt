package settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.calendar.fragments.WeekFragmentsHolder
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.receivers.CallReceiver
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.SettingsActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** S1–S3: settings, theme and language opened from the home screen's drawer, each change read where it is used. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun home() = buildActivity(HomeActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }

    @Test
    fun settingsAreStoredForTheirReadersAndHomeShowsTheNewView() {
        val home = home()
        home.binding.layoutDwrSettings.performClick()
        val request = shadowOf(home).nextStartedActivityForResult
        val settings = buildActivity(SettingsActivity::class.java, request.intent).setup().get()
        settings.binding.textViewRepeatMon.performClick()
        settings.binding.switchPostCallScreen.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        settings.binding.textViewViewType.performClick()
        settings.popupWindow.contentView.findViewById<android.view.View>(R.id.textView_weekly).performClick()
        settings.binding.toolbarView.imageViewStartIcon.performClick()
        assertTrue(settings.isFinishing)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        assertTrue(home.fragmentHistory.single() is WeekFragmentsHolder)
        assertEquals(1, AppHelper.getConfig(app).firstDayOfWeek)
        val receiver = CallReceiver()
        receiver.onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        assertFalse(receiver.postCallEnabled)
    }
}
