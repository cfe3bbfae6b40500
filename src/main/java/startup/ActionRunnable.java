/*
 * Packs several deferred actions into one Runnable: actionType picks the branch in run, and
 * target, payload and code are cast to what that branch needs. Type 0 is what
 * DatabaseLoader.postCallback posts, forwarding a result to the loader's callbacks. Types 2, 3 and
 * 5 scroll a colour list and record the chosen position, type 4 rebuilds the search results list,
 * and any other type shows a toast. A target or payload of the wrong kind makes run throw
 * ClassCastException.
 */
package startup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import app.calendar.adapters.TaskListAdapter;
import app.binding.EventColorBinding;
import app.binding.MyRecyclerBaseBinding;
import app.calendar.handlers.SearchActivityHandler;
import app.calendar.handlers.SearchActivityListener;
import app.logging.DebugLog;
import app.prefs2.AppHelper;
import app.prefs2.SyncOptions;
import com.simplemobiletools.commons.extensions.ContextKt;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.models.ListSectionDay;
import com.gardatix.calendar.models.ListSectionMonth;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.activities.AllTaskActivity;
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.SearchActivity;
import com.simplemobiletools.commons.views.MyRecyclerView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;
    public final Object payload;
    public final int code;

    /**
     * Shaped for the toast branch: target is the Context, payload the message and code the toast
     * duration.
     */
    public ActionRunnable(Context context, Object msg, int duration, int type) {
        this.actionType = type;
        this.target = context;
        this.payload = msg;
        this.code = duration;
    }

    /**
     * Sets the same fields with the arguments in another order. DatabaseLoader passes itself, a
     * request code, a Serializable result and type 0.
     */
    public ActionRunnable(Object callbacks, int resultCode, Object serializable, int type) {
        this.actionType = type;
        this.target = callbacks;
        this.code = resultCode;
        this.payload = serializable;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        Object data = this.payload;
        int code = this.code;
        Object receiver = this.target;
        switch (type) {
            case 0:
                // Delivers the result through the loader's callbacks on whatever thread the
                // loader's executor runs this on.
                DatabaseLoader loader = (DatabaseLoader) receiver;
                loader.callbacks.onResult(code, data);
                return;
            case 1:
                LoadCallbacks loadCallbacks = (LoadCallbacks) receiver;
                loadCallbacks.onResult(code, data);
                return;
            case 2:
                // Cases 2, 3 and 5 follow one pattern. The toolbar's current-day image is tagged
                // "clicked", the list scrolls smoothly to position code, code is stored on the
                // activity, and ca1.H is called with 2000L and a sync option for that screen.
                EventColorBinding allTasksBinding = (EventColorBinding) receiver;
                AllTaskActivity allTaskActivity = (AllTaskActivity) data;

                // These checks throw at once if the binding or activity is null, before any view
                // is touched.
                Intrinsics.checkNotNullParameter(allTasksBinding, "$this_with");
                Intrinsics.checkNotNullParameter(allTaskActivity, "this$0");
                allTasksBinding.toolbar.imageViewCurrentDay.setTag("clicked");
                allTasksBinding.colorsList.smoothScrollToPosition(code);
                allTaskActivity.selectedId = code;
                ca1.H(2000L, SyncOptions.ALL_TASKS_SYNC);
                return;
            case 3:
                EventColorBinding birthdayBinding = (EventColorBinding) receiver;
                BirthdayAnniversaryActivity birthdayActivity = (BirthdayAnniversaryActivity) data;

                Intrinsics.checkNotNullParameter(birthdayBinding, "$this_with");
                Intrinsics.checkNotNullParameter(birthdayActivity, "this$0");
                birthdayBinding.toolbar.imageViewCurrentDay.setTag("clicked");
                birthdayBinding.colorsList.smoothScrollToPosition(code);
                birthdayActivity.selectedPosition = code;
                ca1.H(2000L, SyncOptions.BIRTHDAY_SYNC);
                return;
            case 4:
                SearchActivity searchActivity = (SearchActivity) receiver;
                List filtered = (List) data;

                int initialFlag = SearchActivity.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                Intrinsics.checkNotNullParameter(filtered, "$filtered");
                // If nothing is displayed yet, the displayed list is first filled from all events,
                // so the id list built below covers them.
                ArrayList iterable = searchActivity.displayedEvents;
                if (iterable.isEmpty()) {
                    iterable.clear();
                    iterable.addAll(searchActivity.allEvents);
                }
                // Copying filtered into a new list only serves the emptiness test. When there are
                // items, the no-results text and image are hidden with INVISIBLE, which keeps
                // their layout space.
                if (!new ArrayList(filtered).isEmpty()) {
                    ca1.S("-------------------- Items available");
                    MyRecyclerView recyclerView = searchActivity.getBinding().recyclerViewTasks;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewTasks");
                    ca1.l(recyclerView);
                    RegularTextView noResultsText = searchActivity.getBinding().textViewNoSearchResultFound;
                    Intrinsics.checkNotNullExpressionValue(noResultsText, "textViewNoSearchResultFound");
                    noResultsText.setVisibility(View.INVISIBLE);
                    ImageView noResultsImage = searchActivity.getBinding().imageViewNoSearchResults;
                    Intrinsics.checkNotNullExpressionValue(noResultsImage, "imageViewNoSearchResults");
                    noResultsImage.setVisibility(View.INVISIBLE);
                } else {
                    ca1.S("-------------------- Items not available");
                    MyRecyclerView recyclerView = searchActivity.getBinding().recyclerViewTasks;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewTasks");
                    ca1.j(recyclerView);
                    RegularTextView noResultsText = searchActivity.getBinding().textViewNoSearchResultFound;
                    Intrinsics.checkNotNullExpressionValue(noResultsText, "textViewNoSearchResultFound");
                    ca1.l(noResultsText);
                    ImageView noResultsImage = searchActivity.getBinding().imageViewNoSearchResults;
                    Intrinsics.checkNotNullExpressionValue(noResultsImage, "imageViewNoSearchResults");
                    ca1.l(noResultsImage);
                    // With no matches, the no-results text is set from the no_search_results
                    // string resource.
                    searchActivity.getBinding().textViewNoSearchResultFound.setText(searchActivity.getString(R.string.no_search_results));
                }
                // Holds the ids of all events followed by those of the displayed events.
                // Duplicates are kept, which does not affect the contains test below.
                Iterable plus = CollectionsKt.plus((Iterable) searchActivity.allEvents, (Iterable) CollectionsKt.toList(iterable));
                List listIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(plus, 10));
                for (Object element : plus) {
                    Event it = (Event) element;
                    listIds.add(it.getId());
                }
                // The filtered events are turned into list items by AppHelper.getListItems; this
                // is the list the adapter shows.
                ArrayList<ListItem> listItems = (ArrayList<ListItem>) AppHelper.getListItems(searchActivity, new ArrayList<Event>(filtered), true, true);

                RecyclerView.Adapter adapter = searchActivity.getBinding().recyclerViewTasks.getAdapter();
                // On the first run the adapter is created with this list, a handler and an endless
                // scroll listener, and no scroll adjustment follows.
                if (adapter == null) {
                    MyRecyclerView recyclerView = searchActivity.getBinding().recyclerViewTasks;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewTasks");
                    TaskListAdapter taskListAdapter = new TaskListAdapter(searchActivity, listItems, recyclerView, new SearchActivityHandler(searchActivity, 6));
                    searchActivity.getBinding().recyclerViewTasks.setAdapter(taskListAdapter);
                    searchActivity.getBinding().recyclerViewTasks.setEndlessScrollListener(new SearchActivityListener(searchActivity, 1));
                } else {
                    Iterator it = listItems.iterator();
                    while (it.hasNext()) {
                        Object element = it.next();
                        ListItem listItem = (ListItem) element;
                        // On a refresh, an event is animated only when its id is not in listIds,
                        // so events already known appear without animation. Month headers are
                        // always animated.
                        if (listItem instanceof ListEvent) {
                            ((ListEvent) listItem).setAnimated(!listIds.contains(((ListEvent) listItem).getId()));
                        } else if (listItem instanceof ListSectionMonth) {
                            ((ListSectionMonth) listItem).setAnimated(true);
                        }
                        // The adapter is updated when the loop reaches the last item, after every
                        // item's animation flag is set. If listItems is empty the loop never runs
                        // and the adapter keeps its old items.
                        if (Intrinsics.areEqual(listItem, CollectionsKt.last(listItems))) {
                            ((TaskListAdapter) adapter).updateItems(listItems);
                            // code chooses the scroll: 1 returns to searchActivity.selectedItem, 2
                            // moves down by the endless_scroll_move_height dimension, and any
                            // other value jumps to the first day section that is not a past
                            // section. Example: for items [month, past day, day, event], code 0
                            // scrolls to index 2.
                            if (code == 1) {
                                ca1.S("Last Item Was ======> " + searchActivity.selectedItem);
                                Iterator iterator = listItems.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        // index stays -1 when no item matches, and then no scroll
                                        // happens.
                                        index = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual((ListItem) iterator.next(), searchActivity.selectedItem)) {
                                        break;
                                    }
                                    index++;
                                }
                                DebugLog.log("Position Was ======> ", index);
                                if (index != -1) {
                                    searchActivity.getBinding().recyclerViewTasks.scrollToPosition(index);
                                }
                            } else if (code == 2) {
                                searchActivity.getBinding().recyclerViewTasks.smoothScrollBy(0, (int) searchActivity.getResources().getDimension(R.dimen.endless_scroll_move_height));
                            } else {
                                Iterator iterator = listItems.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    Object item = iterator.next();
                                    if (item instanceof ListSectionDay && !((ListSectionDay) item).isPastSection()) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index != -1) {
                                    searchActivity.getBinding().recyclerViewTasks.scrollToPosition(index);
                                }
                            }
                        }
                    }
                }
                return;
            case 5:
                MyRecyclerBaseBinding searchBinding = (MyRecyclerBaseBinding) receiver;
                SearchActivity activity = (SearchActivity) data;

                Intrinsics.checkNotNullParameter(searchBinding, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                searchBinding.toolbarBinding.imageViewCurrentDay.setTag("clicked");
                searchBinding.recyclerView.smoothScrollToPosition(code);
                activity.lastPosition = code;
                ca1.H(2000L, SyncOptions.SEARCH_SYNC);
                return;
            default:
                // Shows a toast with payload as the message and code as the duration. run fails if
                // target is not a Context or payload is not a String.
                Context toastContext = (Context) receiver;
                String msg = (String) data;
                int duration = code;
                Intrinsics.checkNotNullParameter(toastContext, "$this_toast");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ContextKt.toast(toastContext, msg, duration);
                return;
        }
    }
}
