/*
 * Receives the events found for a tapped day and opens one of two screens. It sorts a copy of the
 * list and drops tasks and birthday and anniversary events. If anything remains, it opens
 * ViewEventActivity for the day; otherwise it opens EventActivity with the stored timestamp.
 */
package app.calendar.handlers;

import android.content.Intent;

import app.calendar.util.AppHelper;

import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.ViewEventActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.joda.time.DateTime;

public final class OpenEventLambda extends Lambda implements Function1 {
    public final HomeActivity activity;

    public final boolean allDay;

    public final DateTime date;

    public final long timestamp;

    @Override
    public final Object invoke(final Object input) {
        // The incoming list is copied, so the caller's list keeps its order.
        ArrayList<Event> eventList = (ArrayList<Event>) input;
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        ArrayList<Event> events = new ArrayList<>(eventList);
        // All-day events come first, because false sorts before true on !isAllDay. Then come
        // start, end and title. The last key is location when allDay is set and description
        // otherwise.
        events.sort(Comparator.comparing((Event e) -> !e.getIsAllDay()).thenComparingLong(Event::getStartTS).thenComparingLong(Event::getEndTS)
                .thenComparing(Event::getTitle).thenComparing(e -> allDay ? e.getLocation() : e.getDescription()));
        // Keep only events that are neither tasks nor of the two excluded types
        ArrayList<Event> list = new ArrayList<>();
        Iterator<Event> it = events.iterator();
        while (it.hasNext()) {
            Event event = (Event) it.next();
            boolean b;
            // Event types are compared against HomeActivity.birthdayEventTypeId and anniversaryEventTypeId
            // as they stand.
            if (event.isTask() || event.getEventType() == HomeActivity.birthdayEventTypeId || event.getEventType() == HomeActivity.anniversaryEventTypeId) {
                b = false;
            } else {
                b = true;
            }
            if (b) {
                list.add(event);
            }
        }
        // Only whether the filtered list is empty decides which screen opens.
        int i = !list.isEmpty() ? 1 : 0;
        if (i != 0) {
            Intent intent = new Intent(activity, ViewEventActivity.class);
            // The stored date is turned into a day code by AppHelper.toDayCode for the day view.
            intent.putExtra("day_code", AppHelper.toDayCode(date));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, EventActivity.class);
            // The timestamp is multiplied by 1000, so 90 is sent as 90000. The multiplication is
            // done in long arithmetic.
            intent.putExtra("event_occurrence_ts", timestamp * 1000);
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares a one-argument function. All four values are fixed when the callback is
     * created.
     */
    public OpenEventLambda(final HomeActivity activity, final boolean allDay, final DateTime date, final long timestamp) {
        super(1);
        this.activity = activity;
        this.allDay = allDay;
        this.date = date;
        this.timestamp = timestamp;
    }
}
