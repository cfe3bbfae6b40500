/*
 * Describes a country entry with its icon, ICS string and import flag.
 */
package com.gardatix.calendar.models

data class HolidayModel(
    val id: Int,
    val countryImage: Int = 0,
    val countryName: String,
    val countryIcs: String,
    var isImported: Boolean = false
)
