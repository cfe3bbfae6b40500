package app.calendar.handlers;

import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.EventActivity;

// Shape varies by `kind` (0 = start-time pick, else = end-time pick); both read
// EventActivity start/end hour+minute and rewrite the time fields.
public final class TimePickerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final EventActivity activity;
    public final com.google.android.material.timepicker.k_2 timePicker;
    /**
     * Kind 0 applies the picked time as the start. Any other kind applies it as the end.
     */
    @Override public final void onClick(View view) {
        int i = this.kind;
        com.google.android.material.timepicker.k_2 picker = this.timePicker;
        EventActivity eventActivity = this.activity;
        switch (i) {
            case 0:
                pc.i_2.m(eventActivity, "this$0");
                pc.i_2.m(picker, "$timePicker");
                eventActivity.startHour = picker.s();
                eventActivity.startMinute = picker.j0.D;
                long startDay = eventActivity.startMillis;
                eventActivity.startTimeMillis = eventActivity.getTimeInMillisOf(picker.s(), picker.j0.D, startDay);
                long endDay = eventActivity.endMillis;
                long timeInMillisOf = eventActivity.getTimeInMillisOf(eventActivity.endHour, eventActivity.endMinute, endDay);
                eventActivity.endTimeMillis = timeInMillisOf;
                long startTime = eventActivity.startTimeMillis;
                // When the new start falls after the end, the end moves to the start's day.
                // endTimeMillis becomes the start instant, and endHour becomes the start hour plus
                // one. For example, a start of 14:30 shows an end of 15:30.
                if (startTime > timeInMillisOf) {
                    eventActivity.endTimeMillis = startTime;
                    eventActivity.endMillis = eventActivity.startMillis;
                    eventActivity.endHour = picker.s() + 1;
                    eventActivity.endMinute = picker.j0.D;
                    eventActivity.getBinding().textViewEndTime.setText(eventActivity.formatTime(eventActivity.endHour, eventActivity.endMinute));
                }
                // true marks this as the start time.
                eventActivity.setTime(eventActivity.startHour, eventActivity.startMinute, true);
                eventActivity.getBinding().textViewStartTime.setText(eventActivity.formatTime(eventActivity.startHour, eventActivity.startMinute));
                break;
            default:
                pc.i_2.m(eventActivity, "this$0");
                pc.i_2.m(picker, "$timePicker");
                long startDayMillis = eventActivity.startMillis;
                eventActivity.startTimeMillis = eventActivity.getTimeInMillisOf(eventActivity.startHour, eventActivity.startMinute, startDayMillis);
                long endDayMillis = eventActivity.endMillis;
                eventActivity.endTimeMillis = eventActivity.getTimeInMillisOf(picker.s(), picker.j0.D, endDayMillis);
                // An end before the start shows a message and keeps endHour, endMinute and the end
                // text. startTimeMillis and endTimeMillis have already been rewritten above by
                // this point.
                if (eventActivity.startTimeMillis > eventActivity.endTimeMillis) {
                    String string = eventActivity.getString(R.string.end_time_can_t_be_less_than_start_time);
                    pc.i_2.l(string, "getString(...)");
                    ca1.Q(0, eventActivity, string, true);
                    break;
                } else {
                    eventActivity.endHour = picker.s();
                    eventActivity.endMinute = picker.j0.D;
                    eventActivity.getBinding().textViewEndTime.setText(eventActivity.formatTime(eventActivity.endHour, eventActivity.endMinute));
                    eventActivity.setTime(picker.s(), picker.j0.D, false);
                    break;
                }
        }
    }
    public TimePickerClickListener2(EventActivity eventActivity, com.google.android.material.timepicker.k_2 picker, int i) { this.kind = i; this.activity = eventActivity; this.timePicker = picker; }
}
