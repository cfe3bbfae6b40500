/*
 * Wraps a month section header whose whole layout is one RegularTextView, exposing that view as
 * both root and textView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

import androidx.viewbinding.ViewBinding;

public final class EventListSectionMonthBinding implements ViewBinding {

  public final int variant;

  public final RegularTextView root;

  public final RegularTextView textView;

  /**
   * variant is only stored; getRoot returns root whatever its value.
   */
  public EventListSectionMonthBinding(final RegularTextView root, final RegularTextView textView, final int variant) {
    this.variant = variant;
    this.root = root;
    this.textView = textView;
  }

  public static EventListSectionMonthBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    // Inflates with attachToRoot false, so the caller must add the view to parent itself.
    return bind(inflater.inflate(R.layout.event_list_section_month, parent, false));
  }

  public static EventListSectionMonthBinding bind(final View rootView) {
    // A null view is reported by name here rather than surfacing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    final RegularTextView textView = (RegularTextView) rootView;
    // The same view fills both fields, and variant is always 0 on this path.
    return new EventListSectionMonthBinding(textView, textView, 0);
  }

  @Override
  public final View getRoot() {
    // Every variant uses the same root view
    switch (variant) {
      default:
        return root;
    }
  }
}
