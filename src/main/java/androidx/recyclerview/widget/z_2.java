/*
 * Re-reads the first visible row on each scroll callback and, when that row holds an event, writes
 * the event's month into the toolbar subtitle of the screen chosen by kind. The task list posts a
 * HeaderTextUpdater to the UI thread, while the other two screens set the text directly through
 * showMonth. The adapter and activity casts depend on kind, so each kind must be attached only to
 * its own screen and adapter type.
 */
package androidx.recyclerview.widget;

import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.views.activities.AllTaskActivity;
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.SearchActivity;
import com.google.android.gms.internal.ads.ca1;

import app.binding.ToolbarCommonBindingBase;
import app.calendar.adapters.AgendaAdapter;
import app.calendar.adapters.TaskListAdapter;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.HeaderTextUpdater;
import kotlin.jvm.internal.Ref;

/**
 * Keeps a list screen's toolbar subtitle on the month of the first event in view while the list
 * scrolls: kind 1 the task list, 2 birthdays and anniversaries, 3 search results.
 */
public final class z_2 extends RecyclerView.OnScrollListener {
    public final BaseThemedActivity activity;
    public final int kind;

    public z_2(BaseThemedActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The list must use a LinearLayoutManager or none; a missing manager is treated like an
        // empty list.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager == null ? RecyclerView.NO_POSITION : manager.findFirstVisibleItemPosition();
        // NO_POSITION means no row is laid out, for example in an empty list, so there is nothing
        // to show.
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // Any kind other than 1 or 2 falls to the search screen branch.
        switch (kind) {
            case 1: {
                // HeaderTextUpdater takes the adapter wrapped in a Ref.ObjectRef, so the adapter
                // is boxed before being handed over.
                Ref.ObjectRef<TaskListAdapter> adapter = new Ref.ObjectRef<>();
                adapter.element = (TaskListAdapter) recyclerView.getAdapter();
                ListItem item = adapter.element.items.get(first);
                // Header rows are skipped, which leaves the subtitle at the last event's month
                // until an event row reaches the top.
                if (item instanceof ListEvent) {
                    activity.runOnUiThread(new HeaderTextUpdater(adapter, (AllTaskActivity) activity, item, 1));
                }
                return;
            }
            case 2: {
                // The birthday list's rows are cast to ListItem, so a row of any other type fails
                // here.
                ListItem item = (ListItem) ((AgendaAdapter) recyclerView.getAdapter()).items.get(first);
                showMonth(((BirthdayAnniversaryActivity) activity).getBinding().toolbar, item);
                return;
            }
            default: {
                ListItem item = ((TaskListAdapter) recyclerView.getAdapter()).items.get(first);
                showMonth(((SearchActivity) activity).getBinding().toolbarBinding, item);
            }
        }
    }

    private static void showMonth(ToolbarCommonBindingBase toolbar, ListItem item) {
        if (item instanceof ListEvent) {
            // The start time is multiplied by the long 1000L, turning seconds into milliseconds in
            // long arithmetic; a start of 1,000,000 seconds becomes 1,000,000,000 ms. Rows that
            // are not events leave the text untouched.
            toolbar.subtitleText.setText(ca1.m(((ListEvent) item).getStartTS() * 1000L, "MMMM yyyy"));
        }
    }
}
