/*
 * Maps one Room row of event_types to a type that either belongs to the app or stands for a device
 * calendar. The calendar fields stay at their defaults for app types.
 */
package com.gardatix.calendar.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A row of event_types: a local type, or a device (CalDAV) calendar when caldavCalendarId != 0. */
@Entity(
    tableName = "event_types",
    indices = [Index(value = ["id"], unique = true), Index(value = ["caldav_calendar_id"])]
)
data class EventType(
    @PrimaryKey(autoGenerate = true) var id: Long?,
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "color") var color: Int,
    @ColumnInfo(name = "caldav_calendar_id") var caldavCalendarId: Int = 0,
    @ColumnInfo(name = "caldav_display_name") var caldavDisplayName: String = "",
    @ColumnInfo(name = "caldav_email") var caldavEmail: String = "",
    @ColumnInfo(name = "type") var type: Int = 0
) {
    fun getDisplayTitle(): String = if (caldavCalendarId == 0) title else "$caldavDisplayName ($caldavEmail)"
}
