package com.gardatix.calendar.models

/** An account row of the calendar drop-down on the home screen (stored as JSON). */
data class CalendarDropDown(val id: Int, val accountName: String, var showCheckboxes: Boolean)
