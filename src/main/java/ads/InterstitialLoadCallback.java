/*
 * Stores the outcome of an interstitial load in AdHelper's static slot: the ad on success, null on
 * failure. loading is reset to false in both cases.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdHelper.interstitialAd = null;
        AdHelper.loading = false;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        AdHelper.interstitialAd = ad;
        AdHelper.loading = false;
    }
}
