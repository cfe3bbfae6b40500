package app.calendar.fragments;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardatix.calendar.views.MyScrollView;

import app.kotlin.RuntimeChecks;

/**
 * Passes every touch to the scale detector. Kind 0 needs a WeekViewFragment host and any other
 * kind a MonthViewFragment.
 */
public final class ScaleTouchListener implements View.OnTouchListener {
    public final Fragment host;
    public final int kind;
    public final ScaleGestureDetector scaleDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                int i = WeekViewFragment.VIEW_ID;
                RuntimeChecks.checkNotNullParameter(scaleDetector, "$scaleDetector");
                RuntimeChecks.checkNotNullParameter(host, "this$0");
                scaleDetector.onTouchEvent(motionEvent);
                // On finger up after a scale gesture, scrolling is enabled again
                if (motionEvent.getAction() == 1 && ((WeekViewFragment) host).pendingRefresh) {
                    MyScrollView scrollView = ((WeekViewFragment) host).scrollView;
                    if (scrollView != null) {
                        scrollView.setScrollable(true);
                        ((WeekViewFragment) host).pendingRefresh = false;
                        return true;
                    }
                    // Reaching here means scrollView was never set. It throws, and pendingRefresh
                    // stays set.
                    RuntimeChecks.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                // Returning false lets the scroll view handle the event as usual. Only the up
                // event that clears the flag is consumed.
                return false;
            }
            default: {
                int i2 = MonthViewFragment.VIEW_ID;
                RuntimeChecks.checkNotNullParameter(scaleDetector, "$scaleDetector");
                RuntimeChecks.checkNotNullParameter(host, "this$0");
                scaleDetector.onTouchEvent(motionEvent);
                if (motionEvent.getAction() == 1 && ((MonthViewFragment) host).pendingRefresh) {
                    MyScrollView scrollView2 = ((MonthViewFragment) host).scrollView;
                    if (scrollView2 != null) {
                        scrollView2.setScrollable(true);
                        ((MonthViewFragment) host).pendingRefresh = false;
                        return true;
                    }
                    RuntimeChecks.throwUninitializedPropertyAccessException("scrollView");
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
