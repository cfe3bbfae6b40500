/*
 * Applies a toggle of the all-day checkbox to one of four editor screens, picked by the kind given
 * to the constructor together with the screen and its data binding. Each branch casts owner and
 * binding to the matching activity and binding class and calls ca1.c on the activity. All branches
 * but kind 1 also call dc1.n and write the activity's isAllDay flag. Each branch then restyles the
 * two time groups and related rows. Only the kind 2 branch changes stored start and end times, and
 * it does so before restyling. The listener keeps no state beyond its three constructor arguments.
 */
package app.calendar.handlers;

import android.widget.CompoundButton;

import app.binding.EventEditorBinding;
import app.binding.EventEditorBinding2;
import app.binding.EventFormBindingBase;
import app.prefs2.AppHelper;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.AddEventActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import org.joda.time.base.AbstractInstant;
import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

/**
 * Reacts to the all-day checkbox of the birthday, event and task forms:
 * hides or shows the start/end time groups and dims the time-related rows.
 */
public final class AllDayCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The screen the checkbox belongs to. It must be the activity class that kind selects, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public final BaseThemedActivity owner;

    /**
     * Data binding of that screen's layout, cast the same way. Kind 0 uses EventEditorBinding,
     * kinds 1 and 2 use EventFormBindingBase, and any other value uses EventEditorBinding2.
     */
    public final ViewDataBinding binding;

    /**
     * Selects the branch: 0 is AddBirthdayAnniversaryActivity, 1 is AddEventActivity, 2 is
     * EventActivity, and any other value is TaskActivity.
     */
    public final int kind;

    /**
     * Stores the three values unchecked, so a mismatched owner, binding or kind only fails on the
     * first toggle.
     */
    public AllDayCheckListener(BaseThemedActivity owner, ViewDataBinding binding, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            default: {
                // Fallback taken for every kind other than 0, 1 and 2.
                TaskActivity activity = (TaskActivity) owner;
                EventEditorBinding2 views = (EventEditorBinding2) binding;
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                // These checks throw before any view is touched if the captured activity or
                // binding is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                ca1.c(activity);
                dc1.n(activity);
                // The flag is written twice (a controller refresh once ran between the writes; the
                // toggle now only redraws the form, and the save reads isAllDay).
                activity.isAllDay = isChecked;
                activity.isAllDay = isChecked;
                // The views are read once into locals. Both branches of the if/else below set the
                // same properties on them, so the form ends in a consistent state whichever way it
                // is toggled.
                var allDayRow = views.allDayRow;
                var allDayText = views.allDayText;
                var groupEndTime = views.groupEndTime;
                var groupStartTime = views.groupStartTime;
                var stopRow = views.stopRow;
                var repeatRow = views.repeatRow;
                if (isChecked) {
                    /* all-day: hide the time groups and gray out the time controls */
                    allDayText.setTextColor(activity.textSecondaryColor);
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.j(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.j(groupEndTime);
                    // The all-day row stays at 0.6 in both states. The repeat and stop rows drop
                    // to 0.4 and stop taking clicks; unchecking returns them to 1.0 and re-enables
                    // them.
                    allDayRow.setAlpha(0.6F);
                    repeatRow.setAlpha(0.4F);
                    stopRow.setAlpha(0.4F);
                    repeatRow.setEnabled(false);
                    stopRow.setEnabled(false);
                } else {
                    /* timed: show controls */
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    // The timed state passes the time groups to ca1.l instead of ca1.j, the
                    // reverse of the checked branch, and restores the primary text colour
                    // afterwards.
                    ca1.l(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.l(groupEndTime);
                    allDayText.setTextColor(activity.textPrimaryColor);
                    allDayRow.setAlpha(0.6F);
                    repeatRow.setAlpha(1.0F);
                    stopRow.setAlpha(1.0F);
                    repeatRow.setEnabled(true);
                    stopRow.setEnabled(true);
                }
                return;
            }
            case 2: {
                // Kind 2 is the only branch that rewrites the activity's stored start and end
                // times, and it does so before any view changes.
                EventActivity activity = (EventActivity) owner;
                EventFormBindingBase views = (EventFormBindingBase) binding;
                int unset = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                ca1.c(activity);
                dc1.n(activity);
                activity.isAllDay = isChecked;
                // Auto-fix temporal ordering before updating UI
                AbstractInstant endTime = activity.mEventEndDateTime;
                DateTime startTime = activity.mEventStartDateTime;
                // The end is moved only when it lies before the start and both have the same day
                // of month and the same month; the year is not compared. Example: start at 14:30
                // and end at 09:00 on the same day, so the end becomes 14:30:00.000 on its own
                // date. An end on another day is left as it is.
                if (endTime.isBefore(startTime)) {
                    DateTime startTime1 = activity.mEventStartDateTime;
                    DateTime.Property startDay = startTime1.dayOfMonth();
                    DateTime endTime1 = activity.mEventEndDateTime;
                    if (Intrinsics.areEqual(startDay, endTime1.dayOfMonth())) {
                        DateTime startTime2 = activity.mEventStartDateTime;
                        DateTime.Property startMonth = startTime2.monthOfYear();
                        DateTime endTime2 = activity.mEventEndDateTime;
                        if (Intrinsics.areEqual(startMonth, endTime2.monthOfYear())) {
                            DateTime startTime3 = activity.mEventStartDateTime;
                            // Both values are passed to ca1.S before the end is changed, so they
                            // show the times from before the adjustment.
                            ca1.S("Start DateTime " + "-=-=-=-=-> " + startTime3);
                            DateTime endTime3 = activity.mEventEndDateTime;
                            ca1.S("End DateTime " + "-=-=-=-=-> " + endTime3);
                            // Give the end the start's time of day
                            DateTime endTime4 = activity.mEventEndDateTime.withTime(activity.mEventStartDateTime.getHourOfDay(), activity.mEventStartDateTime.getMinuteOfHour(), activity.mEventStartDateTime.getSecondOfMinute(), 0);
                            Intrinsics.checkNotNullExpressionValue(endTime4, "withTime(...)");
                            activity.mEventEndDateTime = endTime4;
                        }
                    }
                }
                activity.isAllDay = isChecked;
                var allDayText = views.allDayText;
                var groupEndTime = views.groupEndTime;
                var groupStartTime = views.groupStartTime;
                // This form changes only the text colour and the two time groups; no rows are
                // dimmed or disabled here.
                if (isChecked) {
                    /* all-day: hide the time groups */
                    allDayText.setTextColor(activity.textSecondaryColor);
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.j(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.j(groupEndTime);
                } else {
                    /* timed: show controls */
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.l(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.l(groupEndTime);
                    allDayText.setTextColor(activity.textPrimaryColor);
                }
                return;
            }
            case 1: {
                // Kind 1 calls only ca1.c, not dc1.n, and writes no isAllDay flag on the activity;
                // it only restyles views.
                AddEventActivity activity = (AddEventActivity) owner;
                EventFormBindingBase views = (EventFormBindingBase) binding;
                int defaultZero = AddEventActivity.defaultZero;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                ca1.c(activity);
                var allDayText = views.allDayText;
                var groupEndTime = views.groupEndTime;
                var groupStartTime = views.groupStartTime;
                var reminderRow = views.reminderRow;
                var repeatRow = views.repeatRow;
                var startRow = views.startRow;
                var endRow = views.endRow;
                if (isChecked) {
                    /* all-day: hide the time groups and gray out the time controls */
                    allDayText.setTextColor(activity.textSecondaryColor);
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.j(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.j(groupEndTime);
                    // Checking dims the start, end, repeat and reminder rows to 0.3 and disables
                    // all four so they stop taking clicks. Unchecking sets all four back to 1.0
                    // and enabled.
                    endRow.setAlpha(0.3F);
                    startRow.setAlpha(0.3F);
                    repeatRow.setAlpha(0.3F);
                    reminderRow.setAlpha(0.3F);
                    endRow.setEnabled(false);
                    startRow.setEnabled(false);
                    repeatRow.setEnabled(false);
                    reminderRow.setEnabled(false);
                } else {
                    /* timed: show controls */
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.l(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.l(groupEndTime);
                    allDayText.setTextColor(activity.textPrimaryColor);
                    endRow.setAlpha(1.0F);
                    startRow.setAlpha(1.0F);
                    repeatRow.setAlpha(1.0F);
                    reminderRow.setAlpha(1.0F);
                    endRow.setEnabled(true);
                    startRow.setEnabled(true);
                    repeatRow.setEnabled(true);
                    reminderRow.setEnabled(true);
                }
                return;
            }
            case 0: {
                // Kind 0 sets the same views to the same values as the fallback branch, using
                // EventEditorBinding and the birthday/anniversary activity in place of
                // EventEditorBinding2 and TaskActivity.
                AddBirthdayAnniversaryActivity activity = (AddBirthdayAnniversaryActivity) owner;
                EventEditorBinding views = (EventEditorBinding) binding;
                int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                ca1.c(activity);
                dc1.n(activity);
                activity.isAllDay = isChecked;
                var allDayRow = views.allDayRow;
                var allDayText = views.allDayText;
                var groupEndTime = views.groupEndTime;
                var groupStartTime = views.groupStartTime;
                var stopRow = views.stopRow;
                var repeatRow = views.repeatRow;
                if (isChecked) {
                    /* all-day: hide the time groups and gray out the time controls */
                    allDayText.setTextColor(activity.textSecondaryColor);
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.j(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.j(groupEndTime);
                    allDayRow.setAlpha(0.6F);
                    repeatRow.setAlpha(0.4F);
                    stopRow.setAlpha(0.4F);
                    repeatRow.setEnabled(false);
                    stopRow.setEnabled(false);
                } else {
                    /* timed: show controls */
                    Intrinsics.checkNotNullExpressionValue(groupStartTime, "groupStartTime");
                    ca1.l(groupStartTime);
                    Intrinsics.checkNotNullExpressionValue(groupEndTime, "groupEndTime");
                    ca1.l(groupEndTime);
                    allDayText.setTextColor(activity.textPrimaryColor);
                    allDayRow.setAlpha(0.6F);
                    repeatRow.setAlpha(1.0F);
                    stopRow.setAlpha(1.0F);
                    repeatRow.setEnabled(true);
                    stopRow.setEnabled(true);
                }
                return;
            }
        }
    }
}
