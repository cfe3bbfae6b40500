/*
 * Accepts event drags on a view and, on drop, turns the clip text from EventDragStarter back into
 * numbers and queues a reschedule task on BackgroundExecutor. Dividing the drop's y position by
 * the host's hour height gives an hour row, and slot identifies this target. Kind 0 queues
 * SimpleEventRescheduler with the event id only; any other kind queues EventRescheduler with the
 * id plus the original start and end.
 */
package app.calendar.fragments;

import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.concurrent.BackgroundExecutor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 * Drop target for event drags. slot is this target's index and is passed on with the drop. Kind 0
 * needs a WeekViewFragment host and any other kind a DayFragment.
 */
public final class EventDropListener implements View.OnDragListener {
    public final Fragment host;
    public final int kind;
    /**
     * Fixed at construction and copied into every reschedule task this listener queues.
     */
    public final int slot;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        switch (kind) {
            case 0: {
                WeekViewFragment weekViewFragment = (WeekViewFragment) host;
                Intrinsics.checkNotNullParameter(weekViewFragment, "this$0");
                switch (dragEvent.getAction()) {
                    case 1:
                        // Accepts only drags whose clip data is text/plain, which
                        // ClipData.newPlainText in EventDragStarter produces; if this returns
                        // false, the view gets no drop for that drag.
                        return dragEvent.getClipDescription().hasMimeType("text/plain");
                    // Location, ended, entered and exited need no action but must return true.
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    case 3:
                        try {
                            // Clip text is "id;startTS;endTS"
                            Iterable split = (Iterable) StringsKt.split(dragEvent.getClipData().getItemAt(0).getText().toString(), new String[]{";"}, false, 0);
                            // collectionSizeOrDefault only presizes the list: it uses the size of
                            // split if split is a Collection, else 10.
                            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
                            for (String parseLong : (Iterable<String>) split) {
                                // A part that is not a whole number throws NumberFormatException,
                                // which the catch below turns into a refused drop.
                                arrayList.add(Long.valueOf(Long.parseLong(parseLong)));
                            }
                            long longValue = ((Number) arrayList.get(0)).longValue();
                            ((Number) arrayList.get(1)).longValue();
                            ((Number) arrayList.get(2)).longValue();
                            // Float division truncated by the int cast: a y of 250 with an hour
                            // height of 100 gives hour row 2.
                            int y = (int) (dragEvent.getY() / weekViewFragment.getHourHeight());
                            // The reschedule runs off the calling thread; returning true reports
                            // the drop as handled before that work finishes.
                            BackgroundExecutor.execute(new SimpleEventRescheduler(weekViewFragment, longValue, slot, y));
                            return true;
                        } catch (Exception unused) {
                            return false;
                        }
                    default:
                        return false;
                }
            }
            default: {
                DayFragment monthViewFragment = (DayFragment) host;
                Intrinsics.checkNotNullParameter(monthViewFragment, "this$0");
                switch (dragEvent.getAction()) {
                    case 1:
                        return dragEvent.getClipDescription().hasMimeType("text/plain");
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        return true;
                    case 3:
                        try {
                            Iterable split2 = (Iterable) StringsKt.split(dragEvent.getClipData().getItemAt(0).getText().toString(), new String[]{";"}, false, 0);
                            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split2, 10));
                            for (String parseLong2 : (Iterable<String>) split2) {
                                arrayList2.add(Long.valueOf(Long.parseLong(parseLong2)));
                            }
                            long longValue4 = ((Number) arrayList2.get(0)).longValue();
                            long longValue5 = ((Number) arrayList2.get(1)).longValue();
                            long longValue6 = ((Number) arrayList2.get(2)).longValue();
                            int y2 = (int) (dragEvent.getY() / monthViewFragment.hourHeight);
                            // Unlike the week branch, this one also passes the event's original
                            // start and end timestamps.
                            BackgroundExecutor.execute(new EventRescheduler(monthViewFragment, longValue4, slot, y2, longValue5, longValue6));
                            return true;
                        } catch (Exception unused2) {
                            return false;
                        }
                    default:
                        return false;
                }
            }
        }
    }

    public EventDropListener(Fragment fragment, int i, int id4) {
        this.kind = id4;
        this.host = fragment;
        this.slot = i;
    }
}
