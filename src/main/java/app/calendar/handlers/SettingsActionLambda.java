/*
 * One Function1 type serving three SettingsActivity callbacks by kind. Kind 0 takes a clicked View
 * and runs onBackAction, and kind 1 takes a clicked View and opens the privacy options form
 * through the activity's consent manager. Any other kind takes a Boolean and, when it is true,
 * refreshes the shortcut switch from the stored show_shortcut preference. invoke casts its
 * argument without a check, so the caller must pass the type the kind expects.
 */
package app.calendar.handlers;

import android.view.View;

import com.gardatix.calendar.views.activities.SettingsActivity;
import app.prefs2.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final SettingsActivity activity;

    public final void onClick(View it) {
        int kind = this.kind;
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                activity.onBackAction();
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (activity.googleMobileAdsConsentManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                        throw null;
                    }
                    // A new ConsentFormErrorCallback handles the form's dismissal and logs any
                    // error.
                    activity.googleMobileAdsConsentManager.showPrivacyOptionsForm(activity, new ConsentFormErrorCallback());
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                onClick((View) p1);
                return unit;
            case 1:
                onClick((View) p1);
                return unit;
            default:
                {
                    Boolean consentGiven = (Boolean) p1;
                    // A null argument throws here and is not read as false.
                    Intrinsics.checkNotNull(consentGiven);
                    if (consentGiven) {
                        SettingsActivity activity = this.activity;
                        // Defaults to checked when show_shortcut was never saved.
                        activity.getBinding().showShortcutSwitch.setChecked(AppHelper.getPrefs(activity).prefs.getBoolean("show_shortcut", true));
                    }
                    return unit;
                }
        }
    }

    public SettingsActionLambda(SettingsActivity activity, int kind) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
