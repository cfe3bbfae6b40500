/*
 * Draw listener that acts once: on the first onDraw it drops its view reference, registers a
 * DrawListenerRemover to detach it on the next global layout, and posts onFirstDraw to the front
 * of the main-thread queue.
 */
package viewutil;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

	public final Handler handler = new Handler(Looper.getMainLooper());

	public final AtomicReference viewReference;

	public final Runnable onFirstDraw;

	public FirstDrawListener(View view, Runnable task) {
		this.viewReference = new AtomicReference(view);
		this.onFirstDraw = task;
	}

	public final void onDraw() {
		// getAndSet(null) lets only the first call go on, even across threads; every later draw
		// returns here.
		View view = (View) this.viewReference.getAndSet((Object) null);
		if (view == null) {
			return;
		}
		// Removal waits for a layout pass because Android throws if an OnDrawListener is removed
		// during onDraw.
		view.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, view));
		this.handler.postAtFrontOfQueue(this.onFirstDraw);
	}
}
