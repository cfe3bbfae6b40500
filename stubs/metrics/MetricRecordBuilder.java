package metrics;

/** Stand-in (Firebase Performance's metric record builder, not served): the record being built. */
public final class MetricRecordBuilder {
    public final MetricRecord instance = new MetricRecord();

    /**
     * Makes no copy here.
     */
    public void copyOnWrite() {
    }
}
