package app.calendar;

import android.app.Activity;
import android.util.Log;
import app.admob.AdError;
import app.calendar.util.AppHelper;
import app.fullscreen.CursorUtils;
import com.gardatix.calendar.MyApplication;

public final class FullScreenCallback extends CursorUtils {
    public final Activity $activity;
    public final AppHelper adHelper;
    public final MyApplication application;
    public final AppOpenAdManager manager;

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager appOpenAdManager = this.manager;
        // Clearing the ad makes isAdAvailable() false, so the loadAd() call below requests a new
        // ad instead of returning early.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d(this.application.tag, "onAdDismissedFullScreenContent.");
        this.adHelper.getClass();
        appOpenAdManager.loadAd(this.$activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager appOpenAdManager = this.manager;
        // The same reset happens after a failed show, so a replacement is still requested.
        appOpenAdManager.ad = null;
        appOpenAdManager.showing = false;
        Log.d(this.application.tag, "onAdFailedToShowFullScreenContent: " + adError.message);
        this.adHelper.getClass();
        appOpenAdManager.loadAd(this.$activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.application.tag, "onAdShowedFullScreenContent.");
    }

    public FullScreenCallback(AppOpenAdManager appOpenAdManager, MyApplication myApplication, AppHelper appHelper, Activity activity) {
        this.manager = appOpenAdManager;
        this.application = myApplication;
        this.adHelper = appHelper;
        this.$activity = activity;
    }
}
