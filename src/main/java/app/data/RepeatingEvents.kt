/*
 * Expands one repeating event into dated copies inside a time window. occurrences walks the lazy,
 * endless sequence that starts builds, and stops at the window end, the last allowed start or the
 * count limit, so nothing past the first break is computed. starts steps by years, months, chosen
 * weekdays or days, and inMonth turns each month into the day the rule picks.
 */
package app.data

import com.gardatix.calendar.models.Event
import org.joda.time.DateTime

/**
 * The occurrences of a repeating event. The interval is in seconds: a multiple of a day (86400),
 * a week (604800, with the weekdays of repeatRule: Monday 1 .. Sunday 64), a month (2592001) or a
 * year (31536000). Monthly and yearly rules: 1 the same day, 2 the same weekday with the last one
 * kept last, 3 the last day of the month, 4 the same nth weekday. repeatLimit: 0 forever, > 0 the
 * last start (seconds), < 0 minus the count. Days in repetitionExceptions (yyyyMMdd) are left out.
 */
object RepeatingEvents {
    private const val DAY = 86400
    private const val WEEK = 604800
    private const val MONTH = 2592001
    private const val YEAR = 31536000

    fun occurrences(event: Event, fromTS: Long, toTS: Long): List<Event> {
        val result = ArrayList<Event>()
        val duration = event.endTS - event.startTS
        val start = DateTime(event.startTS * 1000L)
        var count = 0
        for (occurrence in starts(event, start)) {
            val ts = occurrence.millis / 1000L
            if (ts > toTS || event.repeatLimit > 0 && ts > event.repeatLimit) break
            // The count includes starts that are later dropped as exceptions or as too early. With
            // repeatLimit -3, the first three starts pass and the fourth breaks.
            if (event.repeatLimit < 0 && count++ >= -event.repeatLimit) break
            // A copy that starts before fromTS but ends at or after it is still kept.
            if (ts + duration >= fromTS && occurrence.toString("yyyyMMdd") !in event.repetitionExceptions) {
                result.add(event.copy(startTS = ts, endTS = ts + duration))
            }
        }
        return result
    }

    private fun starts(event: Event, start: DateTime): Sequence<DateTime> {
        val interval = event.repeatInterval
        val rule = event.repeatRule
        return when {
            // Each period is counted from start, not from the one before it. Joda's clamping of
            // Jan 31 to Feb 29 therefore doesn't carry into later months, and inMonth drops a
            // month that has no such day.
            interval % YEAR == 0 -> periods(start) { start.plusYears(it * (interval / YEAR)) }.mapNotNull { inMonth(start, it, rule) }
            interval % MONTH == 0 -> periods(start) { start.plusMonths(it * (interval / MONTH)) }.mapNotNull { inMonth(start, it, rule) }
            // Weekday bits are required here. With rule 0, no week would yield a day and the loop
            // in occurrences would never end, so such rules step by whole weeks in the day branch.
            interval % WEEK == 0 && rule != 0 -> {
                val weekStart = start.minusDays(start.dayOfWeek - 1)
                periods(start) { weekStart.plusWeeks(it * (interval / WEEK)) }.flatMap { week ->
                    (0..6).asSequence().filter { rule and (1 shl it) != 0 }.map { week.plusDays(it) }
                }.filter { !it.isBefore(start) }
            }
            else -> periods(start) { start.plusDays(it * (interval / DAY)) }
        }
    }

    private fun periods(start: DateTime, nth: (Int) -> DateTime) = generateSequence(0) { it + 1 }.map(nth)

    /** The day of the period's month that the rule picks, at the start's time of day; null when the month has none. */
    private fun inMonth(start: DateTime, period: DateTime, rule: Int): DateTime? {
        val month = period.withDayOfMonth(1)
        val lastDay = month.dayOfMonth().maximumValue
        val startIsLastWeekday = start.plusWeeks(1).monthOfYear != start.monthOfYear
        return when {
            rule == 3 -> month.withDayOfMonth(lastDay)
            rule == 2 && startIsLastWeekday -> {
                var day = month.withDayOfMonth(lastDay)
                while (day.dayOfWeek != start.dayOfWeek) day = day.minusDays(1)
                day
            }
            rule == 2 || rule == 4 -> {
                var day = month
                while (day.dayOfWeek != start.dayOfWeek) day = day.plusDays(1)
                // Rule 4 from Monday 29 Jan 2024 asks for the fifth Monday, since (29-1)/7 = 4.
                // February's first Monday plus four weeks is 4 Mar, so February gets no
                // occurrence. Rule 2 takes the last-Monday branch instead.
                day.plusWeeks((start.dayOfMonth - 1) / 7).takeIf { it.monthOfYear == month.monthOfYear }
            }
            else -> if (start.dayOfMonth <= lastDay) month.withDayOfMonth(start.dayOfMonth) else null
        }
    }
}
