/*
 * Abstract base for a date-picking fragment: subclasses answer the date and dialog queries and
 * handle the reset, confirm and cancel hooks, while createDatePicker builds the picker view they
 * share.
 */
package app.calendar.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import com.calendar.scheduleplanner.agendaplanner.R;

import org.joda.time.DateTime;

public abstract class BaseDateFragment extends Fragment {

    public abstract void onDateReset();

    public abstract void onDateConfirmed();

    public abstract void onDateCancelled();

    public abstract DateTime getSelectedDate();

    public abstract int getDialogStyle();

    public abstract String getDialogTitle();

    public final DatePicker createDatePicker() {
        // Inflates with no parent and without attaching, so the caller places the picker; the
        // layout's root must be a DatePicker or the cast throws ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.date_picker_dark, (ViewGroup) null, false);
        if (inflate != null) {
            return (DatePicker) inflate;
        }
        throw new NullPointerException("rootView");
    }
}
