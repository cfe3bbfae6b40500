/*
 * Checks the event store under Robolectric through the helper from AppHelper.getEventsHelper. It
 * covers saving and reading by time range, seeding of the default event type, removed and ended
 * repetitions, per-occurrence task completion, repetition rules and typed settings. Every test
 * first clears CalendarDatabase.instance and builds the helper again, so no database state carries
 * over from one test to the next. Asynchronous calls are awaited on a CountDownLatch. Synchronous
 * calls go through off, which runs them on a second thread and blocks until they finish. Times are
 * seconds: ts builds them and days turns them back into yyyyMMdd codes.
 */
package data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calendar.handlers.EventTimestampRunnable
import app.data.AppDatabase
import app.data.RepeatingEvents
import app.prefs2.AppHelper
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalendarDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Assigned in setUp before every test; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var helper: AppDatabase

    /** Room refuses the main thread, so database calls run on another thread. */
    private fun <T> off(block: () -> T): T {
        // The lambda writes this captured variable, and join makes that write visible to this
        // thread before it is returned.
        var result: T? = null
        val thread = Thread { result = block() }
        thread.start()
        thread.join()
        // T is erased, so the cast checks nothing here; if the block threw, its thread ends with
        // result still null, and the null only surfaces where the caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Seconds since the epoch for the local date at hour:00 in Joda's default zone; ts(2024, 3, 5)
     * is 5 March 2024 at 10:00, and hour 0 gives the start of that day.
     */
    private fun ts(year: Int, month: Int, day: Int, hour: Int = 10) = DateTime(year, month, day, hour, 0).millis / 1000L

    /**
     * Each start is converted back to a day code in the same zone, so occurrences are compared as
     * calendar dates.
     */
    private fun days(events: List<Event>) = events.map { DateTime(it.startTS * 1000L).toString("yyyyMMdd") }

    private fun save(event: Event): Long {
        val saved = CountDownLatch(1)
        helper.insertEvent(event, true) { saved.countDown() }
        // Waits at most five seconds; a timeout is not reported here and only shows up as a null
        // id on the next line.
        saved.await(5, TimeUnit.SECONDS)
        // The id is read from the event object itself, so the insert is expected to fill it in;
        // `!!` fails the test if it did not.
        return event.id!!
    }

    @Before
    fun setUp() {
        // Drops the held database so getEventsHelper builds it again against this test's
        // application context.
        CalendarDatabase.instance = null
        helper = off { AppHelper.getEventsHelper(context) }
    }

    @Test
    fun eventSavedIsReadBackInItsRangeOnly() {
        // A one-hour event from 10:00 to 11:00 on 5 March.
        save(Event(null, ts(2024, 3, 5), ts(2024, 3, 5, 11), "Dentist"))
        val found = CountDownLatch(1)
        var events = ArrayList<Event>()
        helper.getEvents(ts(2024, 3, 5, 0), ts(2024, 3, 5, 23)) { events = it; found.countDown() }
        found.await(5, TimeUnit.SECONDS)
        assertEquals(listOf("Dentist"), events.map { it.title })
        // The same kind of day range one day later must come back empty.
        assertEquals(emptyList<Event>(), off { helper.getEventsSync(ts(2024, 3, 6, 0), ts(2024, 3, 6, 23)) })
    }

    @Test
    fun firstOpenSeedsTheRegularEventType() {
        var types = off { helper.getEventTypes() }
        // Seeding may finish after the first read, so the types are read again every 100 ms, up to
        // 50 times (about five seconds), until the list is no longer empty.
        for (wait in 1..50) if (types.isEmpty()) Thread.sleep(100).also { types = off { helper.getEventTypes() } }
        // Exactly one type, with id 0, and the shown-types setting holds that id as the string
        // "0".
        assertEquals(listOf(0L to "Regular event"), types.map { it.id to it.title })
        assertEquals(setOf("0"), AppHelper.getConfig(context).displayEventTypes)
        // A second local type (no device calendar, like the first) is kept beside it.
        off { helper.createEventType("Holidays", 0, 3, false) }
        assertEquals(setOf("Regular event", "Holidays"), off { helper.getEventTypes() }.map { it.title }.toSet())
    }

    @Test
    fun deletedOccurrenceAndDeletedFutureAreLeftOut() {
        // Repeats every 86400 seconds, that is daily, from 1 January at 10:00.
        val id = save(Event(null, ts(2024, 1, 1), ts(2024, 1, 1, 11), "Standup", repeatInterval = 86400))
        off { EventTimestampRunnable(helper, id, ts(2024, 1, 2)).run() }
        off { helper.endRepetitionBefore(id, ts(2024, 1, 4)) }
        // With 2 January removed and the repetition ended before 4 January, the 1–10 January range
        // keeps only 1 and 3 January.
        assertEquals(listOf("20240101", "20240103"), days(off { helper.getEventsSync(ts(2024, 1, 1, 0), ts(2024, 1, 10)) }))
    }

    @Test
    fun taskIsCompletedForOneOccurrenceOnly() {
        // type = 1 makes this a task, and its start and end are the same instant.
        val id = save(Event(null, ts(2024, 1, 1), ts(2024, 1, 1), "Water plants", repeatInterval = 86400, type = 1))
        val second = off { helper.getEventsForRange(ts(2024, 1, 2, 0), ts(2024, 1, 2, 23)) }.single()
        off { helper.updateTaskCompletion(second, true) }
        val completed = off { helper.getEventsForRange(ts(2024, 1, 1, 0), ts(2024, 1, 3, 23)) }.map { it.isTaskCompleted }
        // Over 1–3 January only the 2 January occurrence is completed, so completion is kept per
        // occurrence rather than on the repeating event.
        assertEquals(listOf(false, true, false), completed)
        // The occurrence carries the stored event's id.
        assertEquals(id, second.id)
    }

    @Test
    fun occurrencesFollowEachRepetitionRuleAndLimit() {
        // Builds a one-hour event with the given repetition and lists its 2024 occurrences as day
        // codes. A negative limit counts occurrences, exceptions included: every second day from 1
        // January gives 1, 3 and 5 January, and dropping 3 January leaves two. A positive limit is
        // an end time. The leap-day case shows that occurrences before the range still use up the
        // count: 2016 and 2020 fall outside 2024, so only 29 February 2024 is listed.
        fun occurrences(start: Long, interval: Int, rule: Int = 0, limit: Long = 0L, exceptions: List<String> = emptyList()) =
            days(RepeatingEvents.occurrences(Event(null, start, start + 3600, repeatInterval = interval, repeatRule = rule, repeatLimit = limit, repetitionExceptions = exceptions), ts(2024, 1, 1, 0), ts(2024, 12, 31)))
        // Daily every second day, three times, the second one left out.
        assertEquals(listOf("20240101", "20240105"), occurrences(ts(2024, 1, 1), 2 * 86400, limit = -3, exceptions = listOf("20240103")))
        // Weekly on Monday and Wednesday (1 + 4) until 10 January.
        assertEquals(listOf("20240101", "20240103", "20240108", "20240110"), occurrences(ts(2024, 1, 1), 604800, 5, ts(2024, 1, 10, 23)))
        // Monthly on the 31st: months without one are skipped.
        assertEquals(listOf("20240131", "20240331", "20240531"), occurrences(ts(2024, 1, 31), 2592001, 1, -5).take(3))
        // Monthly on the last day, and on the last Wednesday (31 January 2024 is one).
        assertEquals(listOf("20240131", "20240229", "20240331"), occurrences(ts(2024, 1, 31), 2592001, 3, -3))
        // The last Wednesdays of January, February and March 2024 fall on the 31st, 28th and 27th.
        assertEquals(listOf("20240131", "20240228", "20240327"), occurrences(ts(2024, 1, 31), 2592001, 2, -3))
        // Monthly on the second Tuesday (9 January 2024).
        assertEquals(listOf("20240109", "20240213", "20240312"), occurrences(ts(2024, 1, 9), 2592001, 4, -3))
        // Yearly on 29 February, three times: only leap years have one (2016, 2020, 2024).
        assertEquals(listOf("20240229"), occurrences(ts(2016, 2, 29), 31536000, 1, -3))
    }

    @Test
    fun typedSettingsReadTheKeysThatRawCodeAndOtherSettersWrite() {
        val config = AppHelper.getConfig(context)
        // Written straight into the shared preferences under raw keys, without going through the
        // typed setters.
        config.prefs.edit().putBoolean("show_week_numbers", true).putBoolean("description_show", false).apply()
        config.setReminderInterval(30)
        config.setDefaultView(4)
        // The value from setReminderInterval is read back as snoozeTime, and setDefaultView is
        // stored under "default_view"; the fallback 1 would only appear if nothing had been
        // written.
        assertEquals(listOf(true, false, 30, 4), listOf(config.showWeekNumbers, config.isShowDescription, config.snoozeTime, config.prefs.getInt("default_view", 1)))
    }
}
