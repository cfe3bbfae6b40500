/*
 * Declares the views of a card with a title, two icons and two boxes, plus four color variables
 * that a subclass applies to them.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class DividerCardBinding extends ViewDataBinding {
  public final SemiBoldTextView titleText;
  public final ImageView icon1;
  public final ImageView icon2;
  public final RelativeLayout layout1;
  public final RelativeLayout layout2;
  /**
   * These are plain fields, and in the subclass only the setters below mark a value for redrawing.
   */
  public int accentTint;
  public int backgroundTint;
  public int imageTint;
  public int textColor;
  public DividerCardBinding(Object component, View view,
      SemiBoldTextView titleText,
      ImageView icon1,
      ImageView icon2,
      RelativeLayout layout1,
      RelativeLayout layout2) {
    // The third argument is the observed local field count, and zero means nothing observable is
    // watched.
    super(component, view, 0);
    this.titleText = titleText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.layout1 = layout1;
    this.layout2 = layout2;
  }
  public abstract void setBackgroundTint(int backgroundTint);
  public abstract void setImageTint(int imageTint);
  public abstract void setAccentTint(int accentTint);
  public abstract void setTextColor(int textColor);
}
