package app.calendar.handlers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.CustomNotificationActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import qc.BackgroundExecutor;

/**
 * Index 0 closes the screen, 1 opens the event in an editor, and any other index runs
 * NotificationActionHandler 1 on BackgroundExecutor.
 */
public final class NotificationClickHandler extends kd.h_2 implements jd.l_2 {
    public final int index;
    public final CustomNotificationActivity activity;

    public final void handleClick(View view) {
        int i = index;
        CustomNotificationActivity activity = this.activity;
        switch (i) {
            case 0:
                pc.i_2.m(view, "it");
                activity.closeScreen();
                return;
            case 1:
                pc.i_2.m(view, "it");
                // An event type equal to activity.startTime or activity.endTime opens
                // AddBirthdayAnniversaryActivity, which gets no is_task_completed extra.
                if (activity.event.getEventType() == activity.startTime || activity.event.getEventType() == activity.endTime) {
                    Intent intent = new Intent(activity, AddBirthdayAnniversaryActivity.class);
                    intent.putExtra("event_id", activity.event.getId());
                    intent.putExtra("event_occurrence_ts", activity.event.getStartTS());
                    activity.startActivity(intent);
                    return;
                }
                // isTask picks TaskActivity or EventActivity. Both get the id, the occurrence
                // start and the completion flag.
                Intent intent2 = new Intent(activity, activity.event.isTask() ? TaskActivity.class : EventActivity.class);
                intent2.putExtra("event_id", activity.event.getId());
                intent2.putExtra("event_occurrence_ts", activity.event.getStartTS());
                intent2.putExtra("is_task_completed", activity.event.isTaskCompleted());
                activity.startActivity(intent2);
                return;
            default:
                pc.i_2.m(view, "it");
                // Only an exception thrown by the execute call itself lands here. The message is
                // shown and the screen closes.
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
        return xc.i_2.a;
    }

    public NotificationClickHandler(CustomNotificationActivity customNotificationActivity, int i) {
        super(1);
        this.index = i;
        this.activity = customNotificationActivity;
    }
}
