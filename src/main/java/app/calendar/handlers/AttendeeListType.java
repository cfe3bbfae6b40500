/*
 * Gives Gson the full List<? extends Attendee> type for JSON conversion.
 */
package app.calendar.handlers;

import com.google.gson.reflect.TypeToken;

import com.gardatix.calendar.models.Attendee;

import java.util.List;

public final class AttendeeListType extends TypeToken<List<? extends Attendee>> {}
