/*
 * Pre-draw listener that acts once: on the first onPreDraw it drops its view, unregisters itself,
 * and posts two tasks to the main thread.
 */
package viewutil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawListenerOnce implements ViewTreeObserver.OnPreDrawListener {
    public final Handler handler;
    public final AtomicReference viewRef;
    public final Runnable firstRunnable;
    public final Runnable secondRunnable;

    public PreDrawListenerOnce(View view, Runnable firstTask, Runnable secondTask) {
        this.handler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference(view);
        this.firstRunnable = firstTask;
        this.secondRunnable = secondTask;
    }

    @Override
    public final boolean onPreDraw() {
        // getAndSet(null) lets only the first call proceed, even across threads.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        } else {
            // Removal inside onPreDraw is allowed, so later frames stop calling this listener.
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            Handler handler = this.handler;
            handler.post(this.firstRunnable);
            // Posting at the front runs secondRunnable before firstRunnable, though firstRunnable
            // was posted first.
            handler.postAtFrontOfQueue(this.secondRunnable);
            // Returning true lets the current frame draw.
            return true;
        }
    }
}
