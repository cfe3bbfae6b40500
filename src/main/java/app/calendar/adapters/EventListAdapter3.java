/*
 * Agenda-style RecyclerView adapter over a mixed ListItem list in which ListEvent rows,
 * ListSectionDay headers and any other item each get their own view type and layout.
 * getItemViewType maps the item class to 0, 1 or 2, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands each item to an AgendaViewHolder together with an
 * AgendaItemBinder. An event's identity is its ListEvent hashCode: getItemKey turns a position
 * into that key, and findEventPosition turns a key back into a position.
 */
package app.calendar.adapters;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventListSectionMonthBinding;
import app.binding.SingleViewBinding;
import app.binding.TaskListItemBinding;
import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.models.ListSectionDay;
import com.gardatix.calendar.views.activities.HolidayListActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;
import constants.MonthConstants;
import app.data.MultiFunction;
import app.calendar.adapters.AgendaHolder;
import app.calendar.adapters.AgendaViewHolder;
import app.prefs2.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class EventListAdapter3 extends AgendaHolder {
    /**
     * ListItem rows in display order; every position-based method indexes straight into this list.
     */
    public final ArrayList items;
    public final int viewMode;
    public final boolean showEventTypes;

    public EventListAdapter3(HolidayListActivity holidayListActivity, ArrayList<ListItem> arrayList, int viewMode, MyRecyclerView myRecyclerView) {
        super(holidayListActivity, myRecyclerView, MultiFunction.noOpConsumer);
        this.items = arrayList;
        this.viewMode = viewMode;
        this.showEventTypes = true;
        Intrinsics.checkNotNullExpressionValue(this.resources.getString(R.string.all_day), "getString(...)");
        AppHelper.config(holidayListActivity).getDisplayDescription();
        AppHelper.config(holidayListActivity).getReplaceDescription();
        AppHelper.config(holidayListActivity).getDimPastEvents();
        AppHelper.config(holidayListActivity).getDimCompletedTasks();
        MonthConstants.getNowSeconds();
        AppHelper.config(holidayListActivity).getUse24HourFormat();
        arrayList.hashCode();
        this.activity.getResources().getDimension(R.dimen.medium_margin);
    }

    @Override
    public final int getEventCount() {
        // Counts by filtering into a temporary list, so headers are left out; a list of 3 day
        // headers and 7 events gives 7.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ListItem) next) instanceof ListEvent) {
                arrayList.add(next);
            }
        }
        return arrayList.size();
    }

    @Override
    public final Integer getItemKey(int position) {
        ListEvent listEvent;
        // getOrNull returns null for an index outside the list instead of throwing, so both
        // out-of-range positions and header positions yield a null key.
        Object item = kotlin.collections.CollectionsKt.getOrNull(this.items, position);
        if (item instanceof ListEvent) {
            listEvent = (ListEvent) item;
        } else {
            listEvent = null;
        }
        // The key is the event's hashCode, so two events with equal hash codes share a key.
        Integer id = listEvent != null ? Integer.valueOf(listEvent.hashCode()) : null;
        return id;
    }

    @Override
    public final int getItemViewType(int position) {
        // 0 is an event, 1 is a day section and 2 is anything else; onCreateViewHolder relies on
        // these exact numbers.
        return this.items.get(position) instanceof ListEvent ? 0 : this.items.get(position) instanceof ListSectionDay ? 1 : 2;
    }

    @Override
    public final int findEventPosition(int id) {
        // Linear scan that counts every item, headers included, so the result is an adapter
        // position. The first event whose hashCode equals id wins, and -1 means no match.
        int index = 0;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            ListItem listItem = (ListItem) it.next();
            ListEvent listEvent;
            if (listItem instanceof ListEvent) {
                listEvent = (ListEvent) listItem;
            } else {
                listEvent = null;
            }
            if (listEvent != null && listEvent.hashCode() == id) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void onAttached() {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the null check, so a holder of any other class fails with
        // ClassCastException.
        AgendaViewHolder itemViewHolder = (AgendaViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ListItem listItem = (ListItem) obj;
        if (this.showEventTypes) {
            boolean isEvent = listItem instanceof ListEvent;
        }
        // A new AgendaItemBinder is created on each bind and carries the current item, this
        // adapter and the position.
        itemViewHolder.bind(listItem, new AgendaItemBinder(listItem, this, position, 1));
        // Tagging the root view with its holder lets code that has only the View get back to the
        // holder.
        itemViewHolder.itemView.setTag(itemViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with the activity's inflater rather than one built from the parent's context.
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // 1: day section, 2: month section, otherwise an event row
        View root = (viewType != 1
                ? viewType != 2
                        ? TaskListItemBinding.inflate(layoutInflater, viewGroup)
                        : EventListSectionMonthBinding.inflate(layoutInflater, viewGroup)
                : SingleViewBinding.inflateEventListSection(layoutInflater, viewGroup)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new AgendaViewHolder(this, root);
    }

    @Override
    public final void prepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    public final void onDetached() {
    }

    public final void onRefresh() {
    }

    @Override
    public final boolean isEventAt(int position) {
        // True only for ListEvent rows, which matches view type 0.
        return this.items.get(position) instanceof ListEvent;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
