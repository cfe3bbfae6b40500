/*
 * Keeps the full generic type, a List of Attendee subtypes, at runtime so Gson can parse JSON into
 * it.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.Attendee;

import java.util.List;

public final class AttendeeListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Attendee>> {
    }
