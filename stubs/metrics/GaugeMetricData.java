package metrics;

/** Stand-in (a Firebase Performance metric message, not served). */
public final class GaugeMetricData {
}
