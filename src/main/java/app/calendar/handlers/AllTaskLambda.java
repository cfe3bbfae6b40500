/*
 * Handles callbacks for the all-tasks list screen, with kind choosing the behavior. Kinds 0, 3 and
 * 4 take an event list, filter it and hand it to the activity; kinds 1 and 2 handle clicks; kind 5
 * opens a tapped list item; any other kind refetches when a change flag is true. All kinds share
 * one AllTaskActivity and read or write its isTask, allEvents, rangeComputed and timestamp fields.
 * Kind 0 may query the database again through CalendarActionHandler instead of delivering at once,
 * and kinds 3 and 4 merge new events into allEvents, skipping ones already there.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.views.activities.AllTaskActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import com.gardatix.calendar.views.activities.TaskActivity;
import app.calendar.actions.CalendarActionHandler;
import app.data.AppDatabase;
import app.prefs2.AppHelper;
import app.logging.DebugLog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AllTaskLambda extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke, onEventsUpdated and onClick alike, so one value drives all
     * three.
     */
    public final int kind;
    public final AllTaskActivity activity;

    /**
     * Arity 1 for Function1; each kind expects its own argument type: an event list, a View, a
     * ListEvent or a Boolean.
     */
    public AllTaskLambda(AllTaskActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit;
        unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onEventsUpdated((ArrayList) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onEventsUpdated((ArrayList<Event>) obj);
                return unit;
            case 4:
                onEventsUpdated((ArrayList<Event>) obj);
                return unit;
            case 5:
                // Arguments that are not a ListEvent, and items whose source is "google-calendar",
                // are ignored.
                if (obj instanceof ListEvent) {
                    ListEvent listEvent = (ListEvent) obj;
                    if (!Objects.equals(listEvent.getSource(), "google-calendar")) {
                        AppHelper.openListEvent(this.activity, listEvent);
                    }
                }
                return unit;
            default:
                Boolean aBoolean = (Boolean) obj;
                ca1.S("Observed Changes in Task List");
                // Only true calls fetchEvents; false does nothing further.
                if (aBoolean) {
                    this.activity.fetchEvents();
                }
                return unit;
        }
    }

    /**
     * Keeps events whose task flag matches the screen and whose type is neither the birthday nor
     * the anniversary type, then delivers them in the way kind sets.
     */
    public final void onEventsUpdated(ArrayList<Event> arrayList) {
        Object obj;
        switch (this.kind) {
            case 0:
                // The filtered list goes into a Ref so the CalendarActionHandler below can reach
                // it when the query returns.
                Ref.ObjectRef eventsRef = new Ref.ObjectRef();
                List<Event> source = arrayList;
                Collection filtered = new ArrayList<>();
                for (Event element : source) {
                    Event event = element;
                    if (event.isTask() == this.activity.isTask) {
                        if (event.getEventType() != HomeActivity.birthdayEventTypeId) {
                            if (event.getEventType() != HomeActivity.anniversaryEventTypeId) {
                                filtered.add(element);
                            }
                        }
                    }
                }
                eventsRef.element = new ArrayList<>((List) filtered);
                DebugLog.log("Task list size ====> ", ((ArrayList) eventsRef.element).size());
                // 30 or more matches are delivered at once; with 12 matches a new query from
                // startTimestamp to endTimestamp runs instead.
                if (((ArrayList) eventsRef.element).size() >= 30) {
                    this.activity.onEventsReceived((ArrayList) eventsRef.element, 0, false, true);
                } else {
                    // rangeComputed stays false only until the first kind-0 call ends, so the end
                    // is widened at most once; later short lists query the same range again.
                    if (!this.activity.rangeComputed) {
                        // extend the query range by nine days
                        this.activity.endTimestamp += 777600000;
                    }
                    // The result goes to CalendarActionHandler kind 9 together with the current
                    // filtered list, not back to this method.
                    AppDatabase.queryEvents(AppHelper.getDatabase(this.activity), this.activity.startTimestamp, this.activity.endTimestamp, 0L, null, new CalendarActionHandler(9, this.activity, eventsRef), 28);
                }
                // Set on both paths, so every later call skips the widening.
                this.activity.rangeComputed = true;
                return;
            case 3:
                List<Event> source2 = arrayList;
                Collection filtered2 = new ArrayList<>();
                for (Event element2 : source2) {
                    Event event2 = element2;
                    if (event2.isTask() == this.activity.isTask) {
                        if (event2.getEventType() != HomeActivity.birthdayEventTypeId) {
                            if (event2.getEventType() != HomeActivity.anniversaryEventTypeId) {
                                filtered2.add(element2);
                            }
                        }
                    }
                }
                List newEvents = new ArrayList<>((List) filtered2);
                // For each new event, allEvents is scanned for one with an equal id and an equal
                // start time; only events without a match are added.
                for (Object element : newEvents) {
                    Event cEvent = (Event) element;
                    Iterator iterator = this.activity.allEvents.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = iterator.next();
                            Event existing = (Event) obj;
                            if (Objects.equals(existing.getId(), cEvent.getId())) {
                                long existingStart = existing.getStartTS();
                                // Both must match: the same id with a different start is another
                                // occurrence and is added.
                                if (existingStart == cEvent.getStartTS()) {
                                    break;
                                }
                            }
                        }
                    }
                    if (obj == null) {
                        // Inserting at index 0 reverses the new items: new events A then B end up
                        // as B, A, followed by the older list.
                        this.activity.allEvents.add(0, cEvent);
                    }
                }
                // Kind 3 passes the merged list with 2; the default branch below does the same
                // with 1.
                this.activity.onEventsReceived(this.activity.allEvents, 2, false, false);
                return;
            default:
                // Same filter and merge as kind 3; invoke sends kind 4 here.
                List<Event> source3 = arrayList;
                Collection filtered3 = new ArrayList<>();
                for (Event element3 : source3) {
                    Event event3 = element3;
                    if (event3.isTask() == this.activity.isTask) {
                        if (event3.getEventType() != HomeActivity.birthdayEventTypeId) {
                            if (event3.getEventType() != HomeActivity.anniversaryEventTypeId) {
                                filtered3.add(element3);
                            }
                        }
                    }
                }
                List newEvents2 = new ArrayList<>((List) filtered3);
                for (Object element2 : newEvents2) {
                    Event cEvent2 = (Event) element2;
                    Iterator iterator2 = this.activity.allEvents.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = iterator2.next();
                            Event existing2 = (Event) obj;
                            if (Objects.equals(existing2.getId(), cEvent2.getId())) {
                                long existingStart2 = existing2.getStartTS();
                                if (existingStart2 == cEvent2.getStartTS()) {
                                    break;
                                }
                            }
                        }
                    }
                    if (obj == null) {
                        this.activity.allEvents.add(0, cEvent2);
                    }
                }
                this.activity.onEventsReceived(this.activity.allEvents, 1, false, false);
                return;
        }
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.activity.onBackAction();
                return;
            default:
                // Any kind other than 1 opens the editor matching the screen: TaskActivity for
                // tasks, EventActivity otherwise.
                Intent intent = new Intent(this.activity, this.activity.isTask ? TaskActivity.class : EventActivity.class);
                // The current time is passed as the occurrence timestamp.
                intent.putExtra("event_occurrence_ts", System.currentTimeMillis());
                this.activity.startActivity(intent);
                return;
        }
    }
}
