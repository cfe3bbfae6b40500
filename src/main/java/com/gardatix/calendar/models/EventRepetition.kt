package com.gardatix.calendar.models

/** The repetition parsed from an RRULE. */
data class EventRepetition(val repeatInterval: Int, val repeatRule: Int, val repeatLimit: Long)
