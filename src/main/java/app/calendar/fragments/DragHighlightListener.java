/*
 * Drives how the dragged event's own view looks during a drag: the view hides while the drag
 * shadow is over it and shows again on a drop or on a failed drag. Both kinds run the same logic
 * and differ only in which host's loadingView they compare against, which EventDragStarter sets
 * before the drag begins.
 */
package app.calendar.fragments;

import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.simplemobiletools.commons.extensions.ViewKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Highlights the dragged event view itself. Kind 0 reads loadingView from a WeekViewFragment host
 * and any other kind from a DayFragment.
 */
public final class DragHighlightListener implements View.OnDragListener {
    /**
     * Cast to WeekViewFragment or DayFragment, by kind, on each drag-started event; a host of the
     * wrong type throws ClassCastException.
     */
    public final Fragment host;
    public final int kind;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(dragEvent, "dragEvent");
                // Actions are DragEvent constants: 1 started, 2 location, 3 drop, 4 ended, 5
                // entered.
                switch (dragEvent.getAction()) {
                    case 1:
                        // Only the view the drag started from accepts it
                        return Intrinsics.areEqual((Object) ((WeekViewFragment) host).loadingView, (Object) view);
                    case 2:
                        return true;
                    case 3:
                        ViewKt.beVisible(view);
                        return true;
                    // On drag ended, a successful drop leaves the view as it is, while a failed
                    // one makes it visible again so the event does not stay hidden.
                    case 4:
                        if (dragEvent.getResult()) {
                            return true;
                        }
                        ViewKt.beVisible(view);
                        return true;
                    // Entering this view hides it, so while the shadow sits over its origin only
                    // the shadow shows; the method then returns false.
                    case 5:
                        ViewKt.beInvisible(view);
                        break;
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(dragEvent, "dragEvent");
                switch (dragEvent.getAction()) {
                    case 1:
                        return Intrinsics.areEqual((Object) ((DayFragment) host).loadingView, (Object) view);
                    case 2:
                        return true;
                    case 3:
                        ViewKt.beVisible(view);
                        return true;
                    case 4:
                        if (dragEvent.getResult()) {
                            return true;
                        }
                        ViewKt.beVisible(view);
                        return true;
                    case 5:
                        ViewKt.beInvisible(view);
                        break;
                }
                return false;
            }
        }
    }

    public DragHighlightListener(Fragment fragment, int id4) {
        this.kind = id4;
        this.host = fragment;
    }
}
