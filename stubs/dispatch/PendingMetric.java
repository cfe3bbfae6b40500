package dispatch;

import metrics.ProcessState;

/** Stand-in for Firebase Performance's PendingPerfEvent. */
public class PendingMetric {
    public Object message;
    public ProcessState state;
}
