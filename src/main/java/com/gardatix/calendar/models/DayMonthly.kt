package com.gardatix.calendar.models

/** A cell of the month grid: its day number, day code and the events of that day. */
data class DayMonthly(
    val value: Int,
    val isThisMonth: Boolean,
    val isToday: Boolean,
    val code: String,
    var dayEvents: ArrayList<Event>
)
