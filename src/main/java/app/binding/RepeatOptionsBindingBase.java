/*
 * Abstract base for the view-type drop-down. It stores the card, its layout and four option text
 * views, then exposes the same views under a second set of names that the settings screen uses.
 * The colors live in plain int fields that the subclass reads, and the static inflate methods
 * create the binding from R.layout.drop_down_view_type_layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class RepeatOptionsBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public int cardColor;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final RegularTextView textViewDaily;
    public final RegularTextView textViewMonthly;
    public int shadowColor;
    public final RegularTextView textViewWeekly;
    public final RegularTextView textViewYearly;
    // The names the settings view-type drop-down uses: its touch area, its options and its state.
    public final ConstraintLayout layoutDropDown;
    /**
     * Each option alias points to the same view as its textView field; weekOption, for example, is
     * textViewWeekly itself.
     */
    public final RegularTextView dayOption;
    public final RegularTextView weekOption;
    public final RegularTextView monthOption;
    public final RegularTextView yearOption;
    /**
     * selectedIndex is a plain field with no setter or flag, so writing it never triggers a
     * rebind.
     */
    public int selectedIndex;

    public RepeatOptionsBindingBase(Object _bindingComponent, View _root, MaterialCardView cardView, ConstraintLayout contentLayout, RegularTextView textViewDaily, RegularTextView textViewMonthly, RegularTextView textViewWeekly, RegularTextView textViewYearly) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.textViewDaily = textViewDaily;
        this.textViewMonthly = textViewMonthly;
        this.textViewWeekly = textViewWeekly;
        this.textViewYearly = textViewYearly;
        this.layoutDropDown = contentLayout;
        this.dayOption = textViewDaily;
        this.weekOption = textViewWeekly;
        this.monthOption = textViewMonthly;
        this.yearOption = textViewYearly;
    }

    /**
     * Only the shadow color has a setter that schedules a rebind; cardColor is a plain field.
     */
    public abstract void setShadowColor(int ShadowColor);

    public static RepeatOptionsBindingBase inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller places the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static RepeatOptionsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_view_type_layout, root, attachToRoot, null);
    }
}
