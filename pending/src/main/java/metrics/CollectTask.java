/*
 * Runnable that asks a MetricCollector for a reading built from the stored previous TimeSample,
 * and appends the reading to the collector's queue when there is one. Both taskType branches do
 * the same work. The task keeps no state of its own beyond the three final fields set at
 * construction.
 */
package metrics;

import perfproto.MetricReading;

import perfutil.TimeSample;

public final class CollectTask implements Runnable {
    public final int taskType;
    public final TimeSample previousSample;
    public final MetricCollector collector;

    public CollectTask(MetricCollector metricCollector, TimeSample timeSample, int i) {
        this.taskType = i;
        this.collector = metricCollector;
        this.previousSample = timeSample;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // A null reading is dropped, so the queue only ever receives non-null entries from
                // this task.
                MetricReading collectSample = this.collector.collectSample(this.previousSample);
                if (collectSample != null) {
                    this.collector.queue.add(collectSample);
                    return;
                }
                return;
            default:
                MetricReading collectSample2 = this.collector.collectSample(this.previousSample);
                if (collectSample2 != null) {
                    this.collector.queue.add(collectSample2);
                    return;
                }
                return;
        }
    }
}
