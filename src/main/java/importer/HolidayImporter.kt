/*
 * Parses iCalendar text into Event rows. importEvents reads and unfolds the lines, then collects
 * each VEVENT's properties and VALARM trigger minutes. toEvent converts them, using applyRule for
 * RRULE and parseDate for every date value. Each finished event is looked up by UID, then inserted
 * or counted as existing, and the counts pick the ImportResult.
 */
package importer

import android.content.Context
import app.prefs2.AppHelper
import com.gardatix.calendar.models.Event
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.io.File

/**
 * Reads the events of an .ics file (a file path, else a file in the app's assets such as a bundled
 * holiday calendar) into the app's database under one event type: each VEVENT's
 * start and end (a DATE value makes it all-day), summary, description, location, UID (kept as the
 * import id, so a second import adds nothing twice), RRULE (DAILY/WEEKLY/MONTHLY/YEARLY with
 * INTERVAL, COUNT or UNTIL, BYDAY for weeks), EXDATE and its first three alarms' minutes before
 * start (else the given reminders).
 */
class HolidayImporter(private val context: Context) {

    /**
     * A path naming a real file is read from storage, and any other path is opened as an asset; an
     * unreadable source returns IMPORT_FAIL before the database is touched.
     */
    fun importEvents(path: String, eventTypeId: Long, reminders: ArrayList<Int>): ImportResult {
        val lines = try {
            unfold(if (File(path).isFile) File(path).readLines() else context.assets.open(path).bufferedReader().readLines())
        } catch (e: Exception) {
            return ImportResult.IMPORT_FAIL
        }
        val dao = AppHelper.getEventDao(context)
        var added = 0
        var failed = 0
        var existing = 0
        // properties is null outside a VEVENT, so lines between events are ignored; alarms and
        // inAlarm route TRIGGER lines of nested VALARMs to the current event.
        var properties: MutableList<Pair<String, String>>? = null
        var alarms = ArrayList<Int>()
        var inAlarm = false
        for (line in lines) {
            when {
                line == "BEGIN:VEVENT" -> {
                    properties = ArrayList()
                    alarms = ArrayList()
                }
                line == "BEGIN:VALARM" -> inAlarm = true
                line == "END:VALARM" -> inAlarm = false
                line == "END:VEVENT" -> {
                    val props = properties ?: continue
                    properties = null
                    try {
                        val event = toEvent(props, alarms, eventTypeId, reminders)
                        // An event whose UID is already stored is counted, not inserted; an event
                        // without a UID skips this check and is inserted on every import.
                        if (event.importId.isNotEmpty() && dao.getEventByImportId(event.importId) != null) {
                            existing++
                        } else {
                            dao.insertEvent(event)
                            added++
                        }
                    } catch (e: Exception) {
                        // Any failure in conversion or insertion, such as a missing DTSTART,
                        // counts as failed, and the loop goes on with the next event.
                        failed++
                    }
                }
                properties != null -> {
                    val colon = line.indexOf(':')
                    if (colon > 0) {
                        val key = line.substring(0, colon)
                        val value = line.substring(colon + 1)
                        if (inAlarm) {
                            if (key.startsWith("TRIGGER")) minutesBefore(value)?.let { alarms.add(it) }
                        } else {
                            properties.add(key to value)
                        }
                    }
                }
            }
        }
        // The order of the checks matters: 0 added, 0 failed and 2 existing is NOTHING_NEW; 0
        // added with 1 failed, or an empty file, is FAIL; 3 added with 1 failed is PARTIAL.
        return when {
            added == 0 && failed == 0 && existing > 0 -> ImportResult.IMPORT_NOTHING_NEW
            added == 0 -> ImportResult.IMPORT_FAIL
            failed > 0 -> ImportResult.IMPORT_PARTIAL
            else -> ImportResult.IMPORT_OK
        }
    }

    /** Joins folded lines (a continuation starts with a space or tab). */
    private fun unfold(lines: List<String>): List<String> {
        val result = ArrayList<String>()
        for (line in lines) {
            // A folded line loses its one leading space or tab and joins the previous line; blank
            // lines are dropped.
            if ((line.startsWith(" ") || line.startsWith("\t")) && result.isNotEmpty()) {
                result[result.lastIndex] = result.last() + line.substring(1)
            } else if (line.isNotBlank()) {
                result.add(line.trimEnd())
            }
        }
        return result
    }

    private fun toEvent(props: List<Pair<String, String>>, alarms: List<Int>, eventTypeId: Long, reminders: ArrayList<Int>): Event {
        fun value(name: String) = props.firstOrNull { it.first == name || it.first.startsWith("$name;") }
        val startProp = value("DTSTART") ?: throw IllegalArgumentException("DTSTART")
        val allDay = isDate(startProp)
        val start = parseDate(startProp)
        val end = value("DTEND")?.let { parseDate(it) }
            ?: if (allDay) start.plusDays(1) else start
        // An all-day DTEND is the day after the last one.
        val lastDay = if (allDay) maxOf(start, end.minusDays(1)) else end
        // The file's alarms win over the given reminders; at most three are kept and -1 pads the
        // rest, so [15] fills the slots as 15, -1, -1.
        val slots = (if (alarms.isNotEmpty()) alarms else reminders).take(3) + listOf(-1, -1, -1)
        val event = Event(
            startTS = start.millis / 1000L,
            endTS = lastDay.millis / 1000L,
            title = text(value("SUMMARY")?.second),
            location = text(value("LOCATION")?.second),
            description = text(value("DESCRIPTION")?.second),
            reminder1Minutes = slots[0],
            reminder2Minutes = slots[1],
            reminder3Minutes = slots[2],
            importId = value("UID")?.second ?: "",
            flags = if (allDay) 1 else 0,
            eventType = eventTypeId,
            lastUpdated = System.currentTimeMillis(),
            source = "imported-ics"
        )
        value("RRULE")?.let { applyRule(event, it.second, start) }
        // One EXDATE line may list several comma-separated values; each is parsed with that line's
        // parameters (so its TZID applies) and stored as a yyyyMMdd day in the device zone.
        event.repetitionExceptions = props.filter { it.first.startsWith("EXDATE") }
            .flatMap { exdate -> exdate.second.split(",").map { parseDate(exdate.first to it).toString("yyyyMMdd") } }
        return event
    }

    private fun applyRule(event: Event, rule: String, start: DateTime) {
        // Each part splits at its first '=', and INTERVAL defaults to 1, so FREQ=WEEKLY;INTERVAL=2
        // gives 2 * WEEK = 1209600 seconds.
        val parts = rule.split(";").associate { it.substringBefore("=") to it.substringAfter("=") }
        val interval = parts["INTERVAL"]?.toIntOrNull() ?: 1
        when (parts["FREQ"]) {
            "DAILY" -> event.repeatInterval = interval * DAY
            "WEEKLY" -> {
                event.repeatInterval = interval * WEEK
                // takeLast(2) drops an ordinal prefix such as "1MO", and unknown codes are
                // filtered out; without BYDAY, the start's weekday is used (Joda Monday 1 → bit
                // 0).
                val days = parts["BYDAY"]?.split(",")?.map { WEEKDAYS.indexOf(it.takeLast(2)) }?.filter { it >= 0 }
                // Weekdays become bits from Monday upward, so BYDAY=MO,WE,FR gives 1 + 4 + 16 =
                // 21.
                event.repeatRule = (days ?: listOf(start.dayOfWeek - 1)).fold(0) { bits, day -> bits or (1 shl day) }
            }
            "MONTHLY" -> {
                event.repeatInterval = interval * MONTH
                event.repeatRule = 1
            }
            "YEARLY" -> {
                event.repeatInterval = interval * YEAR
                event.repeatRule = 1
            }
            else -> return
        }
        // An unknown FREQ has already returned, so limits are set only for known rules. COUNT is
        // stored negated (COUNT=5 → -5), and when UNTIL is also present it is read second and
        // wins.
        parts["COUNT"]?.toLongOrNull()?.let { event.repeatLimit = -it }
        parts["UNTIL"]?.let { event.repeatLimit = parseDate("UNTIL" to it).millis / 1000L }
    }

    /**
     * && binds tighter than ||: a DATE parameter without DATE-TIME, or any eight-character value,
     * marks an all-day start.
     */
    private fun isDate(prop: Pair<String, String>) = prop.first.contains("VALUE=DATE") && !prop.first.contains("VALUE=DATE-TIME") || prop.second.length == 8

    /** A DATE (local midnight), a UTC (…Z) or a local or TZID date-time. */
    private fun parseDate(prop: Pair<String, String>): DateTime {
        val value = prop.second.trim()
        if (value.length == 8) {
            return DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(value).withTimeAtStartOfDay()
        }
        // A trailing Z means UTC; otherwise the TZID parameter names the zone, and a missing or
        // unknown id falls back to the device zone.
        val zone = when {
            value.endsWith("Z") -> DateTimeZone.UTC
            else -> Regex("TZID=([^;:]+)").find(prop.first)?.groupValues?.get(1)
                ?.let { runCatching { DateTimeZone.forID(it) }.getOrNull() } ?: DateTimeZone.getDefault()
        }
        return DateTimeFormat.forPattern("yyyyMMdd'T'HHmmss").withZone(zone).parseDateTime(value.removeSuffix("Z"))
            .withZone(DateTimeZone.getDefault())
    }

    /** -PT15M, -P1D, -PT1H30M … as minutes before the start. */
    private fun minutesBefore(trigger: String): Int? {
        // Weeks, days, hours and minutes are optional groups, and seconds are matched but ignored;
        // "-PT1H30M" gives 90, "-P1D" gives 1440, and a non-duration trigger gives null, so it
        // adds no alarm.
        val match = Regex("^-?P(?:(\\d+)W)?(?:(\\d+)D)?(?:T(?:(\\d+)H)?(?:(\\d+)M)?(?:\\d+S)?)?$").find(trigger.trim()) ?: return null
        val (weeks, days, hours, minutes) = match.destructured
        return (weeks.toIntOrNull() ?: 0) * 10080 + (days.toIntOrNull() ?: 0) * 1440 + (hours.toIntOrNull() ?: 0) * 60 + (minutes.toIntOrNull() ?: 0)
    }

    private fun text(value: String?) = value?.replace("\\n", "\n")?.replace("\\N", "\n")?.replace("\\,", ",")?.replace("\\;", ";")?.replace("\\\\", "\\") ?: ""

    companion object {
        private const val DAY = 86400
        private const val WEEK = 604800
        private const val MONTH = 2592001
        private const val YEAR = 31536000
        private val WEEKDAYS = listOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")
    }
}
