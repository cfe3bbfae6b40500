/*
 * Declares a title view and a SmallMonthView along with text and background color variables that a
 * subclass applies to them.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import com.gardatix.calendar.views.SmallMonthView;

public abstract class SmallMonthBinding extends ViewDataBinding {
  public final SemiBoldTextView titleText;
  public final SmallMonthView smallMonthView;
  public int textColor;
  public int backgroundColor;
  public SmallMonthBinding(Object component, View view,
      SemiBoldTextView titleText,
      SmallMonthView smallMonthView) {
    // Zero observed local fields, so nothing observable is watched.
    super(component, view, 0);
    this.titleText = titleText;
    this.smallMonthView = smallMonthView;
  }
  public abstract void setTextColor(int textColor);
  public abstract void setBackgroundColor(int backgroundColor);
}
