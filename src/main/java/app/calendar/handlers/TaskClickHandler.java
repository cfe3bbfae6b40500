/*
 * Handles TaskActivity's callbacks through one Function1 class whose index, fixed at construction,
 * decides how invoke reads its argument. Indices 0 to 9 treat it as a clicked View, 10 and 14 as
 * an int choice, 11 and 13 as a picked date, and 12 as a notification-permission result. Any other
 * index treats it as a repeat-edit choice. All branches work on fields of the shared TaskActivity,
 * such as repeatLimit, repeatRangeStartMillis, timeStampMillis and task, and keep no state of
 * their own.
 */
package app.calendar.handlers;

import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.TaskActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import dialogs.RepeatDialog;
import app.prefs2.AppHelper;
import app.ui3.ActionCallbackWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.logging.DebugLog;
import app.concurrent.BackgroundExecutor;
import app.data.AppDatabase;
import kotlin.text.StringsKt;

public final class TaskClickHandler extends Lambda implements Function1 {
    /**
     * The index also splits the helper methods. onIntSelected treats only 10 specially, so 14
     * takes its eventColor branch, and onDateSelected treats only 11 specially, so 13 takes its
     * start-date branch.
     */
    public final int index;
    public final TaskActivity activity;

    /**
     * Index 10 is the callback that click index 6 hands to RepeatDialog; it passes the chosen int
     * to an ActivityActionLambda run by BackgroundExecutor. Any other index sets eventColor from
     * ca1.w applied to the int.
     */
    public final void onIntSelected(int i) {
        int i2 = index;
        TaskActivity activity = this.activity;
        switch (i2) {
            case 10:
                BackgroundExecutor.execute(new ActivityActionLambda(i, activity, 3));
                return;
            default:
                activity.eventColor = ca1.w(activity, i);
                return;
        }
    }

    /**
     * Indices 3 and 7 show the start date picker, 4 and 8 the start time picker, and 5, 9 and
     * other values the repeat-end date picker. Index 0 saves, 1 goes back, 2 runs a background
     * TaskSaveAction, and 6 opens RepeatDialog.
     */
    public final void onClick(View view) {
        int i = index;
        TaskActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);
                // The repeat limit is recomputed only for a repeating task. With repeatInterval 0
                // or less, repeatLimit keeps whatever value it already held when saveTask runs.
                if (activity.repeatInterval > 0) {
                    // The radio buttons are checked in the order never, count, end date, so the
                    // earliest checked one wins. When none is checked, the limit is 0.
                    if (true == activity.getBinding().radioButtonNever.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Never Selected-=-=-=-=-=-=-=-=-");
                        activity.repeatLimit = 0L;
                    } else if (true == activity.getBinding().radioButtonRepeatCount.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Repeat Count Selected-=-=-=-=-=-=-=-=-");
                        // Focus moves to the count field only for a new task, but the cursor is
                        // placed at the end of its text in both cases.
                        if (activity.isNewEvent) {
                            activity.getBinding().editTextRepeatCount.requestFocus();
                        }
                        activity.getBinding().editTextRepeatCount.setSelection(activity.getBinding().editTextRepeatCount.length());
                        String obj = StringsKt.trim((CharSequence) activity.getBinding().editTextRepeatCount.getText().toString()).toString();
                        ca1.S("Repeat Count -=-=-=-=-=-=-=-=-> " + obj);
                        // A count-based limit is stored as a negative number
                        String str = obj.length() == 0 ? "0" : "-".concat(obj);
                        // Trimmed text "5" becomes -5 and empty text becomes 0. Text that is not
                        // plain digits, such as "5a" or an already negative "-3", makes
                        // Long.parseLong throw NumberFormatException.
                        activity.repeatLimit = Long.parseLong(str);
                        ca1.S("Repeat Limit -=-=-=-=-=-=-=-=-> " + activity.repeatLimit);
                    } else if (true == activity.getBinding().radioButtonRepeatEndDate.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Repeat End Date Selected-=-=-=-=-=-=-=-=-");
                        String obj2 = activity.getBinding().textViewRepeatEndDate.getText().toString();
                        // Here the limit comes from the displayed end-date text, not from
                        // timeStampMillis, which onDateSelected keeps beside it.
                        activity.repeatLimit = ca1.i(obj2);
                        ca1.S("Selected Repeat Limit in Date ==========> " + obj2);
                        ca1.S("Selected Repeat Limit in Long ==========> " + activity.repeatLimit);
                    } else {
                        ca1.S("-=-=-=-=-=-=-=-=-Nothing Selected-=-=-=-=-=-=-=-=-");
                        activity.repeatLimit = 0L;
                    }
                    DebugLog.log("Repeat Interval -=-=-=-=-=-=-=-=-> ", activity.repeatInterval);
                }
                TaskActivity.saveTask(activity);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);
                activity.onBackAction();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);
                BackgroundExecutor.execute(new TaskSaveAction(activity, 0));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                TaskActivity.showStartDatePicker(activity);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                TaskActivity.showStartTimePicker(activity);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                TaskActivity.showRepeatEndDatePicker(activity);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);
                Event event = activity.task;
                // A null task field throws UninitializedPropertyAccessException naming mTask. A
                // task without an id returns without opening a dialog.
                if (event != null) {
                    if (event.getId() != null) {
                        Long[] ids = new Long[1];
                        Event event2 = activity.task;
                        if (event2 != null) {
                            Long id = event2.getId();
                            Intrinsics.checkNotNull(id);
                            ids[0] = id;
                            // The dialog gets a one-element id list and a repeating flag that is
                            // true when repeatInterval is above 0. It also gets a handler with
                            // index 10, so its int choice reaches onIntSelected.
                            ArrayList idList = kotlin.collections.CollectionsKt.arrayListOf(ids);
                            Event event3 = activity.task;
                            if (event3 != null) {
                                boolean isRepeating = event3.getRepeatInterval() > 0;
                                RepeatDialog repeatDialog = new RepeatDialog(activity, idList, isRepeating, true, new TaskClickHandler(activity, 10));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mTask");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mTask");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mTask");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                TaskActivity.showStartDatePicker(activity);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                TaskActivity.showStartTimePicker(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                TaskActivity.showRepeatEndDatePicker(activity);
                return;
        }
    }

    public final void onDateSelected(Long l) {
        int i = index;
        TaskActivity activity = this.activity;
        switch (i) {
            case 11:
                Intrinsics.checkNotNull(l);
                // Index 11 stores the repeat-end timestamp and shows it as "dd MMM yyyy" in the
                // device's default locale. A null date fails Intrinsics.checkNotNull before any
                // field changes.
                activity.timeStampMillis = l;
                String format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(l);
                activity.getBinding().textViewRepeatEndDate.setText(format);
                return;
            default:
                Intrinsics.checkNotNull(l);
                activity.repeatRangeStartMillis = l.longValue();
                TaskActivity taskActivity = activity;
                // lastSavedMillis is recomputed through toTimeMillis from the stored startHour and
                // startMinute together with the newly picked day.
                activity.lastSavedMillis = activity.toTimeMillis(taskActivity.startHour, taskActivity.startMinute, taskActivity.repeatRangeStartMillis);
                TaskActivity taskActivity2 = activity;
                long j = taskActivity2.repeatRangeStartMillis;
                taskActivity2.setTaskDate(ca1.y(Long.valueOf(j)), ca1.t(Long.valueOf(j)), ca1.q(Long.valueOf(j)));
                TaskActivity taskActivity3 = activity;
                String format2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Long.valueOf(taskActivity3.repeatRangeStartMillis));
                taskActivity3.getBinding().textViewStartDate.setText(format2);
                TaskActivity taskActivity4 = activity;
                long j2 = taskActivity4.repeatRangeStartMillis;
                // An end earlier than the new start is pushed forward to it. With start 2000 and
                // end 1000, timeStampMillis becomes 2000 and the end text shows the start's
                // formatted date; an end at or after the start is left alone.
                if (j2 > taskActivity4.timeStampMillis) {
                    taskActivity4.timeStampMillis = j2;
                    taskActivity4.getBinding().textViewRepeatEndDate.setText(format2);
                }
                ca1.S("===================================== StartDate Picker =====================================");
                DebugLog.log("Start Date =====> ", ca1.m(activity.repeatRangeStartMillis, "dd MMM yyyy"));
                ca1.S("Start Date & Time =====> " + ca1.m(activity.lastSavedMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("============================================================================================");
                return;
        }
    }

    /**
     * invoke dispatches on index and reads the argument as View, Number, Long, Boolean or Integer.
     * An argument of another type makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        TaskActivity activity = this.activity;
        switch (i) {
            case 0:
                onClick((View) obj);
                break;
            case 1:
                onClick((View) obj);
                break;
            case 2:
                onClick((View) obj);
                break;
            case 3:
                onClick((View) obj);
                break;
            case 4:
                onClick((View) obj);
                break;
            case 5:
                onClick((View) obj);
                break;
            case 6:
                onClick((View) obj);
                break;
            case 7:
                onClick((View) obj);
                break;
            case 8:
                onClick((View) obj);
                break;
            case 9:
                onClick((View) obj);
                break;
            case 10:
                onIntSelected(((Number) obj).intValue());
                break;
            case 11:
                onDateSelected((Long) obj);
                break;
            case 12:
                if (((Boolean) obj).booleanValue()) {
                    BackgroundExecutor.execute(new TaskSaveAction(activity, 3));
                    ca1.S("-=-=-=-=-=-=-=-=-Granted");
                } else {
                    String string = activity.getString(R.string.press_notification_off_button_to_add_event);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ca1.Q(0, activity, string, true);
                    // A grant runs TaskSaveAction 3 in the background, while a denial shows a
                    // message and moves the stored permission state. When a rationale may be
                    // shown, 0 or 2 becomes 1; when it may not, 1 becomes 2, and a state outside 0
                    // and 1 builds the ActionCallbackWrapper for "NOTIFICATION". For example, a
                    // denial at 0 with a rationale gives 1, and a denial at 1 without one gives 2
                    // and no wrapper. The next denial without a rationale finds 2 and builds the
                    // wrapper.
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                        // The wrapper check runs before the 1-to-2 update, so the call that moves
                        // 1 to 2 does not also build it. State 0 without a rationale builds
                        // nothing and stays 0.
                        if (AppHelper.getConfig(activity).getNotificationPermissionState() != 0 && AppHelper.getConfig(activity).getNotificationPermissionState() != 1) {
                            ActionCallbackWrapper actionCallbackWrapper = new ActionCallbackWrapper(activity, "NOTIFICATION", new TaskSaveAction(activity, 4));
                        }
                        if (AppHelper.getConfig(activity).getNotificationPermissionState() == 1) {
                            AppHelper.getConfig(activity).setNotificationPermissionState(2);
                        }
                    } else {
                        if (AppHelper.getConfig(activity).getNotificationPermissionState() == 0) {
                            AppHelper.getConfig(activity).setNotificationPermissionState(1);
                        }
                        if (AppHelper.getConfig(activity).getNotificationPermissionState() == 2) {
                            AppHelper.getConfig(activity).setNotificationPermissionState(1);
                        }
                    }
                }
                break;
            case 13:
                onDateSelected((Long) obj);
                break;
            case 14:
                onIntSelected(((Number) obj).intValue());
                break;
            // Any other index reads the argument as a nullable Integer choice, each using
            // originalStartTs and its own TaskSaveAction callback. 0 calls updateAllOccurrences
            // with callback 8, 1 calls updateFutureOccurrences with 9, and 2 calls
            // updateSingleOccurrence with 10. A null or any other value does nothing after dc1.n.
            default:
                Integer num = (Integer) obj;
                dc1.n(activity);
                if (num != null) {
                    int intValue = num.intValue();
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue == 2) {
                                // As in the click branches, a null task field throws
                                // UninitializedPropertyAccessException naming mTask rather than
                                // skipping the update.
                                AppDatabase database = AppHelper.getDatabase(activity);
                                Event event = activity.task;
                                if (event != null) {
                                    database.updateSingleOccurrence(event, activity.originalStartTs, 0L, true, new TaskSaveAction(activity, 10));
                                    break;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mTask");
                                throw null;
                            }
                        } else {
                            AppDatabase database2 = AppHelper.getDatabase(activity);
                            Event event2 = activity.task;
                            if (event2 != null) {
                                database2.updateFutureOccurrences(event2, activity.originalStartTs, true, new TaskSaveAction(activity, 9));
                                break;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mTask");
                            throw null;
                        }
                    } else {
                        AppDatabase database3 = AppHelper.getDatabase(activity);
                        Event event3 = activity.task;
                        if (event3 != null) {
                            database3.updateAllOccurrences(event3, activity.originalStartTs, new TaskSaveAction(activity, 8));
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mTask");
                        throw null;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Passing 1 to Lambda marks invoke as taking one argument. The index is not checked, so any
     * value is accepted and falls to the default branches.
     */
    public TaskClickHandler(TaskActivity taskActivity, int i) {
        super(1);
        this.index = i;
        this.activity = taskActivity;
    }
}
