/*
 * Room stores the two list columns as JSON text, using one Gson per converter instance. Null or
 * empty text reads back as a new empty list, and any list is written as a JSON array.
 */
package app.events

import androidx.room.TypeConverter
import com.gardatix.calendar.models.Attendee
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The Room type converters of the events table: JSON text for the list columns. */
class EventConverters {
    private val gson = Gson()

    @TypeConverter
    fun parseRepetitionExceptions(value: String?): List<String> =
        if (value.isNullOrEmpty()) ArrayList() else gson.fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)

    @TypeConverter
    fun repetitionExceptionsToJson(list: List<String>): String = gson.toJson(list)

    /**
     * The anonymous TypeToken keeps the element type at runtime; with a raw List type, Gson would
     * return maps instead of Attendee objects.
     */
    @TypeConverter
    fun parseAttendees(value: String?): List<Attendee> =
        if (value.isNullOrEmpty()) ArrayList() else gson.fromJson(value, object : TypeToken<ArrayList<Attendee>>() {}.type)

    @TypeConverter
    fun attendeesToJson(list: List<Attendee>): String = gson.toJson(list)
}
