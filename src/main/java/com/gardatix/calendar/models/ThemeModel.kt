package com.gardatix.calendar.models

/** A theme choice of the theme screen. */
data class ThemeModel(val themeImage: Int, val themeTitle: String, var isSelected: Boolean)
