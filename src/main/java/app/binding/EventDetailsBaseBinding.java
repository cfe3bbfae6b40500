/*
 * Abstract binding for an event's details: it keeps five text views, plus the strings and colours
 * meant for them. It declares setters that a subclass implements to store values and refresh those
 * views, and leaves refreshContent for the subclass to define.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public abstract class EventDetailsBaseBinding extends ViewDataBinding  {

  // variables

  public String titleText;
  /**
   * The string and colour fields are plain state for the subclass. Nothing here copies them into
   * the views, so they take effect only through the subclass's bindings.
   */
  public String subtitleText;
  public final RegularTextView titleView;
  public final RegularTextView subtitleView;
  public String dateText;
  public final SemiBoldTextView dateView;
  public String locationText;
  public final RegularTextView locationView;
  public int primaryColor;
  public int accentColor;
  public int secondaryColor;
  public String timeText;
  public final MediumTextView timeView;

  public abstract void setTitleText(String value);

  public abstract void setSubtitleText(String value);

  public abstract void refreshContent();

  public abstract void setDateText(String value);

  public abstract void setPrimaryColor(int value);

  public abstract void setAccentColor(int value);

  public abstract void setLocationText(String value);

  public static final int layoutVersion = 0;

  public EventDetailsBaseBinding(Object bindingComponent, View root, RegularTextView titleView, RegularTextView subtitleView, SemiBoldTextView dateView, RegularTextView locationView, MediumTextView timeView) {
        super(bindingComponent, root, layoutVersion);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.timeView = timeView;
    }
}
