package app.calendar.fragments;

import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.kotlin.RuntimeChecks;

/**
 * Highlights the dragged event view itself. Kind 0 reads loadingView from a WeekViewFragment host
 * and any other kind from a MonthViewFragment.
 */
public final class DragHighlightListener implements View.OnDragListener {
    public final Fragment host;
    public final int kind;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        switch (kind) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(view, "view");
                RuntimeChecks.checkNotNullParameter(dragEvent, "dragEvent");
                switch (dragEvent.getAction()) {
                    case 1:
                        // Only the view the drag started from accepts it
                        return RuntimeChecks.areEqual((Object) ((WeekViewFragment) host).loadingView, (Object) view);
                    case 2:
                        return true;
                    case 3:
                        // A drop clears the highlight and reports the drop as consumed.
                        RuntimeChecks.clearHighlight(view);
                        return true;
                    case 4:
                        // A failed or cancelled drag clears the highlight here. A successful one
                        // leaves the view as the drop left it.
                        if (dragEvent.getResult()) {
                            return true;
                        }
                        RuntimeChecks.clearHighlight(view);
                        return true;
                    case 5:
                        // Entering sets the highlight, then breaks to return false. Exiting
                        // (action 6) changes nothing.
                        RuntimeChecks.setHighlighted(view);
                        break;
                }
                return false;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(view, "view");
                RuntimeChecks.checkNotNullParameter(dragEvent, "dragEvent");
                switch (dragEvent.getAction()) {
                    case 1:
                        return RuntimeChecks.areEqual((Object) ((MonthViewFragment) host).loadingView, (Object) view);
                    case 2:
                        return true;
                    case 3:
                        RuntimeChecks.clearHighlight(view);
                        return true;
                    case 4:
                        if (dragEvent.getResult()) {
                            return true;
                        }
                        RuntimeChecks.clearHighlight(view);
                        return true;
                    case 5:
                        RuntimeChecks.setHighlighted(view);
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
