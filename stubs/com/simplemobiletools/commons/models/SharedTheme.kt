// Stand-in for Simple-Mobile-Tools commons' SharedTheme (JitPack library, not served): the colours a Simple launcher shares with its apps.
package com.simplemobiletools.commons.models

data class SharedTheme(
    val textColor: Int,
    val backgroundColor: Int,
    val primaryColor: Int,
    val appIconColor: Int,
    val lastUpdatedTS: Int,
    val accentColor: Int,
)
