/*
 * Robolectric tests that open the home screen, follow its drawer entries into the settings, theme
 * and language screens, and check each change where it is read. The places checked are the
 * notification manager shadow, stored preferences, the month view's drawing, the call receiver,
 * home's fragment history and colours, and the locale of a later activity. Each test starts home
 * through the one controller held per test instance. It then takes the intent home launched from
 * the shadow's started-activity queue and builds that activity with it. closeHome runs after every
 * test to tear home down and reset the static state.
 */
package settings

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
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
import com.gardatix.calendar.views.MonthViewWrapper
import com.simplemobiletools.commons.views.MyViewPager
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
    /**
     * Application context used to reach system services and the stored config that the screens
     * under test write.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Only built here: home() runs its lifecycle and closeHome destroys it. Tests pause and resume
     * this same controller so home runs its resume path after another screen has changed a
     * setting.
     */
    private val homeScreen = buildActivity(HomeActivity::class.java)

    /** The app's LiveData and night mode are static: back to the light default's, else screens left open replay them. */
    @After
    fun closeHome() {
        homeScreen.pause().stop().destroy()
        // languageFromTheDrawerGoesBackAndApplies leaves languageLiveData true and asserts that
        // value, so it must be reset here for the next test.
        HomeActivity.calendarAccountsLiveData.value = false
        HomeActivity.languageLiveData.value = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * setup() drives create, start, postCreate, resume and visible; idling the main looper
     * afterwards runs work posted during startup before the test taps anything.
     */
    private fun home() = homeScreen.setup().get().also { ShadowLooper.idleMainLooper() }

    /**
     * Depth-first search that returns the root itself if it matches, otherwise the first match
     * found in child order; a non-matching leaf yields null, and firstNotNullOfOrNull stops at the
     * first subtree that finds one.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = if (type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    @Test
    fun shortcutSwitchTakesTheNotificationAwayAndBack() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val home = home()
        // Home is expected to have posted the notification under id 1312 while starting; the
        // switch below must remove it and a second tap must bring it back.
        assertNotNull(notifications.getNotification(1312))
        home.binding.layoutDwrSettings.performClick()
        // The drawer opens settings for a result and Robolectric does not start it, so the test
        // builds SettingsActivity from the recorded intent.
        val settings = buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        settings.binding.switchAddEventFromNotification.performClick()
        assertNull(notifications.getNotification(1312))
        // Passing true as the default means this only passes if show_shortcut was actually written
        // as false.
        assertFalse(AppHelper.getConfig(app).prefs.getBoolean("show_shortcut", true))
        settings.binding.switchAddEventFromNotification.performClick()
        assertNotNull(notifications.getNotification(1312))
    }

    @Test
    fun gridAndWeekNumberSettingsReachTheMonthView() {
        val home = home()
        home.binding.layoutDwrSettings.performClick()
        val settings = buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup()
        // The assertions below expect no grid lines and one week number per row once both switches
        // have been tapped.
        settings.get().binding.switchGridLines.performClick()
        settings.get().binding.switchShowWeekNo.performClick()
        // The toolbar's start icon leaves settings; settings is then torn down and home paused and
        // resumed so it runs its resume path with the new values.
        settings.get().binding.toolbarView.imageViewStartIcon.performClick()
        settings.pause().stop().destroy()
        homeScreen.pause().resume()
        ShadowLooper.idleMainLooper()
        val pager = find(home.binding.fragmentsHolder, MyViewPager::class.java)!!
        val month = find(pager.getChildAt(0), MonthViewWrapper::class.java)!!
        val texts = ArrayList<String>()
        var lines = 0
        // The Canvas records instead of painting: only text drawn at a negative x is collected,
        // which must equal the week numbers exactly, and every drawLine call is counted as a line.
        month.binding.monthView.draw(object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { if (x < 0) texts += text }
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { lines++ }
        })
        // Days are cut into rows of 7, and each row's fourth day code (yyyyMMdd) is parsed with
        // Joda to get its ISO week. For example, a row whose fourth day is the first Thursday of
        // January yields "1".
        val weeks = month.days.chunked(7).map { org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(it[3].code).weekOfWeekyear.toString() }
        assertEquals(weeks, texts)
        assertEquals(0, lines)
        // With week numbers on, the wrapper's second child must start exactly weekNumberWidth from
        // the left.
        assertEquals(month.binding.monthView.weekNumberWidth, month.getChildAt(1).x)
    }

    @Test
    fun settingsAreStoredForTheirReadersAndHomeShowsTheNewView() {
        val home = home()
        home.binding.layoutDwrSettings.performClick()
        // Kept so the same request intent can be handed back to receiveResult below.
        val request = shadowOf(home).nextStartedActivityForResult
        val settings = buildActivity(SettingsActivity::class.java, request.intent).setup().get()
        // The Monday tap is checked later as firstDayOfWeek == 1, and the post-call tap is checked
        // through CallReceiver.
        settings.binding.textViewRepeatMon.performClick()
        settings.binding.switchPostCallScreen.performClick()
        // Advances one second of looper time so any delayed work posted by these taps runs before
        // the view-type popup opens.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        settings.binding.textViewViewType.performClick()
        // The view type is picked from a PopupWindow, so its weekly entry is found in the popup's
        // content view and tapped there.
        settings.popupWindow.contentView.findViewById<android.view.View>(R.id.textView_weekly).performClick()
        settings.binding.toolbarView.imageViewStartIcon.performClick()
        assertTrue(settings.isFinishing)
        // Results are not passed between activities by Robolectric, so the result that settings
        // set is delivered to home here, then the looper is idled to run what it posts.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        ShadowLooper.idleMainLooper()
        // single() fails unless the history holds exactly one fragment, which must be the week
        // holder.
        assertTrue(home.fragmentHistory.single() is WeekFragmentsHolder)
        assertEquals(1, AppHelper.getConfig(app).firstDayOfWeek)
        val receiver = CallReceiver()
        // An idle phone-state broadcast is delivered by hand; afterwards the receiver must report
        // post-call off, as the earlier switch tap left it.
        receiver.onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        assertFalse(receiver.postCallEnabled)
    }

    @Test
    fun appliedThemeIsStoredAndHomeRepaintsInIt() {
        val home = home()
        // Before any change, the toolbar icon's tint must already be home's iconColor.
        assertEquals(home.iconColor, home.binding.toolbar.imageViewStartIcon.imageTintList!!.defaultColor)
        home.binding.layoutDwrTheme.performClick()
        // The theme screen is started without a result, so it is read from nextStartedActivity.
        val theme = buildActivity(ThemeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertNotEquals(theme.window.statusBarColor, theme.binding.iconImage.imageTintList!!.defaultColor)
        // Adapter position 3 is expected to be dark cyan, as the stored theme name below shows;
        // the view holder is null unless that row is laid out.
        theme.binding.themeList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        theme.binding.applyButton.performClick()
        val config = AppHelper.getConfig(app)
        assertEquals("theme_dark_cyan", config.themeName)
        assertEquals(app.getColor(R.color.dark_cyan_window_color), config.backgroundColor)
        // The icon closes the theme screen; home's pause and resume then have to show the stored
        // background colour.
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
        // Position 2 is expected to be German, as the locale checked at the end shows.
        language.binding.recyclerViewLanguages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, HomeActivity.languageLiveData.value)
        assertTrue(language.binding.toolbar.imageViewStartIcon.isShown)
        language.binding.toolbar.imageViewStartIcon.performClick()
        assertTrue(language.isFinishing)
        // A screen created after the change must start in the chosen locale, which shows that the
        // choice reaches activities built later.
        val next = buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("de", next.resources.configuration.locales[0].language)
    }
}
