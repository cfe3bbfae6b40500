/*
 * Undoes one callback's entry in a dispatcher. It removes the callback from the stack, cancels it
 * if it is the gesture in progress, and makes the dispatcher recheck its registration.
 */
package androidx.activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class b0_2 implements Cancellable {
    public final OnBackPressedCallback z;
    public final d0_2 A;

    public b0_2(d0_2 dispatcher, OnBackPressedCallback onBackPressedCallback) {
        this.A = dispatcher;
        this.z = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        d0_2 dispatcher = this.A;
        dispatcher.b.remove(this.z);
        // A callback removed in the middle of a gesture gets handleOnBackCancelled, and c is
        // cleared so that b() no longer routes the press to it.
        if (Intrinsics.areEqual(dispatcher.c, this.z)) {
            this.z.handleOnBackCancelled();
            dispatcher.c = null;
        }
        OnBackPressedCallback onBackPressedCallback = this.z;
        onBackPressedCallback.removeCancellable(this);
        // The enabled-changed callback is a c0_2 that calls the dispatcher's d(). It is invoked
        // before it is cleared, so the enabled flag is recomputed now that the stack is smaller.
        Function0 enabledChangedCallback = onBackPressedCallback.getEnabledChangedCallback$activity_release();
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
        }
        onBackPressedCallback.setEnabledChangedCallback$activity_release(null);
    }
}
