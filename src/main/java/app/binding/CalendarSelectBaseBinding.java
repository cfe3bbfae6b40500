/*
 * Holds the handles for the calendar-selection dialog inflated from dialog_select_radio_group: a
 * radio group inside a scroll view. It has no colour setters or rebind logic of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

public abstract class CalendarSelectBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    public int checkedId;

    public CalendarSelectBaseBinding(Object bindingComponent, View rootView, RadioGroup radioGroup,
            ScrollView scrollView) {
        // Passes 0 observed local fields, so nothing observable is tracked.
        super(bindingComponent, rootView, NO_ID);
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
    }

    public static CalendarSelectBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalendarSelectBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the inflated layout. With a null root and attachToRoot false,
        // the view is left unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_select_radio_group, root, attachToRoot, null);
    }
}
