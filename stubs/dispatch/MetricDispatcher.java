package dispatch;

import logs.PerfLogger;
import metrics.ProcessState;

/** Stand-in for Firebase Performance's TransportManager dispatch step. */
public class MetricDispatcher {
    public static PerfLogger logger = new PerfLogger();
    public int dispatched;

    public void dispatch(Object message, ProcessState state) {
        // Counts only; nothing is sent.
        dispatched++;
    }
}
