package metrics;

/** Stand-in for Firebase Performance's TraceMetric. */
public class TraceMessage {
    public String name = "";
}
