/*
 * Listener for the dismissal of a User Messaging Platform consent form that logs the error code
 * and message at error level, printing both as null when no error is passed.
 */
package app.calendar.handlers;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormErrorCallback implements ConsentForm.OnConsentFormDismissedListener {
    public ConsentFormErrorCallback() {
        super();

    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        Integer errorCode = error != null ? Integer.valueOf(error.getErrorCode()) : null;
        String message = error != null ? error.getMessage() : null;

        Log.e("", "formError errorCode-> " + errorCode + " message-> " + message);
    }
}
