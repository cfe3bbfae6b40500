/*
 * Runnable that builds one MemorySample from the stored TimeSample and appends it to the
 * collector's queue. MemoryCollector creates type 0 for periodic runs and type 1 for one-off runs.
 * Both branches do identical work.
 */
package metrics;

import perfproto.MemorySample;

import perfutil.TimeSample;

public final class MemorySampleTask implements Runnable {
    public final int taskType;
    public final TimeSample previouslySampled;
    public final MemoryCollector collector;

    public MemorySampleTask(MemoryCollector memoryCollector, TimeSample timeSample, int i) {
        this.taskType = i;
        this.collector = memoryCollector;
        this.previouslySampled = timeSample;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                MemorySample createMemorySample = this.collector.createMemorySample(this.previouslySampled);
                // createMemorySample returns null for a null TimeSample, so in that case nothing
                // is queued.
                if (createMemorySample != null) {
                    this.collector.samples.add(createMemorySample);
                    return;
                }
                return;
            default:
                MemorySample createMemorySample2 = this.collector.createMemorySample(this.previouslySampled);
                if (createMemorySample2 != null) {
                    this.collector.samples.add(createMemorySample2);
                    return;
                }
                return;
        }
    }
}
