/*
 * Shows a list of events queried over a window from 20 years before to 20 years after now, with a
 * subtitle chosen by the is_task intent extra. onCreate styles the binding and toolbar, attaches
 * scroll and click handlers, observes HomeActivity.themeChangeLiveData and then calls fetchEvents.
 * fetchEvents copies allEvents into displayedEvents and queries AppDatabase.getEvents with an
 * AllTaskLambda callback. onEventsReceived replaces allEvents, collects the ids of events missing
 * from displayedEvents, builds list items and hands everything to a ListRefreshRunnable on the UI
 * thread.
 */
package com.gardatix.calendar.views.activities;


import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.z_2;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;


import app.calendar.handlers.AllTaskLambda;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;
import app.calendar.handlers.ListEdgeListener;
import app.calendar.handlers.ListRefreshRunnable;
import app.calendar.handlers.ObserverAdapter;

import app.calendar.actions.CalendarActionHandler;

import app.binding.EventColorBinding;
import app.binding.EventListBinding;

import app.prefs2.AppHelper;



import org.joda.time.DateTime;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import app.logging.DebugLog;

import java.util.ArrayList;
import app.data.AppDatabase;
import analytics.AnalyticsLogger;
import viewmodels.EventViewModel;

public final class AllTaskActivity extends BaseThemedActivity {
    public static final int $stable;
    /**
     * Query bounds in epoch seconds, set by fetchEvents while rangeComputed is false.
     */
    public long startTimestamp;
    public long endTimestamp;
    /**
     * When true, fetchEvents keeps the existing bounds instead of recomputing them from the
     * current time.
     */
    public boolean rangeComputed;
    public boolean isRefreshing;
    public ListItem selectedItem;
    public Integer selectedId;
    public final Lazy binding$delegate;
    /**
     * Latest query result, replaced as a whole in onEventsReceived.
     */
    public ArrayList<Event> allEvents;
    /**
     * Snapshot of allEvents taken in fetchEvents; onEventsReceived treats events absent from it as
     * new.
     */
    public final ArrayList<Event> displayedEvents;
    /**
     * Defaults to true and is overwritten from the is_task extra in onCreate, where a missing
     * extra keeps true; it picks the toolbar subtitle.
     */
    public boolean isTask;

    static {
        $stable = 0;
    }

    public AllTaskActivity() {
        Lazy binding$delegate;
        binding$delegate = bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 5));
        this.binding$delegate = binding$delegate;
        Reflection.getOrCreateKotlinClass(EventViewModel.class);
        this.allEvents = new ArrayList<>();
        this.displayedEvents = new ArrayList<>();
        this.isTask = true;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(this.getBinding().getRoot());

        AnalyticsLogger.logEvent(this, "activity", "open", "AllTaskActivity");

        this.isTask = this.getIntent().getBooleanExtra("is_task", true);
        this.getBinding().setStrokeColorValue(this.dividerColor);
        this.getBinding().setTextColorValue(this.accentColor);
        this.getBinding().setBackgroundColorValue(this.textPrimaryColor);
        this.getBinding().setTintColorValue(this.iconColor);
        // Binding setter: store the value, mark it dirty and rebind
        final EventListBinding bindingImpl = (EventListBinding) this.getBinding();
        bindingImpl.strokeColor = this.adBackgroundColor;
        // The lock on the binding guards dirtyFlags while bit 2 is set; executePendingBindings
        // then applies the change at once instead of on the next frame.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();

        this.getBinding().toolbar.setBackgroundColor(this.backgroundColor);
        this.getBinding().toolbar.setIconColor(this.textPrimaryColor);
        this.getBinding().toolbar.setTextColor(this.textPrimaryColor);

        final ImageView imageViewSearch = this.getBinding().toolbar.imageViewSearch;
        ca1.j(imageViewSearch);

        final ImageView imageViewDelete = this.getBinding().toolbar.imageViewDelete;
        ca1.j(imageViewDelete);

        final ImageView imageViewViewType = this.getBinding().toolbar.imageViewViewType;
        ca1.j(imageViewViewType);

        final SemiBoldTextView textViewCurrentDate = this.getBinding().toolbar.titleText;
        ca1.j(textViewCurrentDate);

        final ImageView imageViewCurrentDay = this.getBinding().toolbar.imageViewCurrentDay;
        ca1.j(imageViewCurrentDay);

        final TextView currentDateText = this.getBinding().toolbar.titleText;
        // Today's date is turned into a day code, which is then formatted for the title.
        currentDateText.setText(app.calendar.util.AppHelper.formatDayOfMonth(app.calendar.util.AppHelper.getDayCodeFromDateTime(new DateTime())));
        this.getBinding().toolbar.subtitleText.setText(this.isTask ? this.getString(R.string.your_tasks) : this.getString(R.string.all_events));
        this.getBinding().colorsList.setEndlessScrollListener(new ListEdgeListener(this, 0));
        this.getBinding().colorsList.addOnScrollListener(new z_2(this, 1));

        final LiveData eventsRefresh = HomeActivity.themeChangeLiveData;
        final AllTaskLambda refreshLambda = new AllTaskLambda(this, 6);
        // Observed with the activity as LifecycleOwner, so AllTaskLambda mode 6 runs only while
        // the activity is at least started, and the observer is dropped on destroy.
        eventsRefresh.observe(this, new ObserverAdapter(0, refreshLambda));

        final ImageView imageViewStartIcon = this.getBinding().toolbar.imageViewStartIcon;
        ca1.A(imageViewStartIcon, new AllTaskLambda(this, 1));

        final ImageView imageViewCurrentDay2 = this.getBinding().toolbar.imageViewCurrentDay;
        ca1.A(imageViewCurrentDay2, new CalendarActionHandler(10, this.getBinding(), this));

        final MaterialCardView cardViewAddTask = this.getBinding().cardViewAddTask;
        ca1.A(cardViewAddTask, new AllTaskLambda(this, 2));

        // Called last, after every listener and observer is attached.
        this.fetchEvents();
    }

    public final void fetchEvents() {
        // Bounds are 20 years either side of now, in seconds: millis divided by 1000 drops the
        // sub-second part, so 1,500 ms becomes 1 s.
        if (!this.rangeComputed) {
            final DateTime minusYears = new DateTime().minusYears(20);
            this.startTimestamp = minusYears.getMillis() / 1000L;
            final DateTime plusYears = new DateTime().plusYears(20);
            this.endTimestamp = plusYears.getMillis() / 1000L;
            ca1.S("Min Fetch TS -------> " + this.startTimestamp);
            ca1.S("Min Fetch TS -------> " + this.endTimestamp);
        }
        // Copies the current allEvents before querying, so onEventsReceived can compare the new
        // result against it; on the first call both lists are empty.
        this.displayedEvents.clear();
        this.displayedEvents.addAll(this.allEvents);
        AppDatabase.getEvents(
            AppHelper.getEventsDb(this),
            this.startTimestamp,
            this.endTimestamp,
            0L,
            null,
            new AllTaskLambda(this, 0),
            28
        );
    }

    public final void onEventsReceived(final ArrayList<Event> allEvents, final int position, final boolean loadMore, final boolean refresh) {
        // Logs the size of the previous list, because allEvents is replaced on the next line.
        DebugLog.log("alltask receivedEvents: ", this.allEvents.size());
        this.allEvents = allEvents;
        // If nothing was displayed yet, the whole result counts as displayed, so the first load
        // yields no new ids: 12 events received into an empty snapshot give an empty newEvents.
        if (this.displayedEvents.isEmpty()) {
            this.displayedEvents.clear();
            this.displayedEvents.addAll(this.allEvents);
        }
        final ArrayList<Event> displayed = this.displayedEvents;
        final ArrayList<Object> list = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(displayed, 10));
        for (Event event : displayed) {
            list.add(event.getId());
        }
        final Iterable<Event> received = this.allEvents;
        final ArrayList<Object> list2 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(received, 10));
        for (Event event : received) {
            list2.add(event.getId());
        }
        // Membership in the set below uses Event equals and hashCode, not ids, and the resulting
        // id list travels to ListRefreshRunnable through this ObjectRef.
        final Ref.ObjectRef newIdsRef = new Ref.ObjectRef();
        // Events that are not yet displayed
        final Iterable newEvents = CollectionsKt.minus(this.allEvents, (Iterable) CollectionsKt.toSet(this.displayedEvents));
        final ArrayList<Object> ids = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(newEvents, 10));
        for (Event event : (Iterable<Event>) newEvents) {
            ids.add(event.getId());
        }
        newIdsRef.element = ids;
        // List items are built from the full allEvents, not only from the new ones.
        final ArrayList listItems = AppHelper.getListItems(this, this.allEvents, true, true);
        // runOnUiThread runs the refresh at once when already on the main thread and otherwise
        // posts it there; refresh, loadMore and position pass through unchanged.
        runOnUiThread(new ListRefreshRunnable(refresh, this, loadMore, listItems, newIdsRef, position, 0));
    }

    @Override
    public final void onBackAction() {
        this.finish();
    }

    /**
     * Cast of the binding built by BindingFactory mode 5; it is created on the first call, which
     * setContentView in onCreate makes.
     */
    public final EventColorBinding getBinding() {
        return (EventColorBinding) this.binding$delegate.getValue();
    }
}
