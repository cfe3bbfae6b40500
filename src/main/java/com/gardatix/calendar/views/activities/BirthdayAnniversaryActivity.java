/*
 * Shows a scrolling list of the stored events that fall within five years either side of now, with
 * a toolbar coloured from the inherited theme colours. onCreate builds the view through the lazily
 * created binding and wires the scroll, theme-change and click handlers, then calls loadEvents.
 * loadEvents sets the time window, copies the last result into displayedEvents and starts the
 * query with a BirthdayEventsHandler as its callback. updateEvents takes a new event list, works
 * out which events were not in displayedEvents, filters the list and posts the redraw to the UI
 * thread. allEvents and displayedEvents are the state these steps share.
 */
package com.gardatix.calendar.views.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.z_2;

import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;


import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;
import app.calendar.handlers.BirthdayEventsHandler;
import app.calendar.handlers.ListEdgeListener;
import app.calendar.handlers.ListRefreshRunnable;
import app.calendar.handlers.ObserverAdapter;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import org.joda.time.DateTime;

import app.calendar.actions.CalendarActionHandler;

import app.binding.EventColorBinding;




import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import app.prefs2.AppHelper;
import app.data.AppDatabase;
import analytics.AnalyticsLogger;
import viewmodels.EventViewModel;

public final class BirthdayAnniversaryActivity extends BaseThemedActivity {
    public static final int DEFAULT_VALUE;

    /**
     * Replaced by reference in updateEvents, not copied, and read by loadEvents to refill
     * displayedEvents.
     */
    public ArrayList<Event> allEvents;
    /**
     * The list object is never replaced; only its contents change. It holds what was shown before
     * the latest query, so updateEvents can tell which events are new.
     */
    public final ArrayList<Event> displayedEvents;
    public boolean isSearching;
    public Integer selectedPosition;
    public ListItem selectedItem;
    /**
     * Bounds of the query window in whole seconds since the epoch. While rangeComputed is false,
     * loadEvents recomputes both bounds on each call.
     */
    public long rangeStartSeconds;
    public long rangeEndSeconds;
    public boolean rangeComputed;

    /**
     * NONE mode does no locking, so getBinding must only be called from one thread. The binding is
     * created on the first getBinding call in onCreate, not at construction.
     */
    public final Lazy binding$delegate = bc1.p(
            LazyThreadSafetyMode.NONE,
            new BindingFactory(this, 7));

    static {
        DEFAULT_VALUE = 0;
    }

    public BirthdayAnniversaryActivity() {
        Reflection.getOrCreateKotlinClass(EventViewModel.class);
        allEvents = new ArrayList<>();
        displayedEvents = new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here on first access and must be set as the content view before
        // any toolbar or list view below is configured.
        setContentView(getBinding().getRoot());
        AnalyticsLogger.logEvent(this, "activity", "open", "BirthdayAnniversaryActivity");
        // Passes the inherited theme colours into the binding's variables, which the layout reads
        // for stroke, text, background and tint.
        getBinding().setStrokeColorValue(dividerColor);
        getBinding().setTextColorValue(accentColor);
        getBinding().setBackgroundColorValue(textPrimaryColor);
        getBinding().setTintColorValue(iconColor);
        getBinding().toolbar.setBackgroundColor(backgroundColor);
        getBinding().toolbar.setIconColor(textPrimaryColor);
        getBinding().toolbar.setTextColor(textPrimaryColor);
        ImageView imageViewSearch = getBinding().toolbar.imageViewSearch;
        ca1.j(imageViewSearch);
        ImageView imageViewDelete = getBinding().toolbar.imageViewDelete;
        ca1.j(imageViewDelete);
        ImageView imageViewViewType = getBinding().toolbar.imageViewViewType;
        ca1.j(imageViewViewType);
        SemiBoldTextView textViewCurrentDate = getBinding().toolbar.titleText;
        ca1.j(textViewCurrentDate);
        ImageView imageViewCurrentDay = getBinding().toolbar.imageViewCurrentDay;
        ca1.j(imageViewCurrentDay);
        // The title shows today's day of the month, taken from the day code of the current
        // DateTime.
        getBinding().toolbar.titleText.setText(
                app.calendar.util.AppHelper.formatDayOfMonth(app.calendar.util.AppHelper.toDayCode(new DateTime())));
        getBinding().colorsList.setEndlessScrollListener(new ListEdgeListener(this, 1));
        getBinding().colorsList.addOnScrollListener(new z_2(this, 2));
        // Because the activity is passed as the lifecycle owner, the observer is dropped
        // automatically when the activity is destroyed.
        HomeActivity.themeChangeLiveData.observe(this, new ObserverAdapter(1, new BirthdayEventsHandler(this, 7)));
        // The binding is held in a local so the three click handlers below are wired on the same
        // instance.
        final EventColorBinding binding = getBinding();
        ImageView imageViewStartIcon = binding.toolbar.imageViewStartIcon;
        ca1.A(imageViewStartIcon, new BirthdayEventsHandler(this, 2));
        ImageView imageViewCurrentDay2 = binding.toolbar.imageViewCurrentDay;
        ca1.A(imageViewCurrentDay2, new CalendarActionHandler(11, binding, this));
        MaterialCardView cardViewAddTask = binding.cardView;
        ca1.A(cardViewAddTask, new BirthdayEventsHandler(this, 3));
        loadEvents();
    }

    public final EventColorBinding getBinding() {
        return (EventColorBinding) binding$delegate.getValue();
    }

    /**
     * Call after the binding exists. The query result reaches the activity only through the
     * handler passed in the last step.
     */
    public final void loadEvents() {
        if (!rangeComputed) {
            DateTime dateTime = new DateTime();
            // The window spans ten years in total. Dividing by 1000 truncates milliseconds to
            // seconds, so 1234567 ms becomes 1234 s.
            DateTime dateTime2 = dateTime.minusYears(5);
            rangeStartSeconds = dateTime2.getMillis() / 1000;
            DateTime dateTime3 = new DateTime();
            DateTime dateTime4 = dateTime3.plusYears(5);
            rangeEndSeconds = dateTime4.getMillis() / 1000;
        }
        // On the first call allEvents is still empty, so displayedEvents ends up empty. On later
        // calls it becomes a snapshot of the previous result.
        ArrayList<Event> shownEvents = displayedEvents;
        shownEvents.clear();
        shownEvents.addAll(allEvents);
        AppDatabase.queryEvents(AppHelper.getEventsHelper(this), this.rangeStartSeconds, this.rangeEndSeconds, 0L, null, new BirthdayEventsHandler(this, 1), 28);
    }

    /**
     * dayCode, updateFirst and scrollToBottom are not used here but are passed unchanged to
     * ListRefreshRunnable.
     */
    public final void updateEvents(ArrayList<Event> events, int dayCode, boolean updateFirst, boolean scrollToBottom) {
        allEvents = events;
        ArrayList<Event> shownEvents = displayedEvents;
        // When nothing has been shown yet, the list is seeded with the new events, so on a first
        // load no event counts as added. For example, a first result of three events gives an
        // empty added-id list.
        if (shownEvents.isEmpty()) {
            shownEvents.clear();
            shownEvents.addAll(allEvents);
        }
        // collectionSizeOrDefault presizes the list to the source's size, falling back to 10 only
        // for non-Collection sources. The id lists keep the order of their source lists.
        ArrayList<Object> fromIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownEvents, 10));
        for (Event event : shownEvents) {
            fromIds.add(event.getId());
        }
        Iterable<Event> currentEvents = allEvents;
        ArrayList<Object> toIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEvents, 10));
        for (Event event : currentEvents) {
            toIds.add(event.getId());
        }
        // The added ids are wrapped in an ObjectRef so the runnable receives them as one
        // reference.
        Ref.ObjectRef addedIds = new Ref.ObjectRef();
        // events that were not shown before
        Iterable addedEvents = CollectionsKt.minus(allEvents, (Iterable) CollectionsKt.toSet(shownEvents));
        // The difference depends on Event equality. For example, shown {A, B} and new {A, B, C}
        // leaves [C], and only C's id is collected.
        ArrayList<Object> addedIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addedEvents, 10));
        for (Event event : (Iterable<Event>) addedEvents) {
            addedIdList.add(event.getId());
        }
        addedIds.element = addedIdList;
        ArrayList filteredEvents = AppHelper.filterEvents(this, allEvents, true, true);
        // runOnUiThread runs the refresh immediately when already on the main thread and posts it
        // otherwise, so the list is redrawn on the main thread whichever thread delivers the
        // result.
        runOnUiThread(new ListRefreshRunnable(scrollToBottom, this, updateFirst, filteredEvents, addedIds, dayCode, 1));
    }

    @Override
    public final void onBackAction() {
        finish();
    }
}
