/*
 * Holds one provider calendar's identity, colour and access level, with a write check and a
 * combined title built from them.
 */
package com.gardatix.calendar.models

/** A calendar of the device's calendar provider. */
data class CalDAVCalendar(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
    val ownerName: String,
    var color: Int,
    val accessLevel: Int
) {
    /** Contributor access (500) or more. */
    fun canWrite(): Boolean = accessLevel >= 500

    /**
     * For displayName "Work" and accountName "Home", this gives "Work (Home)".
     */
    val fullTitle: String get() = "$displayName ($accountName)"
}
