package ads;

import adcallbacks.LoadCallback;

import adsdk.LoadFailure;

import fullscreen.FullScreenAd;

/**
 * Publishes load results to AdHelper's static fields; loading is cleared on both success and
 * failure.
 */
public final class InterstitialLoadCallback extends LoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadFailure error) {
        AdHelper.interstitialAd = null;
        AdHelper.loading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AdHelper.interstitialAd = (FullScreenAd) obj;
        AdHelper.loading = false;
    }
}
