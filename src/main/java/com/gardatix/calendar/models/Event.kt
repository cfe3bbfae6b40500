/*
 * Keeps a calendar entry as flat columns and derives the values other code reads from them. States
 * come from bit tests on flags, the three minute and type column pairs are regrouped into Reminder
 * objects, and the device calendar id is parsed out of source. Only isPastEvent writes back, and
 * it sets or clears its own bit without touching the others.
 */
package com.gardatix.calendar.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A row of the events table: an event (type 0) or a task (type 1). Times are in seconds.
 * Flag bits: 1 all-day, 2 in the past, 8 task completed.
 */
@Entity(tableName = "events", indices = [Index(value = ["id"], unique = true)])
data class Event(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "start_ts") var startTS: Long = 0L,
    @ColumnInfo(name = "end_ts") var endTS: Long = 0L,
    @ColumnInfo(name = "title") var title: String = "",
    @ColumnInfo(name = "location") var location: String = "",
    @ColumnInfo(name = "description") var description: String = "",
    @ColumnInfo(name = "reminder_1_minutes") var reminder1Minutes: Int = -1,
    @ColumnInfo(name = "reminder_2_minutes") var reminder2Minutes: Int = -1,
    @ColumnInfo(name = "reminder_3_minutes") var reminder3Minutes: Int = -1,
    @ColumnInfo(name = "reminder_1_type") var reminder1Type: Int = 0,
    @ColumnInfo(name = "reminder_2_type") var reminder2Type: Int = 0,
    @ColumnInfo(name = "reminder_3_type") var reminder3Type: Int = 0,
    @ColumnInfo(name = "repeat_interval") var repeatInterval: Int = 0,
    @ColumnInfo(name = "repeat_rule") var repeatRule: Int = 0,
    @ColumnInfo(name = "repeat_limit") var repeatLimit: Long = 0L,
    @ColumnInfo(name = "repetition_exceptions") var repetitionExceptions: List<String> = emptyList(),
    @ColumnInfo(name = "attendees") var attendees: List<Attendee> = emptyList(),
    @ColumnInfo(name = "import_id") var importId: String = "",
    @ColumnInfo(name = "time_zone") var timeZone: String = "",
    @ColumnInfo(name = "flags") var flags: Int = 0,
    @ColumnInfo(name = "event_type") var eventType: Long = 0L,
    @ColumnInfo(name = "parent_id") var parentId: Long = 0L,
    @ColumnInfo(name = "last_updated") var lastUpdated: Long = 0L,
    @ColumnInfo(name = "source") var source: String = "",
    @ColumnInfo(name = "availability") var availability: Int = 0,
    @ColumnInfo(name = "color") var color: Int = 0,
    @ColumnInfo(name = "type") var type: Int = 0
) : Serializable {

    // Any type other than 1 counts as an event.
    val isTask: Boolean get() = type == 1

    // A completion bit on a non-task is ignored; for example, type 0 with flags 8 is not
    // completed.
    val isTaskCompleted: Boolean get() = isTask && flags and 8 != 0

    fun getIsAllDay(): Boolean = flags and 1 != 0

    val isAllDay: Boolean get() = getIsAllDay()

    var isPastEvent: Boolean
        get() = flags and 2 != 0
        set(value) {
            // Example: flags 9 with value true gives 11; with value false, 11 and not 2 gives 9
            // again.
            flags = if (value) flags or 2 else flags and 2.inv()
        }

    // Only an attendee marked isMe counts; a declined status on anyone else leaves this false.
    val isAttendeeInviteDeclined: Boolean get() = attendees.any { it.isMe && it.status == 2 }

    /** The reminder slots that are set (minutes != -1), in slot order. */
    fun getReminders(): List<Reminder> = listOf(
        Reminder(reminder1Minutes, reminder1Type),
        Reminder(reminder2Minutes, reminder2Type),
        Reminder(reminder3Minutes, reminder3Type)
    ).filter { it.minutes != -1 }

    // The JvmName keeps this getter from clashing with getReminders on the JVM.
    val reminders: List<Reminder> @JvmName("reminderList") get() = getReminders()

    /** The device calendar id of a synced event, whose source is "Caldav-<id>"; 0 otherwise. */
    val calDAVCalendarId: Int get() = if (source.startsWith("Caldav-")) source.substringAfter("-").toIntOrNull() ?: 0 else 0

    /** The start that reminders count from: local midnight of the day for all-day events. */
    fun getEventStartTS(): Long =
        if (getIsAllDay()) org.joda.time.DateTime(startTS * 1000L).withTimeAtStartOfDay().millis / 1000L else startTS

    // Both completed tasks and declined invitations are drawn struck through.
    fun shouldStrikeThrough(): Boolean = isTaskCompleted || isAttendeeInviteDeclined

    // An empty timeZone falls back to the default zone id at the time of the call.
    val timeZoneString: String get() = timeZone.ifEmpty { org.joda.time.DateTimeZone.getDefault().id }
}
