/*
 * Declares the data-binding base for one calendar row in the calendar_item_calendar layout: a
 * container holding a single checkbox, plus three colour fields. Concrete subclasses write those
 * fields through the abstract setters and apply them to the views. The static inflate methods pass
 * the layout id to the data-binding runtime, which builds the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.simplemobiletools.commons.views.MyAppCompatCheckbox;

public abstract class CheckboxItemBinding extends ViewDataBinding {

  public CheckboxItemBinding(final Object _bindingComponent, final View _root,
      final RelativeLayout container,
      final MyAppCompatCheckbox checkbox) {
    // Zero observable local fields, so the runtime never watches any object for this binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.checkbox = checkbox;
    // Both checkbox fields hold the same object, so a change made through either name affects one
    // view.
    this.calendarItemCalendarSwitch = checkbox;
  }

  /** The row's checkbox under its id name (calendar_item_calendar_switch). */
  public final MyAppCompatCheckbox calendarItemCalendarSwitch;

  public final RelativeLayout container;

  public final MyAppCompatCheckbox checkbox;

  public int backgroundColor;

  public int textColor;

  public int tintColor;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public abstract void setBackgroundColor(int value);

  public abstract void setTintColor(int value);

  public abstract void setTextColor(int value);

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view itself.
     */
    public static CheckboxItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.calendar_item_calendar, root, attachToRoot, null);
    }
}
