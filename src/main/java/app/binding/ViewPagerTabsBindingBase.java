/*
 * Abstract binding for the activity_post_call layout, holding tab views, a TabLayout with a
 * ViewPager2, and color setters left to a subclass. The constructor stores the thirteen passed
 * views and gives the container and frame a second name each; the inflate helpers build the
 * binding from activity_post_call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerTabsBindingBase extends ViewDataBinding {
    // fields
    public static final int sPosition;
    // views
    public final android.widget.ImageView tabIcon;
    public final android.widget.TextView tabTitle;
    public final android.widget.TextView tabSubtitle;
    public final android.widget.ImageView tabBadgeIcon;
    public final android.widget.TextView tabBadgeText;
    public final android.widget.TextView tabCountText;
    public final android.widget.TextView tabHintText;
    public final android.widget.LinearLayout tabContainer;
    public final android.widget.FrameLayout tabFrame;
    public final android.widget.ImageView tabDivider;
    public final android.view.View tabIndicator;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /** The ad card and frame (ids cardView_native, frame_native): tabContainer and tabFrame. */
    public final android.widget.LinearLayout cardViewNative;
    /**
     * frameNative is the same object as tabFrame, and cardViewNative the same as tabContainer.
     */
    public final android.widget.FrameLayout frameNative;
    // variables
    public int mTabColor;
    public int mTextColor;
    public int mIconColor;
    /**
     * The four color ints start at 0 and nothing in this class reads them.
     */
    public int mSelectedColor;

    public ViewPagerTabsBindingBase(Object bindingComponent, View root
        , android.widget.ImageView TabIcon
        , android.widget.TextView TabTitle
        , android.widget.TextView TabSubtitle
        , android.widget.ImageView TabBadgeIcon
        , android.widget.TextView TabBadgeText
        , android.widget.TextView TabCountText
        , android.widget.TextView TabHintText
        , android.widget.LinearLayout TabContainer
        , android.widget.FrameLayout TabFrame
        , android.widget.ImageView TabDivider
        , android.view.View TabIndicator
        , com.google.android.material.tabs.TabLayout TabLayout
        , androidx.viewpager2.widget.ViewPager2 ViewPager
    ) {
        // Zero observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.tabIcon = TabIcon;
        this.tabTitle = TabTitle;
        this.tabSubtitle = TabSubtitle;
        this.tabBadgeIcon = TabBadgeIcon;
        this.tabBadgeText = TabBadgeText;
        this.tabCountText = TabCountText;
        this.tabHintText = TabHintText;
        this.tabContainer = TabContainer;
        this.tabFrame = TabFrame;
        this.tabDivider = TabDivider;
        this.tabIndicator = TabIndicator;
        this.tabLayout = TabLayout;
        this.viewPager = ViewPager;
        // These aliases hold the same objects as tabContainer and tabFrame, so changing one name's
        // view changes the other.
        this.cardViewNative = TabContainer;
        this.frameNative = TabFrame;
    }

    /**
     * No field in this class stores the selected tab; a subclass decides how it is kept.
     */
    public abstract void setSelectedTab(int SelectedTab);

    public abstract void setTextColor(int TextColor);

    public abstract void setTabColor(int TabColor);

    public abstract void setSpaceColor(int spaceColor);

    static {
        // Set once to 0 when the class loads; nothing here reads it.
        sPosition = 0;
    }

    /**
     * Inflates without a parent and without attaching it.
     */
    public static ViewPagerTabsBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPagerTabsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; the generic result is
        // cast to this type, so a layout bound to another class throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_call, root, attachToRoot, null);
    }
}
