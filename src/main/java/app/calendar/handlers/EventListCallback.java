/*
 * Acts as a one-argument callback for ViewEventActivity, chosen by type. Type 0 receives a tapped
 * View and shows the empty state, and any other type receives a loaded event list. An empty list
 * also shows the empty state. A non-empty list passes the event RecyclerView to ca1.l, hides the
 * no-events text and image, and installs a new EventListAdapter built from the list and the
 * activity's dayCode.
 */
package app.calendar.handlers;

import android.view.View;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.ViewEventActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.ArrayList;

import app.calendar.adapters.EventListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventListCallback extends Lambda implements Function1 {
   public final ViewEventActivity activity;
   // Selects the action: 0 handles a click, any other value receives the loaded events
   public final int type;

   public EventListCallback(ViewEventActivity activity, int type) {
      super(1);
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object input) {
      Unit unit = Unit.INSTANCE;
      ArrayList events;
      switch(this.type) {
      case 0:
         Intrinsics.checkNotNullParameter((View)input, "it");
         this.activity.showEmptyState();
         return unit;
      default:
         events = (ArrayList)input;
         // A null list throws here from checkNotNull instead of being treated as empty.
         Intrinsics.checkNotNull(events);
         ViewEventActivity eventActivity = this.activity;
         int viewType = ViewEventActivity.DEFAULT_VIEW_TYPE;
         eventActivity.getClass();
         if (events.isEmpty()) {
            this.activity.showEmptyState();
         } else {
            MyRecyclerView recyclerView = this.activity.getBinding().recyclerViewEvents;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewEvents");
            ca1.l(recyclerView);
            View emptyView = this.activity.getBinding().textViewNoEventTaskFound;
            Intrinsics.checkNotNullExpressionValue(emptyView, "textViewNoEventTaskFound");
            // 4 is View.INVISIBLE: the view is not drawn but keeps its layout space, unlike GONE.
            emptyView.setVisibility(4);
            emptyView = this.activity.getBinding().imageViewNoEvents;
            Intrinsics.checkNotNullExpressionValue(emptyView, "imageViewNoEvents");
            emptyView.setVisibility(4);
            // A new adapter is built on each non-empty load and replaces any earlier one on the
            // list.
            EventListAdapter adapter = new EventListAdapter(eventActivity, events, eventActivity.dayCode);
            this.activity.getBinding().recyclerViewEvents.setAdapter(adapter);
         }

         return unit;
      }
   }
}
