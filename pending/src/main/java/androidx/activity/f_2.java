package androidx.activity;

import android.content.Context;

import context.ContextReadyListener;

/**
 * Runs ComponentActivity.d on the activity once a context is ready. The context argument is
 * ignored.
 */
public final class f_2 implements ContextReadyListener {
    public final ComponentActivity a;

    public f_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final void onContextReady(Context context) {
        ComponentActivity.d(this.a);
    }
}
