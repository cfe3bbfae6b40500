/*
 * Turns a month or a year into what the calendar pages show, keeping the shown date and the last
 * loaded events in public fields. loadEvents and loadYear first set dateTime and then query a
 * window in seconds through the events helper. shownEvents filters and colours the result before a
 * CallbackDispatcher takes it. refresh builds the month grid from dateTime and can spread events
 * over the days they cover, while addEvent collects the marked days for the year page. Both
 * loaders overwrite dateTime, so a later refresh or addEvent uses the most recent load's date.
 */
package app.events

import android.content.Context
import android.util.SparseArray
import app.calendar.db.EventsListener
import app.calendar.flow.CallbackDispatcher
import app.calendar.util.AppHelper as Formatter
import app.prefs2.AppHelper
import com.gardatix.calendar.models.DayMonthly
import com.gardatix.calendar.models.Event
import org.joda.time.DateTime

/**
 * Builds what the calendar pages draw. For a month page (an EventsListener): the 42 days of the grid
 * holding dateTime's month, starting on the configured first day of the week, with each day's events.
 * For a year page: the days of each month that have events (loadYear, then CallbackDispatcher kind 4).
 */
class EventsLoader(@JvmField val listener: Any, @JvmField val context: Context) {
    /**
     * The month or year last asked for: loadEvents and loadYear set it before querying, and
     * refresh and addEvent read it later.
     */
    @JvmField
    var dateTime: DateTime = DateTime()
    /**
     * Not assigned within this class; while it is empty, refresh(true) yields days with no events.
     */
    @JvmField
    var events = ArrayList<Event>()

    /** Hands the grid of dateTime's month to the listener, with the last loaded events when withEvents. */
    fun refresh(withEvents: Boolean) {
        val monthStart = dateTime.withDayOfMonth(1).withTimeAtStartOfDay()
        // Steps back to the configured first weekday. Example: the 1st falls on day 3 with
        // firstDayOfWeek 1, so (3 - 1 + 7) % 7 = 2 and the grid starts two days earlier. The + 7
        // keeps the operand non-negative, because Kotlin's % keeps the sign of the left side.
        val gridStart = monthStart.minusDays((monthStart.dayOfWeek - AppHelper.getConfig(context).firstDayOfWeek + 7) % 7)
        val todayCode = Formatter.getTodayDayCode()
        val days = ArrayList<DayMonthly>(42)
        // Six rows of seven days always hold the month: at most six lead-in days plus 31 days fill
        // 37 of the 42 cells.
        for (i in 0 until 42) {
            val day = gridStart.plusDays(i)
            val code = Formatter.getDayCodeFromDateTime(day)
            days.add(DayMonthly(day.dayOfMonth, day.monthOfYear == monthStart.monthOfYear, code == todayCode, code, ArrayList()))
        }
        if (withEvents) {
            // The cells are indexed by day code, so each event day is one lookup; days outside the
            // grid find no cell and are skipped.
            val byCode = days.associateBy { it.code }
            for (event in events) {
                // The walk starts at the start of the event's first day, so an event that begins
                // mid-day still counts that whole day.
                var day = Formatter.getDateTimeFromTS(event.startTS).withTimeAtStartOfDay()
                val endCode = Formatter.getDayCodeFromTS(event.endTS)
                // An event ending exactly at midnight does not reach into that day.
                val lastCode = if (event.endTS > event.startTS && Formatter.getDateTimeFromTS(event.endTS) == Formatter.getDateTimeFromTS(event.endTS).withTimeAtStartOfDay()) {
                    // Example: 22:00 on the 5th to 00:00 on the 6th gives a lastCode of the 5th.
                    // The endTS > startTS test keeps a zero-length midnight event on its own day.
                    Formatter.getDayCodeFromDateTime(Formatter.getDateTimeFromTS(event.endTS).minusDays(1))
                } else endCode
                // The body runs before the stop test, so the start day always gets the event, even
                // when lastCode is earlier.
                while (true) {
                    val code = Formatter.getDayCodeFromDateTime(day)
                    byCode[code]?.dayEvents?.add(event)
                    // The stop compares day codes as strings, so it relies on codes sorting in
                    // date order.
                    if (code >= lastCode) break
                    day = day.plusDays(1)
                }
            }
        }
        (listener as EventsListener).onEventsChanged(context, Formatter.getDayCodeFromDateTime(monthStart), days, withEvents, dateTime)
    }

    /** Loads the events of the grid of targetDate's month (in the background), then refreshes with them. */
    fun loadEvents(targetDate: DateTime) {
        dateTime = targetDate
        val monthStart = targetDate.withDayOfMonth(1).withTimeAtStartOfDay()
        // The window runs from a week before the 1st to 42 days after it, which covers every cell,
        // since the grid starts at most six days early and ends 41 days after its start.
        // Timestamps are in seconds.
        val fromTS = monthStart.minusDays(7).millis / 1000L
        val toTS = monthStart.plusDays(42).millis / 1000L
        val helper = AppHelper.getEventsHelper(context)
        // CallbackDispatcher kind 2 keeps the events and refreshes with them.
        helper.getEvents(fromTS, toTS) { loaded ->
            CallbackDispatcher(2, this).invoke(shownEvents(loaded))
        }
    }

    /**
     * Leaves out the events of device calendars that are not ticked in the drawer (the app's own
     * event types always show); an event without its own colour takes its event type's colour.
     */
    private fun shownEvents(loaded: ArrayList<Event>): ArrayList<Event> {
        // Event types are looked up by id once per load, not once per event.
        val types = AppHelper.getEventsHelper(context).getEventTypes().associateBy { it.id }
        val selected = AppHelper.getConfig(context).selectedEventTypes
        return loaded.filterTo(ArrayList()) {
            val type = types[it.eventType]
            // Colour 0 counts as no own colour: the event takes its type's colour, or keeps 0 when
            // the type is unknown. This changes the Event objects in place, including those
            // filtered out below.
            if (it.color == 0) it.color = type?.color ?: 0
            // An event is kept when its type is unknown, the type has caldavCalendarId 0, or the
            // type id in decimal text is in the selected set.
            type == null || type.caldavCalendarId == 0 || selected.contains(it.eventType.toString())
        }
    }

    /** Marks the day of month of time under its month (1..12), once per day, for the year page. */
    fun addEvent(months: SparseArray<ArrayList<Any>>, time: DateTime, event: Event) {
        // Times outside the loaded year are ignored, so a span across years only marks the current
        // year.
        if (time.year != dateTime.year) return
        // Each month's list is created on first use under its 1..12 key.
        val list = months.get(time.monthOfYear) ?: ArrayList<Any>().also { months.put(time.monthOfYear, it) }
        // Days are boxed Ints and contains compares them by value, so a day is listed once however
        // many events fall on it.
        if (!list.contains(time.dayOfMonth)) list.add(time.dayOfMonth)
    }

    /** Loads the events of the year; CallbackDispatcher kind 4 hands the marked days to the year page. */
    fun loadYear(year: Int) {
        // DateTime() carries the current time of day; withTimeAtStartOfDay resets it to midnight
        // of 1 January.
        dateTime = DateTime().withDate(year, 1, 1).withTimeAtStartOfDay()
        // The end is one second before the next 1 January, so the window covers exactly that year
        // in seconds.
        val toTS = dateTime.plusYears(1).millis / 1000L - 1
        AppHelper.getEventsHelper(context).getEvents(dateTime.millis / 1000L, toTS) { loaded ->
            CallbackDispatcher(4, this).invoke(shownEvents(loaded))
        }
    }
}
