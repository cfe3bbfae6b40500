package androidx.core.view;

/** Stand-in for Crashlytics' Settings.SessionData (max custom exception events, max complete sessions). */
public class z_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public z_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
