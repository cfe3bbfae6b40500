package ads;

import com.google.android.gms.internal.ads.a70;

/**
 * Called when consent gathering ends; ConsentListener passes formError through unchanged.
 */
public interface ConsentCallback {
    void onComplete(a70 formError);
}
