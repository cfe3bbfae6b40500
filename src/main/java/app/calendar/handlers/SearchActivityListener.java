/*
 * An endless-scroll listener for the search list. Reaching the top loads the previous period and
 * reaching the bottom loads the next one, both through SearchActivity's static loaders. Type 0
 * also calls ca1.S with a label before loading; any other type only loads.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.SearchActivity;

import com.simplemobiletools.commons.views.MyRecyclerView;

public final class SearchActivityListener implements MyRecyclerView.EndlessScrollListener {

    /**
     * Only 0 differs from other values, by the extra ca1.S call.
     */
    public final int type;

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity searchActivity, int type) {
        this.type = type;

        this.activity = searchActivity;
    }

    @Override
    public final void updateTop() {
        switch (type) {
            case 0: {
                ca1.S("Update Top");
                SearchActivity.loadPreviousPeriod(activity);
                break;
            }

            default: {
                SearchActivity.loadPreviousPeriod(activity);
                break;
            }
        }
    }

    @Override
    public final void updateBottom() {
        switch (type) {
            case 0: {
                ca1.S("Update Bottom");
                SearchActivity.loadNextPeriod(activity);
                break;
            }

            default: {
                SearchActivity.loadNextPeriod(activity);
                break;
            }
        }
    }

}
