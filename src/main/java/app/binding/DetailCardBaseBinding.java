/*
 * Holds the views of a drop-down card that lists six time options, plus colour and selection
 * values for callers or a subclass to apply. The constructor stores each option view twice, under
 * a textView name and an option name, so both naming schemes refer to the same objects. The static
 * inflate methods create the binding from the drop_down_layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final RegularTextView textView10Minutes;
    public final RegularTextView textView15Minutes;
    public final RegularTextView textView1Hour;
    public final RegularTextView textView30Minutes;
    public final RegularTextView textView45Minutes;
    public final RegularTextView textView5Minutes;
    public int accentColor;
    public int textColor;
    // The names the settings snooze drop-down uses: its touch area, its options and its state.
    public final ConstraintLayout layoutDropDown;
    public final RegularTextView fiveMinutesOption;
    public final RegularTextView tenMinutesOption;
    public final RegularTextView fifteenMinutesOption;
    public final RegularTextView thirtyMinutesOption;
    public final RegularTextView fortyFiveMinutesOption;
    public final RegularTextView sixtyMinutesOption;
    /**
     * These are plain fields: setting selectedIndex or shadowColor changes no view and schedules
     * no rebind by itself.
     */
    public int selectedIndex;
    public int shadowColor;
      

    public DetailCardBaseBinding(Object containingBinding, View view, MaterialCardView cardView, ConstraintLayout contentLayout, RegularTextView textView10Minutes, RegularTextView textView15Minutes, RegularTextView textView1Hour, RegularTextView textView30Minutes, RegularTextView textView45Minutes, RegularTextView textView5Minutes) {
        super(containingBinding, view, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.textView10Minutes = textView10Minutes;
        this.textView15Minutes = textView15Minutes;
        this.textView1Hour = textView1Hour;
        this.textView30Minutes = textView30Minutes;
        this.textView45Minutes = textView45Minutes;
        this.textView5Minutes = textView5Minutes;
        // The aliases map by duration, so sixtyMinutesOption is textView1Hour. layoutDropDown is
        // the content layout, not the card.
        this.layoutDropDown = contentLayout;
        this.fiveMinutesOption = textView5Minutes;
        this.tenMinutesOption = textView10Minutes;
        this.fifteenMinutesOption = textView15Minutes;
        this.thirtyMinutesOption = textView30Minutes;
        this.fortyFiveMinutesOption = textView45Minutes;
        this.sixtyMinutesOption = textView1Hour;
    }
    
    public abstract void setTextColor(int var1);

    public static DetailCardBaseBinding inflate(LayoutInflater inflater) {
        // Creates a detached binding with no parent and no attaching, so the caller adds the root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static DetailCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates drop_down_layout through the data binding library and returns its binding. The
        // null binding component means the library's default component is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_layout, root, attachToRoot, null);
    }
}
