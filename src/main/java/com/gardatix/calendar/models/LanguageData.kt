/*
 * Pairs a language's display name and code with an optional icon.
 */
package com.gardatix.calendar.models

import android.graphics.drawable.Drawable

data class LanguageData(var name:String,var languageCode:String, var icon: Drawable?)
