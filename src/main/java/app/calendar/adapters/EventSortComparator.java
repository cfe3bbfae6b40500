/*
 * Comparator for Event objects that first asks the wrapped comparator and breaks ties by a second
 * key chosen from mode. Modes 0 and 2 pass end times to bc1.c, and an all-day event's end is taken
 * as the end-of-day seconds of the day containing its endTS. Modes 4 and 6 pass the raw endTS.
 * Modes 1, 3 and 5, and any other value, pass the titles.
 */
package app.calendar.adapters;

import com.google.android.gms.internal.ads.bc1;
import com.gardatix.calendar.models.Event;

import java.util.Comparator;


public final class EventSortComparator implements Comparator {
    /**
     * Fixed at construction; it picks the tie-break key and never changes the primary order.
     */
    public final int mode;
    public final Comparator comparator;

    public EventSortComparator(Comparator comparator, int mode) {
        this.mode = mode;
        this.comparator = comparator;
    }

    /**
     * Every branch returns a non-zero result from the wrapped comparator unchanged, so the
     * tie-break only reorders events that comparator treats as equal.
     */
    private final int compare(Event event, Event event2) {
        int mode = this.mode;
        Comparator comparator = this.comparator;
        switch (mode) {
            case 0:
                int compare = comparator.compare(event, event2);
                if (compare == 0) {
                    // all-day events are ordered by the end of their last day
                    Long firstEnd = event.getIsAllDay() ? Long.valueOf(app.calendar.util.AppHelper.getEndOfDaySeconds(app.calendar.util.AppHelper.toDayCodeFromSeconds(event.getEndTS()))) : Long.valueOf(event.getEndTS());
                    Long secondEnd = event2.getIsAllDay() ? Long.valueOf(app.calendar.util.AppHelper.getEndOfDaySeconds(app.calendar.util.AppHelper.toDayCodeFromSeconds(event2.getEndTS()))) : Long.valueOf(event2.getEndTS());
                    return bc1.c(firstEnd, secondEnd);
                }
                return compare;
            case 1:
                int compare2 = comparator.compare(event, event2);
                return compare2 == 0 ? bc1.c(event.getTitle(), event2.getTitle()) : compare2;
            case 2:
                int compare3 = comparator.compare(event, event2);
                if (compare3 == 0) {
                    Long firstEnd2 = event.getIsAllDay() ? Long.valueOf(app.calendar.util.AppHelper.getEndOfDaySeconds(app.calendar.util.AppHelper.toDayCodeFromSeconds(event.getEndTS()))) : Long.valueOf(event.getEndTS());
                    Long secondEnd2 = event2.getIsAllDay() ? Long.valueOf(app.calendar.util.AppHelper.getEndOfDaySeconds(app.calendar.util.AppHelper.toDayCodeFromSeconds(event2.getEndTS()))) : Long.valueOf(event2.getEndTS());
                    return bc1.c(firstEnd2, secondEnd2);
                }
                return compare3;
            case 3:
                int compare4 = comparator.compare(event, event2);
                return compare4 == 0 ? bc1.c(event.getTitle(), event2.getTitle()) : compare4;
            case 4:
                int compare5 = comparator.compare(event, event2);
                // Unlike modes 0 and 2, all-day events here are compared by their raw endTS with
                // no end-of-day adjustment.
                return compare5 == 0 ? bc1.c(Long.valueOf(event.getEndTS()), Long.valueOf(event2.getEndTS())) : compare5;
            case 5:
                int compare6 = comparator.compare(event, event2);
                return compare6 == 0 ? bc1.c(event.getTitle(), event2.getTitle()) : compare6;
            case 6:
                int compare7 = comparator.compare(event, event2);
                return compare7 == 0 ? bc1.c(Long.valueOf(event.getEndTS()), Long.valueOf(event2.getEndTS())) : compare7;
            default:
                int compare8 = comparator.compare(event, event2);
                return compare8 == 0 ? bc1.c(event.getTitle(), event2.getTitle()) : compare8;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast, so sorting a list that holds any non-Event element throws
        // ClassCastException.
        return compare((Event) obj, (Event) obj2);
    }
}
