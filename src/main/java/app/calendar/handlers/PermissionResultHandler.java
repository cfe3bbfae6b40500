/*
 * Reacts to the permission screen's results and moves it along one step. onComplete runs after the
 * consent form and stores whether consent is required, even when the form reported an error.
 * onActivityResult decides by mode what follows a returning settings screen: either the next
 * screen straight away, or a chain that opens the vendor permission editor, then the auto-start
 * settings, and only then the next screen. Each step returns after opening one screen, so one
 * result opens at most one screen.
 */
package app.calendar.handlers;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;

import com.google.android.ump.FormError;
import com.gardatix.calendar.views.activities.PermissionActivity;

import ads.ConsentCallback;
import ads.ConsentManager;
import app.events.CalendarConfig;
import app.prefs2.AppHelper;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Handles the consent form result and the activity results of the permission screen.
 */
public final class PermissionResultHandler implements ConsentCallback, ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final PermissionActivity activity;

    @Override
    public final void onComplete(FormError formError) {
        PermissionActivity permissionActivity = this.activity;
        // A form error is only logged; the consent flag below is still written.
        if (formError != null) {
            Log.e("msg", formError.getErrorCode() + ": " + formError.getMessage());
        }
        CalendarConfig config = AppHelper.getConfig(permissionActivity);
        ConsentManager consentManager = permissionActivity.googleMobileAdsConsentManager;
        config.setConsentRequired(consentManager.isConsentRequired());
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int currentMode = this.mode;
        PermissionActivity permissionActivity = this.activity;
        switch (currentMode) {
            // Mode 1 ignores the result and always moves on.
            case 1: {
                        permissionActivity.moveToNextScreen();
                return;
            }
            case 2: {
                        // The overlay check does not change the path: both branches check the
                        // vendor permission from AppHelper, then auto start, then move on.
                        // Example: the vendor permission is granted and the auto-start state is 2,
                        // so the auto-start settings open.
                        if (Settings.canDrawOverlays(permissionActivity)) {
                    if (!AppHelper.isMiuiPermissionGranted(permissionActivity)) {
                        permissionActivity.openMiuiPermissionEditor();
                        return;
                    } else if (!permissionActivity.isAutoStartAllowed()) {
                        permissionActivity.openAutoStartSettings();
                        return;
                    } else {
                        permissionActivity.moveToNextScreen();
                        return;
                    }
                }
                if (!AppHelper.isMiuiPermissionGranted(permissionActivity)) {
                    permissionActivity.openMiuiPermissionEditor();
                    return;
                } else if (!permissionActivity.isAutoStartAllowed()) {
                    permissionActivity.openAutoStartSettings();
                    return;
                } else {
                    permissionActivity.moveToNextScreen();
                    return;
                }
            }
            // Mode 0 and any other mode: the vendor permission editor is not reopened here; only
            // the auto-start check and the next screen follow.
            default: {
                ActivityResult result = (ActivityResult) obj;
                        // Either way the outcome is only logged, and the flow
                // continues to the auto-start check.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Log.w("msg", "PermissionTag Mi permissionForResult true " + AppHelper.isMiuiPermissionGranted(permissionActivity));
                } else {
                    Log.w("msg", "PermissionTag Mi permissionForResult false " + AppHelper.isMiuiPermissionGranted(permissionActivity));
                }
                if (!permissionActivity.isAutoStartAllowed()) {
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
