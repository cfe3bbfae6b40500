/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute queues
 * a wrapper that calls scheduleNext when its task ends. scheduleNext hands the next queued wrapper
 * to the delegate and records it in active. All queue and active changes happen under one lock.
 */
package work.utils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor
{
    /**
     * Non-null while a wrapper has been handed to the delegate and has not yet called
     * scheduleNext; execute starts the queue only when this is null.
     */
    public volatile Runnable active;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(final ExecutorService delegate) {
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final boolean hasPendingTasks() {
        synchronized (this.lock) {
            // Counts only tasks still waiting in the queue, not the one in active.
            return this.tasks.isEmpty() ^ true;
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            final Runnable active = (Runnable) this.tasks.poll();
            // An empty queue sets active to null, so the next execute starts the chain again.
            if ((this.active = active) != null) {
                this.delegate.execute(active);
            }
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        synchronized (this.lock) {
            final ArrayDeque tasks = this.tasks;
            // Each task schedules the next one when it ends, even if it throws.
            final Runnable task = () -> {
                try {
                    runnable.run();
                } finally {
                    this.scheduleNext();
                }
            };
            tasks.add(task);
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }
}
