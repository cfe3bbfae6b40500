/*
 * Backs a RecyclerView with a mixed list of ListItem rows: events, day sections and any other item
 * kind. getItemViewType tells them apart, and onCreateViewHolder inflates one of three layouts for
 * them. The constructor caches the font and theme preferences, the list's hash and the current
 * time, then posts a scroll to the first event that is not past. Events are keyed by their
 * hashCode, so getItemKey and findEventPosition agree on the same key. Binding each row is handed
 * to AgendaViewHolder, together with an AgendaItemBinder built for that row.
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
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;

import app.binding.EventListSectionMonthBinding;
import app.binding.SingleViewBinding;
import app.binding.TaskListItemBinding;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BirthdayEventsHandler;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;
import constants.MonthConstants;

public final class AgendaAdapter extends AgendaHolder {
    public final BaseThemedActivity activity;
    public final boolean showHeaders;
    public final boolean useSystemFont;
    public final boolean isDarkTheme;
    /**
     * Raw list of ListItem objects; every positional method indexes straight into it, so its
     * indices are the adapter positions.
     */
    public ArrayList items;
    /**
     * Hash of items taken once in the constructor; assigning a new list to items later leaves this
     * value unchanged.
     */
    public int itemsHash;
    public final String allDayLabel;
    /**
     * Current time in seconds from MonthConstants.getNowSeconds, fixed when the adapter is built.
     */
    public final long lastUpdateTime;
    public AgendaAdapter(BirthdayAnniversaryActivity birthdayAnniversaryActivity, ArrayList arrayList, MyRecyclerView myRecyclerView, BirthdayEventsHandler birthdayEventsHandler) {
        super(birthdayAnniversaryActivity, myRecyclerView, birthdayEventsHandler);
        this.activity=birthdayAnniversaryActivity;
        this.items=arrayList;
        this.showHeaders=true;
        String string=this.activity.getString(R.string.all_day);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.allDayLabel=string;
        AppHelper.getPrefs(birthdayAnniversaryActivity).isShowDescription();
        AppHelper.getPrefs(birthdayAnniversaryActivity).isShowLocation();
        this.useSystemFont=AppHelper.getPrefs(birthdayAnniversaryActivity).isUseSystemFont();
        this.isDarkTheme=AppHelper.getPrefs(birthdayAnniversaryActivity).isDarkTheme();
        this.lastUpdateTime=MonthConstants.getNowSeconds();
        this.itemsHash=this.items.hashCode();
        this.activity.getResources().getDimension(R.dimen.medium_margin);
        // find the first event that is not in the past and scroll to it
        Iterator iterator2=this.items.iterator();
        // Linear search where intValue counts the rows skipped. It ends as the index of the first
        // ListEvent that is not past, or -1 when there is none; for [section, past event, upcoming
        // event] it stops at 2.
        int intValue=0;
        while(true){
            if(iterator2.hasNext()){
                ListItem listItem=(ListItem)iterator2.next();
                boolean z=listItem instanceof ListEvent && !((ListEvent)listItem).isPastEvent();
                if(z){
                    break;
                }
                intValue++;
            }
            else{
                intValue=-1;
                break;
            }
        }
        int i=intValue;
        // The scroll is posted through runOnUiThread with mode 0; when no upcoming event exists,
        // no scroll is requested at all.
        if(i!=-1){
            this.activity.runOnUiThread(new ScrollToPositionRunnable(myRecyclerView, i, 0));
        }
    }

    /** Puts the month of the item in the birthday list's toolbar. */
    public final void setCalendarHeadingYMD(BirthdayAnniversaryActivity activity, ListItem item) {
        // The ObjectRef carries this adapter into BirthdayHeaderUpdater, whose run() is called
        // directly on the caller's thread rather than posted.
        kotlin.jvm.internal.Ref.ObjectRef<AgendaAdapter> adapter = new kotlin.jvm.internal.Ref.ObjectRef<>();
        adapter.element = this;
        new app.calendar.handlers.BirthdayHeaderUpdater(adapter, activity, item, 0).run();
    }

    @Override
    public final int findEventPosition(int id) {
        int i = 0;
        for (Object obj : this.items) {
            ListItem listItem = (ListItem) obj;
            ListEvent listEvent = listItem instanceof ListEvent ? (ListEvent) listItem : null;
            if (listEvent != null && listEvent.hashCode() == id) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * These lifecycle hooks have empty bodies.
     */
    public final void onResume() {
    }
    public final void onPause() {
    }
    public final void onDestroy() {
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final void prepareMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
    }

    @Override
    public final int getEventCount() {
        // Counts only ListEvent rows by filtering them into a new list; section rows are excluded,
        // so the result never exceeds getItemCount.
        ArrayList arrayList=this.items;
        ArrayList arrayList2=new ArrayList();
        for(Object obj2:arrayList){
            if((ListItem)obj2 instanceof ListEvent){
                arrayList2.add(obj2);
            }
        }
        return arrayList2.size();
    }
    @Override
    public final int getItemViewType(int i) {
        // View type 0 is an event, 1 a ListSectionDay, and 2 any other item; onCreateViewHolder
        // maps these same values to layouts.
        return this.items.get(i) instanceof ListEvent ? 0 : this.items.get(i) instanceof ListSectionDay ? 1 : 2;
    }
    @Override
    public final boolean isEventAt(int i) {
        return this.items.get(i) instanceof ListEvent;
    }

    @Override
    public final Integer getItemKey(int i) {
        // getOrNull yields null for an index outside the list, so a bad position or a non-event
        // row gives a null key instead of throwing.
        Object obj=CollectionsKt.getOrNull(this.items, i);
        ListEvent listEvent=obj instanceof ListEvent ? (ListEvent) obj : null;
        Integer num=listEvent != null ? Integer.valueOf(listEvent.hashCode()) : null;
        return num;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AgendaViewHolder agendaViewHolder=(AgendaViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(agendaViewHolder, "holder");
        Object item=this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        ListItem listItem=(ListItem)item;
        boolean z = this.showHeaders;
        boolean z2=z && (listItem instanceof ListEvent);
        // Each bind builds a fresh AgendaItemBinder from the item, this adapter and the position.
        // The holder is stored as the view's tag so code holding only the view can reach it.
        agendaViewHolder.bind(listItem, new AgendaItemBinder(listItem,this, i, 0));
        agendaViewHolder.itemView.setTag(agendaViewHolder);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Type 1 inflates the day-section layout and type 2 the month-section binding; any other
        // value, including 0 for events, inflates the task item layout.
        View root=(i != 1 ? i != 2 ? TaskListItemBinding.inflate(layoutInflater, viewGroup)
                : EventListSectionMonthBinding.inflate(layoutInflater, viewGroup)
                : SingleViewBinding.inflateEventListSection(layoutInflater, viewGroup)).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return new AgendaViewHolder(this, root);
    }
}
