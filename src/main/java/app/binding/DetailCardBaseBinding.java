package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a card with six text rows inside a content layout. accentColor and textColor are held
 * for subclasses to apply when binding, and setTextColor is left to them.
 */
public abstract class DetailCardBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final MaterialCardView cardView;
    public final ConstraintLayout contentLayout;
    public final RegularTextView firstText;
    public final RegularTextView secondText;
    public final RegularTextView thirdText;
    public final RegularTextView fourthText;
    public final RegularTextView fifthText;
    public final RegularTextView sixthText;
    public int accentColor;
    public int textColor;
      

    public DetailCardBaseBinding(Object containingBinding, View view, MaterialCardView cardView, ConstraintLayout contentLayout, RegularTextView firstText, RegularTextView secondText, RegularTextView thirdText, RegularTextView fourthText, RegularTextView fifthText, RegularTextView sixthText) {
        super(containingBinding, view, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
    
    public abstract void setTextColor(int var1);

    public static DetailCardBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.drop_down_layout, root, attachToRoot, null);
    }
}
