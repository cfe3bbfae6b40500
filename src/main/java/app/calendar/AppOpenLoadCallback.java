/*
 * Receives the result of the app-open ad load started by AppOpenAdManager.loadAd and writes it
 * back into that manager's fields.
 */
package app.calendar;

import android.util.Log;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.gardatix.calendar.MyApplication;
import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication application;
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, MyApplication myApplication) {
        this.manager = appOpenAdManager;
        this.application = myApplication;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing loading lets the next loadAd call try again, since loadAd does nothing while
        // this flag is true.
        this.manager.loading = false;
        Log.d(this.application.tag, "ApOpen onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenAd appOpenAd = ad;
        AppOpenAdManager appOpenAdManager = this.manager;
        appOpenAdManager.ad = appOpenAd;
        appOpenAdManager.loading = false;
        // This stamp starts the four-hour window that isAdAvailable checks.
        appOpenAdManager.loadTime = new Date().getTime();
        Log.d(this.application.tag, "onAdLoaded.");
    }
}
