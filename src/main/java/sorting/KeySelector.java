/*
 * A Comparator that casts both arguments to Event; the result for the negated all-day flags
 * decides, and start times are used only when that result is 0.
 */
package sorting;

import com.gardatix.calendar.models.Event;
import com.google.android.gms.internal.ads.bc1;

import java.util.Comparator;

/**
 * The first key of the day and week lists' event order: all-day events first, then by start
 * (kinds 22 and 23, the week view and the day list, order alike).
 */
public final class KeySelector implements Comparator<Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Arguments that are not Events throw ClassCastException.
        Event a = (Event) first;
        Event b = (Event) second;
        int allDay = bc1.c(!a.getIsAllDay(), !b.getIsAllDay());
        return allDay != 0 ? allDay : bc1.c(a.getStartTS(), b.getStartTS());
    }
}
