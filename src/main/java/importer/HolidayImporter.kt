package importer

import android.content.Context
import app.prefs2.AppHelper
import com.gardatix.calendar.models.Event
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Imports a bundled holiday calendar (an .ics file in the app's assets) as all-day events of one
 * event type. Events already imported (same UID) are skipped.
 */
class HolidayImporter(private val context: Context) {

    fun importEvents(fileName: String, eventTypeId: Long, reminders: ArrayList<Int>): ImportResult {
        val lines = try {
            context.assets.open(fileName).bufferedReader().readLines()
        } catch (e: Exception) {
            return ImportResult.IMPORT_FAIL
        }
        val dao = AppHelper.getEventDao(context)
        var added = 0
        var failed = 0
        var skipped = 0
        var fields = HashMap<String, String>()
        for (raw in lines) {
            val line = raw.trim()
            when {
                line == "BEGIN:VEVENT" -> fields = HashMap()
                line == "END:VEVENT" -> {
                    try {
                        val uid = fields["UID"] ?: ""
                        if (uid.isNotEmpty() && dao.getEventIdByImportId(uid) != null) {
                            skipped++
                        } else {
                            val start = parseDay(fields["DTSTART"]!!)
                            val end = fields["DTEND"]?.let { parseDay(it) - 1 } ?: start
                            val event = Event(
                                null, start, maxOf(start, end), fields["SUMMARY"] ?: "", "", fields["DESCRIPTION"] ?: "",
                                reminders.getOrElse(0) { -1 }, reminders.getOrElse(1) { -1 }, reminders.getOrElse(2) { -1 }
                            )
                            event.importId = uid
                            event.flags = 1
                            event.eventType = eventTypeId
                            event.source = "imported-ics"
                            event.lastUpdated = System.currentTimeMillis()
                            dao.insertEvent(event)
                            added++
                        }
                    } catch (e: Exception) {
                        failed++
                    }
                }
                ':' in line -> fields[line.substringBefore(':').substringBefore(';')] = line.substringAfter(':')
            }
        }
        return when {
            added == 0 && failed == 0 && skipped > 0 -> ImportResult.IMPORT_NOTHING_NEW
            added == 0 -> ImportResult.IMPORT_FAIL
            failed > 0 -> ImportResult.IMPORT_PARTIAL
            else -> ImportResult.IMPORT_OK
        }
    }

    /** A DATE value (yyyyMMdd) as the day's local start in seconds, as the fetched holidays are stored. */
    private fun parseDay(value: String): Long =
        DateTimeFormat.forPattern("yyyyMMdd").withZone(DateTimeZone.getDefault()).parseMillis(value.take(8)) / 1000L
}
