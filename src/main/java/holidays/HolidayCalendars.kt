/*
 * Maps a displayed country name back to its string resource name and then to a calendar id;
 * getCalendarId is the same call.
 */
package holidays

import android.content.Context
import com.calendar.scheduleplanner.agendaplanner.R

/**
 * The public holiday calendar of a country shown on the holiday screens: its id is built from the
 * country's string resource name (so it does not change with the app language), e.g. "India" →
 * "en.india#holiday@group.v.calendar.google.com". An unknown title uses the title itself.
 */
object HolidayCalendars {
    @JvmStatic
    fun calendarIdFor(context: Context, countryTitle: String): String {
        // Reflection scans every Int field of R.string and loads each string in the current
        // language, so the first resource whose text equals the title supplies its field name.
        val entry = R.string::class.java.fields.firstOrNull {
            it.type == Int::class.javaPrimitiveType && context.getString(it.getInt(null)) == countryTitle
        }?.name ?: countryTitle
        return "en." + entry.lowercase().replace(' ', '_') + "#holiday@group.v.calendar.google.com"
    }

    @JvmStatic
    fun getCalendarId(context: Context, countryTitle: String) = calendarIdFor(context, countryTitle)
}
