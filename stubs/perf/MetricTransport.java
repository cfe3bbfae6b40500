package perf;

import metrics.AppState;
import metrics.MetricRecordBuilder;

/** Stand-in (Firebase Performance's transport, not served): nothing is sent. */
public final class MetricTransport {
    public static final logging.PerfLogger LOGGER = new logging.PerfLogger();

    public void enqueue(MetricRecordBuilder builder, AppState appState) {
    }
}
