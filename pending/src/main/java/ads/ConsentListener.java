package ads;

import android.util.Log;

import checks.NullChecks;

import com.google.android.gms.internal.ads.a70;

import consent.ConsentUpdateListener;

/**
 * Adapts consent update results to a ConsentCallback, logging the form error before passing it on.
 */
public final class ConsentListener implements ConsentUpdateListener {
    public final ConsentCallback listener;

    @Override
    public final void onConsentInfoUpdated(a70 formError) {
        ConsentCallback consentCallback = this.listener;
        // A null callback fails here, at the first update rather than at construction.
        NullChecks.checkNotNullParameter(consentCallback, "$onConsentGatheringCompleteListener");
        Log.w("msg", "gatherConsent: " + formError);
        consentCallback.onComplete(formError);
    }

    public ConsentListener(ConsentCallback listener) {
        this.listener = listener;
    }
}
