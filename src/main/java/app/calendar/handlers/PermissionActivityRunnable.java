/*
 * A no-argument callback on PermissionActivity: id 0 asks for the phone state permission, and any
 * other id turns on CalDAV sync, reloads event types into pendingPermissions and, when new
 * calendar ids exist or a sync is due, passes a CalendarSyncLambda2 built from them to ca1.I. The
 * else path matches HomeRunnable's case 10 except for the field written and the way the sync is
 * started.
 */
package app.calendar.handlers;

import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.PermissionActivity;
import app.prefs2.AppHelper;

import java.util.ArrayList;

public final class PermissionActivityRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final PermissionActivity this$0;

    public PermissionActivityRunnable(PermissionActivity permissionActivity, int i) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = permissionActivity;
    }

    @Override
    public final Object invoke() {
        // Both branches call runAction, which switches on the id itself.
        switch (this.$r8$classId) {
            case 0:
                runAction();
                return kotlin.Unit.INSTANCE;
            default:
                runAction();
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void runAction() {
        switch (this.$r8$classId) {
            case 0:
                PermissionActivity permissionActivity = this.this$0;
                permissionActivity.requestPhoneStatePermission();
                return;
            default:
                AppHelper.getConfig(this.this$0).setCalDAVSync(true);
                // pendingPermissions receives the event type list read from the database.
                this.this$0.pendingPermissions = AppHelper.getDatabase(this.this$0).getEventTypes();
                ArrayList calendarIds = AppHelper.getConfig(this.this$0).getNewCalendarIds();
                ca1.S("New Calendar IDs :::: " + calendarIds);
                // Either condition alone starts the sync; with neither, only the sync flag and
                // pendingPermissions change.
                if (!calendarIds.isEmpty() || AppHelper.getConfig(this.this$0).shouldSyncCalendars()) {
                    ca1.I(new CalendarSyncLambda2(calendarIds, this.this$0));
                    return;
                }
                return;
        }
    }
}
