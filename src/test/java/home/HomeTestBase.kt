/*
 * Shared set-up for the Home tests. Each test starts with CalendarDatabase.instance set to null
 * and two saved events: a one-hour Dentist at 10:00 today, and a Gym hour twenty days back that
 * repeats every 604800 s (7 × 86400, one week). open stores the view type, builds and resumes
 * HomeActivity and settles; tearDown later destroys that same controller. Times go to the app as
 * epoch seconds through ts.
 */
package home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.HomeActivity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** HomeActivity opened as the router opens it, over events saved through the app's helper. */
abstract class HomeTestBase {
    protected val context: Context = ApplicationProvider.getApplicationContext()
    protected val today: DateTime = DateTime().withTime(10, 0, 0, 0)
    protected val dentist = Event(null, ts(today), ts(today) + 3600, "Dentist")
    private var controller: ActivityController<HomeActivity>? = null

    /** The app's navigation LiveData are static: an activity left open would keep observing them. */
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Before
    fun setUp() {
        CalendarDatabase.instance = null
        save(dentist, Event(null, ts(today.minusDays(20)), ts(today.minusDays(20)) + 3600, "Gym", repeatInterval = 604800))
    }

    protected fun ts(date: DateTime) = date.millis / 1000L

    protected fun save(vararg events: Event) {
        val done = CountDownLatch(events.size)
        // One thread inserts every event, and each insert's callback counts the latch down. The
        // wait returns after all of them or after 5 s, and does not report which.
        Thread { events.forEach { AppHelper.getEventsHelper(context).insertEvent(it, true) { done.countDown() } } }.start()
        done.await(5, TimeUnit.SECONDS)
    }

    /** Room refuses the main thread. */
    protected fun <T> off(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Lets the background loads and the main looper's frames run. */
    protected fun settle() = repeat(10) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** HomeActivity as the router opens it, on the stored default view. */
    protected fun open(viewType: Int, intent: Intent = Intent(context, HomeActivity::class.java)): HomeActivity {
        // The default_view preference is written before the activity is built, because it chooses
        // the view Home opens on.
        AppHelper.getConfig(context).prefs.edit().putInt("default_view", viewType).apply()
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        return controller!!.get().also { settle() }
    }

    /**
     * Depth-first, with a parent before its children, so first and last follow child order; the
     * root itself is included when it matches.
     */
    protected fun <T : View> views(root: View, type: Class<T>): List<T> = if (type.isInstance(root)) listOf(type.cast(root)!!)
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } } ?: emptyList()

    /**
     * Buttons and checkboxes are TextViews too, so their labels are included.
     */
    protected fun texts(root: View) = views(root, TextView::class.java).map { it.text.toString() }

    protected fun title(activity: HomeActivity) = activity.binding.textViewCalendarTitle.text.toString()

    /** The pages of the shown view, which live in its holder's child fragment manager. */
    protected fun pages(activity: HomeActivity) = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
}
