/*
 * Routes every touch on a view to a ScaleGestureDetector. When a finger lifts while the host's
 * pendingRefresh flag is set, it makes the host's scroll view scrollable again and clears the
 * flag. The two kinds run the same steps, on a WeekViewFragment through its accessors or on a
 * DayFragment through its fields.
 */
package app.calendar.fragments;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardatix.calendar.views.MyScrollView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every touch to the scale detector. Kind 0 needs a WeekViewFragment host and any other
 * kind a DayFragment.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final Fragment host;
    public final int kind;
    public final ScaleGestureDetector scaleDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scaleDetector, "$scaleDetector");
                Intrinsics.checkNotNullParameter(host, "this$0");
                scaleDetector.onTouchEvent(motionEvent);
                // On finger up after a scale gesture, scrolling is enabled again
                if (motionEvent.getAction() == 1 && ((WeekViewFragment) host).getPendingRefresh()) {
                    MyScrollView scrollView = ((WeekViewFragment) host).getScrollView();
                    if (scrollView != null) {
                        scrollView.setScrollable(true);
                        ((WeekViewFragment) host).setPendingRefresh(false);
                        // Returns true only for this handled lift; every other event returns
                        // false, so the view still processes it.
                        return true;
                    }
                    // A host with no scroll view here throws instead of leaving scrolling
                    // disabled.
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(scaleDetector, "$scaleDetector");
                Intrinsics.checkNotNullParameter(host, "this$0");
                scaleDetector.onTouchEvent(motionEvent);
                if (motionEvent.getAction() == 1 && ((DayFragment) host).pendingRefresh) {
                    MyScrollView scrollView2 = ((DayFragment) host).scrollView;
                    if (scrollView2 != null) {
                        scrollView2.setScrollable(true);
                        ((DayFragment) host).pendingRefresh = false;
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                return false;
            }
        }
    }

    public ScaleTouchListener(ScaleGestureDetector scaleGestureDetector, Fragment fragment, int id4) {
        this.kind = id4;
        this.scaleDetector = scaleGestureDetector;
        this.host = fragment;
    }
}
