/*
 * Sets the alpha byte to opaque and keeps the RGB bits, so 0x00336699 becomes 0xFF336699.
 */
package app.events

/** A colour from the device calendars (CalendarContract.Colors) as the app draws it: fully opaque. */
object ColorMapper {
    @JvmStatic
    fun toDisplayColor(color: Int): Int = color or 0xFF000000.toInt()
}
