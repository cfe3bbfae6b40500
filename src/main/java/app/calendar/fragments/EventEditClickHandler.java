/*
 * Opens the editor for a tapped event from a DayFragment, as a one-argument Kotlin function that
 * takes the clicked View. Birthday and anniversary events go to AddBirthdayAnniversaryActivity
 * with the event id and occurrence start. Every other event goes to the activity that
 * MonthConstants picks from whether it is a task, with its completion flag added. Both kinds run
 * the same steps.
 */
package app.calendar.fragments;

import android.content.Intent;
import android.view.View;

import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.HomeActivity;

import constants.MonthConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventEditClickHandler extends Lambda implements Function1 {
    public final Event event;
    public final int kind;
    public final DayFragment host;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException; the result is always
        // Unit.
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Birthdays and anniversaries have their own editor
                if (event.getEventType() == HomeActivity.birthdayEventTypeId || event.getEventType() == HomeActivity.anniversaryEventTypeId) {
                    Intent intent = new Intent(host.getContext(), AddBirthdayAnniversaryActivity.class);
                    intent.putExtra("event_id", event.getId());
                    intent.putExtra("event_occurrence_ts", event.getStartTS());
                    host.startActivity(intent);
                } else {
                    // getEventActivityClass receives isTask, so tasks and ordinary events can open
                    // different activities.
                    Intent intent2 = new Intent(host.getContext(), MonthConstants.getEventActivityClass(event.isTask()));
                    intent2.putExtra("event_id", event.getId());
                    intent2.putExtra("event_occurrence_ts", event.getStartTS());
                    // Only this branch sends is_task_completed; the birthday editor gets the id
                    // and start alone.
                    intent2.putExtra("is_task_completed", event.isTaskCompleted());
                    host.startActivity(intent2);
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached; its result is otherwise unused.
                Intrinsics.checkNotNullExpressionValue(host.requireActivity(), "requireActivity(...)");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                if (event.getEventType() == HomeActivity.birthdayEventTypeId || event.getEventType() == HomeActivity.anniversaryEventTypeId) {
                    Intent intent3 = new Intent(host.getContext(), AddBirthdayAnniversaryActivity.class);
                    intent3.putExtra("event_id", event.getId());
                    intent3.putExtra("event_occurrence_ts", event.getStartTS());
                    host.startActivity(intent3);
                } else {
                    Intent intent4 = new Intent(host.getContext(), MonthConstants.getEventActivityClass(event.isTask()));
                    intent4.putExtra("event_id", event.getId());
                    intent4.putExtra("event_occurrence_ts", event.getStartTS());
                    intent4.putExtra("is_task_completed", event.isTaskCompleted());
                    host.startActivity(intent4);
                }
                Intrinsics.checkNotNullExpressionValue(host.requireActivity(), "requireActivity(...)");
                return;
            }
        }
    }

    /**
     * kind selects a branch, though both branches do the same; super(1) declares arity one for the
     * Kotlin Lambda.
     */
    public EventEditClickHandler(Event event2, DayFragment monthViewFragment, int id4) {
        super(1);
        this.kind = id4;
        this.event = event2;
        this.host = monthViewFragment;
    }
}
