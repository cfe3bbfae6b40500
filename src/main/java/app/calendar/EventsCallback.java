/*
 * Handles the Calendar API reply for one year of a multi-year fetch. Every callback of the same
 * fetch shares the event list and pendingCounter. Each reply, success or failure, adds one to the
 * counter, and the reply that makes the counter equal the number of years launches a main-thread
 * coroutine that posts the events. Successful replies turn each item into an Event before
 * counting.
 */
package app.calendar;

import android.content.Context;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;
import kotlin.jvm.internal.Ref;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.End;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventResponse;
import com.gardatix.calendar.models.ItemsItem;
import com.gardatix.calendar.models.Start;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EventsCallback implements Callback<EventResponse> {
    public final ArrayList<Event> $events;
    public final ArrayList<String> $years;
    public final Context $context;
    public final int $color;
    public final CalendarViewModel owner;
    /**
     * Shared with the other years' callbacks; it counts finished requests, not events.
     */
    public final Ref.IntRef pendingCounter;

    @Override
    public final void onFailure(Call<EventResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failed year adds no events but still counts, so it does not hold back the final post.
        // With three years, the third completion of any kind posts the list.
        pendingCounter.element++;
        int count = pendingCounter.element;
        ArrayList<String> years = this.$years;
        if (count == years.size()) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PostEventsCoroutine(this.owner, this.$events, null));
        }
    }

    @Override
    public final void onResponse(Call<EventResponse> call, Response<EventResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ca1.S("Response Code ::::::: " + response.code());
        EventResponse eventResponse = (EventResponse) response.body();
        List<ItemsItem> allItems = eventResponse != null ? eventResponse.getItems() : null;
        // A null body or a null item list adds no events, but the counter below is still
        // incremented.
        if (allItems != null && !allItems.isEmpty()) {
            List<ItemsItem> items = eventResponse.getItems();
            Intrinsics.checkNotNull(items);
            int size = items.size();
            for (int i = 0; i < size; i++) {
                List<ItemsItem> items2 = eventResponse.getItems();
                Intrinsics.checkNotNull(items2);
                // Each item needs a start date, end date, summary and id, and the response needs a
                // description and time zone. If any is missing, checkNotNull throws.
                Start start = items2.get(i).getStart();
                String date = start != null ? start.getDate() : null;
                Intrinsics.checkNotNull(date);
                long startTime = CalendarViewModel.parseDate(date);
                List<ItemsItem> items3 = eventResponse.getItems();
                Intrinsics.checkNotNull(items3);
                End end = items3.get(i).getEnd();
                String endDate = end != null ? end.getDate() : null;
                Intrinsics.checkNotNull(endDate);
                // 1000 is subtracted from the seconds value parseDate returns, so an end that
                // parses to 86,400 is stored as 85,400.
                long endTime = CalendarViewModel.parseDate(endDate) - 1000;
                List<ItemsItem> items4 = eventResponse.getItems();
                Intrinsics.checkNotNull(items4);
                String summary = items4.get(i).getSummary();
                Intrinsics.checkNotNull(summary);
                // Description and time zone are read from the response, not the item, so every
                // event from this reply shares them.
                String description = eventResponse.getDescription();
                Intrinsics.checkNotNull(description);
                List<ItemsItem> items5 = eventResponse.getItems();
                Intrinsics.checkNotNull(items5);
                String id = items5.get(i).getId();
                Intrinsics.checkNotNull(id);
                int color = $color;
                // A color of 0 is replaced by a value computed from the primary color that
                // AppHelper holds for this context.
                if (color == 0) {
                    color = dc1.d(0.8f, AppHelper.getInstance($context).getPrimaryColor());
                }
                String timeZone = eventResponse.getTimeZone();
                Intrinsics.checkNotNull(timeZone);
                // The event is tagged with the source string google-calendar and carries the item
                // id; the other positional fields are fixed values.
                this.$events.add(new Event(null, startTime, endTime, summary, "", description, -1, -1, -1, 0, 0, 0, 0, 0, 0L, new ArrayList<>(), new ArrayList<>(), id, timeZone, 1, 0L, 0L, 0L, "google-calendar", 0, color, 0));
            }
        }
        // The count is taken after the items are added, so the last reply's events are already in
        // the list when it is posted.
        pendingCounter.element++;
        int count = pendingCounter.element;
        ArrayList<String> years = this.$years;
        if (count == years.size()) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            // Only the response that completes the count reaches liveEvents, and only with a body;
            // without one, the events gathered so far are posted as onFailure does. Bodies from
            // the other years appear only through the event list.
            if (eventResponse == null) {
                BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PostEventsCoroutine(this.owner, this.$events, null));
            } else {
                BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PostResponseCoroutine(this.owner, response, this.$events, null));
            }
        }
    }

    public EventsCallback(ArrayList<Event> events, CalendarViewModel calendarViewModel, int color, Context context, Ref.IntRef pendingCounter, ArrayList<String> years) {
        this.$events = events;
        this.owner = calendarViewModel;
        this.$color = color;
        this.$context = context;
        this.pendingCounter = pendingCounter;
        this.$years = years;
    }
}
