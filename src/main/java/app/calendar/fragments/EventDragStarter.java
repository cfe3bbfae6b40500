/*
 * Starts a drag for one event when its view is long-pressed. It stores the pressed view as the
 * host's loadingView, then starts a drag that carries the event's id and times as plain-text clip
 * data and shows a shadow of that view. EventDropListener parses that text, and
 * DragHighlightListener tracks the stored view.
 */
package app.calendar.fragments;

import android.content.ClipData;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardatix.calendar.models.Event;

import kotlin.jvm.internal.Intrinsics;


/**
 * Starts dragging an event on long press. Kind 0 needs a WeekViewFragment host and any other kind
 * a DayFragment, or the cast throws ClassCastException.
 */
public final class EventDragStarter implements View.OnLongClickListener {
    public final Fragment host;
    public final Event event;
    public final int kind;

    @Override
    public final boolean onLongClick(View view) {
        // kind 0: week view host, otherwise month view host
        switch (kind) {
            case 0: {
                WeekViewFragment weekViewFragment = (WeekViewFragment) host;
                Intrinsics.checkNotNullParameter(weekViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // Set before the drag starts, because the drag-started event that
                // DragHighlightListener checks compares against this field.
                weekViewFragment.loadingView = view;
                View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
                // Clip text is "id;startTS;endTS", parsed again by the drop target
                ClipData newPlainText = ClipData.newPlainText(weekViewFragment.getEventIdLabel(), event.getId() + ";" + event.getStartTS() + ";" + event.getEndTS());
                // startDragAndDrop exists from API 24; older releases fall back to the deprecated
                // startDrag with the same clip and shadow, no local state and no flags.
                boolean z = Build.VERSION.SDK_INT >= 24;
                if (z) {
                    view.startDragAndDrop(newPlainText, dragShadowBuilder, null, 0);
                } else {
                    view.startDrag(newPlainText, dragShadowBuilder, (Object) null, 0);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
            default: {
                DayFragment monthViewFragment = (DayFragment) host;
                Intrinsics.checkNotNullParameter(monthViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                monthViewFragment.loadingView = view;
                View.DragShadowBuilder dragShadowBuilder2 = new View.DragShadowBuilder(view);
                // Same payload as the week branch: for id 7, start 1000 and end 4600 the clip text
                // is "7;1000;4600".
                ClipData newPlainText2 = ClipData.newPlainText(monthViewFragment.eventIdLabel, event.getId() + ";" + event.getStartTS() + ";" + event.getEndTS());
                boolean z2 = Build.VERSION.SDK_INT >= 24;
                if (z2) {
                    view.startDragAndDrop(newPlainText2, dragShadowBuilder2, null, 0);
                } else {
                    view.startDrag(newPlainText2, dragShadowBuilder2, (Object) null, 0);
                }
                return true;
            }
        }
    }

    public EventDragStarter(Fragment fragment, Event event2, int id4) {
        this.kind = id4;
        this.host = fragment;
        this.event = event2;
    }
}
