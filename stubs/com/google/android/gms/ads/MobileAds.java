// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): starts nothing; every ad load reports "no fill".
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static final RequestConfiguration REQUEST_CONFIGURATION = new RequestConfiguration();

    /**
     * Does nothing here, unlike the SDK's initialization.
     */
    public static void initialize(Context context) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return REQUEST_CONFIGURATION;
    }
}
