/*
 * Holds the shown items together with their hash, so updateItems rebuilds only when the content
 * really changes and then ends any selection made on the old list. The constructor takes display
 * settings and the current time once and posts a scroll to the first upcoming event. Each bind
 * passes the item to an AgendaItemBinder through AgendaViewHolder, while AgendaHolder's selection
 * logic uses the hashCode keys defined here.
 */
package app.calendar.adapters;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.models.ListSectionDay;
import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.ArrayList;

import app.binding.EventListSectionMonthBinding;
import app.binding.SingleViewBinding;
import app.binding.TaskListItemBinding;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.HeaderTextUpdater;
import com.gardatix.calendar.views.activities.AllTaskActivity;
import kotlin.jvm.internal.Ref;
import app.events.CalendarConfig;
import app.prefs2.AppHelper;
import constants.MonthConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The task and search lists: events with day and month headers, opened at the first event that
 * is not over.
 */
public final class TaskListAdapter extends AgendaHolder {
    /**
     * The constructor keeps the caller's list itself, and updateItems replaces it with a copy.
     */
    public ArrayList<ListItem> items;
    /**
     * Hash of the shown list; List.hashCode combines the elements in order, so an equal list in
     * the same order counts as unchanged.
     */
    public int itemsHash;
    public final String allDayLabel;
    public final boolean dimCompletedTasks;
    public final boolean useSystemFont;
    public final long lastUpdateTime;

    public TaskListAdapter(BaseThemedActivity activity, ArrayList<ListItem> items, MyRecyclerView recyclerView, Function1<Object, Unit> itemClick) {
        super(activity, recyclerView, itemClick);
        this.items = items;
        this.itemsHash = items.hashCode();
        this.allDayLabel = resources.getString(R.string.all_day);
        CalendarConfig config = AppHelper.getConfig(activity);
        this.dimCompletedTasks = config.getDimCompletedTasks();
        this.useSystemFont = config.getDimPastEvents();
        this.lastUpdateTime = MonthConstants.getNowSeconds();
        int first = 0;
        // Skips headers and past events. For [month header, day header, past event, day header,
        // upcoming event] the loop stops at 4. With no upcoming event, first equals the size and
        // nothing scrolls.
        while (first < items.size() && !(items.get(first) instanceof ListEvent && !((ListEvent) items.get(first)).isPastEvent())) {
            first++;
        }
        if (first < items.size()) {
            // Posted through runOnUiThread rather than scrolled inline.
            activity.runOnUiThread(new ScrollToPositionRunnable(recyclerView, first, 2));
        }
    }

    /** Shows the new list when it differs from the shown one. */
    public final void updateItems(ArrayList<ListItem> newItems) {
        if (newItems.hashCode() != itemsHash) {
            itemsHash = newItems.hashCode();
            // Copied so later changes to the caller's list do not alter what is shown.
            items = new ArrayList<>(newItems);
            notifyDataSetChanged();
            // The old keys may not match the new rows, so an open selection is ended, which clears
            // them.
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    /** Puts the month of the item in the task list's toolbar. */
    public final void setCalendarHeadingYMD(AllTaskActivity activity, ListItem item) {
        Ref.ObjectRef<TaskListAdapter> adapter = new Ref.ObjectRef<>();
        adapter.element = this;
        // Runs at once on the calling thread, unlike the scroll listener, which posts it to the UI
        // thread.
        new HeaderTextUpdater(adapter, activity, item, 0).run();
    }

    @Override
    public int getEventCount() {
        // Counts only event rows and scans the whole list on each call.
        int count = 0;
        for (ListItem item : items) {
            if (item instanceof ListEvent) count++;
        }
        return count;
    }

    @Override
    public Integer getItemKey(int position) {
        // An out-of-range position gives null instead of throwing.
        ListItem item = position >= 0 && position < items.size() ? items.get(position) : null;
        // The key is the event's hashCode, so two equal events share a key.
        return item instanceof ListEvent ? item.hashCode() : null;
    }

    @Override
    public int findEventPosition(int key) {
        for (int i = 0; i < items.size(); i++) {
            // Returns the first event with the key, or -1 after a full scan.
            if (items.get(i) instanceof ListEvent && items.get(i).hashCode() == key) return i;
        }
        return -1;
    }

    @Override
    public boolean isEventAt(int position) {
        return items.get(position) instanceof ListEvent;
    }

    @Override
    public void prepareMenu(Menu menu) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** 0 an event, 1 a day header, 2 a month header. */
    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        // Any item that is neither an event nor a day header is treated as a month header.
        return item instanceof ListEvent ? 0 : item instanceof ListSectionDay ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View root = (viewType == 1 ? SingleViewBinding.inflateEventListSection(inflater, parent)
                : viewType == 2 ? EventListSectionMonthBinding.inflate(inflater, parent)
                : TaskListItemBinding.inflate(inflater, parent)).getRoot();
        return new AgendaViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        ((AgendaViewHolder) holder).bind(item, new AgendaItemBinder(item, this, position, 2));
        holder.itemView.setTag(holder);
    }
}
