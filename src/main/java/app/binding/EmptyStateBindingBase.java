/*
 * Abstract binding for the holiday list screen. It holds the empty-state animation, the event
 * list, the empty message and an included toolbar binding, plus two color fields that subclasses
 * apply through the abstract setters. The static inflate methods build it from
 * R.layout.activity_holiday_list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public abstract class EmptyStateBindingBase extends ViewDataBinding {
    public static final int NONE = 0;
    public final LottieAnimationView emptyAnimation;
    public int secondaryColor;
    public final MyRecyclerView eventList;
    public final RegularTextView emptyMessage;
    public final ToolbarCommonBindingBase includedLayout;
    public int primaryColor;
    // The holiday list's id names: its list and its toolbar.
    public final MyRecyclerView recyclerViewHolidays;
    public final ToolbarCommonBindingBase layoutToolbar;
    public final ToolbarCommonBindingBase toolbar;

    public EmptyStateBindingBase(Object _bindingComponent, View _root, LottieAnimationView emptyAnimation, MyRecyclerView eventList, RegularTextView emptyMessage, ToolbarCommonBindingBase includedLayout) {
        // The 1 passed to the base constructor sizes its table of watched local fields at one
        // entry.
        super(_bindingComponent, _root, 1);
        this.emptyAnimation = emptyAnimation;
        this.eventList = eventList;
        this.emptyMessage = emptyMessage;
        this.includedLayout = includedLayout;
        // These three aliases point at the same objects as eventList and includedLayout, so a
        // change made through either name affects the one view.
        this.recyclerViewHolidays = eventList;
        this.layoutToolbar = includedLayout;
        this.toolbar = includedLayout;
    }

    /**
     * Takes the value named SecondaryColor; the subclass decides where it is stored.
     */
    public abstract void setAccentColor(int SecondaryColor);

    public abstract void setPrimaryColor(int PrimaryColor);

    public static EmptyStateBindingBase inflate(LayoutInflater inflater) {
        // This shortcut passes no parent and no attach, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static EmptyStateBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_holiday_list under root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_holiday_list, root, attachToRoot, null);
    }
}
