/*
 * Stateless helpers for reading an event's id, making a fresh import id and writing an int
 * preference.
 */
package app.mappers

import android.content.SharedPreferences
import com.gardatix.calendar.models.Event
import java.util.UUID

/**
 * Small event and preference helpers shared by the screens.
 */
object EventMapper {
    /** The id of a stored event. */
    @JvmStatic
    fun eventId(event: Event): Long = event.id!!

    /** A new id that marks an event as made in this app. */
    @JvmStatic
    fun generateImportId() = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis()

    @JvmStatic
    fun putInt(prefs: SharedPreferences, key: String, value: Int) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the caller never waits on storage.
        prefs.edit().putInt(key, value).apply()
    }
}
