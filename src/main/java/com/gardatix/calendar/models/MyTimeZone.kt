package com.gardatix.calendar.models

import java.io.Serializable

/** A time zone choice, handed back as the "time_zone" extra. */
data class MyTimeZone(val title: String, val zoneName: String) : Serializable
