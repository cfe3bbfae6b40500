/*
 * Abstract data-binding base that holds eight MediumTextView labels and three int settings, and
 * leaves their setters to subclasses. Each constructor argument is stored under two names, a
 * positional label name and a notification-chip id name, so both fields point to the same view.
 * EventEditBinding2 casts its notification-chipgroup include binding to this type.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardatix.calendar.utils.customViews.MediumTextView;

public abstract class DayLabelsBaseBinding extends ViewDataBinding {

    public int dayTextColor;
    public int dayState;
    public int daySize;
   public final MediumTextView labelOne;
    public final MediumTextView labelTwo;
    public final MediumTextView labelThree;
    public final MediumTextView labelFour;
    public final MediumTextView labelFive;
    public final MediumTextView labelSix;
    public final MediumTextView labelSeven;
    public final MediumTextView labelEight;
    // The chips by their ids (the labels above in the ids' alphabetical order).
    public final MediumTextView textViewNotification10Min, textViewNotification15Min, textViewNotification1Hour,
            textViewNotification1Min, textViewNotification30Min, textViewNotification5Min, textViewNotificationOff,
            textViewNotificationOnTime;

    /**
     * Pairing is by position: argument one becomes labelOne and textViewNotification10Min, and
     * argument eight becomes labelEight and textViewNotificationOnTime, so reordering the
     * arguments moves both names together.
     */
    public DayLabelsBaseBinding(Object bindingComponent, View root, MediumTextView one, MediumTextView two, MediumTextView three, MediumTextView four, MediumTextView five, MediumTextView six, MediumTextView seven, MediumTextView eight) {
        // The final 0 is the count of observable local fields, so this binding tracks none.
        super(bindingComponent, root, 0);
        labelOne = one;
        labelTwo = two;
        labelThree = three;
        labelFour = four;
        labelFive = five;
        labelSix = six;
        labelSeven = seven;
        labelEight = eight;
        textViewNotification10Min = one;
        textViewNotification15Min = two;
        textViewNotification1Hour = three;
        textViewNotification1Min = four;
        textViewNotification30Min = five;
        textViewNotification5Min = six;
        textViewNotificationOff = seven;
        textViewNotificationOnTime = eight;
       }

    public abstract void setDayTextSize(int size) ;

    public abstract void setDayTextColor(int color);

    public abstract void setDayState(int state);
}
