/*
 * Zero-argument function bound to a dispatcher as its receiver. Both kinds call the dispatcher's
 * d() and return Unit. Kind 0 is installed by d0_2.a and kind 1 by a0_2 on start.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class c0_2 extends FunctionReference implements Function0 {
    public final int H;

    public c0_2(d0_2 dispatcher, int kind) {
        super(0, dispatcher);
        this.H = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.H) {
            case 0:
                ((d0_2) this.receiver).d();
                return Unit.INSTANCE;
            default:
                ((d0_2) this.receiver).d();
                return Unit.INSTANCE;
        }
    }
}
