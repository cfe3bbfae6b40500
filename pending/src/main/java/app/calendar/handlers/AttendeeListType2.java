package app.calendar.handlers;

import com.gardatix.calendar.models.Attendee;

import java.util.List;

/**
 * This subclass fixes the generic parameter to List<? extends Attendee> and adds no members.
 */
public final class AttendeeListType2 extends ob.a_2<List<? extends Attendee>> {
}
