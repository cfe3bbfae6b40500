package com.gardatix.calendar.models

/** A colour choice of the colour pickers. */
data class ColorsModel(val color: Int, val isSelected: Boolean)
