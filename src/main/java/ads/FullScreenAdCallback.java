/*
 * Watches one full-screen interstitial shown from ThemeActivity and keeps the shared interstitial
 * state in step with it. Both the dismiss path and the failed-show path clear the stored ad and
 * the hidden flag, then continue the back navigation through the holder's activity.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.views.activities.ThemeActivity;

import app.calendar.handlers.ThemeActivityHolder;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final ThemeActivityHolder callback;
    public final Activity mainActivity;
    public final String screenName;
    public final AdHelper adHelper;

    public FullScreenAdCallback(AdHelper adHelper, ThemeActivity themeActivity, ThemeActivityHolder themeActivityHolder) {
        this.adHelper = adHelper;
        this.mainActivity = themeActivity;
        this.screenName = "ThemeActivity";
        this.callback = themeActivityHolder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MyApplication.openAdInterstitialHidden = false;
        // Clearing the shared ad before reloadAd means the dismissed ad is not shown again.
        AdHelper.interstitialAd = null;
        AdHelper adHelper = this.adHelper;
        Activity activity = this.mainActivity;
        adHelper.reloadAd(activity, this.screenName);
        this.callback.activity.dispatchBackPress();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Unlike dismissal, a failed show does not request a new ad.
        AdHelper.interstitialAd = null;
        MyApplication.openAdInterstitialHidden = false;
        this.callback.activity.dispatchBackPress();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The flag stays true until the ad is dismissed or fails to show.
        MyApplication application = MyApplication.instance;
        MyApplication.openAdInterstitialHidden = true;
    }
}
