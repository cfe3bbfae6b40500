/*
 * Declares the binding for a row of seven weekday labels, each reachable by a numbered field and
 * by a day-named alias holding the same object. It also holds two colours that the subclass
 * applies through the two abstract setters.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.gardatix.calendar.utils.customViews.MediumTextView;

public abstract class RepeatWeekdaysBinding extends ViewDataBinding {
    @NonNull
    public final MediumTextView dayLabel1;
    @NonNull
    public final MediumTextView dayLabel2;
    @NonNull
    public final MediumTextView dayLabel3;
    @NonNull
    public final MediumTextView dayLabel4;
    @NonNull
    public final MediumTextView dayLabel5;
    @NonNull
    public final MediumTextView dayLabel6;
    @NonNull
    public final MediumTextView dayLabel7;
    // The days by their ids (the labels above in the ids' alphabetical order).
    public final MediumTextView textViewRepeatFri, textViewRepeatMon, textViewRepeatSat, textViewRepeatSun,
            textViewRepeatThu, textViewRepeatTue, textViewRepeatWed;
    public int accentTextColor;

    public int textColor;

    /**
     * Go by position: the n-th view parameter fills dayLabel n. Names do not match the aliases
     * they fill; tuesdayText becomes textViewRepeatFri, mondayText becomes textViewRepeatWed, and
     * label becomes both dayLabel4 and textViewRepeatSun.
     */
    public RepeatWeekdaysBinding(Object obj, View view, MediumTextView tuesdayText,
            MediumTextView wednesdayText, MediumTextView thursdayText, MediumTextView label,
            MediumTextView saturdayText, MediumTextView day, MediumTextView mondayText) {
        super(obj, view, 0);
        this.dayLabel1 = tuesdayText;
        this.dayLabel2 = wednesdayText;
        this.dayLabel3 = thursdayText;
        this.dayLabel4 = label;
        this.dayLabel5 = saturdayText;
        this.dayLabel6 = day;
        this.dayLabel7 = mondayText;
        textViewRepeatFri = tuesdayText;
        textViewRepeatMon = wednesdayText;
        textViewRepeatSat = thursdayText;
        textViewRepeatSun = label;
        textViewRepeatThu = saturdayText;
        textViewRepeatTue = day;
        textViewRepeatWed = mondayText;
    }

    /**
     * Each setter stores one of the two colours for the subclass to apply to the labels on the
     * next rebind.
     */
    public abstract void setWeekdayTextColor(int textColor);

    public abstract void setAccentTextColor(int accentColor);
}
