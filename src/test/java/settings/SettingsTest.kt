package settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.calendar.fragments.WeekFragmentsHolder
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.receivers.CallReceiver
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.LanguageActivity
import com.gardatix.calendar.views.activities.SettingsActivity
import com.gardatix.calendar.views.activities.ThemeActivity
import org.junit.Assert.*
import org.junit.After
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

    private val homeScreen = buildActivity(HomeActivity::class.java)

    /** The app's LiveData and night mode are static: back to the light default's, else screens left open replay them. */
    @After
    fun closeHome() {
        homeScreen.pause().stop().destroy()
        HomeActivity.calendarAccountsLiveData.value = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    private fun home() = homeScreen.setup().get().also { ShadowLooper.idleMainLooper() }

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

    @Test
    fun appliedThemeIsStoredAndHomeRepaintsInIt() {
        val home = home()
        assertEquals(home.iconColor, home.binding.toolbar.imageViewStartIcon.imageTintList!!.defaultColor)
        home.binding.layoutDwrTheme.performClick()
        val theme = buildActivity(ThemeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertNotEquals(theme.window.statusBarColor, theme.binding.iconImage.imageTintList!!.defaultColor)
        theme.binding.themeList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        theme.binding.applyButton.performClick()
        val config = AppHelper.getConfig(app)
        assertEquals("theme_dark_cyan", config.themeName)
        assertEquals(app.getColor(R.color.dark_cyan_window_color), config.backgroundColor)
        theme.binding.iconImage.performClick()
        assertTrue(theme.isFinishing)
        homeScreen.pause().resume()
        assertEquals(config.backgroundColor, home.backgroundColor)
    }

    @Test
    fun languageFromTheDrawerGoesBackAndApplies() {
        val home = home()
        home.binding.layoutDwrLanguage.performClick()
        val language = buildActivity(LanguageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        language.binding.recyclerViewLanguages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(language.binding.toolbar.imageViewStartIcon.isShown)
        language.binding.toolbar.imageViewStartIcon.performClick()
        assertTrue(language.isFinishing)
        val next = buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("de", next.resources.configuration.locales[0].language)
    }
}
