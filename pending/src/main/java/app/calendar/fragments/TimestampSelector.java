package app.calendar.fragments;

import app.callbacks.BaseLambda;
import app.callbacks.NoResult;
import app.callbacks.ResultCallback;
import app.kotlin.RuntimeChecks;
import app.time.TimeSelection;

/**
 * Binds a timestamp to a callback. When a TimeSelection arrives, both go to
 * MonthViewFragment.handleTimestampSelected.
 */
public final class TimestampSelector extends BaseLambda implements ResultCallback {
    public final MonthViewFragment host;
    public final long timestamp;

    @Override
    public final Object invoke(Object obj) {
        // A null result throws, and any type other than TimeSelection fails the cast.
        RuntimeChecks.checkNotNullParameter(obj, "it");
        MonthViewFragment.handleTimestampSelected(this.host, this.timestamp, (TimeSelection) obj);
        return NoResult.INSTANCE;
    }

    public TimestampSelector(MonthViewFragment monthViewFragment, long j) {
        super(1);
        this.host = monthViewFragment;
        this.timestamp = j;
    }
}
