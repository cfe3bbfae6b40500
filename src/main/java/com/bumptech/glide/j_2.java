/*
 * Builds and shows the repeat-scope dialog inside the constructor itself. It inflates the binding,
 * sets the texts, preselects the first option and wires both buttons. The OK button hands a
 * CalendarActionHandler of kind 17 this object, with its public A, B, C and isTask, together with
 * the dialog. The cancel button only dismisses the dialog.
 */
package com.bumptech.glide;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.calendar.scheduleplanner.agendaplanner.R;

import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;

import app.calendar.actions.CalendarActionHandler;
import app.calendar.handlers.BaseThemedActivity;
import app.binding.DeleteRepeatBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

/**
 * Asks which occurrences of a repeating event or task a change applies to. The choice (0 all,
 * 1 this and the following, 2 this one) goes to B when the dialog is confirmed.
 */
public final class j_2 {
    public final BaseThemedActivity A;
    public final Function1 B;
    public final Lazy C;
    public final boolean isTask;

    public j_2(BaseThemedActivity activity, boolean isTask, Function1 callback) {
        this.A = activity;
        this.isTask = isTask;
        this.B = callback;
        this.C = bc1.p(LazyThreadSafetyMode.NONE, () -> DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_delete, null, false));
        // Reading C here forces its value, so the layout is inflated during construction, before
        // any text is set.
        DeleteRepeatBinding binding = (DeleteRepeatBinding) C.getValue();
        // The binding's first full rebind (texts from its variables) runs now, not over the texts set below.
        binding.executePendingBindings();
        binding.titleTextView.setText(R.string.edit_repeating_event);
        binding.option1Button.setText(R.string.all_occurrences);
        binding.option2Button.setText(R.string.this_and_following_occurrences);
        binding.option3Button.setText(R.string.only_this_occurrence);
        binding.dialogBtnNegative.setText(R.string.cancel);
        binding.dialogBtnPositive.setText(R.string.ok);
        // Preselecting the first option means the dialog never opens with no option checked.
        binding.optionGroup.check(binding.option1Button.getId());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        ca1.A(binding.dialogBtnNegative, view -> {
            dialog.dismiss();
            return null;
        });
        ca1.A(binding.dialogBtnPositive, new CalendarActionHandler(17, this, dialog));
        // The dialog is always built, but it is shown only while the activity is alive, because
        // showing a window on a finishing or destroyed activity can throw.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }
}
