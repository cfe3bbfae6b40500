package com.gardatix.calendar.models

/** A country of the holiday screens, with its flag drawable. */
data class Country(val countryName: String, val image: Int?)
