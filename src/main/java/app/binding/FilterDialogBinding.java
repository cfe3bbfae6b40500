package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.gardatix.calendar.utils.customViews.RegularTextView;

/**
 * Keeps the views passed in and declares setters for the bound ints. checkedState and
 * selectedIndex are held as plain ints alongside the colors.
 */
public abstract class FilterDialogBinding extends ViewDataBinding  {

    /**
     * Five CheckBox and two ConstraintLayout parameters sit side by side. Swapping same-type
     * arguments compiles but binds each field to the wrong view, so callers must keep this order.
     */
    public FilterDialogBinding(Object _bindingComponent, View _root
            , MaterialButton actionButton
            , CheckBox checkBoxA
            , CheckBox checkBoxB
            , CheckBox checkBoxC
            , CheckBox checkBoxD
            , CheckBox checkBoxE
            , ImageView iconStart
            , ImageView iconEnd
            , ConstraintLayout rowLayout
            , ConstraintLayout contentLayout
            , RegularTextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.checkBoxC = checkBoxC;
        this.checkBoxD = checkBoxD;
        this.checkBoxE = checkBoxE;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.rowLayout = rowLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public final MaterialButton actionButton;
    public final CheckBox checkBoxA;
    public final CheckBox checkBoxB;
    public final CheckBox checkBoxC;
    public final CheckBox checkBoxD;
    public final CheckBox checkBoxE;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final ConstraintLayout rowLayout;
    public final ConstraintLayout contentLayout;
    public final RegularTextView titleView;

    public int tintColor;
    public int textColor;
    public int selectedIndex;
    public int backgroundColor;
    public int checkedState;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setTintColor(int tintColor);


    public abstract void setTextColor(int textColor);


    public abstract void setSelectedIndex(int selectedIndex);


    public abstract void setCheckedState(int checkedState);

}
