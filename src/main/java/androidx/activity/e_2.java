package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Lets a no-argument callback trigger reportFullyDrawn. It always returns null.
 */
public final class e_2 implements Function0 {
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
