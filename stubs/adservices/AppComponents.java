package adservices;

import adtracking.AdTracker;

/** Stand-in for GMA's zzu component holder: its ad tracker and error reporter. */
public class AppComponents {
    public static final AppComponents instance = new AppComponents();
    public final AdTracker adTracker = new AdTracker();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
            android.util.Log.w("Ads", where, error);
        }
    }
}
