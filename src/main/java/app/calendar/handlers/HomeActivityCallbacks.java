/*
 * Two callbacks bound to one HomeActivity: onComplete ends the consent flow and onActivityResult
 * handles a result returned to the home screen. When consent finishes, whether consent is required
 * is copied from the activity's ConsentManager into the CalendarConfig from AppHelper.getConfig.
 */
package app.calendar.handlers;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ads.ConsentCallback;
import ads.ConsentManager;
import com.google.android.ump.FormError;
import com.gardatix.calendar.views.activities.HomeActivity;

import app.events.CalendarConfig;
import app.prefs2.AppHelper;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityCallbacks implements ConsentCallback, ActivityResultCallback<ActivityResult> {
    public final HomeActivity activity;

    public HomeActivityCallbacks(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onComplete(FormError error) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A form error is only logged; the consent flag below is stored either way.
        if (error != null) {
            Log.e("msg", error.getErrorCode() + ": " + error.getMessage());
        }

        CalendarConfig prefsStore = AppHelper.getConfig(activity);
        ConsentManager consentManager = activity.googleMobileAdsConsentManager;
        // The consent manager must be assigned before this callback fires, or the call throws
        // through Intrinsics.
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }

        prefsStore.setConsentRequired(consentManager.isConsentRequired());
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK; other results, including cancel, are ignored.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Intrinsics.checkNotNull(data);
            // The request_code extra must equal 11223344 and the calendar_view_type flag must be
            // true; a missing code reads as 0 and a missing flag as false.
            if (data.getIntExtra("request_code", 0) == 11223344 && data.getBooleanExtra("calendar_view_type", false)) {
                // Saves the stored default_view value again, 1 when absent, then reopens the view
                // fragment.
                AppHelper.getPrefs(activity).setDefaultView(AppHelper.getPrefs(activity).prefs.getInt("default_view", 1));
                HomeActivity.openViewFragment(activity, null, true);
            }
        }

    }
}
