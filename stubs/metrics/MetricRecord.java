package metrics;

/** Stand-in (Firebase Performance's metric record, not served): holds the one metric it carries. */
public final class MetricRecord {
    public Object metric;

    public static MetricRecordBuilder newBuilder() {
        return new MetricRecordBuilder();
    }

    public static void setTraceMetric(MetricRecord record, TraceMetricData metric) {
        record.metric = metric;
    }

    public static void setNetworkMetric(MetricRecord record, NetworkMetricData metric) {
        record.metric = metric;
    }

    public static void setGaugeMetric(MetricRecord record, GaugeMetricData metric) {
        record.metric = metric;
    }
}
