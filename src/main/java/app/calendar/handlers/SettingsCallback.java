/*
 * Serves SettingsActivity as both a consent-form callback and an activity-result callback.
 * onComplete logs any form error, saves whether consent is required, and shows or hides the three
 * consent-revoke views based on a stored preference. Depending on type, onActivityResult either
 * matches the overlay toggle to Settings.canDrawOverlays or stores a permission grant from the
 * result code and shows it on the permission toggle.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.android.ump.FormError;
import com.gardatix.calendar.views.activities.SettingsActivity;

import ads.ConsentCallback;
import ads.ConsentManager;
import app.binding.SettingsBinding2;
import app.prefs2.AppHelper;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.events.CalendarConfig;

public final class SettingsCallback implements ConsentCallback, ActivityResultCallback<ActivityResult> {

    /**
     * Read only by onActivityResult: 1 for the overlay screen, any other value for the permission
     * result. onComplete ignores it.
     */
    public final int type;

    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity settingsActivity, int type) {
        this.type = type;

        this.activity = settingsActivity;
    }

    @Override
    public final void onComplete(FormError error) {
        SettingsActivity settingsActivity = activity;
        Intrinsics.checkNotNullParameter(settingsActivity , "this$0");

        // A form error is only logged; saving the consent state below still goes ahead.
        if (error != null) {
            String consentMessage = error.getErrorCode() + ": " + error.getMessage();
            Log.e("msg", consentMessage);
        }

        // Save flag for consent status
        CalendarConfig sharedPrefs = AppHelper.getConfig(settingsActivity);
        ConsentManager consentManager = settingsActivity.googleMobileAdsConsentManager;
        // A null consent manager is reported as an uninitialised property and thrown, after any
        // error is logged but before anything is saved.
        if (consentManager != null) {
            // Stores the manager's current isConsentRequired answer in the shared config.
            sharedPrefs.setConsentRequired(consentManager.isConsentRequired());
            SettingsBinding2 settingsBinding = settingsActivity.getBinding();

            // Show the consent revoke option only when it is enabled in the preferences
            if (AppHelper.getConfig(settingsActivity).prefs.getBoolean("isShowConsentRevoke", false)) {
                settingsBinding.labelConsentRevoke.setVisibility(View.VISIBLE);
                settingsBinding.iconStart.setVisibility(View.VISIBLE);
                settingsBinding.dividerConsentRevoke.setVisibility(View.VISIBLE);
            } else {
                // GONE also removes the rows' space, so the settings list closes up around them.
                settingsBinding.labelConsentRevoke.setVisibility(View.GONE);
                settingsBinding.iconStart.setVisibility(View.GONE);
                settingsBinding.dividerConsentRevoke.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult activityResult;
        switch (type) {
            case 1: {
                activityResult = obj;
                SettingsActivity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity , "this$0");
                // The overlay screen reports a cancel whatever the user chose there, so the toggle
                // follows Settings.canDrawOverlays on every result code.
                settingsActivity.getBinding().toggleDrawOverlays.setChecked(Settings.canDrawOverlays(settingsActivity));
                break;
            }
            default: {
                activityResult = obj;
                SettingsActivity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity , "this$0");
                // Only RESULT_OK counts as granted. A cancel or any other code stores false and
                // unchecks the toggle, so the config and the toggle agree after each result.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    AppHelper.getConfig(settingsActivity).setPermissionGranted(true);
                    settingsActivity.getBinding().togglePermission.setChecked(true);
                } else {
                    AppHelper.getConfig(settingsActivity).setPermissionGranted(false);
                    settingsActivity.getBinding().togglePermission.setChecked(false);
                }
            }
        }
    }
}
