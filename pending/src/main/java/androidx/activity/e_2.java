package androidx.activity;

import functions.Callback0;

/**
 * Lets a no-argument callback trigger reportFullyDrawn. It always returns null.
 */
public final class e_2 implements Callback0 {
    public final ComponentActivity z;

    public e_2(ComponentActivity componentActivity) {
        this.z = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.z.reportFullyDrawn();
        return null;
    }
}
