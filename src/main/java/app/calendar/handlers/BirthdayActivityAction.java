package app.calendar.handlers;

import android.os.SystemClock;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;

import dialogs.RepeatDialog;
import app.prefs2.AppHelper;
import app.ui3.ActionCallbackWrapper;
import androidx.core.app.ActivityCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.logging.DebugLog;
import app.concurrent.BackgroundExecutor;
import kotlin.text.StringsKt;

// One class backs several click and result callbacks of the activity; caseIndex selects which one runs.
public final class BirthdayActivityAction extends Lambda implements Function1 {
    public final int caseIndex;
    public final AddBirthdayAnniversaryActivity activity;

    public final void handleViewClick(View it) {
        switch (this.caseIndex) {
            case 0:
                AddBirthdayAnniversaryActivity.showEndDatePicker(this.activity);
                return;
            case 1:
                AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity = this.activity;
                dc1.n(addBirthdayAnniversaryActivity);
                if (addBirthdayAnniversaryActivity.repeatInterval > 0) {
                    if (true == this.activity.getBinding().neverRadio.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Never Selected-=-=-=-=-=-=-=-=-");
                        this.activity.repeatLimit = 0L;
                    } else if (true == this.activity.getBinding().repeatCountRadio.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Repeat Count Selected-=-=-=-=-=-=-=-=-");
                        if (!this.activity.hasChanges) {
                            this.activity.getBinding().repeatCountInput.requestFocus();
                        }
                        this.activity.getBinding().repeatCountInput.setSelection(this.activity.getBinding().repeatCountInput.length());
                        String repeatCount = StringsKt.trim((CharSequence) this.activity.getBinding().repeatCountInput.getText().toString()).toString();
                        ca1.S("Repeat Count -=-=-=-=-=-=-=-=-> " + repeatCount);
                        AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity2 = this.activity;
                        // An entered count is stored as a negative limit; an empty field gives 0
                        if ((repeatCount.length() == 0 ? '\u0001' : 0) == 0) {
                            repeatCount = "-" + repeatCount;
                        } else {
                            repeatCount = "0";
                        }
                        addBirthdayAnniversaryActivity2.repeatLimit = Long.parseLong(repeatCount);
                        ca1.S("Repeat Limit -=-=-=-=-=-=-=-=-> " + this.activity.repeatLimit);
                    } else if (true == this.activity.getBinding().endDateRadio.isChecked()) {
                        ca1.S("-=-=-=-=-=-=-=-=-Repeat End Date Selected-=-=-=-=-=-=-=-=-");
                        String selectedDate = this.activity.getBinding().endDateInput.getText().toString();
                        this.activity.repeatLimit = ca1.i(selectedDate);
                        ca1.S("Selected Repeat Limit in Date ==========> ".concat(selectedDate));
                        ca1.S("Selected Repeat Limit in Long ==========> " + this.activity.repeatLimit);
                    } else {
                        ca1.S("-=-=-=-=-=-=-=-=-Nothing Selected-=-=-=-=-=-=-=-=-");
                        this.activity.repeatLimit = 0L;
                    }
                    DebugLog.log("Repeat Interval -=-=-=-=-=-=-=-=-> ", this.activity.repeatInterval);
                }
                AddBirthdayAnniversaryActivity.maybeShowAlarmWarning(this.activity);
                return;
            case 2:
                dc1.n(this.activity);
                this.activity.onBackAction();
                return;
            case 3:
                this.activity.selectBirthday();
                return;
            case 4:
                this.activity.selectAnniversary();
                return;
            case 5:
                // Ignores clicks that come within a second of the last one
                if (SystemClock.elapsedRealtime() - this.activity.lastSavedMillis >= 1000) {
                    this.activity.lastSavedMillis = SystemClock.elapsedRealtime();
                    AddBirthdayAnniversaryActivity.showStartDatePicker(this.activity);
                    return;
                }
                return;
            case 6:
                if (SystemClock.elapsedRealtime() - this.activity.lastSavedMillis >= 1000) {
                    this.activity.lastSavedMillis = SystemClock.elapsedRealtime();
                    AddBirthdayAnniversaryActivity.showStartTimePicker(this.activity);
                    return;
                }
                return;
            case 7:
                AddBirthdayAnniversaryActivity.showEndDatePicker(this.activity);
                return;
            case 8:
                dc1.n(this.activity);
                AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity3 = this.activity;
                Event event = addBirthdayAnniversaryActivity3.task;
                if (event.getId() != null) {
                    Long[] ids = new Long[1];
                    Long id = this.activity.task.getId();
                    Objects.requireNonNull(id);
                    ids[0] = id;
                    ArrayList<Long> arrayList = kotlin.collections.CollectionsKt.arrayListOf(ids);
                    boolean isRepeating = this.activity.task.getRepeatInterval() > 0;
                    new RepeatDialog(addBirthdayAnniversaryActivity3, arrayList, isRepeating, true, new BirthdayActivityAction(this.activity, 11));
                    return;
                }
                return;
            case 9:
                AddBirthdayAnniversaryActivity.showStartDatePicker(this.activity);
                return;
            default:
                AddBirthdayAnniversaryActivity.showStartTimePicker(this.activity);
                return;
        }
    }

    public BirthdayActivityAction(AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity, int i) {
        super(1);
        this.caseIndex = i;
        this.activity = addBirthdayAnniversaryActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                handleViewClick((View) p1);
                return unit;
            case 1:
                handleViewClick((View) p1);
                return unit;
            case 2:
                handleViewClick((View) p1);
                return unit;
            case 3:
                handleViewClick((View) p1);
                return unit;
            case 4:
                handleViewClick((View) p1);
                return unit;
            case 5:
                handleViewClick((View) p1);
                return unit;
            case 6:
                handleViewClick((View) p1);
                return unit;
            case 7:
                handleViewClick((View) p1);
                return unit;
            case 8:
                handleViewClick((View) p1);
                return unit;
            case 9:
                handleViewClick((View) p1);
                return unit;
            case 10:
                handleViewClick((View) p1);
                return unit;
            case 11:
                int intValue = ((Number) p1).intValue();
                BackgroundExecutor.execute(new ActivityActionLambda(intValue, this.activity, 0));
                return unit;
            case 12:
                onStartDateSelected((Long) p1);
                return unit;
            case 13:
                Boolean isGranted = (Boolean) p1;
                if (isGranted) {
                    BackgroundExecutor.execute(new BirthdayActivityLambda(this.activity, 2));
                    ca1.S("-=-=-=-=-=-=-=-=-Granted");
                } else {
                    AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity = this.activity;
                    String string = addBirthdayAnniversaryActivity.getString(R.string.press_notification_off_button_to_add_event);
                    ca1.Q(0, addBirthdayAnniversaryActivity, string, true);
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.POST_NOTIFICATIONS")) {
                        if (AppHelper.getPrefs(this.activity).getNotificationStatus() == 0) {
                            AppHelper.getPrefs(this.activity).setNotificationStatus(1);
                        }
                        if (AppHelper.getPrefs(this.activity).getNotificationStatus() == 2) {
                            AppHelper.getPrefs(this.activity).setNotificationStatus(1);
                        }
                    } else {
                        if (AppHelper.getPrefs(this.activity).getNotificationStatus() != 0 && AppHelper.getPrefs(this.activity).getNotificationStatus() != 1) {
                            AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity2 = this.activity;
                            new ActionCallbackWrapper(addBirthdayAnniversaryActivity2, "NOTIFICATION", new BirthdayActivityLambda(addBirthdayAnniversaryActivity2, 3));
                        }
                        if (AppHelper.getPrefs(this.activity).getNotificationStatus() == 1) {
                            AppHelper.getPrefs(this.activity).setNotificationStatus(2);
                        }
                    }
                }
                return unit;
            default:
                onStartDateSelected((Long) p1);
                return unit;
        }
    }

    public final void onStartDateSelected(Long selectedDate) {
        switch (this.caseIndex) {
            case 12:
                Objects.requireNonNull(selectedDate);
                this.activity.defaultEventTypeId = selectedDate.longValue();
                String formattedDate2 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(selectedDate);
                this.activity.getBinding().endDateInput.setText(formattedDate2);
                return;
            default:
                Objects.requireNonNull(selectedDate);
                this.activity.minRepeatDateMillis = selectedDate.longValue();
                AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity = this.activity;
                addBirthdayAnniversaryActivity.savedTimeMillis = addBirthdayAnniversaryActivity.buildTimeMillis(addBirthdayAnniversaryActivity.startHour, this.activity.startMinute, this.activity.minRepeatDateMillis);
                AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity2 = this.activity;
                addBirthdayAnniversaryActivity2.setTaskDate(ca1.y(selectedDate), ca1.t(selectedDate), ca1.q(selectedDate));
                String formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Long.valueOf(this.activity.minRepeatDateMillis));
                this.activity.getBinding().startDateInput.setText(formattedDate);
                // The end date is moved forward when it would fall before the new start date
                if (this.activity.minRepeatDateMillis > this.activity.defaultEventTypeId) {
                    AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity3 = this.activity;
                    addBirthdayAnniversaryActivity3.defaultEventTypeId = addBirthdayAnniversaryActivity3.minRepeatDateMillis;
                    this.activity.getBinding().endDateInput.setText(formattedDate);
                }
                ca1.S("===================================== StartDate Picker =====================================");
                DebugLog.log("Start Date =====> ", ca1.m(this.activity.minRepeatDateMillis, "dd MMM yyyy"));
                ca1.S("Start Date & Time =====> " + ca1.m(this.activity.savedTimeMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("============================================================================================");
                return;
        }
    }
}
