/*
 * Flattens an event into display values for list rows. getDay and getDayTitle read the start,
 * given in seconds, in the default time zone.
 */
package com.gardatix.calendar.models

import org.joda.time.DateTime

/** An event row of the agenda and task lists. */
data class ListEvent(
    val id: Long,
    val startTS: Long,
    val endTS: Long,
    val title: String,
    val description: String,
    val isAllDay: Boolean,
    val color: Int,
    val location: String,
    val isPastEvent: Boolean,
    val isRepeatable: Boolean,
    val isTask: Boolean,
    val isTaskCompleted: Boolean,
    val isAttendeeInviteDeclined: Boolean,
    val eventType: Long = 0L,
    val source: String = "",
    var isAnimated: Boolean = false
) : ListItem() {
    fun getDay(): Int = DateTime(startTS * 1000L).dayOfMonth

    /**
     * "EEE" gives the short weekday name in the default locale, such as "Mon".
     */
    fun getDayTitle(): String = DateTime(startTS * 1000L).toString("EEE")
}
