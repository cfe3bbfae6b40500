/*
 * Runs one of many actions against an EventActivity, chosen by the mode given at construction; one
 * class covers clicks, pickers, dialogs and results. Modes 0–14 come from views and go to
 * handleClick: opening date and time pickers, handling the repeat dialog, saving the repeat limit,
 * opening the map screen and closing the form. Modes 16, 17 and 19 receive a picked date in millis
 * and go to onDateSelected, which keeps start, end and repeat-until in order. Mode 15 takes the
 * repeat dialog's integer answer and hands it to a background task. Mode 18 handles the
 * notification permission result, mode 20 saves an edited repeating event, and any other mode
 * publishes the saved event and closes the screen. Mode 0 builds its own mode-15 instance as the
 * dialog callback, and every mode reads and writes the shared fields of the one activity.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.Reminder;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.MapActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.BaseDateTime;

import androidx.core.app.ActivityCompat;
import dialogs.RepeatDialog;
import app.prefs2.AppHelper;
import app.ui3.ActionCallbackWrapper;
import viewmodels.EventViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.logging.DebugLog;
import app.concurrent.BackgroundExecutor;
import app.data.AppDatabase;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * One-argument Kotlin function object. The type of the argument depends on the mode: a View, an
 * Integer, a Long or a Boolean.
 */
public final class EventActivityHandler extends Lambda implements Function1 {
    // Selects which click, date or result action this instance performs.
    public final int mode;
    /**
     * Every mode reads and writes this activity's public fields directly, so it must stay alive
     * while the handler can be called.
     */
    public final EventActivity activity;

    /**
     * Called only from invoke for modes 0–14, where the argument is the clicked view. Mode 14
     * falls to the default branch and opens the repeat-until picker, the same as mode 5.
     */
    public final void handleClick(View it) {
        int currentMode = this.mode;
        int flag = 0;
        EventActivity eventActivity = this.activity;
        switch (currentMode) {
            case 0:
                // Throws if the view is null, before any work is done.
                Intrinsics.checkNotNullParameter(it, "it");
                dc1.n(eventActivity);
                Event event = eventActivity.event;
                // The event field behaves like a lateinit property: reading it before it is set
                // throws UninitializedPropertyAccessException naming mEvent. The same check guards
                // every read below.
                if (event == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                // Only an event that already has a database id opens the dialog; a new, unsaved
                // event does nothing here.
                if (event.getId() != null) {
                    Long[] elements = new Long[1];
                    Event event1 = eventActivity.event;
                    if (event1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    Long id = event1.getId();
                    Intrinsics.checkNotNull(id);
                    elements[0] = id;
                    ArrayList eventIds = kotlin.collections.CollectionsKt.arrayListOf(elements);
                    Event event2 = eventActivity.event;
                    if (event2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    // The dialog is told whether the event repeats, that is, whether its repeat
                    // interval is above zero.
                    boolean repeating = event2.getRepeatInterval() > 0;
                    // The dialog's answer returns through a mode-15 instance, which sends the
                    // chosen integer to ActivityActionLambda on the background executor.
                    EventActivityHandler callback = new EventActivityHandler(eventActivity, 15);
                    new RepeatDialog(eventActivity, eventIds, repeating, false, callback);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                EventActivity.showStartDatePicker(eventActivity);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                EventActivity.showStartTimePicker(eventActivity);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                EventActivity.showEndDatePicker(eventActivity);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                EventActivity.showEndTimePicker(eventActivity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                EventActivity.showRepeatUntilDatePicker(eventActivity);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                dc1.n(eventActivity);
                // The repeat limit is worked out only for repeating events; in every case the flow
                // then continues to the alarm and notification check.
                if (eventActivity.repeatInterval > 0) {
                    if (true == eventActivity.getBinding().radioNever.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Never Selected-=-=-=-=-=-=-=-=-");
                        eventActivity.repeatLimit = 0L;
                    } else if (true == eventActivity.getBinding().radioRepeatCount.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Repeat Count Selected-=-=-=-=-=-=-=-=-");
                        if (!eventActivity.isEditing) {
                            eventActivity.getBinding().repeatCountInput.requestFocus();
                        }
                        eventActivity.getBinding().repeatCountInput.setSelection(eventActivity.getBinding().repeatCountInput.length());
                        String countText = StringsKt.trim((CharSequence) eventActivity.getBinding().repeatCountInput.getText().toString()).toString();
                        ca1.S("Repeat Count -=-=-=-=-=-=-=-=-> " + countText);
                        // A repeat count is stored as a negative limit; an empty count means no limit.
                        eventActivity.repeatLimit = Long.parseLong((countText.length() == 0 ? 1 : flag) != 0 ? "0" : "-".concat(countText));
                        ca1.S("Repeat Limit -=-=-=-=-=-=-=-=-> " + eventActivity.repeatLimit);
                    } else if (true == eventActivity.getBinding().radioRepeatUntil.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Repeat End Date Selected-=-=-=-=-=-=-=-=-");
                        String untilText = eventActivity.getBinding().repeatUntilInput.getText().toString();
                        // For an until date the limit is the value parsed from the field's text,
                        // not a count.
                        eventActivity.repeatLimit = ca1.i(untilText);
                        ca1.S("Selected Repeat Limit in Date ==========> ".concat(untilText));
                        ca1.S("Selected Repeat Limit in Long ==========> " + eventActivity.repeatLimit);
                    } else {
                        ca1.S("-=-=-=-=-=-=-=-=-Nothing Selected-=-=-=-=-=-=-=-=-");
                        eventActivity.repeatLimit = 0L;
                    }
                    DebugLog.log("Repeat Interval -=-=-=-=-=-=-=-=-> ", eventActivity.repeatInterval);
                }
                EventActivity.showAlarmWarningAndNotifications(eventActivity);
                return;
            case 7: {
                Intrinsics.checkNotNullParameter(it, "it");
                int unset = EventActivity.UNSET;
                eventActivity.getClass();
                dc1.n(eventActivity);
                // Modes 7 and 8 both launch MapActivity through the activity's result launcher, so
                // the result comes back to whatever that launcher registered.
                Intent intent = new Intent(eventActivity, MapActivity.class);
                eventActivity.activityResultLauncher.launch(intent);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(it, "it");
                int unset = EventActivity.UNSET;
                eventActivity.getClass();
                dc1.n(eventActivity);
                Intent intent = new Intent(eventActivity, MapActivity.class);
                eventActivity.activityResultLauncher.launch(intent);
                return;
            }
            case 9:
                Intrinsics.checkNotNullParameter(it, "it");
                dc1.n(eventActivity);
                eventActivity.closeForm();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(it, "it");
                // Ignores repeated taps within one second.
                if (SystemClock.elapsedRealtime() - eventActivity.lastClickTime < 1000) {
                    return;
                }
                // The time stamp is taken only when the tap is accepted, so the one-second window
                // counts from the last picker that opened. The timer is shared by modes 10–13, so
                // a tap on another field also waits.
                eventActivity.lastClickTime = SystemClock.elapsedRealtime();
                EventActivity.showStartDatePicker(eventActivity);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(it, "it");
                if (SystemClock.elapsedRealtime() - eventActivity.lastClickTime < 1000) {
                    return;
                }
                eventActivity.lastClickTime = SystemClock.elapsedRealtime();
                EventActivity.showEndDatePicker(eventActivity);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(it, "it");
                if (SystemClock.elapsedRealtime() - eventActivity.lastClickTime < 1000) {
                    return;
                }
                eventActivity.lastClickTime = SystemClock.elapsedRealtime();
                EventActivity.showStartTimePicker(eventActivity);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(it, "it");
                if (SystemClock.elapsedRealtime() - eventActivity.lastClickTime < 1000) {
                    return;
                }
                eventActivity.lastClickTime = SystemClock.elapsedRealtime();
                EventActivity.showEndTimePicker(eventActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                EventActivity.showRepeatUntilDatePicker(eventActivity);
                return;
        }
    }

    /**
     * Mode 16 sets the end date, mode 17 the repeat-until date, and every other mode (19 via
     * invoke) the start date. A null millis value throws before any field changes.
     */
    public final void onDateSelected(Long millis) {
        int currentMode = this.mode;
        EventActivity eventActivity = this.activity;
        switch (currentMode) {
            case 16: {
                Intrinsics.checkNotNull(millis);
                eventActivity.endMillis = millis.longValue();
                long startDay = eventActivity.startMillis;
                // Both full date-times are rebuilt from their day plus stored hour and minute
                // before they are compared, because the picker only changed one day.
                eventActivity.startTimeMillis = eventActivity.toMillis(eventActivity.startHour, eventActivity.startMinute, startDay);
                long endDay = eventActivity.endMillis;
                eventActivity.endTimeMillis = eventActivity.toMillis(eventActivity.endHour, eventActivity.endMinute, endDay);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                int year = ca1.y(millis.longValue());
                int month = ca1.t(millis.longValue());
                int day = ca1.q(millis.longValue());
                eventActivity.setDate(year, month, day, false);
                long startTime = eventActivity.startTimeMillis;
                long endTime = eventActivity.endTimeMillis;
                // An end before the start pulls the start back to one hour before the end.
                if (startTime > endTime) {
                    eventActivity.startTimeMillis = endTime - 3600000L;
                    // When the end hour is 0, one hour before it is 23:xx on the previous day, so
                    // the start day moves back by 86,400,000 ms. Example: end 00:30 on the 11th
                    // gives start 23:30 on the 10th.
                    long newStartDay = eventActivity.endHour == 0 ? eventActivity.endMillis - 86400000L : eventActivity.endMillis;
                    eventActivity.startMillis = newStartDay;
                    eventActivity.startHour = (eventActivity.endHour + 23) % 24;
                    eventActivity.startMinute = eventActivity.endMinute;
                    eventActivity.getBinding().startDateInput.setText(dateFormat.format(Long.valueOf(newStartDay)));
                    eventActivity.getBinding().startTimeInput.setText(eventActivity.formatTime(eventActivity.startHour, eventActivity.startMinute));
                }
                eventActivity.getBinding().endDateInput.setText(dateFormat.format(millis));
                // The repeat-until date is never left earlier than the end date; it is moved up to
                // match.
                if (eventActivity.endMillis > eventActivity.repeatUntilMillis) {
                    eventActivity.repeatUntilMillis = eventActivity.endMillis;
                    eventActivity.getBinding().repeatUntilInput.setText(dateFormat.format(Long.valueOf(eventActivity.endMillis)));
                    return;
                }
                return;
            }
            case 17:
                Intrinsics.checkNotNull(millis);
                eventActivity.repeatUntilMillis = millis.longValue();
                // Only the repeat-until date and its text change; start and end are not checked
                // against it here.
                eventActivity.getBinding().repeatUntilInput.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(millis));
                return;
            default: {
                Intrinsics.checkNotNull(millis);
                eventActivity.startMillis = millis.longValue();
                long startDay = eventActivity.startMillis;
                eventActivity.startTimeMillis = eventActivity.toMillis(eventActivity.startHour, eventActivity.startMinute, startDay);
                long endDay = eventActivity.endMillis;
                eventActivity.endTimeMillis = eventActivity.toMillis(eventActivity.endHour, eventActivity.endMinute, endDay);
                int year = ca1.y(millis.longValue());
                int month = ca1.t(millis.longValue());
                int day = ca1.q(millis.longValue());
                eventActivity.setDate(year, month, day, true);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                long startTime = eventActivity.startTimeMillis;
                // A start after the end pushes the end to one hour after the start.
                if (startTime > eventActivity.endTimeMillis) {
                    eventActivity.endTimeMillis = startTime + 3600000L;
                    // A start hour of 23 pushes the end into the next day. Example: start 23:15 on
                    // the 10th gives end 00:15 on the 11th, since (23 + 1) % 24 is 0.
                    long newEndDay = eventActivity.startHour == 23 ? eventActivity.startMillis + 86400000L : eventActivity.startMillis;
                    eventActivity.endMillis = newEndDay;
                    eventActivity.endHour = (eventActivity.startHour + 1) % 24;
                    eventActivity.endMinute = eventActivity.startMinute;
                    eventActivity.getBinding().endDateInput.setText(dateFormat.format(Long.valueOf(newEndDay)));
                    eventActivity.getBinding().endTimeInput.setText(eventActivity.formatTime(eventActivity.endHour, eventActivity.endMinute));
                }
                // The start field is rewritten from startMillis after the possible end shift, so
                // both fields show the final values.
                eventActivity.getBinding().startDateInput.setText(dateFormat.format(Long.valueOf(eventActivity.startMillis)));
                if (eventActivity.endMillis > eventActivity.repeatUntilMillis) {
                    eventActivity.repeatUntilMillis = eventActivity.endMillis;
                    eventActivity.getBinding().repeatUntilInput.setText(dateFormat.format(Long.valueOf(eventActivity.endMillis)));
                }
                ca1.S("===================================== StartDate Picker =====================================");
                DebugLog.log("Start Date =====> ", ca1.m(eventActivity.startMillis, "dd MMM yyyy"));
                DebugLog.log("End Date =====> ", ca1.m(eventActivity.endMillis, "dd MMM yyyy"));
                DebugLog.log("Start Date & Time =====> ", ca1.m(eventActivity.startTimeMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("End Date & Time =====> " + ca1.m(eventActivity.endTimeMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("============================================================================================");
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        boolean found = false;
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        EventActivity eventActivity = this.activity;
        switch (currentMode) {
            case 0:
                handleClick((View) value);
                return unit;
            case 1:
                handleClick((View) value);
                return unit;
            case 2:
                handleClick((View) value);
                return unit;
            case 3:
                handleClick((View) value);
                return unit;
            case 4:
                handleClick((View) value);
                return unit;
            case 5:
                handleClick((View) value);
                return unit;
            case 6:
                handleClick((View) value);
                return unit;
            case 7:
                handleClick((View) value);
                return unit;
            case 8:
                handleClick((View) value);
                return unit;
            case 9:
                handleClick((View) value);
                return unit;
            case 10:
                handleClick((View) value);
                return unit;
            case 11:
                handleClick((View) value);
                return unit;
            case 12:
                handleClick((View) value);
                return unit;
            case 13:
                handleClick((View) value);
                return unit;
            case 14:
                handleClick((View) value);
                return unit;
            case 15:
                int intValue = ((Number) value).intValue();
                // The repeat dialog's answer is not handled on the calling thread; it is handed to
                // the executor as an ActivityActionLambda of kind 1.
                BackgroundExecutor.execute(new ActivityActionLambda(intValue, eventActivity, 1));
                return unit;
            case 16:
                onDateSelected((Long) value);
                return unit;
            case 17:
                onDateSelected((Long) value);
                return unit;
            case 18:
                // A granted permission continues the save on the background executor through an
                // EventActionHandler of kind 2.
                if (((Boolean) value).booleanValue()) {
                    BackgroundExecutor.execute(new EventActionHandler(eventActivity, 2));
                    ca1.S("-=-=-=-=-=-=-=-=-Granted");
                } else {
                    String message = eventActivity.getString(R.string.press_notification_off_button_to_add_event);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    ca1.Q(0, eventActivity, message, true);
                    // notificationState counts denials. Example: a first denial while a rationale
                    // should be shown moves 0 to 1. A later denial with no rationale moves 1 to 2
                    // but shows nothing, because the prompt check runs before that change. From
                    // then on state 2 shows the NOTIFICATION prompt.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(eventActivity, "android.permission.POST_NOTIFICATIONS")) {
                        if (AppHelper.getConfig(eventActivity).getNotificationState() != 0 && AppHelper.getConfig(eventActivity).getNotificationState() != 1) {
                            new ActionCallbackWrapper(eventActivity, "NOTIFICATION", new EventActionHandler(eventActivity, 3));
                        }
                        if (AppHelper.getConfig(eventActivity).getNotificationState() == 1) {
                            AppHelper.getConfig(eventActivity).setNotificationState(2);
                        }
                    } else {
                        // When a rationale should be shown, states 0 and 2 both return to 1, so
                        // the prompt path must start over.
                        if (AppHelper.getConfig(eventActivity).getNotificationState() == 0) {
                            AppHelper.getConfig(eventActivity).setNotificationState(1);
                        }
                        if (AppHelper.getConfig(eventActivity).getNotificationState() == 2) {
                            AppHelper.getConfig(eventActivity).setNotificationState(1);
                        }
                    }
                }
                return unit;
            case 19:
                onDateSelected((Long) value);
                return unit;
            case 20:
                // Mode 20 saves an edited repeating event: 0 updates every occurrence, 1 this and
                // the following ones (from occurrenceTs), 2 only the occurrence from
                // originalStartTs to originalEndTs. A null or any other value saves nothing.
                Integer choice = (Integer) value;
                dc1.n(eventActivity);
                if (choice != null) {
                    int choiceValue = choice.intValue();
                    if (choiceValue != 0) {
                        if (choiceValue != 1) {
                            if (choiceValue == 2) {
                                AppDatabase database = AppHelper.getDatabase(eventActivity);
                                Event event = eventActivity.event;
                                if (event == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                    throw null;
                                }
                                // Each scope gets its own EventActionHandler kind (8, 7 or 6) as
                                // the completion callback, so the follow-up step differs per
                                // choice.
                                database.updateSingleOccurrence(event, eventActivity.originalStartTs, eventActivity.originalEndTs, true, new EventActionHandler(eventActivity, 8));
                            }
                        } else {
                            AppDatabase database = AppHelper.getDatabase(eventActivity);
                            Event event2 = eventActivity.event;
                            if (event2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            database.updateFutureOccurrences(event2, eventActivity.occurrenceTs, true, new EventActionHandler(eventActivity, 7));
                        }
                    } else {
                        AppDatabase database = AppHelper.getDatabase(eventActivity);
                        Event event3 = eventActivity.event;
                        if (event3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                            throw null;
                        }
                        database.updateAllOccurrences(event3, eventActivity.occurrenceTs, new EventActionHandler(eventActivity, 6));
                    }
                }
                return unit;
            default:
                ((Number) value).longValue();
                dc1.n(eventActivity);
                int unset = EventActivity.UNSET;
                EventViewModel eventViewModel = (EventViewModel) eventActivity.viewModel.getValue();
                Event event4 = eventActivity.event;
                if (event4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                    throw null;
                }
                androidx.lifecycle.MutableLiveData liveData = EventViewModel.eventsChanged;
                ArrayList events = (ArrayList) liveData.getValue();
                if (events == null) {
                    events = new ArrayList();
                }
                // A new list is posted instead of changing the current one, so observers of
                // eventsChanged receive a new instance that includes the saved event.
                ArrayList updatedEvents = new ArrayList(events);
                updatedEvents.add(event4);
                liveData.setValue(updatedEvents);
                HomeActivity.themeChangeLiveData.setValue(Boolean.TRUE);
                ca1.S("===================> Inserted!");
                AbstractInstant now = DateTime.now();
                BaseDateTime startDateTime = eventActivity.mEventStartDateTime;
                if (startDateTime == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEventStartDateTime");
                    throw null;
                }
                // A past, non-repeating event with a notification reminder gets its alarm scheduled.
                if (now.isAfter(startDateTime.getMillis())) {
                    Event event5 = eventActivity.event;
                    if (event5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                        throw null;
                    }
                    if (event5.getRepeatInterval() == 0) {
                        Event event6 = eventActivity.event;
                        if (event6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                            throw null;
                        }
                        Iterable reminders = (Iterable) event6.getReminders();
                        // The search stops at the first reminder of type 0; an empty reminder
                        // collection leaves found false, and no alarm is set.
                        if (!(reminders instanceof Collection) || !((Collection) reminders).isEmpty()) {
                            Iterator iterator = reminders.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (((Reminder) iterator.next()).getType() == 0) {
                                        found = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (found) {
                            ca1.S("===================> Inserted!");
                            Event event7 = eventActivity.event;
                            if (event7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mEvent");
                                throw null;
                            }
                            AppHelper.scheduleEventAlarm(eventActivity, event7);
                        }
                    }
                }
                // The screen closes on every normal path through this branch, whether an alarm was
                // set or not.
                eventActivity.finish();
                return unit;
        }
    }

    /**
     * super(1) declares an arity of one. The mode must be one that invoke handles as intended,
     * since any unknown value runs the default save-and-finish branch.
     */
    public EventActivityHandler(EventActivity eventActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = eventActivity;
    }
}
