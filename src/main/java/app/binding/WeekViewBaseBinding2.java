/*
 * Abstract base for the week view screen. It holds the header, container and icon views, the title
 * and label text views, the hours scroll view, the seek bar, the pager and an included divider
 * binding, plus three color fields. Only the text and tint colors have abstract setters;
 * backgroundColor is a plain field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.MyScrollView;
import com.simplemobiletools.commons.views.MySeekBar;
import com.simplemobiletools.commons.views.MyViewPager;

public abstract class WeekViewBaseBinding2 extends ViewDataBinding {
    public static final int NONE = 0;
    public int backgroundColor;
    public final MediumTextView daysCountText;
    /**
     * May be null: the subclass passes null when the included divider view is absent.
     */
    public final SingleViewBinding daysCountDivider;
    public final MediumTextView daysTitleText;
    public final RegularTextView labelText;
    public int tintColor;
    public int textColor;
    public final RelativeLayout weekViewContainer;
    public final ImageView weekViewIcon;
    public final LinearLayout weekViewHeader;
    public final MyScrollView hoursScrollView;
    public final MySeekBar seekBar;
    public final MyViewPager viewPager;

    /**
     * The constructor parameters come in a different order from the fields, and each is assigned
     * by name.
     */
    public WeekViewBaseBinding2(Object _bindingComponent, View _root, MediumTextView daysCountText, SingleViewBinding daysCountDivider, RelativeLayout weekViewContainer, ImageView weekViewIcon, LinearLayout weekViewHeader, MyScrollView hoursScrollView, MediumTextView daysTitleText, MySeekBar seekBar, MyViewPager viewPager, RegularTextView labelText) {
        super(_bindingComponent, _root, 0);
        this.daysCountText = daysCountText;
        this.daysCountDivider = daysCountDivider;
        this.weekViewContainer = weekViewContainer;
        this.weekViewIcon = weekViewIcon;
        this.weekViewHeader = weekViewHeader;
        this.hoursScrollView = hoursScrollView;
        this.daysTitleText = daysTitleText;
        this.seekBar = seekBar;
        this.viewPager = viewPager;
        this.labelText = labelText;
    }

    public abstract void setTextColor(int TextColor);

    public abstract void setTintColor(int TintColor);
}
