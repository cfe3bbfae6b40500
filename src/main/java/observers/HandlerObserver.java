/*
 * Debounces content-change notices into one delayed run on the activity's main handler.
 */
package observers;

import android.database.ContentObserver;
import android.os.Handler;

import app.calendar.handlers.BaseThemedActivity;

/**
 * Watches the device calendars while a CalDAV sync runs (kind 5). Each change restarts the wait;
 * once changes stop for the activity's timeout, the sync is finished (cleanup and callback).
 */
public final class HandlerObserver extends ContentObserver {
    public final BaseThemedActivity activity;
    public final int kind;

    public HandlerObserver(BaseThemedActivity activity, Handler handler, int kind) {
        super(handler);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Changes the app caused itself are ignored.
        if (!selfChange) {
            // All pending work on mainHandler is dropped, not only this delay; for example,
            // changes at 0 and 1000 ms with a 3000 ms timeout give one run, at 4000 ms.
            activity.mainHandler.removeCallbacksAndMessages(null);
            activity.mainHandler.postDelayed(new androidx.activity.d_2(activity, 17), activity.timeoutMillis);
        }
    }
}
