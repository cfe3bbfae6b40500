/*
 * Runs the start and progress steps of a predictive back gesture against the dispatcher's
 * callbacks. It shares the callback in progress with v_2 through the dispatcher's field c.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * d0_2's gesture lambdas: kind 0 starts a back gesture on the topmost enabled callback, kind 1
 * reports its progress.
 */
public final class u_2 implements Function1 {
    public final d0_2 a;
    public final int b;

    public u_2(d0_2 dispatcher, int kind) {
        this.a = dispatcher;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        BackEventCompat backEvent = (BackEventCompat) obj;
        // Kind 0 always searches afresh; kind 1 reuses the callback recorded at start and searches
        // only if none was recorded.
        OnBackPressedCallback callback = this.b == 0 ? null : this.a.c;
        if (callback == null) {
            // The loop keeps overwriting, so the last enabled callback in list order wins.
            for (Object item : this.a.b) {
                if (((OnBackPressedCallback) item).isEnabled()) {
                    callback = (OnBackPressedCallback) item;
                }
            }
        }
        if (this.b == 0) {
            // Recorded even when null, so a gesture with no enabled callback leaves nothing for
            // cancel to notify.
            this.a.c = callback;
            if (callback != null) {
                callback.handleOnBackStarted(backEvent);
            }
        } else if (callback != null) {
            callback.handleOnBackProgressed(backEvent);
        }
        return Unit.INSTANCE;
    }
}
