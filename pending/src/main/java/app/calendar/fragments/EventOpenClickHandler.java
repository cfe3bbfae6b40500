package app.calendar.fragments;

import android.content.Intent;
import android.view.View;

import com.gardatix.calendar.models.Event;

import app.calendar.helpers.MonthConstants;
import app.callbacks.BaseLambda;
import app.callbacks.NoResult;
import app.callbacks.ResultCallback;
import app.kotlin.RuntimeChecks;

/**
 * Opens an event from the week view. The activity class depends only on whether the event is a
 * task.
 */
public final class EventOpenClickHandler extends BaseLambda implements ResultCallback {
    public final Event event;
    public final int kind;
    public final WeekViewFragment host;

    @Override
    public final Object invoke(Object obj) {
        onClick((View) obj);
        return NoResult.INSTANCE;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RuntimeChecks.checkNotNullParameter(view, "it");
                Intent intent = new Intent(host.getContext(), MonthConstants.getEventActivityClass(event.isTask()));
                // Kind 0 passes the id as the Long from getId(), with no null check.
                intent.putExtra("event_id", event.getId());
                intent.putExtra("event_occurrence_ts", event.getStartTS());
                intent.putExtra("is_task_completed", event.isTaskCompleted());
                host.startActivity(intent);
                return;
            }
            default: {
                RuntimeChecks.checkNotNullParameter(view, "it");
                Intent intent2 = new Intent(host.getContext(), MonthConstants.getEventActivityClass(event.isTask()));
                // Only this kind requires a non-null id. A null id throws before any activity
                // starts, and the id is passed as a primitive long.
                Long id = event.getId();
                RuntimeChecks.checkNotNull(id);
                intent2.putExtra("event_id", id.longValue());
                intent2.putExtra("event_occurrence_ts", event.getStartTS());
                intent2.putExtra("is_task_completed", event.isTaskCompleted());
                host.startActivity(intent2);
                return;
            }
        }
    }

    public EventOpenClickHandler(WeekViewFragment weekViewFragment, Event event2, int id4) {
        super(1);
        this.kind = id4;
        this.host = weekViewFragment;
        this.event = event2;
    }
}
