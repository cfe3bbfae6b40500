package tasks;

import scheduling.WorkScheduler;

/** Stand-in for the WorkManager scheduler step that androidx.activity.d_2 kind 7 queues (kind 6: nothing left to do here). */
public class TaskRunnable implements Runnable {
    public final WorkScheduler scheduler;
    public final int kind;

    public TaskRunnable(WorkScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
