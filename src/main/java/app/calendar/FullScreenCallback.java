/*
 * Reacts to the full-screen display of an app-open ad for AppOpenAdManager. When the ad is
 * dismissed or fails to show, the manager's ad and showing flag are cleared and the listener is
 * told the ad is over. A new ad is then requested with the activity as context. A successful show
 * is only logged.
 */
package app.calendar;

import android.app.Activity;
import android.util.Log;
import adlisteners.ShowAdCompleteListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.gardatix.calendar.MyApplication;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Activity $activity;
    public final ShowAdCompleteListener adHelper;
    public final MyApplication application;
    public final AppOpenAdManager manager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d(this.application.tag, "onAdDismissedFullScreenContent.");
        this.adHelper.onShowAdComplete();
        // ad was just set to null, so isAdAvailable is false and loadAd starts a new request
        // unless one is already loading.
        appOpenAdManager.loadAd(this.$activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d(this.application.tag, "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        this.adHelper.onShowAdComplete();
        appOpenAdManager.loadAd(this.$activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.application.tag, "onAdShowedFullScreenContent.");
    }

    public FullScreenCallback(AppOpenAdManager appOpenAdManager, MyApplication myApplication, ShowAdCompleteListener appHelper, Activity activity) {
        this.manager = appOpenAdManager;
        this.application = myApplication;
        this.adHelper = appHelper;
        this.$activity = activity;
    }
}
