/*
 * A Runnable that passes the stored long to the callback on whichever thread runs it. kind is
 * stored but run never reads it.
 */
package com.google.android.material.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a value computed in the background to its callback on the thread that runs it (kind 1:
 * the id of a saved event type).
 */
public final class d_2 implements Runnable {
    public final Function1<? super Long, Unit> callback;
    public final long value;
    public final int kind;

    public d_2(Function1<? super Long, Unit> callback, long value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.invoke(value);
    }
}
