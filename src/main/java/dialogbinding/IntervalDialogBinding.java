/*
 * Holds the views of the interval dialog layout. inflate builds the layout with no parent and
 * passes it to bind. bind finds the number field and the unit group by id and fails at once if
 * either is missing. getRoot returns the top LinearLayout, which the dialog uses as its content.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.textfield.TextInputEditText;

/** View binding of the custom reminder-interval dialog: a number and its unit (minutes, hours or days). */
public final class IntervalDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputEditText dialogCustomIntervalValue;
    public final RadioGroup dialogRadioGroup;

    public IntervalDialogBinding(LinearLayout rootView, TextInputEditText dialogCustomIntervalValue, RadioGroup dialogRadioGroup) {
        this.rootView = rootView;
        this.dialogCustomIntervalValue = dialogCustomIntervalValue;
        this.dialogRadioGroup = dialogRadioGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IntervalDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is free to become the dialog's
        // view.
        return bind(inflater.inflate(R.layout.dialog_custom_interval, null, false));
    }

    public static IntervalDialogBinding bind(View root) {
        TextInputEditText value = ViewBindings.findChildViewById(root, R.id.dialog_custom_interval_value);
        RadioGroup group = ViewBindings.findChildViewById(root, R.id.dialog_radio_group);
        // This throws rather than building a binding that holds null fields for a layout lacking
        // these ids.
        if (value == null || group == null) {
            throw new NullPointerException("Missing required view in dialog_custom_interval");
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new IntervalDialogBinding((LinearLayout) root, value, group);
    }
}
