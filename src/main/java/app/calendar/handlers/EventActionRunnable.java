/*
 * Runs one of five actions on an EventActivity, picked by the integer given at construction. Three
 * branches pass a string resource (title_empty, end_before_start, insufficient_permissions) to
 * ca1.Q, one builds a com.bumptech.glide.j_2 around a new EventActivityHandler, and the remaining
 * branch deletes the activity's event. The delete branch is the only one that changes shared
 * state: it removes the matching event from the static EventViewModel.eventsChanged list, writes
 * the list back, sets HomeActivity.themeChangeLiveData to true and only then finishes the
 * activity.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import viewmodels.EventViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class EventActionRunnable implements Runnable {
    /**
     * 0 uses title_empty, 1 uses end_before_start, 2 uses insufficient_permissions, 3 builds the
     * j_2 object, and any other value deletes the event.
     */
    public final int $r8$classId;
    public final EventActivity this$0;

    public EventActionRunnable(EventActivity eventActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = eventActivity;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        EventActivity eventActivity = this.this$0;
        switch (i) {
            case 0: {
                int stable = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                String string = eventActivity.getString(R.string.title_empty);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ca1.Q(0, eventActivity, string, true);
                // Only the title_empty branch also moves focus to the title field.
                eventActivity.getBinding().editTextTitle.requestFocus();
                return;
            }
            case 1: {
                int stable = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                String string2 = eventActivity.getString(R.string.end_before_start);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ca1.Q(0, eventActivity, string2, true);
                return;
            }
            case 2: {
                int stable = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                String string3 = eventActivity.getString(R.string.insufficient_permissions);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ca1.Q(0, eventActivity, string3, true);
                return;
            }
            case 3: {
                int stable = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                // The created object is not stored; anything it does happens in its constructor.
                new com.bumptech.glide.j_2(eventActivity, false, new EventActivityHandler(eventActivity, 20));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                int stable = EventActivity.UNSET;
                EventViewModel eventViewModel = (EventViewModel) eventActivity.viewModel.getValue();
                Event event = eventActivity.event;
                // event is a lateinit property: reading it before it was assigned throws
                // UninitializedPropertyAccessException naming mEvent.
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                ca1.S("Delete Event ViewModel Fun executed!!!! ");
                androidx.lifecycle.MutableLiveData eventList = EventViewModel.eventsChanged;
                // A LiveData that has no value yet gives null; an empty list is used instead, so
                // the search below finds nothing and remove changes nothing.
                ArrayList list = (ArrayList) eventList.getValue();
                if (list == null) {
                    list = new ArrayList();
                }
                ca1.S("Event List before Deleting ==========> " + eventList.getValue() + " ");
                // Takes the first event whose id equals the activity's event id; obj stays null
                // when none matches.
                Iterator it = list.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // areEqual treats two null ids as equal, so an event with a null id matches
                    // the first list entry that also has a null id.
                    if (Intrinsics.areEqual(((Event) obj).getId(), event.getId())) {
                        break;
                    }
                }
                Event event2 = (Event) obj;
                // A Kotlin read-only collection view cannot be changed, so such a list makes the
                // branch throw ClassCastException before remove is tried.
                if ((list instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(list instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                    kotlin.jvm.internal.TypeIntrinsics.throwCce(list, "kotlin.collections.MutableCollection");
                    throw null;
                }
                // Removes by equals; with no match event2 is null, and remove(null) leaves an
                // ArrayList unchanged unless it holds a null element.
                list.remove(event2);
                // The same list instance is set again; setValue dispatches to observers without
                // comparing values. It must run on the main thread or LiveData throws.
                eventList.setValue(list);
                ca1.S("New Event List posted to eventList  ==========> " + list + " ");
                HomeActivity.themeChangeLiveData.setValue(Boolean.TRUE);
                dc1.n(eventActivity);
                // finish comes last, after both LiveData values have been set.
                eventActivity.finish();
                return;
            }
        }
    }
}
