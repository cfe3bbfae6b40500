// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the global request settings, all left unset.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Each getter gives a fixed unset value; unlike the SDK, nothing can set another.
 */
public class RequestConfiguration {
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT(0);

        private final int value;

        PublisherPrivacyPersonalizationState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public List<String> getTestDeviceIds() {
        return new ArrayList<>();
    }

    public int getTagForChildDirectedTreatment() {
        return -1;
    }

    public int getTagForUnderAgeOfConsent() {
        return -1;
    }

    public String getMaxAdContentRating() {
        return "";
    }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() {
        return PublisherPrivacyPersonalizationState.DEFAULT;
    }
}
