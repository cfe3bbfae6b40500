/*
 * Feeds every touch on a view to a GestureDetector; both kinds do the same.
 */
package app.calendar.fragments;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes each event, down included, so the detector sees the
                // whole gesture and the view's own touch handling, such as clicks, never runs.
                return true;
            }
            default: {
                Intrinsics.checkNotNullParameter(gestureDetector, "$gestureDetector");
                gestureDetector.onTouchEvent(motionEvent);
                return true;
            }
        }
    }

    public GestureTouchListener(GestureDetector gestureDetector2, int id4) {
        this.kind = id4;
        this.gestureDetector = gestureDetector2;
    }
}
