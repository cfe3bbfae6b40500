/*
 * Captures List<? extends Attendee> as a Gson TypeToken, keeping the element type at runtime.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.Attendee;

import java.util.List;

public final class AttendeeListType2 extends com.google.gson.reflect.TypeToken<List<? extends Attendee>> {
}
