/*
 * Abstract binding for a row with an action button, five star check boxes, two icons, two
 * ConstraintLayouts and a title, plus five ints, four of them with abstract setters that
 * subclasses implement.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class FilterDialogBinding extends ViewDataBinding  {

    /**
     * Parameters are positional. The five CheckBox slots, the two ImageView slots and the two
     * ConstraintLayout slots can each be swapped without a compile error, so the order must match
     * the caller.
     */
    public FilterDialogBinding(Object _bindingComponent, View _root
            , MaterialButton actionButton
            , CheckBox checkBoxStar1
            , CheckBox checkBoxStar2
            , CheckBox checkBoxStar3
            , CheckBox checkBoxStar4
            , CheckBox checkBoxStar5
            , ImageView iconStart
            , ImageView iconEnd
            , ConstraintLayout rowLayout
            , ConstraintLayout contentLayout
            , RegularTextView titleView
    ) {
        // The 0 declares no observable local fields.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.checkBoxStar1 = checkBoxStar1;
        this.checkBoxStar2 = checkBoxStar2;
        this.checkBoxStar3 = checkBoxStar3;
        this.checkBoxStar4 = checkBoxStar4;
        this.checkBoxStar5 = checkBoxStar5;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public final MaterialButton actionButton;
    public final CheckBox checkBoxStar1;
    public final CheckBox checkBoxStar2;
    public final CheckBox checkBoxStar3;
    public final CheckBox checkBoxStar4;
    public final CheckBox checkBoxStar5;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final ConstraintLayout rowLayout;
    public final ConstraintLayout contentLayout;
    public final RegularTextView titleView;

    public int tintColor;
    public int textColor;
    /**
     * Nothing in this class reads these; their meaning and range come from the subclass that
     * implements the setters.
     */
    public int selectedIndex;
    public int backgroundColor;
    public int checkedState;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setTintColor(int tintColor);


    public abstract void setTextColor(int textColor);


    public abstract void setSelectedIndex(int selectedIndex);


    public abstract void setCheckedState(int checkedState);

}
