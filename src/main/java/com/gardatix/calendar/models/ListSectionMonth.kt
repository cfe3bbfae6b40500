package com.gardatix.calendar.models

/** A month header of the agenda list. */
data class ListSectionMonth(val title: String, var isAnimated: Boolean = false) : ListItem()
