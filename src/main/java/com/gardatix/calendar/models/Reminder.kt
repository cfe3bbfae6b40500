package com.gardatix.calendar.models

/** A reminder slot: minutes before the start (-1 is off) and its type (0 notification, 1 email). */
data class Reminder(val minutes: Int, val type: Int)
