/*
 * One click listener class serves several screens: the kind passed in chooses the behaviour, and
 * first and second carry the objects it needs. Each branch casts those objects to the types its
 * kind expects, so a mismatched pair fails at click time, not at construction. The branches
 * dismiss a snackbar after its action, forward a click, apply a picked time, open a calendar
 * choice, send a typed quick message, or toggle or open an agenda item.
 */
package app.ui2;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.PostCallActivity;
import com.gardatix.calendar.views.activities.TaskActivity;

import java.util.Collection;
import java.util.List;

import app.binding.SearchListBindingBase;
import app.calendar.actions.CalendarActionHandler;
import app.calendar.adapters.AgendaHolder;
import app.calendar.adapters.AgendaViewHolder;
import app.calendar.fragments.MessagesFragment;
import app.calendar.fragments.QuickMessageClickListener;
import kotlin.jvm.functions.Function1;
import app.dialogs.RadioDialogController;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind is fixed per instance, and any value other than 0 to 5 falls through to the agenda
     * item branch.
     */
    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AccessibleSnackbar accessibleSnackbar = (AccessibleSnackbar) first;
                ((View.OnClickListener) second).onClick(view);
                accessibleSnackbar.dispatchDismiss(1);
                break;
            }
            case 1: {
                View targetView = (View) first;
                Intrinsics.checkNotNullParameter(targetView, "$this_onClick");
                Function1 resultCallback = (Function1) second;
                Intrinsics.checkNotNullParameter(resultCallback, "$onClick");
                Context context = targetView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The Intrinsics checks above it throw if either captured object is null, so this
                // call and the callback invocation below it only run with both present.
                ca1.c(context);
                Intrinsics.checkNotNull(view);
                resultCallback.invoke(view);
                break;
            }
            case 2: {
                AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity = (AddBirthdayAnniversaryActivity) first;
                MaterialTimePicker timePicker = (MaterialTimePicker) second;
                Intrinsics.checkNotNullParameter(addBirthdayAnniversaryActivity, "this$0");
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                int hour = timePicker.getHour();
                int minute = timePicker.getMinute();
                addBirthdayAnniversaryActivity.startHour = hour;
                addBirthdayAnniversaryActivity.startMinute = minute;
                // The picked hour and minute are stored as the start time first, so the label
                // below is formatted from the same values.
                addBirthdayAnniversaryActivity.setTaskTime(hour, minute);
                int selectedHour = timePicker.getHour();
                int selectedMinute = timePicker.getMinute();
                long minRepeatDate = addBirthdayAnniversaryActivity.minRepeatDateMillis;
                // Combines the picked time with the earliest repeat date into a millisecond
                // timestamp.
                addBirthdayAnniversaryActivity.savedTimeMillis = addBirthdayAnniversaryActivity.buildTimeMillis(selectedHour, selectedMinute, minRepeatDate);
                addBirthdayAnniversaryActivity.getBinding().timeText.setText(addBirthdayAnniversaryActivity.formatTime(addBirthdayAnniversaryActivity.startHour, addBirthdayAnniversaryActivity.startMinute));
                break;
            }
            case 3: {
                EventActivity eventActivity = (EventActivity) first;
                List list = (List) second;
                int unset = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(eventActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$calendars");
                // Ignore clicks that follow the previous one within a second
                if (SystemClock.elapsedRealtime() - eventActivity.lastClickMillis >= 1000) {
                    // For example, with the last click at 10,000 ms, a click at 10,600 ms is
                    // dropped (600 < 1000), while one at 11,000 ms passes and becomes the new
                    // reference. Elapsed real time is unaffected by changes to the wall clock.
                    eventActivity.lastClickMillis = SystemClock.elapsedRealtime();
                    dc1.n(eventActivity);
                    // The controller gets the calendar list, the currently chosen calDav calendar
                    // id, and a CalendarActionHandler of kind 12 that holds the same activity and
                    // list.
                    new RadioDialogController(eventActivity, list, eventActivity.calDavCalendarId, new CalendarActionHandler(12, eventActivity, list));
                    break;
                }
                break;
            }
            case 4: {
                TaskActivity taskActivity = (TaskActivity) first;
                MaterialTimePicker timePicker = (MaterialTimePicker) second;
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskActivity, "this$0");
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                int hour = timePicker.getHour();
                int minute = timePicker.getMinute();
                taskActivity.startHour = hour;
                taskActivity.startMinute = minute;
                taskActivity.setTaskTime(hour, minute);
                int selectedHour = timePicker.getHour();
                int selectedMinute = timePicker.getMinute();
                long rangeStart = taskActivity.repeatRangeStartMillis;
                // Mirrors the birthday branch, but anchors the timestamp at the start of the
                // repeat range and stores it as the last saved value.
                taskActivity.lastSavedMillis = taskActivity.toTimeMillis(selectedHour, selectedMinute, rangeStart);
                taskActivity.getBinding().timeText.setText(taskActivity.formatTime(taskActivity.startHour, taskActivity.startMinute));
                break;
            }
            case 5:
                SearchListBindingBase searchListBindingBase = (SearchListBindingBase) first;
                QuickMessageClickListener quickMessageClickListener = (QuickMessageClickListener) second;
                Intrinsics.checkNotNullParameter(searchListBindingBase, "$this_with");
                Intrinsics.checkNotNullParameter(quickMessageClickListener, "$quickMessageClickListener");
                EditText editText = searchListBindingBase.searchInput;
                CharSequence currentText = editText.getText();
                Intrinsics.checkNotNullExpressionValue(currentText, "getText(...)");
                // Empty input is ignored; any non-empty text, including only spaces, is sent as it
                // is to the activity's quick message handler.
                if (currentText.length() > 0) {
                    String message = editText.getText().toString();
                    ((PostCallActivity) quickMessageClickListener).onQuickMessageClick(message);
                }
                break;
            default:
                AgendaViewHolder agendaViewHolder = (AgendaViewHolder) first;
                int noPosition = RecyclerView.NO_POSITION;
                Intrinsics.checkNotNullParameter(agendaViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(second, "$any");
                AgendaHolder agendaHolder = agendaViewHolder.agendaHolder;
                // In selection mode a click toggles the item, otherwise it opens it
                if (agendaHolder.selection.active) {
                    int adapterPosition = agendaViewHolder.getAdapterPosition() + 0;
                    Collection<Integer> collection = agendaHolder.selectedKeys;
                    Integer key = agendaHolder.getItemKey(adapterPosition);
                    Intrinsics.checkNotNullParameter(collection, "<this>");
                    // The item's new state is the opposite of its current one: if its key is
                    // already among the selected keys, false is passed and it is deselected,
                    // otherwise it is selected.
                    agendaHolder.updateSelection(adapterPosition, !collection.contains(key), true);
                    break;
                } else {
                    // Outside selection mode, the captured item goes to the holder's click
                    // callback unchanged.
                    agendaHolder.itemClickListener.invoke(second);
                    break;
                }
        }
    }
}
