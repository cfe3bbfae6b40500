/*
 * Loads what an editing screen needs and hands it to that screen's UI thread, picking the screen
 * by kind: 0 for AddBirthdayAnniversaryActivity, 1 for EventActivity, any other value for
 * TaskActivity. The constructor stores the activity, an event id and a Bundle, and invoke calls
 * runTask. runTask reads all event types and the stored record through AppHelper's DAOs and picks
 * the type whose id equals the default id from AppHelper.getPrefs. Unless the record is missing,
 * it then posts an ActivityTaskRunnable with code 1, 2 or 4. Each branch casts target, so its
 * runtime class must match kind.
 */
package app.calendar.handlers;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import java.util.Iterator;

import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.editor.ActivityTaskRunnable;

/**
 * A Function0 whose invoke returns Unit after one runTask call; every kind reaches the same
 * method, so all branching happens inside runTask.
 */
public final class ActivityInitLambda extends Lambda implements Function0 {

    /**
     * Selects the branch in runTask and so the class target must have; values other than 0 and 1
     * all take the TaskActivity path.
     */
    public final int kind;
    public final BaseThemedActivity target;
    /**
     * Id of the record to load; 0 means no stored record is expected, so a missing row counts as
     * an error only when the id is non-zero.
     */
    public final long eventId;
    /**
     * Handed unchanged to the ActivityTaskRunnable that each branch posts.
     */
    public final Bundle bundle;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                runTask();
                return unit;
            case 1:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }

    public ActivityInitLambda(BaseThemedActivity target, long eventId, Bundle bundle, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.target = target;
        this.eventId = eventId;
        this.bundle = bundle;
    }

    public final void runTask() {

        switch (this.kind) {
            case 0: {
                AddBirthdayAnniversaryActivity target = (AddBirthdayAnniversaryActivity) this.target;
                target.eventTypeId = HomeActivity.birthdayEventTypeId;
                // The full type list is stored on the activity first, and the default-type search
                // below walks this same list.
                target.pendingReminders = CollectionsKt.toList(AppHelper.getEventTypeDao(target).getAll());
                Event event = AppHelper.getEventDao(target).findById(this.eventId);
                ca1.S("Task ID ====> " + this.eventId);
                ca1.S("Task ====> " + event);
                // A non-zero id with no matching row means the record is gone, so the activity
                // closes instead of opening an empty editor; with id 0 a null event falls through
                // and the runnable receives null.
                if (this.eventId != 0L && event == null) {
                    dc1.n(target);
                    target.finish();
                    break;
                } else {
                    EventType taskEventType = null;
                    Iterator iterator = target.pendingReminders.iterator();
                    while (iterator.hasNext()) {
                        EventType candidate = (EventType) iterator.next();
                        Long id = candidate.getId();
                        // The default id is read on each pass and compared as a long, and a null
                        // id never matches; if no type matches, eventType stays null.
                        long defaultId = AppHelper.getPrefs(target).getDefaultEventTypeId();
                        if (id != null && id.longValue() == defaultId) {
                            taskEventType = candidate;
                            break;
                        }
                    }

                    EventType eventType = taskEventType;
                    Bundle bundle = this.bundle;
                    // runOnUiThread runs the runnable at once when already on the UI thread and
                    // queues it otherwise; code 1 marks this branch.
                    target.runOnUiThread(new ActivityTaskRunnable(target, bundle, eventType, event, 1));
                    break;
                }
            }
            case 1: {
                EventActivity target2 = (EventActivity) this.target;

                target2.eventTypes = CollectionsKt.toList(AppHelper.getEventTypeDao(target2).getAll());
                Event event2 = AppHelper.getEventDao(target2).findById(this.eventId);

                // Same missing-record check as kind 0, without the ca1.S calls.
                if (this.eventId != 0L && event2 == null) {
                    dc1.n(target2);
                    target2.finish();
                    break;
                } else {
                    EventType taskEventType = null;
                    Iterator iterator = target2.eventTypes.iterator();
                    while (iterator.hasNext()) {
                        EventType candidate = (EventType) iterator.next();
                        Long id = candidate.getId();
                        long defaultId = AppHelper.getPrefs(target2).getDefaultEventTypeId();
                        if (id != null && id.longValue() == defaultId) {
                            taskEventType = candidate;
                            break;
                        }
                    }

                    EventType eventType = taskEventType;
                    Bundle bundle = this.bundle;
                    // Code 2 marks this branch for ActivityTaskRunnable.
                    target2.runOnUiThread(new ActivityTaskRunnable(target2, bundle, eventType, event2, 2));
                    break;
                }
            }
            default: {
                TaskActivity target3 = (TaskActivity) this.target;
                target3.selectedItems = CollectionsKt.toList(AppHelper.getEventTypeDao(target3).getAll());
                // Tasks are loaded with findTask, while the other two branches use findById.
                Event task = AppHelper.getEventDao(target3).findTask(this.eventId);
                ca1.S("Task ID ====> " + this.eventId);
                ca1.S("Task ====> " + task);
                if (this.eventId != 0L && task == null) {
                    dc1.n(target3);
                    target3.finish();
                    break;
                } else {
                    EventType taskEventType = null;
                    Iterator iterator = target3.selectedItems.iterator();
                    while (iterator.hasNext()) {
                        EventType candidate = (EventType) iterator.next();
                        Long id = candidate.getId();
                        long defaultId = AppHelper.getPrefs(target3).getDefaultEventTypeId();
                        if (id != null && id.longValue() == defaultId) {
                            taskEventType = candidate;
                            break;
                        }
                    }

                    EventType eventType = taskEventType;
                    Bundle bundle = this.bundle;
                    // Code 4; the runnable receives the task from findTask, or null when eventId
                    // is 0 and no task exists.
                    target3.runOnUiThread(new ActivityTaskRunnable(target3, bundle, eventType, task, 4));
                }
                break;
            }
        }
    }
}
