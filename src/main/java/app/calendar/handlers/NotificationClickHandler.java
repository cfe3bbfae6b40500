/*
 * Handles the three buttons of the custom notification screen through one Function1 class whose
 * index picks the action. Index 0 closes the screen, 1 opens an editor for the screen's event, and
 * any other value hands the work to a NotificationActionHandler run by BackgroundExecutor. invoke
 * casts its argument to View, calls handleClick and returns Unit.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.CustomNotificationActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.concurrent.BackgroundExecutor;

public final class NotificationClickHandler extends Lambda implements Function1 {
    public final int index;
    public final CustomNotificationActivity activity;

    public final void handleClick(View view) {
        int i = index;
        CustomNotificationActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.closeScreen();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // The event's type is compared with the activity's startTime and endTime fields. A
                // match opens AddBirthdayAnniversaryActivity with only the id and start timestamp,
                // without the task-completion flag passed below.
                if (activity.event.getEventType() == activity.startTime || activity.event.getEventType() == activity.endTime) {
                    Intent intent = new Intent(activity, AddBirthdayAnniversaryActivity.class);
                    intent.putExtra("event_id", activity.event.getId());
                    intent.putExtra("event_occurrence_ts", activity.event.getStartTS());
                    activity.startActivity(intent);
                    return;
                }
                // Any other event opens TaskActivity when isTask is true and EventActivity
                // otherwise, and also passes is_task_completed.
                Intent intent2 = new Intent(activity, activity.event.isTask() ? TaskActivity.class : EventActivity.class);
                intent2.putExtra("event_id", activity.event.getId());
                intent2.putExtra("event_occurrence_ts", activity.event.getStartTS());
                intent2.putExtra("is_task_completed", activity.event.isTaskCompleted());
                activity.startActivity(intent2);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Only an exception thrown by the execute call itself is caught here. Its message,
                // or the string "null" through String.valueOf, is passed to ca1.Q, and then the
                // screen closes.
                try {
                    BackgroundExecutor.execute(new NotificationActionHandler(activity, 1));
                    return;
                } catch (Exception e) {
                    ca1.Q(0, activity, String.valueOf(e.getMessage()), true);
                    activity.closeScreen();
                    return;
                }
        }
    }

    /**
     * Indices 0, 1 and other values all cast the argument to View, so a non-View argument fails
     * with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = index;
        switch (i) {
            case 0:
                handleClick((View) obj);
                break;
            case 1:
                handleClick((View) obj);
                break;
            default:
                handleClick((View) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public NotificationClickHandler(CustomNotificationActivity customNotificationActivity, int i) {
        super(1);
        this.index = i;
        this.activity = customNotificationActivity;
    }
}
