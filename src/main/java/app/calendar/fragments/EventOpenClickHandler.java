/*
 * Opens a tapped event from a WeekViewFragment in the activity that MonthConstants chooses for
 * tasks or ordinary events, passing its id, occurrence start and task-completion flag. It runs as
 * a one-argument Kotlin function that takes the clicked View.
 */
package app.calendar.fragments;

import android.content.Intent;
import android.view.View;

import com.gardatix.calendar.models.Event;

import constants.MonthConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventOpenClickHandler extends Lambda implements Function1 {
    public final Event event;
    public final int kind;
    public final WeekViewFragment host;

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException; the return is always Unit.
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent(host.getContext(), MonthConstants.getEventActivityClass(event.isTask()));
                intent.putExtra("event_id", event.getId());
                intent.putExtra("event_occurrence_ts", event.getStartTS());
                intent.putExtra("is_task_completed", event.isTaskCompleted());
                host.startActivity(intent);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent2 = new Intent(host.getContext(), MonthConstants.getEventActivityClass(event.isTask()));
                // This kind unboxes the id: checkNotNull throws NullPointerException for an event
                // without one, so no intent is sent.
                Long id = event.getId();
                Intrinsics.checkNotNull(id);
                intent2.putExtra("event_id", id.longValue());
                intent2.putExtra("event_occurrence_ts", event.getStartTS());
                intent2.putExtra("is_task_completed", event.isTaskCompleted());
                host.startActivity(intent2);
                return;
            }
        }
    }

    /**
     * Kind 0 and any other kind differ only in how the id is put into the intent.
     */
    public EventOpenClickHandler(WeekViewFragment weekViewFragment, Event event2, int id4) {
        super(1);
        this.kind = id4;
        this.host = weekViewFragment;
        this.event = event2;
    }
}
