/*
 * The data-bound delete dialog is built in the constructor, with its texts set in code. The option
 * group starts on "all occurrences" and is hidden for non-repeating entries, so a single entry
 * reports the preselected 2. Cancel dismisses. Ok goes to CalendarActionHandler 16 together with
 * this instance and the dialog; eventIds and callback are public fields it can read.
 */
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;

import java.util.ArrayList;

import app.binding.DeleteRepeatBinding;
import app.calendar.actions.CalendarActionHandler;
import app.calendar.handlers.BaseThemedActivity;
import kotlin.jvm.functions.Function1;

/**
 * Asks before deleting events or tasks. For a repeating one it offers only this occurrence (0),
 * this and the following ones (1) or all of them (2); otherwise the whole entry goes (2). The
 * choice goes to callback when Ok is tapped.
 */
public final class RepeatDialog {
    public final BaseThemedActivity activity;
    public final ArrayList<Long> eventIds;
    public final Function1 callback;
    public final DeleteRepeatBinding binding;

    public RepeatDialog(BaseThemedActivity activity, ArrayList<Long> eventIds, boolean isRepeating, boolean isTask, Function1 callback) {
        this.activity = activity;
        this.eventIds = eventIds;
        this.callback = callback;
        this.binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_delete, null, false);
        // The binding's first full rebind (texts from its variables) runs now, not over the texts set below.
        binding.executePendingBindings();
        binding.titleTextView.setText(activity.getString(R.string.delete_event) + " " + activity.getString(isTask ? R.string.task : R.string.event));
        binding.option1Button.setText(R.string.only_this_occurrence);
        binding.option2Button.setText(R.string.this_and_following_occurrences);
        binding.option3Button.setText(R.string.all_occurrences);
        // The choice is checked by id before the group may be hidden, so a valid choice exists
        // even if the group is never shown.
        binding.optionGroup.check(binding.option3Button.getId());
        binding.optionGroup.setVisibility(isRepeating ? View.VISIBLE : View.GONE);
        binding.dialogBtnNegative.setText(R.string.cancel);
        binding.dialogBtnPositive.setText(R.string.ok);
        // The dialog is created before the listeners are set so both handlers can capture it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        ca1.A(binding.dialogBtnNegative, view -> {
            dialog.dismiss();
            return null;
        });
        ca1.A(binding.dialogBtnPositive, new CalendarActionHandler(16, this, dialog));
        // On a finishing or destroyed activity nothing is shown, so callback is never called.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
