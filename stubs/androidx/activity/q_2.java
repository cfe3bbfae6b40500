package androidx.activity;

/** Stand-in for FullyDrawnReporter's private report step: runs and clears its pending report callbacks. */
public class q_2 {
    public final java.util.List<Runnable> onReportCallbacks = new java.util.ArrayList<>();

    public static void a(q_2 reporter) {
        synchronized (reporter) {
            for (Runnable callback : reporter.onReportCallbacks) {
                callback.run();
            }
            reporter.onReportCallbacks.clear();
        }
    }
}
