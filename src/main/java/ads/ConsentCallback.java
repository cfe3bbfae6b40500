/*
 * Receives the end of a consent request, along with its FormError.
 */
package ads;

import com.google.android.ump.FormError;

public interface ConsentCallback {
    void onComplete(FormError formError);
}
