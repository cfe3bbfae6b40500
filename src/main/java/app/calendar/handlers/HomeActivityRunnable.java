/*
 * Runnable that performs one of four HomeActivity actions chosen by mode: reading the year grid
 * size, cancelling the date choice on the newest fragment, opening the view fragment, or
 * rebuilding the calendar list. Any mode other than 0–2, including negative ones, runs the
 * rebuild.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.HomeActivity;

import app.calendar.fragments.BaseDateFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.AppHelper;
import app.events.CalendarConfig;

public final class HomeActivityRunnable implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public final void run() {
        int mode = this.mode;
        HomeActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // half of a cell in a 3 x 4 grid; the results are not used
                int width = activity.getBinding().yearGridContainer.getWidth() / 3;
                int i = width / 2;
                int height = activity.getBinding().yearGridContainer.getHeight() / 4;
                int i2 = height / 2;

                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Skipped once the activity is destroyed; otherwise CollectionsKt.last throws
                // NoSuchElementException if fragmentHistory is empty, and the cast needs the last
                // entry to be a BaseDateFragment.
                if (!activity.isDestroyed()) {
                    ((BaseDateFragment) CollectionsKt.last(activity.fragmentHistory)).onDateCancelled();
                }
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HomeActivity.openViewFragment(activity, null, true);
                return;
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CalendarConfig config = AppHelper.getConfig(activity);
                // finishSync runs only when the config reports sync enabled; the list rebuild
                // below runs either way.
                if (config.isSyncEnabled()) {
                    HomeActivity.finishSync(activity);
                }
                // Existing rows are removed before populateCalendarList runs, so it starts from an
                // empty container.
                if (activity.getBinding().calendarListContainer.getChildCount() > 0) {
                    activity.getBinding().calendarListContainer.removeAllViews();
                }
                activity.populateCalendarList();
                return;
            }
        }
    }

    public HomeActivityRunnable(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }
}
