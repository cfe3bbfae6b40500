// Stand-in for Facebook Audience Network (an ad service, not rebuilt here): its privacy setting, which nothing here sends.
package com.facebook.ads;

public class AdSettings {
    /**
     * Stores nothing, unlike the SDK.
     */
    public static void setDataProcessingOptions(String[] options) {
    }
}
