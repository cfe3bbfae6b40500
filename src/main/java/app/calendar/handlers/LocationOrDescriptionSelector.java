/*
 * One-argument callback that maps an event to its location when useLocation is set, and to its
 * description otherwise; both kind values behave the same.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.Event;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LocationOrDescriptionSelector extends Lambda implements Function1 {
    public final int kind;
    public final boolean useLocation;

    public final Comparable select(Event event) {
        int i = this.kind;
        boolean useLocation = this.useLocation;
        switch (i) {
            case 0:
                // The Kotlin parameter check rejects a null event before either getter runs.
                Intrinsics.checkNotNullParameter(event, "it");
                return useLocation ? event.getLocation() : event.getDescription();
            default:
                Intrinsics.checkNotNullParameter(event, "it");
                return useLocation ? event.getLocation() : event.getDescription();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The untyped argument is cast to Event, so passing any other type throws
        // ClassCastException.
        Event event = (Event) obj;
        switch (i) {
            case 0:
                return select(event);
            default:
                return select(event);
        }
    }

    public LocationOrDescriptionSelector(boolean useLocation, int i) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = i;
        this.useLocation = useLocation;
    }
}
