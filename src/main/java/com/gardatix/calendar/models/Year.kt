package com.gardatix.calendar.models

/** A year chip of the holiday year picker. */
data class Year(val year: String, var isSelected: Boolean? = false)
