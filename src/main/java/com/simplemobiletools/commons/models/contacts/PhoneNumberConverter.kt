package com.simplemobiletools.commons.models.contacts

import androidx.annotation.Keep

// @Keep stops the short property names from being renamed
@Keep
data class PhoneNumberConverter(
    var a: String,
    var b: Int,
    var c: String,
    var d: String,
    var e: Boolean = false,
)
