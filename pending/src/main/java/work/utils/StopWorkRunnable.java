/*
 * Stops one work item through the processor and logs the outcome, all inside one database unit
 * opened with c() and closed with k() in finally. With interrupt set it calls the processor's j.
 * Otherwise it first moves a RUNNING spec that the processor's E map does not hold back to
 * ENQUEUED, and then calls k. The boolean result is only logged.
 */
package work.utils;

import androidx.work.impl.WorkDatabase;

import app.status.x;

public final class StopWorkRunnable implements Runnable
{
    public static final String TAG;

    public final s2.k_2 workManager;
    public final String workSpecId;
    public final boolean interrupt;

    public StopWorkRunnable(final s2.k_2 workManager, final String workSpecId, final boolean interrupt) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.interrupt = interrupt;
    }

    @Override
    public final void run() {
        final s2.k_2 workManager = this.workManager;
        final WorkDatabase database = workManager.i;
        final s2.b_2 processor = workManager.l;
        final a3.m_2 workSpecDao = database.u();
        database.c();
        try {
            final String workSpecId = this.workSpecId;
            final boolean containsKey;
            // The lookup is taken under the processor's J lock, so it sees a consistent E.
            synchronized (processor.J) {
                containsKey = processor.E.containsKey(workSpecId);
            }
            final boolean stopped;
            if (this.interrupt) {
                stopped = this.workManager.l.j(this.workSpecId);
            }
            else {
                if (!containsKey && workSpecDao.f(this.workSpecId) == x.RUNNING) {
                    workSpecDao.p(x.ENQUEUED, this.workSpecId);
                }
                stopped = this.workManager.l.k(this.workSpecId);
            }
            final String format = String.format("StopWorkRunnable for %s; Processor.stopWork = %s", this.workSpecId, Boolean.valueOf(stopped));
            r2.o_2.r().o(StopWorkRunnable.TAG, format);
            // n() is reached only when every step succeeded; an exception skips it, while k()
            // still runs.
            database.n();
        }
        finally {
            database.k();
        }
    }

    static {
        TAG = r2.o_2.B("StopWorkRunnable");
    }
}
