// Stand-in for Google's User Messaging Platform consent SDK (not rebuilt here): the consent form, never shown here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
