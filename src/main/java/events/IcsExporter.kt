/*
 * exportEvents writes the calendar wrapper straight to a buffered writer over the stream. It
 * builds each event in a local list first, so an event that throws while its lines are being built
 * is skipped whole instead of left half written. Failures are counted and turned into one
 * ExportResult, which is passed to callback after the writer has closed. escape replaces
 * backslashes first, so the backslashes it adds for the other characters are not doubled.
 */
package events

import android.content.Context
import app.calendar.util.AppHelper as Formatter
import app.status.AppUtils
import com.gardatix.calendar.models.Event
import java.io.OutputStream

/** Writes events and tasks as an iCalendar (.ics) file: a VEVENT or VTODO each, with their reminders as VALARMs. */
class IcsExporter(val context: Context) {

    fun exportEvents(outputStream: OutputStream, events: List<Event>, callback: (ExportResult) -> Any?) {
        var failed = 0
        // use closes the writer, and with it outputStream, even when a write throws.
        outputStream.bufferedWriter().use { out ->
            fun line(text: String) = out.write(text + "\r\n")
            line("BEGIN:VCALENDAR")
            line("PRODID:-//" + context.packageName + "//EN")
            line("VERSION:2.0")
            for (event in events) {
                try {
                    val lines = ArrayList<String>()
                    // This local line shadows the outer one, so lines inside the loop go to the
                    // list, not to the stream.
                    fun line(text: String) = lines.add(text)
                    val component = if (event.isTask) "VTODO" else "VEVENT"
                    line("BEGIN:$component")
                    line("SUMMARY:" + escape(event.title))
                    if (event.description.isNotEmpty()) line("DESCRIPTION:" + escape(event.description))
                    if (event.location.isNotEmpty()) line("LOCATION:" + escape(event.location))
                    // Without an import id, the UID is built from the package name and row id, as
                    // in "<package>-17".
                    line("UID:" + event.importId.ifEmpty { context.packageName + "-" + event.id })
                    line("DTSTAMP:" + Formatter.formatIcsTimestamp(System.currentTimeMillis()))
                    line("LAST-MODIFIED:" + Formatter.formatIcsTimestamp(event.lastUpdated))
                    if (event.getIsAllDay()) {
                        line("DTSTART;VALUE=DATE:" + Formatter.getDayCodeFromTS(event.startTS))
                        // A DATE-valued DTEND is exclusive, so one day is added: an all-day event
                        // ending on the 5th writes the 6th.
                        line("DTEND;VALUE=DATE:" + Formatter.toDayCode(Formatter.toDateTime(event.endTS).plusDays(1)))
                    } else {
                        // startTS and endTS are in seconds and are multiplied by 1000 here, while
                        // lastUpdated is passed as it is.
                        line("DTSTART:" + Formatter.formatIcsTimestamp(event.startTS * 1000L))
                        line("DTEND:" + Formatter.formatIcsTimestamp(event.endTS * 1000L))
                    }
                    if (event.repeatInterval != 0) line("RRULE:" + AppUtils.buildRecurrenceRule(event))
                    event.repetitionExceptions.forEach { line("EXDATE;VALUE=DATE:$it") }
                    if (event.isTaskCompleted) line("STATUS:COMPLETED")
                    for (reminder in event.getReminders()) {
                        line("BEGIN:VALARM")
                        line("ACTION:" + if (reminder.type == 1) "EMAIL" else "DISPLAY")
                        // Each reminder becomes a negative offset from the start: 30 minutes gives
                        // TRIGGER:-PT30M.
                        line("TRIGGER:-PT" + reminder.minutes + "M")
                        line("END:VALARM")
                    }
                    line("END:$component")
                    lines.forEach { out.write(it + "\r\n") }
                } catch (e: Exception) {
                    failed++
                }
            }
            line("END:VCALENDAR")
        }
        // Runs after use has closed the stream.
        callback(
            when {
                // failed == 0 is checked first, so an empty list reports EXPORT_OK rather than
                // EXPORT_FAIL.
                failed == 0 -> ExportResult.EXPORT_OK
                failed == events.size -> ExportResult.EXPORT_FAIL
                else -> ExportResult.EXPORT_PARTIAL
            }
        )
    }

    /** iCalendar text: backslashes, line breaks, commas and semicolons escaped. */
    private fun escape(text: String) =
        text.replace("\\", "\\\\").replace("\n", "\\n").replace(",", "\\,").replace(";", "\\;")
}
