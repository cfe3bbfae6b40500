/*
 * Turns a worker's foreground information into a notification update in two steps chosen by kind.
 * Kind 0 points the shared future at the worker's getForegroundInfoAsync result. Any other kind
 * reads that future, blocking in get until it completes, then marks the worker to run in
 * foreground and posts an update to the updater's executor. The wrapper's own future then follows
 * that update, or fails with whatever went wrong along the way.
 */
package work.utils;

import android.content.Context;

import androidx.core.view.v1_2;
import androidx.work.ListenableWorker;

import java.util.UUID;

public final class ForegroundRunnable implements Runnable
{
    public final int kind;
    public final WorkerForegroundTask workerWrapper;
    public final c3.j_2 future;

    public ForegroundRunnable(final WorkerForegroundTask workerWrapper, final c3.j_2 future, final int kind) {
        this.kind = kind;
        this.workerWrapper = workerWrapper;
        this.future = future;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final c3.j_2 future = this.future;
        final WorkerForegroundTask workerWrapper = this.workerWrapper;
        switch (kind) {
            case 0: {
                future.k(workerWrapper.worker.getForegroundInfoAsync());
                return;
            }
            default: {
                try {
                    // A null result is treated as an error, because a worker marked important has
                    // to supply foreground information.
                    final r2.h_2 foregroundInfo = (r2.h_2) future.get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException(String.format("Worker was marked important (%s) but did not provide ForegroundInfo", workerWrapper.workSpec.c));
                    }
                    final String format = String.format("Updating notification for %s", workerWrapper.workSpec.c);
                    r2.o_2.r().o(WorkerForegroundTask.TAG, format);
                    final ListenableWorker worker = workerWrapper.worker;
                    worker.setRunInForeground(true);
                    final c3.j_2 resultFuture = workerWrapper.future;
                    final r2.i_2 foregroundUpdater = workerWrapper.foregroundUpdater;
                    final Context context = workerWrapper.context;
                    final UUID id = worker.getId();
                    final ForegroundInfoUpdater updater = (ForegroundInfoUpdater) foregroundUpdater;
                    updater.getClass();
                    final c3.j_2 updateFuture = new c3.j_2();
                    final v1_2 update = new v1_2(updater, updateFuture, id, foregroundInfo, context, 1);
                    ((g.e_2) updater.executor).l(update);
                    // resultFuture follows updateFuture, so the wrapper finishes when the posted
                    // update does.
                    resultFuture.k(updateFuture);
                }
                catch (Throwable cause) {
                    // Any failure, including missing ForegroundInfo or a failed get, fails the
                    // wrapper's future instead of escaping run.
                    workerWrapper.future.j(cause);
                }
                return;
            }
        }
    }
}
