/*
 * RecyclerView adapter built on AgendaHolder for an agenda list mixing events, day sections and
 * other items shown with the month-section layout. The constructor snapshots display settings, the
 * all-day label, a margin and the current time, then posts a scroll to the first day section not
 * in the past. Each item type gets its own layout in onCreateViewHolder but the same
 * AgendaViewHolder, whose bind receives the item and a ListItemClickAction. The overridden lookups
 * find events by position or by hash code.
 */
package app.calendar.adapters;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.models.ListSectionDay;
import com.simplemobiletools.commons.views.MyRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.binding.EventItemBinding3;
import app.binding.EventListSectionMonthBinding;
import app.binding.SingleViewBinding;
import app.calendar.fragments.EventCallback;
import app.calendar.handlers.BaseThemedActivity;
import app.prefs2.AppHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import constants.MonthConstants;

public final class EventListAdapter2 extends AgendaHolder {
    public final boolean useSections;
    public final BaseThemedActivity activity;
    public int listHash;
    public ArrayList items;
    public final String allDayLabel;
    public final boolean showEventTime;
    public final int mediumMargin;
    public final boolean showRepeatingEvents;
    public final boolean showPastEvents;
    public final boolean showMoonPhases;
    public final long currentTime;

    public EventListAdapter2(BaseThemedActivity activity, ArrayList listItems, MyRecyclerView recyclerView, EventCallback eventsHelper) {
        super(activity, recyclerView, eventsHelper);

        this.activity = activity;
        this.items = listItems;
        this.useSections = true;
        String string = resources.getString(R.string.all_day);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.allDayLabel = string;

        this.showEventTime = AppHelper.getConfig(activity).isShowEventTime();
        this.showRepeatingEvents = AppHelper.getConfig(activity).isShowRepeatingEvents();
        this.showPastEvents = AppHelper.getConfig(activity).isShowPastEvents();
        this.showMoonPhases = AppHelper.getConfig(activity).isShowMoonPhases();
        // Fixed at construction; later reads see the creation time, not the current one.
        this.currentTime = MonthConstants.getNowSeconds();

        this.listHash = this.items.hashCode();

        // getDimension returns pixels as a float; the cast truncates, e.g. 8.75 becomes 8.
        this.mediumMargin = (int) activity.getResources().getDimension(R.dimen.medium_margin);

        // Scroll to the first day section that is not in the past
        Iterator iterator = this.items.iterator();
        int scrollTo = 0;
        while (true) {
            if (!iterator.hasNext()) {
                scrollTo = -1;
                break;
            }
            Object ev = iterator.next();
            ListItem item = (ListItem) ev;
            boolean condition = false;
            // Only ListSectionDay items can stop the scan, events never do. Example: past section,
            // event, upcoming section gives 2; an empty list or one with only past sections gives
            // -1 and no scroll.
            if (item instanceof ListSectionDay) {
                condition = !((ListSectionDay) item).isPastSection();
            }
            if (condition) {
                break;
            }
            scrollTo++;
        }
        if (scrollTo != -1) {
            // The scroll runs on the UI thread through the activity.
            this.activity.runOnUiThread(new ScrollToPositionRunnable(recyclerView, scrollTo, 1));
        }
    }

    @Override
    public int getEventCount() {
        // Counts ListEvent items by copying them into a new list; section rows are left out.
        Iterable items = this.items;
        Collection events = new ArrayList();
        for (Object obj : items) {
            if (((ListItem) obj) instanceof ListEvent) events.add(obj);
        }
        return events.size();
    }

    @Override
    public Integer getItemKey(int position) {
        // getOrNull returns null for an out-of-range position, so this returns null there as well
        // as for non-event rows.
        ListItem item = (ListItem) CollectionsKt.getOrNull(this.items, position);
        ListEvent event = item instanceof ListEvent ? (ListEvent) item : null;
        if (event != null) return event.hashCode();
        else return null;
    }

    @Override
    public int findEventPosition(int eventHash) {
        Iterator it = this.items.iterator();
        int idx = 0;
        while (true) {
            if (!it.hasNext()) return -1;
            ListItem item = (ListItem) it.next();
            ListEvent event = item instanceof ListEvent ? (ListEvent) item : null;
            if (event != null && event.hashCode() == eventHash) return idx;
            idx++;
        }
    }

    @Override
    public boolean isEventAt(int position) {
        // Unlike getItemKey this uses get directly, so an out-of-range position throws
        // IndexOutOfBoundsException.
        return this.items.get(position) instanceof ListEvent;
    }

    @Override
    public void prepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for events, 1 for day sections, 2 for any other ListItem; onCreateViewHolder maps
        // these back to layouts.
        return this.items.get(position) instanceof ListEvent ? 0 : this.items.get(position) instanceof ListSectionDay ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder o, int position) {
        AgendaViewHolder holder2  = (AgendaViewHolder) o;
        Intrinsics.checkNotNullParameter(o, "holder");
        Object obj = this.items.get(position);
        ListItem item = (ListItem) obj;

        if (this.useSections) {
            boolean condition = item instanceof ListEvent;
        }
        // A new action per bind ties the click to this exact item.
        ListItemClickAction action = new ListItemClickAction(item, this);
        holder2.bind(item, action);
        // The holder is stored as the view's tag so code holding only the view can get it back.
        o.itemView.setTag(o);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater getLayoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(getLayoutInflater, "getLayoutInflater(...)");


        android.view.View root;
        ViewBinding binding;
        if (viewType == 1) {
            binding = SingleViewBinding.inflateEventListSection(getLayoutInflater, parent);
        } else if (viewType == 2) {
            binding = EventListSectionMonthBinding.inflate(getLayoutInflater, parent);
        } else {
            // Type 0 and any unknown type fall to the event layout, inflated without attaching to
            // parent and bound to EventItemBinding3.
            binding = EventItemBinding3.bind(getLayoutInflater.inflate(R.layout.event_list_item, parent, false));
        }

        root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Every type shares AgendaViewHolder, and bind gets the item itself.
        return new AgendaViewHolder(this, root);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
