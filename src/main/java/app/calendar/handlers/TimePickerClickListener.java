/*
 * Click listener that applies a MaterialTimePicker's hour and minute to AddEventActivity as the
 * new start time (id 0) or end time (any other id), then updates the form's labels. Both branches
 * rebuild startMillis and endMillis through toMillis from an hour, a minute and a day value, with
 * creationTime as the start day and modifiedTime as the end day, and then compare the two. A new
 * start later than the end moves the end forward; a new end before the start leaves the stored end
 * hour, minute and label as they were.
 */
package app.calendar.handlers;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import app.binding.EventFormBindingBase;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.AddEventActivity;
import kotlin.jvm.internal.Intrinsics;
import app.logging.DebugLog;

public final class TimePickerClickListener implements View.OnClickListener {
        /**
         * 0 selects the start-time branch; any other value selects the end-time branch.
         */
        public final int $r8$classId;
        public final AddEventActivity this$0;
        public final MaterialTimePicker $timePicker;
        public final EventFormBindingBase $this_with;

        public TimePickerClickListener(AddEventActivity addEventActivity, MaterialTimePicker timePicker, EventFormBindingBase eventFormBindingBase, int i) {
            this.$r8$classId = i;
            this.this$0 = addEventActivity;
            this.$timePicker = timePicker;
            this.$this_with = eventFormBindingBase;
        }

        @Override
        public final void onClick(View view) {
            int i = this.$r8$classId;
            EventFormBindingBase eventFormBindingBase = this.$this_with;
            MaterialTimePicker timePicker = this.$timePicker;
            AddEventActivity addEventActivity = this.this$0;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(addEventActivity, "this$0");
                    Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                    Intrinsics.checkNotNullParameter(eventFormBindingBase, "$this_with");
                    // The hour and minute are stored first so that formatTime below shows the new
                    // start.
                    addEventActivity.startHour = timePicker.getHour();
                    addEventActivity.startMinute = timePicker.getMinute();
                    addEventActivity.startMillis = addEventActivity.toMillis(timePicker.getHour(), timePicker.getMinute(), addEventActivity.creationTime);
                    // The end is rebuilt from its stored hour, minute and day, so the comparison
                    // uses the current end values.
                    addEventActivity.endMillis = addEventActivity.toMillis(addEventActivity.endHour, addEventActivity.endMinute, addEventActivity.modifiedTime);
                    // A start after the end moves the end to one hour after the start
                    if (addEventActivity.startMillis > addEventActivity.endMillis) {
                        // The end date and timestamp follow, on the next day for a start in hour
                        // 23. For example, a start of 10:30 past an end of 09:00 gives an end of
                        // 11:30 on the start date.
                        addEventActivity.endMillis = addEventActivity.startMillis + 3600000L;
                        // modifiedTime becomes the full end timestamp, so the end date label and
                        // later toMillis calls use the new end day.
                        addEventActivity.modifiedTime = addEventActivity.endMillis;
                        // The modulo keeps the hour in 0 to 23: a start at 23:15 gives endHour 0
                        // and endMinute 15, while endMillis, one hour on, lies on the next day.
                        addEventActivity.endHour = (timePicker.getHour() + 1) % 24;
                        addEventActivity.endMinute = timePicker.getMinute();
                        eventFormBindingBase.textViewEndDate.setText(ca1.m(addEventActivity.modifiedTime, "dd MMM yyyy"));
                        eventFormBindingBase.textViewEndTime.setText(addEventActivity.formatTime(addEventActivity.endHour, addEventActivity.endMinute));
                    }
                    // The start label updates whether or not the end moved.
                    eventFormBindingBase.textViewStartTime.setText(addEventActivity.formatTime(addEventActivity.startHour, addEventActivity.startMinute));
                    ca1.S("===================================== StartTime Picker =====================================");
                    DebugLog.log("Start Date =====> ", ca1.m(addEventActivity.creationTime, "dd MMM yyyy"));
                    DebugLog.log("End Date =====> ", ca1.m(addEventActivity.modifiedTime, "dd MMM yyyy"));
                    DebugLog.log("Start Date & Time =====> ", ca1.m(addEventActivity.startMillis, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("End Date & Time =====> " + ca1.m(addEventActivity.endMillis, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("============================================================================================");
                    return;
                default:
                    Intrinsics.checkNotNullParameter(addEventActivity, "this$0");
                    Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                    Intrinsics.checkNotNullParameter(eventFormBindingBase, "$this_with");
                    // The start is rebuilt from the stored hour and minute, so an earlier change
                    // to the start is taken into account.
                    addEventActivity.startMillis = addEventActivity.toMillis(addEventActivity.startHour, addEventActivity.startMinute, addEventActivity.creationTime);
                    // endMillis is assigned before the check, so after this click it holds the
                    // picked time whichever way the check goes.
                    addEventActivity.endMillis = addEventActivity.toMillis(timePicker.getHour(), timePicker.getMinute(), addEventActivity.modifiedTime);
                    // The end time is only taken when it is not before the start
                    if (addEventActivity.startMillis <= addEventActivity.endMillis) {
                        // An end equal to the start is accepted: picking 09:00 against a 09:00
                        // start on the same day sets endHour to 9. Picking 08:00 against that
                        // start changes nothing here and shows no message.
                        addEventActivity.endHour = timePicker.getHour();
                        addEventActivity.endMinute = timePicker.getMinute();
                        eventFormBindingBase.textViewEndTime.setText(addEventActivity.formatTime(addEventActivity.endHour, addEventActivity.endMinute));
                    }
                    ca1.S("====================================== EndTime Picker ======================================");
                    DebugLog.log("Start Date =====> ", ca1.m(addEventActivity.creationTime, "dd MMM yyyy"));
                    DebugLog.log("End Date =====> ", ca1.m(addEventActivity.modifiedTime, "dd MMM yyyy"));
                    DebugLog.log("Start Date & Time =====> ", ca1.m(addEventActivity.startMillis, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("End Date & Time =====> " + ca1.m(addEventActivity.endMillis, "dd MMM yyyy , hh:mm:ss a"));
                    ca1.S("============================================================================================");
                    return;
            }
        }
    }
