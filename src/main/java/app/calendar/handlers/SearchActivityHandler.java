/*
 * A one-argument Kotlin function object that serves SearchActivity callbacks; the type fixed at
 * construction chooses the action. The actions are going back, merging loaded events, running a
 * search, repeating the last search on a refresh signal, and opening a tapped event. Types 1, 2
 * and 4 all go through addEvents, which puts each unseen event at the front of allEvents and then
 * refilters with a mode tied to the type. Types 3 and 5 share lastSearchText: 3 records each query
 * and 5 repeats it.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.views.activities.SearchActivity;

import constants.MonthConstants;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.DebugLog;

/**
 * Each instance serves one search-screen callback, picked by type; invoke always returns Unit.a.
 */
public final class SearchActivityHandler extends Lambda implements Function1 {

    /**
     * 0 goes back, 1, 2 and 4 merge events, 3 searches, 5 refreshes, and any other value opens a
     * tapped item.
     */
    public final int type;

    public final SearchActivity activity;

    public  SearchActivityHandler(SearchActivity searchActivity, int type) {
        super(1);
        this.type = type;

        this.activity = searchActivity;
    }

    // Adds every event that is not in the list yet (same id and start time) at the top, then refreshes
    public final void addEvents(ArrayList list) {
        switch (type) {
            case 1: {
                ArrayList<Event> events = (ArrayList<Event>) list;
                Intrinsics.checkNotNullParameter(events, "events");
                Iterator eventIterator = (events).iterator();

                while(eventIterator.hasNext()) {
                    Object event = null;
                    Event savedEvent = (Event)((Event)eventIterator.next());
                    try {
                        Iterator savedIterator = activity.allEvents.iterator();

                        while(savedIterator.hasNext()) {
                            Object it = savedIterator.next();
                            Event it1 = (Event)(it);
                            // An event is a duplicate only when both its id and its start
                            // timestamp match, so separate occurrences of one repeating event are
                            // each kept.
                            if (Intrinsics.areEqual((it1).getId(), savedEvent.getId()) && (it1).getStartTS() == savedEvent.getStartTS()) {
                                event = it;
                                break;
                            }
                        }

                        if (event == null) {
                            // Because each new event is inserted at index 0, the incoming order is
                            // reversed at the front: incoming [A, B] on an empty list becomes [B,
                            // A].
                            activity.allEvents.add(0, savedEvent);
                        }
                    } catch (ConcurrentModificationException e) {
                        e.printStackTrace();
                    }
                }

                // Type 1 refilters with mode 2.
                SearchActivity.filterEvents(activity, activity.allEvents, 2);
                break;
            }
            case 2: {
                ArrayList<Event> events = (ArrayList<Event>) list;
                Intrinsics.checkNotNullParameter(events, "events");
                Iterator eventIterator = (events).iterator();

                while(eventIterator.hasNext()) {
                    Object event = null;
                    Event savedEvent = (Event)((Event)eventIterator.next());
                    try {
                        Iterator savedIterator = activity.allEvents.iterator();

                        while(savedIterator.hasNext()) {
                            Object it = savedIterator.next();
                            Event it1 = (Event)(it);
                            if (Intrinsics.areEqual((it1).getId(), savedEvent.getId()) && (it1).getStartTS() == savedEvent.getStartTS()) {
                                event = it;
                                break;
                            }
                        }

                        if (event == null) {
                            activity.allEvents.add(0, savedEvent);
                        }
                    } catch (ConcurrentModificationException e) {
                        e.printStackTrace();
                    }
                }

                // Type 2 refilters with mode 1.
                SearchActivity.filterEvents(activity, activity.allEvents, 1);
                break;
            }
            default: {
                ArrayList<Event> events = (ArrayList<Event>) list;
                Intrinsics.checkNotNullParameter(events, "events");
                Iterator eventIterator = (events).iterator();

                while(eventIterator.hasNext()) {
                    Object event = null;
                    Event savedEvent = (Event)((Event)eventIterator.next());
                    try {
                        Iterator savedIterator = activity.allEvents.iterator();

                        while(savedIterator.hasNext()) {
                            Object it = savedIterator.next();
                            Event it1 = (Event)(it);
                            if (Intrinsics.areEqual((it1).getId(), savedEvent.getId()) && (it1).getStartTS() == savedEvent.getStartTS()) {
                                event = it;
                                break;
                            }
                        }

                        if (event == null) {
                            activity.allEvents.add(0, savedEvent);
                        }
                    } catch (ConcurrentModificationException e) {
                        e.printStackTrace();
                    }
                }

                // Type 4 reaches this branch from invoke and refilters with mode 0.
                SearchActivity.filterEvents(activity, activity.allEvents, 0);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;

        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) value , "it");
                activity.onBackAction();
                break;
            }
            case 1: {
                addEvents((ArrayList) value);
                break;
            }
            case 2: {
                addEvents((ArrayList) value);
                break;
            }
            case 3: {
                String qry = (String) value;
                Intrinsics.checkNotNullParameter(qry , "it");
                // Logs the previous query before it is overwritten.
                DebugLog.log("lastSearchedText: ", activity.lastSearchText);
                // Saved so that type 5 can repeat this search later.
                activity.lastSearchText = qry;
                SearchActivity.searchEvents(activity, qry);
                break;
            }

            case 4: {
                addEvents((ArrayList) value);
                break;
            }
            case 5: {
                Boolean refreshList = (Boolean) value;
                ca1.S("Observed Changes in Task List");
                Intrinsics.checkNotNull(refreshList);
                // Only true re-runs the search; false does nothing, and null has already thrown at
                // the check above.
                if (Intrinsics.areEqual(refreshList, true)) {
                    SearchActivity.searchEvents(this.activity, this.activity.lastSearchText);
                }
                break;
            }
            default: {
                Object listItem = value;
                Intrinsics.checkNotNullParameter(listItem, "it");
                dc1.n(activity);
                // Values that are not ListEvent get only the dc1.n call.
                if (listItem instanceof ListEvent) {
                    ListEvent item = (ListEvent) listItem;
                    // Items whose source is google-calendar are not opened.
                    if (!Intrinsics.areEqual(item.getSource(), "google-calendar")) {
                        // isTask chooses the screen class, and the intent carries the item's id
                        // and the start timestamp of this occurrence.
                        Class activityToOpen = MonthConstants.getActivityToOpen(item.isTask());
                        Intent intent = new Intent(activity.getApplicationContext(), activityToOpen);
                        intent.putExtra("event_id", item.getId());
                        intent.putExtra("event_occurrence_ts", item.getStartTS());
                        activity.startActivity(intent);
                    }
                }
            }
        }

        return unit;
    }
}
