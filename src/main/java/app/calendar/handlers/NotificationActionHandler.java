/*
 * Kotlin no-argument function that performs one of three CustomNotificationActivity actions,
 * chosen by the caseId passed at construction. 0 runs the activity's back handling, 1 snoozes the
 * event on screen, and any other value finishes the activity and removes its task. invoke runs the
 * action and returns Unit.
 */
package app.calendar.handlers;

import app.calendar.db.EventDao;
import app.prefs2.AppHelper;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.CustomNotificationActivity;

// CustomNotificationActivity actions: back, snooze and dismiss
public final class NotificationActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int caseId;

    public final CustomNotificationActivity activity;

    @Override
    public final Object invoke() {

        runAction();

        return kotlin.Unit.INSTANCE;
    }

    public final void runAction() {

        int caseId = this.caseId;
        CustomNotificationActivity activity = this.activity;

        switch (caseId) {
            case 0:
                activity.dispatchBackPress();
                break;

            case 1:
                // Reloads the event from the DAO by id, using 0 when the id is null, and passes it
                // with the current event's start timestamp to AppHelper.atOccurrence. A null
                // result skips the snooze and the message entirely.
                EventDao eventDao = AppHelper.getEventDao(activity);
                Long id = activity.event.getId();
                Event eventById = AppHelper.atOccurrence(eventDao.getEventById(id != null ? id : 0L), activity.event.getStartTS());
                if (eventById != null) {
                    AppHelper.snoozeEvent
                            (activity, eventById, AppHelper.getPreferences(activity).getSnoozeMinutes());
                    // The message joins three parts with spaces. For example, with a 10-minute
                    // snooze setting it is the snoozed_for text, then 10, then the minutes text.
                    ca1.Q(1, activity,
                            activity.getString(R.string.snoozed_for) + " " +
                                    AppHelper.getPreferences(activity).getSnoozeMinutes() + " " +
                                    activity.getString(R.string.minutes), true
                    );
                    activity.runOnUiThread(new androidx.activity.d_2(activity, 18));
                }
                break;

            default:
                activity.finishAndRemoveTask();
                break;
        }
    }

    public NotificationActionHandler(CustomNotificationActivity customNotificationActivity, int i) {
        super(0);
        caseId = i;
        activity = customNotificationActivity;
    }
}
