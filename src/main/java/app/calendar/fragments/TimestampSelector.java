/*
 * Carries a DayFragment and a timestamp into a one-argument Kotlin callback for item selection.
 */
package app.calendar.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import items.RadioItem;

/**
 * Binds a timestamp to a callback. When a TimeSelection arrives, both go to
 * DayFragment.handleTimestampSelected.
 */
public final class TimestampSelector extends Lambda implements Function1 {
    public final DayFragment host;
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws before the call, and any argument that is not a RadioItem throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(obj, "it");
        DayFragment.handleTimestampSelected(this.host, this.timestamp, (RadioItem) obj);
        return Unit.INSTANCE;
    }

    public TimestampSelector(DayFragment monthViewFragment, long j) {
        super(1);
        this.host = monthViewFragment;
        this.timestamp = j;
    }
}
