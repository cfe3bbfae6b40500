package com.gardatix.calendar.models

/** One attendee of an event, stored in the events table as a JSON list. Status 2 is declined. */
data class Attendee(
    val name: String = "",
    val email: String = "",
    val status: Int = 0,
    val isMe: Boolean = false
)
