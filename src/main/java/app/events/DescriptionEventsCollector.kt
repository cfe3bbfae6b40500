/*
 * Gathers a distinct list of strings derived from the start times of events of type 0 whose
 * description matches the given text, and delivers it once to onResult. collect runs a raw Room
 * query, maps every row to an Event by hand through the DAO's converters, and then converts each
 * start time through ca1.y. For a non-empty result, the callback is wrapped in ca1.K after the
 * last event. For no rows, it is invoked directly with the empty list.
 */
package app.events

import android.database.Cursor
import app.data.AppDatabase
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import app.calendar.db.EventDao
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.Event

// Collects the distinct values derived from the start time of every event with the given
// description and hands them to onResult.
class DescriptionEventsCollector(
    private val database: AppDatabase,
    private val description: String,
    private val onResult: (ArrayList<String>) -> Unit
) {

    /**
     * The query runs blocking on the caller's thread. assertNotSuspendingTransaction throws if
     * this is called inside a suspending Room transaction.
     */
    suspend fun collect() {
        // Keeps first-seen order; contains scans the list, so deduplication grows quadratically
        // with the number of events.
        val fList = ArrayList<String>()

        // Both casts, here and on converters, throw ClassCastException if the DAO exposes other
        // types.
        val eventDao = database.eventsDao as EventDao
        // The argument count 1 matches the single placeholder, and pooled query objects from
        // acquire must be released, which the finally block does.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE description = ? AND type = 0", 1)
        // SQLite bind indexes start at 1.
        query.bindString(1, description)
        (eventDao.database as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(eventDao.database as RoomDatabase, query, false, null)
        // The finally block closes the cursor and releases the query even when
        // getColumnIndexOrThrow fails on a missing column.
        val events = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val startTsIndex = getColumnIndexOrThrow(cursor, "start_ts")
            val endTsIndex = getColumnIndexOrThrow(cursor, "end_ts")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val locationIndex = getColumnIndexOrThrow(cursor, "location")
            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
            val reminder1MinutesIndex = getColumnIndexOrThrow(cursor, "reminder_1_minutes")
            val reminder2MinutesIndex = getColumnIndexOrThrow(cursor, "reminder_2_minutes")
            val reminder3MinutesIndex = getColumnIndexOrThrow(cursor, "reminder_3_minutes")
            val reminder1TypeIndex = getColumnIndexOrThrow(cursor, "reminder_1_type")
            val reminder2TypeIndex = getColumnIndexOrThrow(cursor, "reminder_2_type")
            val reminder3TypeIndex = getColumnIndexOrThrow(cursor, "reminder_3_type")
            val repeatIntervalIndex = getColumnIndexOrThrow(cursor, "repeat_interval")
            val repeatRuleIndex = getColumnIndexOrThrow(cursor, "repeat_rule")
            val repeatLimitIndex = getColumnIndexOrThrow(cursor, "repeat_limit")
            val repetitionExceptionsIndex = getColumnIndexOrThrow(cursor, "repetition_exceptions")
            val attendeesIndex = getColumnIndexOrThrow(cursor, "attendees")
            val importIdIndex = getColumnIndexOrThrow(cursor, "import_id")
            val timeZoneIndex = getColumnIndexOrThrow(cursor, "time_zone")
            val flagsIndex = getColumnIndexOrThrow(cursor, "flags")
            val eventTypeIndex = getColumnIndexOrThrow(cursor, "event_type")
            val parentIdIndex = getColumnIndexOrThrow(cursor, "parent_id")
            val lastUpdatedIndex = getColumnIndexOrThrow(cursor, "last_updated")
            val sourceIndex = getColumnIndexOrThrow(cursor, "source")
            val availabilityIndex = getColumnIndexOrThrow(cursor, "availability")
            val colorIndex = getColumnIndexOrThrow(cursor, "color")
            val typeIndex = getColumnIndexOrThrow(cursor, "type")
            // Presizing to cursor.count avoids regrowth while rows are added.
            val list = ArrayList<Event>(cursor.count)
            while (cursor.moveToNext()) {
                // Only id is read as nullable; every other column is read with a primitive or
                // string getter.
                val id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
                val startTs = cursor.getLong(startTsIndex)
                val endTs = cursor.getLong(endTsIndex)
                val title = cursor.getString(titleIndex)
                val location = cursor.getString(locationIndex)
                val eventDescription = cursor.getString(descriptionIndex)
                val reminder1Minutes = cursor.getInt(reminder1MinutesIndex)
                val reminder2Minutes = cursor.getInt(reminder2MinutesIndex)
                val reminder3Minutes = cursor.getInt(reminder3MinutesIndex)
                val reminder1Type = cursor.getInt(reminder1TypeIndex)
                val reminder2Type = cursor.getInt(reminder2TypeIndex)
                val reminder3Type = cursor.getInt(reminder3TypeIndex)
                val repeatInterval = cursor.getInt(repeatIntervalIndex)
                val repeatRule = cursor.getInt(repeatRuleIndex)
                val repeatLimit = cursor.getLong(repeatLimitIndex)
                val repetitionExceptionsJson = cursor.getString(repetitionExceptionsIndex)
                // The repetition exceptions and attendees columns hold text that the converters
                // parse into objects for each row.
                val repetitionExceptions =
                    (eventDao.converters as EventConverters).parseRepetitionExceptions(repetitionExceptionsJson)
                val attendeesJson = cursor.getString(attendeesIndex)
                val attendees = (eventDao.converters as EventConverters).parseAttendees(attendeesJson)
                val importId = cursor.getString(importIdIndex)
                val timeZone = cursor.getString(timeZoneIndex)
                val flags = cursor.getInt(flagsIndex)
                val eventType = cursor.getLong(eventTypeIndex)
                val parentId = cursor.getLong(parentIdIndex)
                val lastUpdated = cursor.getLong(lastUpdatedIndex)
                val source = cursor.getString(sourceIndex)
                val availability = cursor.getInt(availabilityIndex)
                val color = cursor.getInt(colorIndex)
                val type = cursor.getInt(typeIndex)
                list.add(
                    Event(
                        id, startTs, endTs, title, location, eventDescription,
                        reminder1Minutes, reminder2Minutes, reminder3Minutes,
                        reminder1Type, reminder2Type, reminder3Type,
                        repeatInterval, repeatRule, repeatLimit,
                        repetitionExceptions, attendees, importId, timeZone, flags,
                        eventType, parentId, lastUpdated, source, availability, color, type
                    )
                )
            }
            // The list is the value of the try expression and becomes events after the cursor is
            // closed.
            list
        } finally {
            cursor.close()
            query.release()
        }

        // For each event, startTS is multiplied by 1000 (e.g. 1700000000 becomes 1700000000000),
        // passed to ca1.y, and the result is kept only if that string has not been seen yet.
        events.forEachIndexed { index, event ->
            val data = ca1.y(event.startTS * 1000).toString()
            if (!fList.contains(data)) {
                fList.add(data)
            }
            // The lastIndex check means the callback is scheduled once, only after every event has
            // been added to fList.
            if (index == events.lastIndex) {
                ca1.K {
                    onResult(fList)
                }
            }
        }

        // With no rows the loop never runs, so this direct call is the only delivery, and it is
        // not wrapped in ca1.K.
        if (events.isEmpty()) {
            onResult.invoke(fList)
        }
    }
}
