/*
 * Declares an abstract data-binding holder for an event card with two images, a ConstraintLayout
 * and one text view. It keeps no variables or colours of its own.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class EventCardBaseBinding extends ViewDataBinding {

  public EventCardBaseBinding(final Object _bindingComponent, final View _root,
      final ImageView imageFirst,
      final ImageView imageSecond, final ConstraintLayout layout,
      final RegularTextView textView) {
    // Zero observable local fields, so nothing is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layout = layout;
    this.textView = textView;
  }

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ConstraintLayout layout;

  public final RegularTextView textView;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
