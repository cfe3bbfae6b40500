/*
 * Takes heap-usage samples on a single-threaded scheduler and appends each sample to a shared
 * concurrent queue. startCollecting runs a sampling task repeatedly at a fixed rate, and
 * collectOnce runs it once right away. Both paths create MemorySampleTask objects that call back
 * into createMemorySample. The two scheduling methods are synchronized on the collector.
 */
package metrics;

import com.google.protobuf.r_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import perflog.Logger;

import perfproto.MemorySample;

import perfutil.ByteUtils;
import perfutil.TimeSample;

public final class MemoryCollector {
    public static final Logger logger = Logger.getInstance();
    public long intervalMs;
    public ScheduledFuture collectionFuture;
    public final ScheduledExecutorService executor;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    public MemoryCollector() {
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.collectionFuture = null;
        // -1 marks that no periodic collection has been requested yet.
        this.intervalMs = -1L;
        this.executor = newSingleThreadScheduledExecutor;
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    public final void collectOnce(TimeSample timeSample) {
        synchronized (this) {
            try {
                // A rejected task, for example after the executor has shut down, is logged and
                // skipped instead of thrown.
                this.executor.schedule(new MemorySampleTask(this, timeSample, 1), 0L, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                logger.warn("Unable to collect Memory Metric: " + e.getMessage());
            }
        }
    }

    public final synchronized void startCollecting(long j, TimeSample timeSample) {
        // The interval is stored before scheduling, so it stays set even if the executor rejects
        // the task. scheduleAtFixedRate requires j to be greater than 0.
        this.intervalMs = j;
        try {
            this.collectionFuture = this.executor.scheduleAtFixedRate(new MemorySampleTask(this, timeSample, 0), 0L, j, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final MemorySample createMemorySample(TimeSample timeSample) {
        if (timeSample == null) {
            return null;
        }
        // The timestamp is the TimeSample's start plus the time elapsed since then, in
        // microseconds.
        long elapsedMicros = timeSample.getElapsedMicros() + timeSample.startMicros;
        r_2 builder = MemorySample.newBuilder();
        builder.j();
        MemorySample.setTimestampUs((MemorySample) builder.A, elapsedMicros);
        // Used heap is total minus free. For example, with 64 MiB total and 16 MiB free, 50331648
        // bytes are divided by 1024 to give 49152 before the ByteUtils conversion.
        long totalMemory = this.runtime.totalMemory() - this.runtime.freeMemory();
        int bytesToKb = ByteUtils.bytesToKb((totalMemory * 1) / 1024);
        builder.j();
        MemorySample.setUsedKb((MemorySample) builder.A, bytesToKb);
        return (MemorySample) builder.h();
    }
}
