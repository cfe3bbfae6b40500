/*
 * A no-argument callback on HomeActivity whose action is chosen by $r8$classId: opening the store
 * page, closing the drawer, resetting isExitPending, reloading event types, opening the app
 * settings, or one step of a calendar refresh. The refresh steps chain through new HomeRunnable
 * instances passed as callbacks: 7 refreshes CalDAV calendars and continues with 6, 9 with 8, and
 * any unlisted id with 11. Case 10 turns on CalDAV sync and, when there are new calendar ids or a
 * sync is due, hands them to BackgroundExecutor.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.drawerlayout.widget.DrawerLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.HomeActivity;
import app.prefs2.AppHelper;
import app.data.DispatchTask;
import app.concurrent.BackgroundExecutor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tasks.DeferredTask;

import java.util.ArrayList;

public final class HomeRunnable extends Lambda implements Function0 {
        /**
         * Fixed at construction; ids 0 to 11 have their own cases, and every other value takes the
         * default refresh.
         */
        public final int $r8$classId;
        public final HomeActivity this$0;

        public HomeRunnable(HomeActivity homeActivity, int i) {
            super(0);
            this.$r8$classId = i;
            this.this$0 = homeActivity;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            runAction();
            return unit;
        }

        public final void runAction() {
            switch (this.$r8$classId) {
                // Ids 0 and 2 do the same thing.
                case 0:
                    this.this$0.openStorePage();
                    return;
                case 1:
                    DrawerLayout drawerLayout = this.this$0.getBinding().drawerLayout;
                    // 8388611 is Gravity.START. A layout with no drawer at start gravity throws
                    // IllegalArgumentException instead of being ignored.
                    drawerLayout.closeDrawer(8388611);
                    return;
                case 2:
                    this.this$0.openStorePage();
                    return;
                case 3:
                    this.this$0.isExitPending = false;
                    return;
                case 4:
                    // Replaces the activity's eventTypes with a new read from the database.
                    this.this$0.eventTypes = AppHelper.getDatabase(this.this$0).getEventTypes();
                    return;
                case 5:
                    // The app's settings page, where the refused permission can be granted.
                    this.this$0.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.this$0.getPackageName(), null)));
                    return;
                case 6:
                    ca1.S("------------------ Refreshed Calendar ------------------");
                    HomeActivity.queryEventReminders(this.this$0);
                    this.this$0.markFirstTimeUse();
                    // The completion message depends on isSyncing; the reminder query and
                    // first-use mark run either way.
                    if (this.this$0.isSyncing) {
                        HomeActivity homeActivity = this.this$0;
                        String string = homeActivity.getString(R.string.refreshing_complete);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ca1.Q(1, homeActivity, string, true);
                    }
                    // Runs after the reminder query and message, on the UI thread.
                    this.this$0.runOnUiThread(new DeferredTask(4));
                    return;
                case 7:
                    // Passes true, true to refreshCalendars and gets case 6 as its completion
                    // callback.
                    AppHelper.getCalDAVHelper(this.this$0).refreshCalendars(true, true, new HomeRunnable(this.this$0, 6));
                    return;
                case 8:
                    HomeActivity.queryEventReminders(this.this$0);
                    ca1.S("-------------> Calendar Refresh Complete");
                    return;
                case 9:
                    ca1.S("-------------> Calendar Sync Complete");
                    // Same flags as case 7, but the follow-up is case 8, which queries reminders
                    // without the first-use mark or message.
                    AppHelper.getCalDAVHelper(this.this$0).refreshCalendars(true, true, new HomeRunnable(this.this$0, 8));
                    return;
                case 10:
                    AppHelper.getConfig(this.this$0).setCalDAVSync(true);
                    this.this$0.eventTypes = AppHelper.getDatabase(this.this$0).getEventTypes();
                    ArrayList calendarIds = AppHelper.getConfig(this.this$0).getNewCalendarIds();
                    ca1.S("New Calendar IDs :::: " + calendarIds);
                    // New calendar ids alone, or shouldSyncCalendars alone, starts the background
                    // task; with neither, only the sync flag and eventTypes change.
                    if (!calendarIds.isEmpty() || AppHelper.getConfig(this.this$0).shouldSyncCalendars()) {
                        BackgroundExecutor.execute(new DispatchTask(7, calendarIds, this.this$0));
                    }
                    return;
                case 11:
                    HomeActivity.queryEventReminders(this.this$0);
                    this.this$0.markFirstTimeUse();
                    return;
                default:
                    // The first flag is false here, unlike cases 7 and 9; follow-up 11 queries
                    // reminders and marks first use with no completion message.
                    AppHelper.getCalDAVHelper(this.this$0).refreshCalendars(false, true, new HomeRunnable(this.this$0, 11));
                    return;
            }
        }
    }
