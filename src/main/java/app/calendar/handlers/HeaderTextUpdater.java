/*
 * Sets the all-tasks screen's toolbar subtitle for one list item. If the task list adapter has
 * items, the subtitle is the item's start time formatted by month and year; otherwise it is a
 * fixed title string chosen by the activity's isTask flag. The adapter is reached through a Kotlin
 * Ref.ObjectRef, so run reads whatever adapter the reference holds when it executes, not when it
 * was built. Whenever the adapter is non-empty, the item must be a ListEvent, or the cast throws
 * ClassCastException.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.views.activities.AllTaskActivity;

import app.calendar.adapters.TaskListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Sets the toolbar subtitle to the month of the given item, or to the list title when the adapter is empty.
 */
public final class HeaderTextUpdater implements Runnable {
    /**
     * Picks a branch in run. Both branches set the same subtitle from the same inputs, so every
     * value gives the same result.
     */
    public final int lambdaId;
    /**
     * Holder for the adapter. Its element is read inside run on each call, so a later assignment
     * to the holder is seen here.
     */
    public final Ref.ObjectRef adapter;
    public final AllTaskActivity activity;
    public final ListItem listItem;

    public HeaderTextUpdater(Ref.ObjectRef adapterRef, AllTaskActivity allTaskActivity, ListItem listItem, int id) {
        this.lambdaId = id;
        this.adapter = adapterRef;
        this.activity = allTaskActivity;
        this.listItem = listItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = lambdaId;
        int yourTasksRes = R.string.your_tasks;
        ListItem listItem = this.listItem;
        AllTaskActivity allTaskActivity = this.activity;
        Ref.ObjectRef adapterRef = this.adapter;
        switch (id) {
            case 0:
                int initial = AllTaskActivity.$stable;
                Intrinsics.checkNotNullParameter(adapterRef, "$adapter");
                Intrinsics.checkNotNullParameter(allTaskActivity, "this$0");
                Intrinsics.checkNotNullParameter(listItem, "$listItem");
                // The item count is checked at run time. An empty list never touches listItem's
                // start time, so the ListEvent cast happens only when there are items.
                if (!((TaskListAdapter) adapterRef.element).items.isEmpty()) {
                    // getStartTS is scaled by 1000 before ca1.m receives it together with the
                    // pattern "MMMM yyyy" (full month name, four-digit year).
                    allTaskActivity.getBinding().toolbar.subtitleText.setText(ca1.m(((ListEvent) listItem).getStartTS() * 1000, "MMMM yyyy"));
                    return;
                } else {
                    // With no items, isTask picks the text: false gives the all_events string and
                    // true gives your_tasks.
                    allTaskActivity.getBinding().toolbar.subtitleText.setText(allTaskActivity.getString(!allTaskActivity.isTask ? R.string.all_events : yourTasksRes));
                    return;
                }
            // Any lambdaId other than 0 lands here and behaves exactly like case 0.
            default:
                Intrinsics.checkNotNullParameter(adapterRef, "$adapter");
                Intrinsics.checkNotNullParameter(allTaskActivity, "this$0");
                Intrinsics.checkNotNullParameter(listItem, "$listItem");
                if (!((TaskListAdapter) adapterRef.element).items.isEmpty()) {
                    int initialFilled = AllTaskActivity.$stable;
                    allTaskActivity.getBinding().toolbar.subtitleText.setText(ca1.m(((ListEvent) listItem).getStartTS() * 1000, "MMMM yyyy"));
                    return;
                } else {
                    int initialEmpty = AllTaskActivity.$stable;
                    allTaskActivity.getBinding().toolbar.subtitleText.setText(allTaskActivity.getString(!allTaskActivity.isTask ? R.string.all_events : yourTasksRes));
                    return;
                }
        }
    }
}
