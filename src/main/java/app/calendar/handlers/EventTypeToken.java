/*
 * Keeps the Event type at runtime so Gson can parse JSON into an Event.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.Event;

public final class EventTypeToken extends com.google.gson.reflect.TypeToken<Event> {
    }
