/*
 * Abstract base for bindings of the activity_permission layout. It keeps the views, the two
 * included bindings and four colour fields; a subclass's setters fill the colour fields and its
 * executeBindings reads them. The static inflate methods create the binding through
 * ViewDataBinding.inflateInternal with no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class LayoutBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View titleView;
    public final FrameLayout containerLayout;
    public final ImageView iconView;
    public final AppCompatImageView badgeView;
    public final DividerCardBinding firstIncludedBinding;
    public final SectionHeaderBindingBase secondIncludedBinding;
    public final SemiBoldTextView messageView;
    /**
     * Colour fields stay 0 until a subclass setter runs.
     */
    public int backgroundColor;
    public int accentColor;
    public int textColor;
    public int primaryColor;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutBindingBase(Object bindingComponent, View view, View dividerView, FrameLayout frameLayout, ImageView imageView, AppCompatImageView appCompatImageView, DividerCardBinding firstIncluded, SectionHeaderBindingBase secondIncluded, SemiBoldTextView semiBoldTextView) {
        // 0x2 is the count of local observable fields passed to ViewDataBinding.
        super(bindingComponent, view, 0x2);
        // The argument named dividerView is kept in titleView; IntroBinding passes its ad_divider
        // slot here.
        this.titleView = dividerView;
        this.containerLayout = frameLayout;
        this.iconView = imageView;
        this.badgeView = appCompatImageView;
        this.firstIncludedBinding = firstIncluded;
        this.secondIncludedBinding = secondIncluded;
        this.messageView = semiBoldTextView;
    }

    public abstract void setBackgroundColor(int color);

    public abstract void setAccentColor(int color);

    public abstract void setTextColor(int color);

    public abstract void themeOnSettingsUpdate(int color);

    public static LayoutBindingBase inflate(LayoutInflater inflater) {
        // Uses no parent view and does not attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    public static LayoutBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, null);
    }
}
