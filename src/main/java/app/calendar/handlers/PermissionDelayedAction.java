/*
 * Runs a deferred step for PermissionActivity. Op 0 sets the static MyApplication.openAdHidden
 * flag and opens PermissionSettingInfoActivity, and any other op calls moveToNextScreen.
 */
package app.calendar.handlers;

import android.content.Intent;

import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.views.activities.PermissionActivity;
import com.gardatix.calendar.views.activities.PermissionSettingInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDelayedAction implements Runnable {
    public final int opId;
    public final PermissionActivity activity;

    @Override
        public final void run() {
    int opId = this.opId;
    PermissionActivity activity =this.activity;
        switch (opId) {
            case 0:
                // Throws if the activity given at construction is null; the check happens each
                // time run executes, not when the object is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MyApplication myApplication = new MyApplication();
                // The static flag is set before the settings-info screen is started.
                MyApplication.openAdHidden = true;
                Intent intent = new Intent(activity, PermissionSettingInfoActivity.class);
                activity.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.moveToNextScreen();
        }
    }

    public PermissionDelayedAction(PermissionActivity activity, int opId)  {
        this.opId = opId;
        this.activity = activity;
    }

}
