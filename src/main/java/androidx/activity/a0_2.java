/*
 * Ties one back-press callback to a lifecycle: ON_START pushes the callback onto the dispatcher's
 * stack, ON_STOP takes it off again, and ON_DESTROY tears everything down. Because the constructor
 * registers this object as an observer, the lifecycle replays events up to its current state, so
 * an owner that has already started pushes the callback at once. The b0_2 handle kept in B does
 * the removal from the stack. cancel also detaches this observer from the lifecycle and from the
 * callback.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class a0_2 implements LifecycleEventObserver, Cancellable {
    public final d0_2 C;
    public final Lifecycle z;
    public final OnBackPressedCallback A;
    /**
     * Handle for the current stack entry. It is replaced at each ON_START, cancelled at ON_STOP
     * and set to null by cancel.
     */
    public b0_2 B;

    public a0_2(d0_2 dispatcher, Lifecycle lifecycle, OnBackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.C = dispatcher;
        this.z = lifecycle;
        this.A = onBackPressedCallback;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            d0_2 dispatcher = this.C;
            dispatcher.getClass();
            OnBackPressedCallback onBackPressedCallback = this.A;
            Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
            // addLast puts the callback at the end that the dispatcher scans first, so the most
            // recently started callback gets a back press first.
            dispatcher.b.addLast(onBackPressedCallback);
            b0_2 onBackPressedCancellable = new b0_2(dispatcher, onBackPressedCallback);
            onBackPressedCallback.addCancellable(onBackPressedCancellable);
            dispatcher.d();
            // Makes any later change to this callback's enabled state run the dispatcher's d(), so
            // the dispatcher rechecks whether it needs the platform registration.
            onBackPressedCallback.setEnabledChangedCallback$activity_release(new c0_2(dispatcher, 1));
            B = onBackPressedCancellable;
        } else if (event == Lifecycle.Event.ON_STOP) {
            b0_2 onBackPressedCancellable = B;
            if (onBackPressedCancellable != null) {
                // B is not cleared here. A following ON_START replaces it with a new handle.
                onBackPressedCancellable.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.cancel();
        }
    }

    @Override
    public final void cancel() {
        // Removing the observer first means no further lifecycle events reach this object while it
        // is being torn down.
        this.z.removeObserver(this);
        this.A.removeCancellable(this);
        b0_2 onBackPressedCancellable = this.B;
        if (onBackPressedCancellable != null) {
            onBackPressedCancellable.cancel();
        }
        this.B = null;
    }
}
