package ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the consent form result to a ConsentCallback, logging the form error before passing it on.
 */
public final class ConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentCallback listener;

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentCallback consentCallback = this.listener;
        // A null callback fails here, when the form ends rather than at construction.
        Intrinsics.checkNotNullParameter(consentCallback, "$onConsentGatheringCompleteListener");
        Log.w("msg", "gatherConsent: " + formError);
        consentCallback.onComplete(formError);
    }

    public ConsentListener(ConsentCallback listener) {
        this.listener = listener;
    }
}
