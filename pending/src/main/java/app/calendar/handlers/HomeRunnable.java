package app.calendar.handlers;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.HomeActivity;
import app.prefs2.AppHelper;
import app.data.DispatchTask;
import threading.BackgroundExecutor;
import ui.UiRunnable;
import utils.AppUtils;

import java.util.ArrayList;

/**
 * Zero-argument callback for HomeActivity. Ids 0 to 11 pick explicit actions, and any other id
 * takes the default refresh.
 */
public final class HomeRunnable extends kd.h_2 implements jd.a_2 {
        public final int $r8$classId;
        public final HomeActivity this$0;

        public HomeRunnable(HomeActivity homeActivity, int i) {
            super(0);
            this.$r8$classId = i;
            this.this$0 = homeActivity;
        }

        @Override
        public final Object a() {
            xc.i_2 unit = xc.i_2.a;
            runAction();
            return unit;
        }

        /**
         * The refresh ids chain by passing a new instance to refreshCalendars as the follow-up:
         * the default passes id 11, id 7 passes id 6, and id 9 passes id 8.
         */
        public final void runAction() {
            switch (this.$r8$classId) {
                case 0:
                    this.this$0.openStorePage();
                    return;
                case 1:
                    androidx.lifecycle.e0_2 eventsLiveData = HomeActivity.eventsLiveData;
                    DrawerLayout drawerLayout = this.this$0.getBinding().drawerLayout;
                    // 8388611 is Gravity.START
                    View drawerView = drawerLayout.d(8388611);
                    // A layout with no drawer at start gravity throws IllegalArgumentException
                    // instead of being ignored.
                    if (drawerView != null) {
                        drawerLayout.b(drawerView);
                        return;
                    }
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
                case 2:
                    this.this$0.openStorePage();
                    return;
                case 3:
                    this.this$0.isExitPending = false;
                    return;
                case 4:
                    this.this$0.eventTypes = AppHelper.getDatabase(this.this$0).getEventTypes();
                    return;
                case 5:
                    AppUtils.launch(this.this$0);
                    return;
                case 6:
                    ca1.S("------------------ Refreshed Calendar ------------------");
                    HomeActivity.queryEventReminders(this.this$0);
                    this.this$0.markFirstTimeUse();
                    // The completion message shows only while isSyncing is set, so a plain refresh
                    // stays silent.
                    if (this.this$0.isSyncing) {
                        HomeActivity homeActivity = this.this$0;
                        String string = homeActivity.getString(R.string.refreshing_complete);
                        pc.i_2.l(string, "getString(...)");
                        ca1.Q(1, homeActivity, string, true);
                    }
                    this.this$0.runOnUiThread(new UiRunnable(4));
                    return;
                case 7:
                    AppHelper.getCalDAVHelper(this.this$0).refreshCalendars(true, true, new HomeRunnable(this.this$0, 6));
                    return;
                case 8:
                    HomeActivity.queryEventReminders(this.this$0);
                    ca1.S("-------------> Calendar Refresh Complete");
                    return;
                case 9:
                    ca1.S("-------------> Calendar Sync Complete");
                    AppHelper.getCalDAVHelper(this.this$0).refreshCalendars(true, true, new HomeRunnable(this.this$0, 8));
                    return;
                case 10:
                    AppHelper.getConfig(this.this$0).setCalDAVSync(true);
                    this.this$0.eventTypes = AppHelper.getDatabase(this.this$0).getEventTypes();
                    ArrayList calendarIds = AppHelper.getConfig(this.this$0).getNewCalendarIds();
                    ca1.S("New Calendar IDs :::: " + calendarIds);
                    // A background task starts only when there are new calendar ids or the config
                    // asks for a sync. Otherwise only the sync flag and the cached event types
                    // change.
                    if (!calendarIds.isEmpty() || AppHelper.getConfig(this.this$0).shouldSyncCalendars()) {
                        BackgroundExecutor.execute(new DispatchTask(7, calendarIds, this.this$0));
                    }
                    return;
                case 11:
                    HomeActivity.queryEventReminders(this.this$0);
                    this.this$0.markFirstTimeUse();
                    return;
                default:
                    // Unlike ids 7 and 9, this refresh passes false as the first flag.
                    AppHelper.getCalDAVHelper(this.this$0).refreshCalendars(false, true, new HomeRunnable(this.this$0, 11));
                    return;
            }
        }
    }
