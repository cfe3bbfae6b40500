/*
 * Global-layout listener that, on the next layout pass, removes a FirstDrawListener from the
 * view's tree observer.
 */
package viewutil;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FirstDrawListener drawListener;
    public final View view;

    @Override
    public final void onGlobalLayout() {
        FirstDrawListener drawListener = this.drawListener;
        // getClass() throws NullPointerException if the listener is null, before the removal runs.
        drawListener.getClass();
        view.getViewTreeObserver().removeOnDrawListener(drawListener);
    }

    public DrawListenerRemover(FirstDrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }
}
