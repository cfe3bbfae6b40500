/*
 * Runs one action of AddBirthdayAnniversaryActivity, chosen by an integer kind fixed at
 * construction. Kind 0 opens the start date picker, kinds 1 and 7 finish the screen, 2 saves the
 * task and 4 and 5 call saveEvent. Kind 6 runs after an insert: it may schedule a past,
 * non-repeating task, then finishes. Kind 8 and the default look up the event type by eventTypeId
 * and post an EventColorRunnable2. Several branches read task or taskDateTime and throw through
 * Intrinsics when they are unset, so the activity must assign them before such kinds run.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.models.Reminder;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.Collection;
import java.util.Iterator;

import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.BaseDateTime;

/**
 * Function0 wrapper; everything it needs comes from the constructor, and invoke returns Unit after
 * runAction.
 */
public final class BirthdayActivityLambda extends Lambda implements Function0 {
    /**
     * Values 0 to 8 select the listed actions; any other value takes the default branch.
     */
    public final int kind;
    public final AddBirthdayAnniversaryActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                runAction();
                return unit;
            case 8:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public BirthdayActivityLambda(AddBirthdayAnniversaryActivity activity, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final void runAction() {
            AddBirthdayAnniversaryActivity anniversaryActivity = this.activity;

            switch (kind) {
                case 0:
                    AddBirthdayAnniversaryActivity.showStartDatePicker(anniversaryActivity);
                    break;
                case 1:
                    anniversaryActivity.finish();
                    break;
                case 2: {
                    Event task = anniversaryActivity.task;
                    if (task == null) {
                        // A null task means the property was never assigned; the thrown exception
                        // names it mTask.
                        Intrinsics.throwUninitializedPropertyAccessException("mTask");
                        throw null;
                    }
                    // Passes true only when repeatInterval is positive, so 0 or a negative
                    // interval saves as non-repeating.
                    anniversaryActivity.saveTask((task.getRepeatInterval() <= 0) ? false : true);
                    break;
                }
                case 3:
                    if (com.bumptech.glide.d_2.f != null) com.bumptech.glide.d_2.f.dismiss();
                    break;
                case 4:
                    // Kinds 4 and 5 both call saveEvent.
                    AddBirthdayAnniversaryActivity.saveEvent(anniversaryActivity);
                    break;
                case 5:
                    AddBirthdayAnniversaryActivity.saveEvent(anniversaryActivity);
                    break;
                case 6: {
                    dc1.n(anniversaryActivity);
                    // The events helper calls back on its own thread.
                    HomeActivity.themeChangeLiveData.postValue(Boolean.TRUE);
                    ca1.S("===================> Inserted!");
                    // isAfter is strict, so a task time equal to now does not count as passed.
                    AbstractInstant now = DateTime.now();
                    BaseDateTime taskDateTime = anniversaryActivity.taskDateTime;
                    if (taskDateTime == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTaskDateTime");
                        throw null;
                    }
                    // A non-repeating task whose time has passed is scheduled if any reminder has type 0
                    if (now.isAfter(taskDateTime.getMillis())) {
                        Event taskCheck = anniversaryActivity.task;
                        if (taskCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTask");
                            throw null;
                        }
                        if (taskCheck.getRepeatInterval() == 0) {
                            Event taskReminder = anniversaryActivity.task;
                            if (taskReminder == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mTask");
                                throw null;
                            }
                            Iterable<Reminder> reminders = (Iterable<Reminder>) taskReminder.getReminders();
                            boolean hasTypeZero = false;
                            // Empty collections skip the loop; an Iterable that is not a
                            // Collection is always walked. Example: reminders of types 1 then 0
                            // set hasTypeZero on the second one and stop.
                            if (!(reminders instanceof Collection) || !((Collection) reminders).isEmpty()) {
                                Iterator<Reminder> iterator = reminders.iterator();

                                while(iterator.hasNext()) {
                                    Reminder reminder = iterator.next();
                                    if (reminder.getType() == 0) {
                                        hasTypeZero = true;
                                        break;
                                    }
                                }
                            }

                            if (hasTypeZero) {
                                ca1.S("===================> Inserted!");
                                Event taskToSchedule = anniversaryActivity.task;
                                if (taskToSchedule == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mTask");
                                    throw null;
                                }
                                // Scheduling happens before finish below, while the activity is
                                // still open.
                                AppHelper.scheduleTask(anniversaryActivity, taskToSchedule);
                            }
                        }
                    }

                    // Reached on every kind 6 path, scheduled or not, so task must be set even for
                    // future times.
                    Event taskLogId = anniversaryActivity.task;
                    if (taskLogId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTask");
                        throw null;
                    }
                    ca1.S("Task ID After Insertion ====> " + taskLogId.getId());
                    // The activity closes after every kind 6 run.
                    anniversaryActivity.finish();
                    break;
                }
                case 7:
                    anniversaryActivity.finish();
                    break;
                case 8: {
                    // Kind 8 posts the runnable even when findById returns null; the default
                    // branch posts only for a non-null type and passes its two arguments in the
                    // opposite order, so it uses a different EventColorRunnable2 constructor.
                    EventType eventTypes = AppHelper.getEventTypeDao(anniversaryActivity).findById(anniversaryActivity.eventTypeId);
                    anniversaryActivity.runOnUiThread(new EventColorRunnable2(eventTypes, anniversaryActivity));
                    break;
                }
                default: {
                    EventType eventTypes2 = AppHelper.getEventTypeDao(anniversaryActivity).findById(anniversaryActivity.eventTypeId);
                    if (eventTypes2 != null) {
                        anniversaryActivity.runOnUiThread(new EventColorRunnable2(anniversaryActivity, eventTypes2));
                    }
                    break;
                }
            }
        }
}
