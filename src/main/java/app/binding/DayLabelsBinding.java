/*
 * Abstract binding for five MediumTextView chips and three color ints whose setters subclasses
 * implement; each chip is stored both as labelA to labelE and under a textViewRepeat name, so the
 * two names share one view.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardatix.calendar.utils.customViews.MediumTextView;

public abstract class DayLabelsBinding extends ViewDataBinding  {

    public DayLabelsBinding(Object _bindingComponent, View _root
            , MediumTextView labelA
            , MediumTextView labelB
            , MediumTextView labelC
            , MediumTextView labelD
            , MediumTextView labelE
    ) {
        // The 0 declares no observable local fields for the library to track.
        super(_bindingComponent, _root, 0);
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        textViewRepeatDaily = labelA;
        textViewRepeatMonthly = labelB;
        textViewRepeatNever = labelC;
        textViewRepeatWeekly = labelD;
        textViewRepeatYearly = labelE;
    }
    public final MediumTextView labelA;
    public final MediumTextView labelB;
    public final MediumTextView labelC;
    public final MediumTextView labelD;
    public final MediumTextView labelE;
    // The chips by their ids (the labels above in the ids' alphabetical order).
    public final MediumTextView textViewRepeatDaily, textViewRepeatMonthly, textViewRepeatNever, textViewRepeatWeekly,
            textViewRepeatYearly;

    /**
     * Kept for the subclass setters; nothing in this class reads them.
     */
    public int primaryColor;
    public int secondaryColor;
    public int textColor;



    public abstract void setPrimaryColor(int primaryColor);


    public abstract void setSecondaryColor(int secondaryColor);


    public abstract void setTextColor(int textColor);

}
