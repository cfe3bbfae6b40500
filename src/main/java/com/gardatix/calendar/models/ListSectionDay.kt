/*
 * title returns value unchanged, so both names give the same header text.
 */
package com.gardatix.calendar.models

/** A day header of the agenda list; value is its title. */
data class ListSectionDay(
    val value: String,
    val code: String,
    val isToday: Boolean,
    val isPastSection: Boolean,
    var isAnimated: Boolean = false
) : ListItem() {
    val title: String get() = value
}
