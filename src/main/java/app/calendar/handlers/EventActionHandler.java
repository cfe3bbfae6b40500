/*
 * Zero-argument callback bound to an event-editing activity; the action code given at construction
 * picks what happens when it runs. invoke calls performAction for every code and returns Unit.
 * performAction dispatches: 0 calls showAlarmWarningAndNotifications, 1 and 6 to 9 finish the
 * activity, 2 calls saveEventToStorage, 3 passes the activity to dc1.n, and 4 and 5 call
 * saveEvent. Any other code, negatives included, looks up the activity's event type.
 */
package app.calendar.handlers;

import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.EventActivity;

import app.prefs2.AppHelper;
import app.tasks2.TaskRunner;
import com.google.android.gms.internal.ads.dc1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EventActionHandler extends Lambda implements Function0 {
    /**
     * Fixed at construction; selects the branch taken in performAction.
     */
    public final int action;
    public final EventActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                performAction();
                break;
            case 1:
                performAction();
                break;
            case 2:
                performAction();
                break;
            case 3:
                performAction();
                break;
            case 4:
                performAction();
                break;
            case 5:
                performAction();
                break;
            case 6:
                performAction();
                break;
            case 7:
                performAction();
                break;
            case 8:
                performAction();
                break;
            case 9:
                performAction();
                break;
            default:
                performAction();
                break;
        }
        return unit;
    }

    public final void performAction() {
        switch (this.action) {
            case 0:
                EventActivity.showAlarmWarningAndNotifications(this.activity);
                return;
            case 1:
                this.activity.finish();
                return;
            case 2:
                EventActivity eventActivity = this.activity;
                // The event property must be set before code 2 runs; if it is null, a Kotlin
                // uninitialized-property exception naming mEvent is thrown.
                Event event = eventActivity.event;
                if (event != null) {
                    // The flag is true only when the event repeats: a repeat interval of 3 gives
                    // true, and 0 gives false.
                    eventActivity.saveEventToStorage(event.getRepeatInterval() > 0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
            case 3:
                dc1.n(this.activity);
                return;
            case 4:
                EventActivity.saveEvent(this.activity);
                return;
            case 5:
                EventActivity.saveEvent(this.activity);
                return;
            case 6:
                this.activity.finish();
                return;
            case 7:
                this.activity.finish();
                return;
            case 8:
                this.activity.finish();
                return;
            case 9:
                this.activity.finish();
                return;
            default:
                // If no event type matches, the handler ends quietly. A found type goes to a
                // TaskRunner with code 22, run on the UI thread (at once if already on it,
                // otherwise posted).
                EventType eventType = AppHelper.getEventTypesDao(this.activity).getById(this.activity.eventTypeId);
                if (eventType != null) {
                    this.activity.runOnUiThread(new TaskRunner(22, this.activity, eventType));
                    return;
                }
                return;
        }
    }

    public EventActionHandler(EventActivity eventActivity, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.action = i;
        this.activity = eventActivity;
    }
}
