/*
 * Closes the PermissionSettingInfoActivity it was built with when the view it is attached to is
 * clicked. The kind value only picks a switch branch, and every branch does the same null check
 * and finish call, so one class can serve several such buttons.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import com.gardatix.calendar.views.activities.PermissionSettingInfoActivity;

// View.OnClickListener { finish() } — shape varies by `kind`; both just finish the
// activity.
public final class FinishOnClickListener implements View.OnClickListener {
    /**
     * Only selects the switch branch; any value, including ones other than 0, ends in finish.
     */
    public final int kind;
    public final PermissionSettingInfoActivity activity;
    @Override public final void onClick(View view) {
        int i = this.kind;
        Activity permissionSettingInfoActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionSettingInfoActivity, "this$0");
                permissionSettingInfoActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(permissionSettingInfoActivity, "this$0");
                permissionSettingInfoActivity.finish();
                return;
        }
    }
    public FinishOnClickListener(PermissionSettingInfoActivity permissionSettingInfoActivity, int i) { this.kind = i; this.activity = permissionSettingInfoActivity; }
}
