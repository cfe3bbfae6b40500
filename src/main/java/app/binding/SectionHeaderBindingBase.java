/*
 * Abstract binding for a single header text view with four color setters left to a subclass; the
 * three color fields start at 0 and nothing here reads them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBindingBase extends ViewDataBinding {
    // variables
    public int mHeaderColor;
    public int mTextColor;
    public int mIconColor;
    // views
    public final com.gardatix.calendar.utils.customViews.SemiBoldTextView headerText;

    public SectionHeaderBindingBase(Object bindingComponent, View root
        , com.gardatix.calendar.utils.customViews.SemiBoldTextView HeaderText
    ) {
        // Zero observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.headerText = HeaderText;
    }

    public abstract void setHeaderColor(int HeaderColor);

    public abstract void setTextColor(int TextColor);

    public abstract void setIconColor(int IconColor);

    public abstract void setTextSecondaryColor(int textSecondaryColor);
}
