package app.calendar.handlers;

import android.view.View;

import app.binding.EventFormBindingBase;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.AddEventActivity;
import kotlin.jvm.internal.Intrinsics;
import app.logging.DebugLog;

/**
 * Confirm handler for the start time picker (id 0) or the end time picker (any other id). Both
 * rebuild start and end timestamps from the hour, minute and date fields before comparing them.
 */
public final class TimePickerClickListener implements View.OnClickListener {
        public final int $r8$classId;
        public final AddEventActivity this$0;
        public final com.google.android.material.timepicker.k_2 $timePicker;
        public final EventFormBindingBase $this_with;

        public TimePickerClickListener(AddEventActivity addEventActivity, com.google.android.material.timepicker.k_2 timePicker, EventFormBindingBase eventFormBindingBase, int i) {
            this.$r8$classId = i;
            this.this$0 = addEventActivity;
            this.$timePicker = timePicker;
            this.$this_with = eventFormBindingBase;
        }

        @Override
        public final void onClick(View view) {
            int i = this.$r8$classId;
            EventFormBindingBase eventFormBindingBase = this.$this_with;
            com.google.android.material.timepicker.k_2 timePicker = this.$timePicker;
            AddEventActivity addEventActivity = this.this$0;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(addEventActivity, "this$0");
                    Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                    Intrinsics.checkNotNullParameter(eventFormBindingBase, "$this_with");
                    // The start hour and minute are always taken; only the end is adjusted to keep
                    // it from preceding the start.
                    addEventActivity.startHour = timePicker.s();
                    addEventActivity.startMinute = timePicker.j0.D;
                    addEventActivity.startDateTime = addEventActivity.getTimestamp(timePicker.s(), timePicker.j0.D, addEventActivity.startDate);
                    addEventActivity.endDateTime = addEventActivity.getTimestamp(addEventActivity.endHour, addEventActivity.endMinute, addEventActivity.endDate);
                    // A start after the end moves the end to the start
                    if (addEventActivity.startDateTime > addEventActivity.endDateTime) {
                        // The end date and timestamp copy the start, while endHour becomes the
                        // start hour plus one. For example, a start of 10:30 past an end of 09:00
                        // leaves endDateTime equal to the 10:30 start, with endHour 11 and
                        // endMinute 30.
                        addEventActivity.endDateTime = addEventActivity.startDateTime;
                        addEventActivity.endDate = addEventActivity.startDate;
                        addEventActivity.endHour = timePicker.s() + 1;
                        addEventActivity.endMinute = timePicker.j0.D;
                        eventFormBindingBase.textViewEndTime.setText(addEventActivity.formatTime(addEventActivity.endHour, addEventActivity.endMinute));
                    }
                    // The start label is refreshed on both paths, while the end label changes only
                    // when the end moved.
                    eventFormBindingBase.textViewStartTime.setText(addEventActivity.formatTime(addEventActivity.startHour, addEventActivity.startMinute));
                    // The rest of this branch only logs and changes no state.
                    ca1.S("===================================== StartTime Picker =====================================");
                    DebugLog.log("Start Date =====> ", ca1.m(addEventActivity.startDate, "dd MMM yyyy"));
                    DebugLog.log("End Date =====> ", ca1.m(addEventActivity.endDate, "dd MMM yyyy"));
                    DebugLog.log("Start Date & Time =====> ", ca1.m(addEventActivity.startDateTime, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("End Date & Time =====> " + ca1.m(addEventActivity.endDateTime, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("============================================================================================");
                    return;
                default:
                    Intrinsics.checkNotNullParameter(addEventActivity, "this$0");
                    Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                    Intrinsics.checkNotNullParameter(eventFormBindingBase, "$this_with");
                    addEventActivity.startDateTime = addEventActivity.getTimestamp(addEventActivity.startHour, addEventActivity.startMinute, addEventActivity.startDate);
                    // The end is built on endDate, so an earlier clock time on a later day still
                    // passes. For example, a start of 22:00 on day 1 with an end of 06:00 on day 2
                    // is kept.
                    addEventActivity.endDateTime = addEventActivity.getTimestamp(timePicker.s(), timePicker.j0.D, addEventActivity.endDate);
                    // The end time is only taken when it is not before the start
                    if (addEventActivity.startDateTime <= addEventActivity.endDateTime) {
                        addEventActivity.endHour = timePicker.s();
                        addEventActivity.endMinute = timePicker.j0.D;
                        eventFormBindingBase.textViewEndTime.setText(addEventActivity.formatTime(addEventActivity.endHour, addEventActivity.endMinute));
                    }
                    // The rest of this branch only logs and changes no state.
                    ca1.S("====================================== EndTime Picker ======================================");
                    DebugLog.log("Start Date =====> ", ca1.m(addEventActivity.startDate, "dd MMM yyyy"));
                    DebugLog.log("End Date =====> ", ca1.m(addEventActivity.endDate, "dd MMM yyyy"));
                    DebugLog.log("Start Date & Time =====> ", ca1.m(addEventActivity.startDateTime, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("End Date & Time =====> " + ca1.m(addEventActivity.endDateTime, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("============================================================================================");
                    return;
            }
        }
    }
