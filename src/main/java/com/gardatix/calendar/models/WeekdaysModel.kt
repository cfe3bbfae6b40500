package com.gardatix.calendar.models

import android.widget.TextView

/** A weekday toggle of the repeat editor; bit is the weekday's repeat-rule bit (Monday 1 .. Sunday 64). */
data class WeekdaysModel(val view: TextView, val bit: Int, var isSelected: Boolean)
