/*
 * Abstract binding for a week screen. It keeps the header, the month and weekday texts, a scroll
 * view, a view pager, a divider image and a wrapper for the days-count divider, plus three colour
 * values. Subclasses define setters for the accent and text colours; backgroundColor is only read
 * when bindings run.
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
import com.simplemobiletools.commons.views.MyViewPager;

/**
 * daysCountDivider may be null, because the subclass passes null when that view is absent from the
 * layout.
 */
public abstract class WeekViewBaseBinding3 extends ViewDataBinding  {

  // variables

  public final SingleViewBinding daysCountDivider;
  public final RelativeLayout rootLayout;
  public int accentColor;
  public final ImageView dividerView;
  public int backgroundColor;
  public final LinearLayout weekHeader;
  public final MyScrollView scrollView;
  public final MediumTextView monthTitle;
  public final MyViewPager viewPager;
  public final RegularTextView weekDayText;
  public int textColor;

  public abstract void setAccentColor(int value);

  public abstract void setTextColor(int value);

  public static final int layoutVersion = 0;

  public WeekViewBaseBinding3(Object bindingComponent, View root, SingleViewBinding daysCountDivider, RelativeLayout rootLayout, ImageView dividerView, LinearLayout weekHeader, MyScrollView scrollView, MediumTextView monthTitle, MyViewPager viewPager, RegularTextView weekDayText) {
        super(bindingComponent, root, layoutVersion);
        this.daysCountDivider = daysCountDivider;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.weekHeader = weekHeader;
        this.scrollView = scrollView;
        this.monthTitle = monthTitle;
        this.viewPager = viewPager;
        this.weekDayText = weekDayText;
    }
}
