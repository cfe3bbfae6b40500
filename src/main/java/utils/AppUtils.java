/*
 * Builds the localized duration labels that the snooze and reminder lists show.
 */
package utils;

import android.content.Context;

import com.calendar.scheduleplanner.agendaplanner.R;

/** Text helpers of the snooze and reminder choices. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A duration in seconds as the choice lists show it ("5 minutes", "1 hour"), with " before" when asked. */
    public static String formatSnoozeLabel(Context context, int seconds, boolean showBefore) {
        String label;
        // Whole hours are checked first: 7200 gives 2 hours and 0 gives 0 hours, while 5400 falls
        // through to 90 minutes. Seconds under a minute are dropped, so 90 gives 1 minute.
        if (seconds % 3600 == 0) {
            int hours = seconds / 3600;
            label = hours + " " + context.getString(hours == 1 ? R.string.hour : R.string.hours);
        } else {
            int minutes = seconds / 60;
            label = minutes + " " + context.getString(minutes == 1 ? R.string.minute : R.string.minutes);
        }
        return showBefore ? context.getString(R.string.time_before, label) : label;
    }
}
