/*
 * Ends a predictive back gesture: completion goes to the dispatcher's b(), cancellation to the
 * callback that u_2 recorded at start.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * d0_2's gesture-end lambdas: kind 0 completes the back press, kind 1 cancels the gesture.
 */
public final class v_2 implements Function0 {
    public final d0_2 a;
    public final int b;

    public v_2(d0_2 dispatcher, int kind) {
        this.a = dispatcher;
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        if (this.b == 0) {
            this.a.b();
        } else {
            OnBackPressedCallback callback = this.a.c;
            // Cleared before notifying, so the next gesture begins with no recorded callback.
            this.a.c = null;
            if (callback != null) {
                callback.handleOnBackCancelled();
            }
        }
        return Unit.INSTANCE;
    }
}
