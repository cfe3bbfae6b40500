package app.calendar.handlers;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.SearchActivity;

import gesture.a_2;

/**
 * Scroll-edge callbacks: a() loads the previous period and b() the next. Type 0 also logs which
 * edge was reached, and other types only load.
 */
public final class SearchActivityListener implements a_2 {

    public final int type;

    public final SearchActivity activity;

    public SearchActivityListener(SearchActivity searchActivity, int type) {
        this.type = type;

        this.activity = searchActivity;
    }

    @Override
    public final void a() {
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
    public final void b() {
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
