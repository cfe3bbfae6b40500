/*
 * Adapts BirthdayAnniversaryActivity callbacks into one-argument Kotlin functions, and the opId
 * fixed at construction picks the behaviour inside invoke. Ids 0, 1, 4 and 5 receive event lists,
 * keep only birthdays and anniversaries, and feed the activity's allEvents and updateEvents. Ids 2
 * and 3 handle clicks, id 6 opens a tapped ListEvent, and any other id treats its argument as a
 * Boolean change signal that triggers loadEvents. Op 1 starts a two-step load: with fewer than 30
 * matches it refetches through a new op-0 handler, which then replaces allEvents wholesale. Ops 4
 * and 5 instead merge into the existing allEvents without duplicates.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.data.AppDatabase;
import app.prefs2.AppHelper;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.HomeActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constructed with arity 1 to match invoke's single argument, and each instance serves one opId.
 */
public final class BirthdayEventsHandler extends Lambda implements Function1 {
    /**
     * Final and set only by the constructor, so an instance always runs the same branch of every
     * method; an id a switch does not name falls to its default.
     */
    public final int opId;
    /**
     * Holds the state these branches read and write: allEvents, rangeComputed, rangeStartSeconds
     * and rangeEndSeconds.
     */
    public final BirthdayAnniversaryActivity activity;

    /**
     * Id 2 closes the screen. Every other id opens the add screen, stamped with the current
     * wall-clock time in milliseconds.
     */
    public final void onClick(View view) {
        int opId = this.opId;
        BirthdayAnniversaryActivity activity = this.activity;
        switch (opId) {
            case 2:
                // Throws if the view is null, before any navigation happens.
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackAction();
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Reached by op 3 through invoke, and by any other id passed straight to
                    // onClick.
                    Intent intent = new Intent(activity, AddBirthdayAnniversaryActivity.class);
                    intent.putExtra("event_occurrence_ts", System.currentTimeMillis());
                    activity.startActivity(intent);
                    return;
                }
        }
    }
    
    /**
     * Every branch first keeps only events whose type equals HomeActivity.birthdayEventTypeId or
     * HomeActivity.anniversaryEventTypeId. An empty or fully filtered list still goes on to updateEvents
     * or, in op 1, to the refetch.
     */
    public final void handleEvents(ArrayList list) {
        int opId = this.opId;
        BirthdayAnniversaryActivity activity = this.activity;
        switch (opId) {
            case 0:
                {
                    // Op 0 is the callback that op 1 hands to fetchEvents, so it receives the
                    // events of the widened range.
                    Intrinsics.checkNotNullParameter(list, "eventsList");
                    ArrayList<Event> list1 = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object entry;
                        Object original = entry = iterator.next();
                        Event event = (Event) entry;
                        // The ternary yields 1 when the type equals either id, and the event is
                        // kept. A type equal to anniversaryEventTypeId passes, while any third
                        // type is dropped.
                        if ((event.getEventType() != HomeActivity.birthdayEventTypeId && event.getEventType() != HomeActivity.anniversaryEventTypeId ? 0 : 1)
                                != 0) {
                            list1.add((Event) original);
                        }
                    }
                    // Replaces the whole list with a fresh copy, which discards anything ops 4 or
                    // 5 merged earlier.
                    activity.allEvents = new ArrayList<>(list1);
                    Log.w("msg", "checkTasks:2 ");
                    // Mode 0. The third argument is true only while rangeComputed is still false
                    // when this callback runs, and op 1 sets it true right after calling
                    // fetchEvents.
                    activity.updateEvents(activity.allEvents, 0, !activity.rangeComputed, true);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(list, "events");
                    ArrayList<Event> list1 = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object entry;
                        Object original = entry = iterator.next();
                        Event event = (Event) entry;
                        if ((event.getEventType() != HomeActivity.birthdayEventTypeId && event.getEventType() != HomeActivity.anniversaryEventTypeId ? 0 : 1)
                                != 0) {
                            list1.add((Event) original);
                        }
                    }
                    ArrayList list2 = new ArrayList<>(list1);
                    // With 30 or more matches the list is shown directly; with, say, 12 matches
                    // the range is refetched and op 0 delivers the result instead.
                    if (list2.size() >= 30) {
                        Log.w("msg", "checkTasks:1 ");
                        activity.updateEvents(list2, 0, false, false);
                    } else {
                        // Only an op-1 call made while rangeComputed is false widens the range;
                        // for example, an end of 1,000,000 s becomes 8,776,000 s.
                        if (!activity.rangeComputed) {
                            // widen the range by 90 days (in seconds)
                            activity.rangeEndSeconds += 7776000;
                        }
                        // On this path allEvents is left untouched until op 0 rebuilds it from the
                        // refetched range.
                        AppDatabase.fetchEvents(AppHelper.getEventsHelper(activity), activity.rangeStartSeconds, activity.rangeEndSeconds, 0L, null, new BirthdayEventsHandler(activity, 0), 28);
                    }
                    // Set on both paths, so a later op-1 call that again finds fewer than 30
                    // refetches without widening further.
                    activity.rangeComputed = true;
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(list, "events");
                    ArrayList<Event> list1 = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object entry;
                        Object original = entry = iterator.next();
                        Event event = (Event) entry;
                        if ((event.getEventType() != HomeActivity.birthdayEventTypeId && event.getEventType() != HomeActivity.anniversaryEventTypeId ? 0 : 1)
                                != 0) {
                            list1.add((Event) original);
                        }
                    }
                    // Each filtered event is looked up in allEvents by a linear scan, and an
                    // unmatched event goes to index 0. New arrivals therefore end up in reverse
                    // order at the front: new A then B gives [B, A, ...old].
                    for (Event event : new ArrayList<>(list1)) {
                        Iterator iterator1 = activity.allEvents.iterator();
                        while (true) {
                            Object match;
                            if (iterator1.hasNext()) {
                                match = iterator1.next();
                                Event event1 = (Event) match;
                                // A match needs an equal id (areEqual also treats two nulls as
                                // equal) and the same startTS, so another occurrence of the same
                                // event with a different start is still added.
                                if ((Intrinsics.areEqual(event1.getId(), event.getId())
                                        && event1.getStartTS() == event.getStartTS() ? 1 : 0) == 0) {
                                    continue;
                                }
                            } else {
                                // The scan found nothing, which is the only case that inserts.
                                match = null;
                            }
                            if (match == null) {
                                activity.allEvents.add(0, event);
                            }
                            // The search for this event ends here whether or not it was inserted.
                            break;
                        }
                    }
                    // Op 4 reports mode 2, while op 5 below reports mode 1 for the same merged
                    // list.
                    activity.updateEvents(activity.allEvents, 2, false, false);
                    return;
                }
            default:
                {
                    // Reached by op 5 through invoke, and identical to op 4 apart from the mode.
                    Intrinsics.checkNotNullParameter(list, "events");
                    ArrayList<Event> list1 = new ArrayList<>();
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object entry;
                        Object original = entry = iterator.next();
                        Event event = (Event) entry;
                        if ((event.getEventType() != HomeActivity.birthdayEventTypeId && event.getEventType() != HomeActivity.anniversaryEventTypeId ? 0 : 1)
                                != 0) {
                            list1.add((Event) original);
                        }
                    }
                    for (Event event : new ArrayList<>(list1)) {
                        Iterator iterator1 = activity.allEvents.iterator();
                        while (true) {
                            Object match;
                            if (iterator1.hasNext()) {
                                match = iterator1.next();
                                Event event1 = (Event) match;
                                if ((Intrinsics.areEqual(event1.getId(), event.getId())
                                        && event1.getStartTS() == event.getStartTS() ? 1 : 0) == 0) {
                                    continue;
                                }
                            } else {
                                match = null;
                            }
                            if (match == null) {
                                activity.allEvents.add(0, event);
                            }
                            break;
                        }
                    }
                    activity.updateEvents(activity.allEvents, 1, false, false);
                    return;
                }
        }
    }
    
    
    @Override
    public final Object invoke(Object value) {
        // Every branch returns Unit, because Function1 needs a result even when the work is only a
        // side effect.
        Unit result = Unit.INSTANCE;
        int opId = this.opId;
        BirthdayAnniversaryActivity activity = this.activity;
        switch (opId) {
            // These casts throw ClassCastException when the value does not fit the op, for example
            // a View passed to op 0.
            case 0:
                handleEvents((ArrayList) value);
                return result;
            case 1:
                handleEvents((ArrayList) value);
                return result;
            case 2:
                onClick((View) value);
                return result;
            case 3:
                onClick((View) value);
                return result;
            case 4:
                handleEvents((ArrayList) value);
                return result;
            case 5:
                handleEvents((ArrayList) value);
                return result;
            case 6:
                Intrinsics.checkNotNullParameter(value, "it");
                // A value of any other type is ignored without error.
                if (value instanceof ListEvent) {
                    AppHelper.openListEvent(activity, (ListEvent) value);
                }
                return result;
            default:
                {
                    // A null value fails checkNotNull. Only true triggers the reload, and false
                    // does nothing.
                    Boolean b = (Boolean) value;
                    Intrinsics.checkNotNull(b);
                    if (b) {
                        ca1.S("Observed Changes in Task List");
                        activity.loadEvents();
                    }
                    return result;
                }
        }
    }

    public BirthdayEventsHandler(BirthdayAnniversaryActivity activity, int opId)  {
        super(1);
        this.opId = opId;
        this.activity = activity;
    }

}
