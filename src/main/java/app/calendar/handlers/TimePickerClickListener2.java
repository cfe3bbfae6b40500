/*
 * Applies a MaterialTimePicker choice to an EventActivity when the view it is attached to is
 * clicked. Both branches rebuild start and end timestamps from hour, minute and the stored day
 * millis through toMillis before comparing them. Kind 0 takes the picked time as the new start and
 * pushes the end forward when needed; any other kind takes it as the new end and rejects it when
 * it would come before the start.
 */
package app.calendar.handlers;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.EventActivity;
import kotlin.jvm.internal.Intrinsics;

// Shape varies by `kind` (0 = start-time pick, else = end-time pick); both read
// EventActivity start/end hour+minute and rewrite the time fields.
public final class TimePickerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final EventActivity activity;
    public final MaterialTimePicker timePicker;
    @Override public final void onClick(View view) {
        int i = this.kind;
        MaterialTimePicker picker = this.timePicker;
        EventActivity eventActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$timePicker");
                eventActivity.startHour = picker.getHour();
                eventActivity.startMinute = picker.getMinute();
                // startMillis supplies the day, and toMillis combines it with the picked hour and
                // minute; the end is rebuilt the same way from its stored fields so the comparison
                // uses current values.
                long startDay = eventActivity.startMillis;
                eventActivity.startTimeMillis = eventActivity.toMillis(picker.getHour(), picker.getMinute(), startDay);
                long endDay = eventActivity.endMillis;
                long timeInMillisOf = eventActivity.toMillis(eventActivity.endHour, eventActivity.endMinute, endDay);
                eventActivity.endTimeMillis = timeInMillisOf;
                long startTime = eventActivity.startTimeMillis;
                // When the new start falls after the end, the end moves to one hour after the
                // start, on the next day for a start in hour 23. For example, a start of 14:30
                // shows an end of 15:30.
                if (startTime > timeInMillisOf) {
                    // Equal start and end are left as they are, since only a strictly later start
                    // moves the end. For a start of 23:30 the end becomes 00:30 through (23 + 1) %
                    // 24, and endMillis takes the full next-day timestamp so the date label moves
                    // too.
                    eventActivity.endTimeMillis = startTime + 3600000L;
                    eventActivity.endMillis = eventActivity.endTimeMillis;
                    eventActivity.endHour = (picker.getHour() + 1) % 24;
                    eventActivity.endMinute = picker.getMinute();
                    eventActivity.getBinding().textViewEndDate.setText(ca1.m(eventActivity.endMillis, "dd MMM yyyy"));
                    eventActivity.getBinding().textViewEndTime.setText(eventActivity.formatTime(eventActivity.endHour, eventActivity.endMinute));
                }
                // The start fields are written back through setTime with true, and the start label
                // is refreshed whether or not the end moved.
                eventActivity.setTime(eventActivity.startHour, eventActivity.startMinute, true);
                eventActivity.getBinding().textViewStartTime.setText(eventActivity.formatTime(eventActivity.startHour, eventActivity.startMinute));
                break;
            default:
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$timePicker");
                long startDayMillis = eventActivity.startMillis;
                eventActivity.startTimeMillis = eventActivity.toMillis(eventActivity.startHour, eventActivity.startMinute, startDayMillis);
                long endDayMillis = eventActivity.endMillis;
                eventActivity.endTimeMillis = eventActivity.toMillis(picker.getHour(), picker.getMinute(), endDayMillis);
                // For example, a start of 09:00 and a picked end of 08:00 on the same day fails
                // here: a message is shown, and endHour, endMinute and the end label keep their
                // earlier values.
                if (eventActivity.startTimeMillis > eventActivity.endTimeMillis) {
                    String string = eventActivity.getString(R.string.end_time_can_t_be_less_than_start_time);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ca1.Q(0, eventActivity, string, true);
                    break;
                } else {
                    eventActivity.endHour = picker.getHour();
                    eventActivity.endMinute = picker.getMinute();
                    eventActivity.getBinding().textViewEndTime.setText(eventActivity.formatTime(eventActivity.endHour, eventActivity.endMinute));
                    eventActivity.setTime(picker.getHour(), picker.getMinute(), false);
                    break;
                }
        }
    }
    public TimePickerClickListener2(EventActivity eventActivity, MaterialTimePicker picker, int i) { this.kind = i; this.activity = eventActivity; this.timePicker = picker; }
}
