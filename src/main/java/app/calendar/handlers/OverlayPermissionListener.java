/*
 * AppOps listener that waits for the system-alert-window operation to become allowed for this app.
 * It then stops watching and, except on Xiaomi devices, restarts PermissionActivity with its own
 * intent and calls moveToNextScreen. While the mode is anything other than allowed, it only logs
 * and keeps listening.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.gardatix.calendar.views.activities.PermissionActivity;

// Watches the overlay permission for PermissionActivity and restarts it once granted
public final class OverlayPermissionListener implements AppOpsManager.OnOpChangedListener {
    public final AppOpsManager appOpsManager;
    public final PermissionActivity activity;

    public OverlayPermissionListener(AppOpsManager appOpsManager, PermissionActivity permissionActivity) {
        this.appOpsManager = appOpsManager;
        this.activity = permissionActivity;
    }

    @Override
    public final void onOpChanged(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "str");
        Intrinsics.checkNotNullParameter(str2, "str2");
        AppOpsManager appOpsManager = this.appOpsManager;
        PermissionActivity activity = this.activity;

        int uid = android.os.Process.myUid();
        // Checks by this process's uid and package name. checkOpNoThrow reports a mode rather than
        // throwing on a uid and package mismatch.
        if (appOpsManager.checkOpNoThrow("android:system_alert_window", uid, activity.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            Log.w(activity.logTag, "onOpChanged:if ");
            return;
        }
        Log.w(activity.logTag, "onOpChanged:else ");
        // Unregistering first means the restart below runs once, even if the op changes again.
        appOpsManager.stopWatchingMode(this);
        boolean isNotXiaomi = !Intrinsics.areEqual(Build.MANUFACTURER, "Xiaomi");
        if (isNotXiaomi) {
            Intent intent = activity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            // Zero transitions around finish keep the relaunch from animating. setFlags replaces
            // whatever flags the intent carried.
            activity.overridePendingTransition(0, 0);
            intent.setFlags(872448000);
            activity.finish();
            activity.overridePendingTransition(0, 0);
            activity.startActivity(intent);
            activity.moveToNextScreen();
        }
    }
}
