/*
 * Decides which snackbar record is showing and when it times out. One shared instance holds the
 * current record and the queued one. showNext promotes the queued record and asks the bar's
 * handler to show it, and dismiss asks that handler to hide it. Timeouts are delayed messages on a
 * main-looper handler tagged with the record, so pausing, rescheduling or dismissing cancels them
 * through that tag.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import handlers.MessageCallback;

public final class SnackbarManager {
    public static SnackbarManager instance;
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 3));

    public final Object lock = new Object();

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false and does nothing when the record's callback no longer resolves. Otherwise it
     * cancels the record's pending timeout, sends message 1 with the event code i as arg1 to the
     * bar's handler, and returns true.
     */
    public final boolean dismiss(SnackbarRecord snackbarRecord, int i) {
        Callback2 callback2 = (Callback2) snackbarRecord.callback.get();
        if (callback2 == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(snackbarRecord);
        BaseTransientBottomBar baseTransientBottomBar = callback2.bar;
        Handler handler = BaseTransientBottomBar.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, baseTransientBottomBar));
        return true;
    }

    public final boolean isCurrent(Callback2 callback2) {
        SnackbarRecord snackbarRecord = this.currentRecord;
        // Compares by identity, so a null current record or a null or different callback instance
        // gives false.
        return (snackbarRecord == null || callback2 == null || snackbarRecord.callback.get() != callback2) ? false : true;
    }

    public final void pauseTimeout(Callback2 callback2) {
        synchronized (this.lock) {
            if (isCurrent(callback2)) {
                SnackbarRecord snackbarRecord = this.currentRecord;
                if (!snackbarRecord.paused) {
                    snackbarRecord.paused = true;
                    this.handler.removeCallbacksAndMessages(snackbarRecord);
                }
            }
        }
    }

    public final void resumeTimeout(Callback2 callback2) {
        synchronized (this.lock) {
            if (isCurrent(callback2)) {
                SnackbarRecord snackbarRecord = this.currentRecord;
                if (snackbarRecord.paused) {
                    snackbarRecord.paused = false;
                    // The timeout restarts with the record's full duration, not with the time left
                    // when it was paused.
                    scheduleTimeout(snackbarRecord);
                }
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord snackbarRecord) {
        int i = snackbarRecord.duration;
        // -2 never times out; -1 and other non-positive values map to fixed delays
        if (i == -2) {
            return;
        }
        if (i <= 0) {
            // For example, a duration of -1 gives a 1500 ms delay, 0 or -3 gives 2750 ms, and 4000
            // stays at 4000 ms.
            i = i == -1 ? 1500 : 2750;
        }
        // Clearing first leaves at most one pending timeout message per record.
        this.handler.removeCallbacksAndMessages(snackbarRecord);
        Handler handler = this.handler;
        handler.sendMessageDelayed(Message.obtain(handler, 0, snackbarRecord), i);
    }

    public final void showNext() {
        SnackbarRecord snackbarRecord = this.nextRecord;
        if (snackbarRecord != null) {
            this.currentRecord = snackbarRecord;
            this.nextRecord = null;
            Callback2 callback2 = (Callback2) snackbarRecord.callback.get();
            if (callback2 != null) {
                BaseTransientBottomBar baseTransientBottomBar = callback2.bar;
                Handler handler = BaseTransientBottomBar.handler;
                handler.sendMessage(handler.obtainMessage(0, baseTransientBottomBar));
                return;
            }
            // If the queued record's callback is gone, the slot is cleared again, so no record
            // counts as showing.
            this.currentRecord = null;
        }
    }
}
