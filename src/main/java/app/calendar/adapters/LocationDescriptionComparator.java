/*
 * Comparator for Event objects that wraps an EventSortComparator and breaks ties by passing either
 * the two locations or the two descriptions to bc1.c. useLocation picks the field: true uses
 * getLocation and false uses getDescription. Every mode value, including those not listed in the
 * switch, runs the same steps, so mode has no effect on the result.
 */
package app.calendar.adapters;

import com.google.android.gms.internal.ads.bc1;
import com.gardatix.calendar.models.Event;

import java.util.Comparator;

public final class LocationDescriptionComparator implements Comparator {
    public final int mode;
    public final Comparator comparator;
    /**
     * Fixed per instance; the same field is read from both events of a pair, so a location is
     * never compared with a description.
     */
    public final boolean useLocation;

    public LocationDescriptionComparator(EventSortComparator eventSortComparator, boolean useLocation, int mode) {
        this.mode = mode;
        this.comparator = eventSortComparator;
        this.useLocation = useLocation;
    }

    private final int compare(Event event, Event event2) {
        int mode = this.mode;
        boolean useLocation = this.useLocation;
        Comparator comparator = this.comparator;
        switch (mode) {
            case 0:
                // A non-zero result from the wrapped comparator is returned as it is; only ties
                // reach the second key.
                int compare = comparator.compare(event, event2);
                if (compare == 0) {
                    String location = useLocation ? event.getLocation() : event.getDescription();
                    String location2 = useLocation ? event2.getLocation() : event2.getDescription();
                    return bc1.c(location, location2);
                }
                return compare;
            case 1:
                int compare2 = comparator.compare(event, event2);
                if (compare2 == 0) {
                    String location3 = useLocation ? event.getLocation() : event.getDescription();
                    String location4 = useLocation ? event2.getLocation() : event2.getDescription();
                    return bc1.c(location3, location4);
                }
                return compare2;
            case 2:
                int compare3 = comparator.compare(event, event2);
                if (compare3 == 0) {
                    String location5 = useLocation ? event.getLocation() : event.getDescription();
                    String location6 = useLocation ? event2.getLocation() : event2.getDescription();
                    return bc1.c(location5, location6);
                }
                return compare3;
            default:
                int compare4 = comparator.compare(event, event2);
                if (compare4 == 0) {
                    String location7 = useLocation ? event.getLocation() : event.getDescription();
                    String location8 = useLocation ? event2.getLocation() : event2.getDescription();
                    return bc1.c(location7, location8);
                }
                return compare4;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Event, so any other element type throws ClassCastException.
        return compare((Event) obj, (Event) obj2);
    }
}
