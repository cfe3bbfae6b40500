/*
 * Runnable that pairs an EventType with an AddBirthdayAnniversaryActivity and, when run, reads the
 * type's color and the activity's NO_VALUE2 constant. The constructor that was used sets caseId:
 * (type, activity) gives 0, and (activity, type) gives 1. Both branches first require a non-null
 * activity.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import kotlin.jvm.internal.Intrinsics;

// Runnable reading an event type's color for AddBirthdayAnniversaryActivity
public final class EventColorRunnable2 implements Runnable {
    /**
     * Set only by the constructors, so it is always 0 or 1.
     */
    public final int caseId;
    public final EventType type;
    public final AddBirthdayAnniversaryActivity activity;

    public EventColorRunnable2(EventType eventType, AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity) {
        caseId = 0;
        type = eventType;
        activity = addBirthdayAnniversaryActivity;
    }

    @Override
    public final void run() {

        int caseId = this.caseId;
        EventType type = this.type;
        AddBirthdayAnniversaryActivity activity = this.activity;

        final String s = "this$0";

        // Case 0 skips the color read when type is null. Every other caseId calls getColor
        // directly, so a null type there throws NullPointerException.
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, s);

                if (type != null) {
                    type.getColor();
                    int NO_VALUE2 = AddBirthdayAnniversaryActivity.NO_VALUE2;
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(activity, s);

                type.getColor();
                int NO_VALUE2 = AddBirthdayAnniversaryActivity.NO_VALUE2;
                break;
        }
    }

    public EventColorRunnable2(AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity, EventType eventType) {
        caseId = 1;
        activity = addBirthdayAnniversaryActivity;
        type = eventType;
    }
}
