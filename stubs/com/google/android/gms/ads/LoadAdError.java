// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the error of a failed load; here always "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
