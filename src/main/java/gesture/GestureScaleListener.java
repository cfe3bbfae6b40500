/*
 * Handles pinch events for a MyRecyclerView reached through RecyclerViewHolder, reading its fields
 * u1 and t1 and writing t1. When t1 is exactly 1.0, a scale factor is stored in t1 if t1 minus the
 * factor falls below -0.4 or rises above 0.15. For example, a factor of 1.5 gives -0.5 and is
 * stored, while 1.1 gives -0.1 and is ignored.
 */
package gesture;

import android.view.ScaleGestureDetector;

import com.simplemobiletools.commons.views.MyRecyclerView;

public final class GestureScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final RecyclerViewHolder recyclerHolder;
    public final float maxScaleDelta;
    public final float minScaleDelta;

    public GestureScaleListener(RecyclerViewHolder recyclerViewHolder) {
        this.recyclerHolder = recyclerViewHolder;
        this.minScaleDelta = -0.4f;
        this.maxScaleDelta = 0.15f;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Ignore scale events for one second after the last one was handled.
        if (System.currentTimeMillis() - this.recyclerHolder.recyclerView.u1 < 1000) {
            return false;
        }
        float scaleFactor = this.recyclerHolder.recyclerView.t1 - scaleGestureDetector.getScaleFactor();
        if (scaleFactor < this.minScaleDelta && this.recyclerHolder.recyclerView.t1 == 1.0f) {
            int unused = MyRecyclerView.A1;
            this.recyclerHolder.recyclerView.t1 = scaleGestureDetector.getScaleFactor();
        } else if (scaleFactor > this.maxScaleDelta && this.recyclerHolder.recyclerView.t1 == 1.0f) {
            int unused = MyRecyclerView.A1;
            this.recyclerHolder.recyclerView.t1 = scaleGestureDetector.getScaleFactor();
        }
        // Returning false tells the detector the event was not handled, so it keeps accumulating
        // the scale across events.
        return false;
    }
}
