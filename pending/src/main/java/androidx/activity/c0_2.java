package androidx.activity;

import functions.Callback0;

import references.BoundReference;

import values.UnitValue;

/**
 * Enabled-state hook bound to a dispatcher. Both kinds call d(), so the system registration
 * follows the callbacks' enabled states.
 */
public final class c0_2 extends BoundReference implements Callback0 {
    public final int H;

    public c0_2(d0_2 dispatcher, int kind) {
        super(dispatcher);
        this.H = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.H) {
            case 0:
                ((d0_2) this.receiver).d();
                return UnitValue.INSTANCE;
            default:
                ((d0_2) this.receiver).d();
                return UnitValue.INSTANCE;
        }
    }
}
