package app.calendar.handlers;

import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.internal.ads.a70;
import com.gardatix.calendar.views.activities.PermissionActivity;

import ads.ConsentCallback;
import ads.ConsentManager;
import helpers.SharedPrefsStore;
import utils.AppUtils;
import d.b_2;
import d.c_2;

/**
 * Handles the consent form result and the activity results of the permission screen.
 */
public final class PermissionResultHandler implements ConsentCallback, c_2 {
    public final int mode;
    public final PermissionActivity activity;

    @Override
    public final void onComplete(a70 formError) {
        int defaultFlag = PermissionActivity.DEFAULT_FLAG;
        PermissionActivity permissionActivity = this.activity;
        if (formError != null) {
            Log.e("msg", formError.z + ": " + formError.A);
        }
        SharedPrefsStore config = AppUtils.getConfig(permissionActivity);
        ConsentManager consentManager = permissionActivity.consentManager;
        config.setConsentRequired(consentManager.isConsentRequired());
    }

    @Override
    public final void c(Object obj) {
        int currentMode = this.mode;
        PermissionActivity permissionActivity = this.activity;
        switch (currentMode) {
            case 1: {
                int defaultFlag = PermissionActivity.DEFAULT_FLAG;
                permissionActivity.moveToNextScreen();
                return;
            }
            case 2: {
                int defaultFlag = PermissionActivity.DEFAULT_FLAG;
                if (Settings.canDrawOverlays(permissionActivity)) {
                    if (!AppUtils.isMiuiPermissionGranted(permissionActivity)) {
                        permissionActivity.openMiuiPermissionEditor();
                        return;
                    } else if (!permissionActivity.needsAutoStartPermission()) {
                        permissionActivity.openAutoStartSettings();
                        return;
                    } else {
                        permissionActivity.moveToNextScreen();
                        return;
                    }
                }
                if (!AppUtils.isMiuiPermissionGranted(permissionActivity)) {
                    permissionActivity.openMiuiPermissionEditor();
                    return;
                } else if (!permissionActivity.needsAutoStartPermission()) {
                    permissionActivity.openAutoStartSettings();
                    return;
                } else {
                    permissionActivity.moveToNextScreen();
                    return;
                }
            }
            default: {
                b_2 result = (b_2) obj;
                int defaultFlag = PermissionActivity.DEFAULT_FLAG;
                // -1 is Activity.RESULT_OK. Either way the outcome is only logged, and the flow
                // continues to the auto-start check.
                if (result.z == -1) {
                    Log.w("msg", "PermissionTag Mi permissionForResult true " + AppUtils.isMiuiPermissionGranted(permissionActivity));
                } else {
                    Log.w("msg", "PermissionTag Mi permissionForResult false " + AppUtils.isMiuiPermissionGranted(permissionActivity));
                }
                if (!permissionActivity.needsAutoStartPermission()) {
                    permissionActivity.openAutoStartSettings();
                    return;
                } else {
                    permissionActivity.moveToNextScreen();
                    return;
                }
            }
        }
    }

    public PermissionResultHandler(PermissionActivity permissionActivity, int mode) {
        this.mode = mode;
        this.activity = permissionActivity;
    }
}
