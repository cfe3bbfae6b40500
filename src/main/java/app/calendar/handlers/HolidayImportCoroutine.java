/*
 * Saves a holiday calendar's events from HolidayListActivity into the local database under an
 * event type named after the response summary, as a Kotlin suspend lambda. If no type has that
 * name, it inserts one, moves every event in activity.events to it and shows a success message at
 * the end. If the type exists, it first deletes rows keyed by the response description, reuses the
 * existing type id, saves the events again and then calls removeByDescription with a UiCallback.
 * create builds a fresh instance for each continuation, and invoke runs it.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.EventType;
import com.gardatix.calendar.views.activities.HolidayListActivity;
import app.calendar.db.EventDao;
import app.data.AppDatabase;
import app.prefs2.AppHelper;

import java.util.ArrayList;

public final class HolidayImportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Source of response, events and selectedColor, which every step reads.
     */
    public final HolidayListActivity activity;

    public HolidayImportCoroutine(HolidayListActivity activity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // A new instance for each continuation, so each run starts without earlier coroutine
        // state.
        return new HolidayImportCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((HolidayImportCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dc1.v(obj);
        // The lookup is by summary, so two responses with the same summary share one type.
        if (!AppHelper.getDatabase(this.activity).hasEventType(this.activity.response.getSummary())) {
            ca1.S("New Event Type =======> ".concat(this.activity.response.getSummary()));
            AppDatabase database = AppHelper.getDatabase(this.activity);
            // The new type gets selectedColor, uses the summary both as its name and as the fifth
            // argument, and gets "Google Calendar" as the sixth.
            EventType eventType = new EventType(null, this.activity.response.getSummary(), this.activity.selectedColor, 0, this.activity.response.getSummary(), "Google Calendar", 0);

            // The returned id becomes the type of each event in the loop below.
            long eventTypeId = database.insertEventType(eventType);
            ca1.S("New Event Type ID =======> " + eventTypeId);
            int index = 0;

            ArrayList list = this.activity.events;
            int size = list.size();
            while (index < size) {
                Object item = list.get(index);
                Event event = (Event) item;
                event.setEventType(eventTypeId);
                // The third argument is !isTask: tasks pass false, other events pass true.
                AppDatabase.updateEvent(AppHelper.getDatabase(this.activity), event, !event.isTask(), false, null, 24);
                ca1.S("Event of " + this.activity.response.getSummary() + " ================> " + event.getTitle());
                // The success message is shown once, when the index is the list's last index. An
                // empty list shows no message.
                if (index == kotlin.collections.CollectionsKt.getLastIndex(list)) {
                    String message = this.activity.getString(R.string.successfully_added_to_calendar);
                    ca1.Q(1, this.activity, message, true);
                }
                index++;
            }
        } else {
            ca1.S("------------------Event type is already exists!------------------");
            EventDao eventDao = AppHelper.getEventDao(this.activity);
            String description = this.activity.response.getDescription();
            // Runs before any event of this import is saved again in the loop below.
            eventDao.deleteByKey(description);
            ca1.S("------------------All the " + this.activity.response.getSummary() + " events deleted!------------------");
            // Reuses the id of the existing type instead of inserting another.
            long eventTypeId = AppHelper.getDatabase(this.activity).findEventTypeId(this.activity.response.getSummary());
            ArrayList list2 = this.activity.events;
            int index2 = 0;
            int size2 = list2.size();
            while (index2 < size2) {
                Object item2 = list2.get(index2);
                Event event2 = (Event) item2;
                event2.setEventType(eventTypeId);
                AppDatabase.updateEvent(AppHelper.getDatabase(this.activity), event2, !event2.isTask(), false, null, 24);
                ca1.S("Event of " + this.activity.response.getSummary() + " ================> " + event2.getTitle());
                // removeByDescription runs once, at the list's last index, and is passed
                // that index. An empty list still deletes the rows above but saves nothing.
                if (index2 == kotlin.collections.CollectionsKt.getLastIndex(list2)) {
                    AppHelper.getDatabase(this.activity).removeByDescription(this.activity.response.getDescription(), new UiCallback(this.activity, index2, 0));
                }
                index2++;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
