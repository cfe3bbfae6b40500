/*
 * Wraps the consent information of the UMP library behind a lazily created, shared singleton. It
 * has read-only checks for consent and privacy-option status, and it has the request flow. That
 * flow first refreshes the consent information and then either loads and shows the form or reports
 * the failure to the given callback.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    /**
     * The field is volatile so that the unlocked first read in getInstance sees a fully
     * constructed manager.
     */
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context appContext) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(appContext);
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.consentInformation = consentInformation;
    }

    /**
     * This is double-checked locking. Only the first successful call uses its context; later calls
     * return the same instance whatever context they pass.
     */
    public static ConsentManager getInstance(Context context) {
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (ConsentManager.class) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }
        return manager;
    }

    public final boolean isConsentRequired() {
        return this.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
    }

    public final boolean isPrivacyCheckAllowedToRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    /**
     * True when the library reports that a privacy-options entry point must be offered, which
     * showPrivacyOptionsForm then opens.
     */
    public final boolean isRevocable() {
        return this.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public final void requestConsent(Activity activity, ConsentCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(activity);
        // Each request forces a debug geography and registers the hashed test device id, so these
        // settings apply to every call.
        debugBuilder.setDebugGeography(1);
        debugBuilder.addTestDeviceHashedId("20DE5DE7270B1ED6DD561CF5E6ECE760");
        ConsentDebugSettings debugSettings = debugBuilder.build();
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.setConsentDebugSettings(debugSettings);
        ConsentRequestParameters params = paramsBuilder.build();
        ConsentInformation consentInformation = this.consentInformation;
        // On success the form is loaded and shown if required; either way the callback ends it.
        ConsentInformation.OnConsentInfoUpdateSuccessListener consentAction =
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentListener(callback));
        // A failed update hands its FormError straight to the callback, without loading or showing
        // a form.
        ConsentInformation.OnConsentInfoUpdateFailureListener failureAction = callback::onComplete;
        consentInformation.requestConsentInfoUpdate(activity, params, consentAction, failureAction);
    }

    public final void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
