/*
 * Abstract base for the row in R.layout.calendar_item_account. It stores the label and icon views,
 * keeps three color fields for the subclass to apply, and builds the binding through the static
 * inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class TextIconBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public int backgroundColor;
    public final ImageView iconView;
    public final RegularTextView labelText;
    /**
     * textColor has no abstract setter here, so writing it directly does not schedule a rebind.
     */
    public int textColor;
    public int tintColor;

    public TextIconBindingBase(Object _bindingComponent, View _root, RegularTextView labelText, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.iconView = iconView;
    }

    public abstract void setBackgroundColor(int BackgroundColor);

    public abstract void setTintColor(int TintColor);

    public static TextIconBindingBase inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must place the returned root view.
        return inflate(inflater, null, false);
    }

    public static TextIconBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_item_account, root, attachToRoot, null);
    }
}
