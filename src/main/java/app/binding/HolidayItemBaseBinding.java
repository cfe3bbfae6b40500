/*
 * Declares an abstract data-binding holder for a holiday row: an image, a container and two text
 * views, with no variables or colour state.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class HolidayItemBaseBinding extends ViewDataBinding {

  public HolidayItemBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView imageHoliday,
      final ConstraintLayout container, final RegularTextView textCountry,
      final RegularTextView textRemoving) {
    // Zero observable local fields, so no object is watched.
    super(_bindingComponent, _root, 0);
    this.imageHoliday = imageHoliday;
    this.container = container;
    this.textCountry = textCountry;
    this.textRemoving = textRemoving;
  }

  public final ImageView imageHoliday;

  public final ConstraintLayout container;

  public final RegularTextView textCountry;

  public final RegularTextView textRemoving;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
