package app.calendar.handlers;

import android.util.Log;

import com.google.android.gms.internal.ads.a70;

import consentform.ConsentFormErrorListener;

/**
 * Logs form errors under an empty tag.
 */
public final class ConsentFormErrorCallback implements ConsentFormErrorListener {
    public ConsentFormErrorCallback() {
        super();

    }

    @Override
    public final void onFormError(a70 error) {
        // A null error logs both code and message as null.
        Integer errorCode = error != null ? Integer.valueOf(error.z) : null;
        String message = error != null ? error.A : null;

        Log.e("", "formError errorCode-> " + errorCode + " message-> " + message);
    }
}
