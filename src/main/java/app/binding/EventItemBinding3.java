/*
 * Binds an already-inflated event row by looking up each child view by id and wrapping the results
 * in one holder of final fields. bind checks the ids one after another and stops at the first one
 * not found, naming that id's resource in a NullPointerException. The root view itself is cast and
 * stored twice, as root and as eventContainer, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EventItemBinding3 implements ViewBinding {

  /**
   * Stores the views exactly as given; bind passes the same ConstraintLayout for both root and
   * eventContainer.
   */
  public EventItemBinding3(final ConstraintLayout root, final ImageView eventColor,
      final ImageView eventDateBg, final ImageView eventDateLayout,
      final ImageView eventDayLayout,
      final RegularTextView eventItemDescription,
      final ConstraintLayout eventContainer,
      final MediumTextView eventItemTitle, final RegularTextView eventTime,
      final ImageView eventTimeLayout,
      final SemiBoldTextView textViewDate, final RegularTextView textViewDay) {
    this.root = root;
    this.eventColor = eventColor;
    this.eventDateBg = eventDateBg;
    this.eventDateLayout = eventDateLayout;
    this.eventDayLayout = eventDayLayout;
    this.eventItemDescription = eventItemDescription;
    this.eventContainer = eventContainer;
    this.eventItemTitle = eventItemTitle;
    this.eventTime = eventTime;
    this.eventTimeLayout = eventTimeLayout;
    this.textViewDate = textViewDate;
    this.textViewDay = textViewDay;
  }

  public final ConstraintLayout root;

  public final ImageView eventColor;

  public final ImageView eventDateBg;

  public final ImageView eventDateLayout;

  public final ImageView eventDayLayout;

  public final RegularTextView eventItemDescription;

  public final ConstraintLayout eventContainer;

  public final MediumTextView eventItemTitle;

  public final RegularTextView eventTime;

  public final ImageView eventTimeLayout;

  public final SemiBoldTextView textViewDate;

  public final RegularTextView textViewDay;

  /**
   * Expects rootView to be a ConstraintLayout that holds every listed id. A view of another type
   * fails its cast with a ClassCastException rather than reaching the null checks.
   */
  public static EventItemBinding3 bind(final View rootView) {

    // Holds the id of the view being looked up, for the error message
    int id;

    // Each step records its id before the lookup. When a lookup returns null, id still names that
    // view, and the nested ifs fall straight through to the throw at the end.
    id = R.id.event_color;
    final ImageView eventColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (eventColor != null) {
      id = R.id.event_date_bg;
      final ImageView eventDateBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDateBg != null) {
        id = R.id.event_date_layout;
        final ImageView eventDateLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (eventDateLayout != null) {
          id = R.id.event_day_layout;
          final ImageView eventDayLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (eventDayLayout != null) {
            id = R.id.event_item_description;
            final RegularTextView eventItemDescription = (RegularTextView) ViewBindings.findChildViewById(rootView,
                id);
            if (eventItemDescription != null) {
              // The root itself is the container, so it needs no lookup and no null check.
              final ConstraintLayout eventContainer = (ConstraintLayout) rootView;
              id = R.id.event_item_title;
              final MediumTextView eventItemTitle = (MediumTextView) ViewBindings.findChildViewById(rootView, id);
              if (eventItemTitle != null) {
                id = R.id.event_time;
                final RegularTextView eventTime = (RegularTextView) ViewBindings.findChildViewById(rootView, id);
                if (eventTime != null) {
                  id = R.id.event_time_layout;
                  final ImageView eventTimeLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (eventTimeLayout != null) {
                    id = R.id.textView_date;
                    final SemiBoldTextView textViewDate = (SemiBoldTextView) ViewBindings.findChildViewById(rootView,
                        id);
                    if (textViewDate != null) {
                      id = R.id.textView_day;
                      final RegularTextView textViewDay = (RegularTextView) ViewBindings.findChildViewById(rootView,
                          id);
                      if (textViewDay != null) {
                          // Reached only when all ten lookups return a view.
                          return new EventItemBinding3(eventContainer, eventColor,
                              eventDateBg, eventDateLayout,
                              eventDayLayout, eventItemDescription,
                              eventContainer, eventItemTitle,
                              eventTime, eventTimeLayout, textViewDate,
                              textViewDay);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the failing id into its full resource name. If textView_day is absent, id still
    // holds R.id.textView_day, so the message names that resource.
    final String message = "Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public final View getRoot() {
    // When built by bind, this is the same object as eventContainer.
    return root;
  }
}
