/*
 * Adapts four Kotlin function objects to a platform back callback. Each platform BackEvent is
 * wrapped in BackEventCompat before it is passed on, while the invoked and cancelled steps carry
 * no event.
 */
package androidx.activity;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds the API 34 platform callback that forwards each gesture step to d0_2's lambdas.
 */
public final class z_2 {
    /**
     * One shared instance that holds no state; every call to a() returns a new callback.
     */
    public static final z_2 a = new z_2();

    public final OnBackInvokedCallback a(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        // OnBackAnimationCallback extends OnBackInvokedCallback, so the object is returned as the
        // plain type and still receives the start and progress steps.
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                onBackStarted.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
