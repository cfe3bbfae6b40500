/*
 * Executor that runs submitted commands one at a time, in submission order, on a delegate
 * executor. Each command is wrapped in a TaskRunner that runs it and then calls onTaskFinished.
 * That call polls the next wrapper under the lock and hands it to the delegate. activeTask is
 * non-null while a wrapper is outstanding, so a submission starts the chain only when the executor
 * is idle. Mode 1 also null-checks the delegate and routes through enqueue. Every other mode wraps
 * the command with TaskRunner mode 0, which behaves the same way.
 */
package app.tasks2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    /**
     * This is the wrapper last handed to the delegate, or null once the queue has drained. It is
     * read and written only while holding lock.
     */
    public Runnable activeTask;
    public final Object lock;
    public final int mode;

    public SerialExecutor(Executor delegate, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.delegate = delegate;
            Object lockObj = new Object();
            this.lock = lockObj;
            this.tasks = new ArrayDeque();
        } else {
            Intrinsics.checkNotNullParameter(delegate, "executor");
            this.delegate = delegate;
            Object lockObj = new Object();
            this.lock = lockObj;
            this.tasks = new ArrayDeque();
        }
    }

    private void enqueue(final Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        synchronized (this.lock) {
            this.tasks.offer(new TaskRunner(this, command));
            // The chain starts only when idle; otherwise the running wrapper's finally block pulls
            // this one. Example: submit A then B. A starts at once, and B waits until A's
            // onTaskFinished polls it.
            if (this.activeTask == null) {
                onTaskFinished();
            }
        }
    }

    private final void runNextTask() {
        synchronized (this.lock) {
            Runnable onTaskFinished = (Runnable) this.tasks.poll();
            this.activeTask = onTaskFinished;
            if (onTaskFinished != null) {
                this.delegate.execute(onTaskFinished);
            }
        }
    }

    /**
     * Polls the next wrapper into activeTask and executes it. An empty queue leaves activeTask
     * null, which lets the next execute start the chain again. It is called from execute while the
     * lock is already held, which works because Java monitors are reentrant.
     */
    public final void onTaskFinished() {
        switch (mode) {
            case 0: {
                synchronized (this.lock) {
                    Runnable onTaskFinished = (Runnable) this.tasks.poll();
                    this.activeTask = onTaskFinished;
                    if (onTaskFinished != null) {
                        this.delegate.execute(onTaskFinished);
                    }
                    return;
                }
            }
            default:
                runNextTask();
                return;
        }
    }

    @Override
    public final void execute(final Runnable command) {
        switch (mode) {
            case 0: {
                synchronized (this.lock) {
                    // TaskRunner mode 0 runs the command and then calls onTaskFinished in a
                    // finally block, so the queue advances even when a command throws.
                    this.tasks.add(new TaskRunner(0, this, command));
                    if (this.activeTask == null) {
                        onTaskFinished();
                    }
                    return;
                }
            }
            default: {
                enqueue(command);
                return;
            }
        }
    }
}
