package app.calendar;

import android.content.Context;
import app.ads.AdConfig;
import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.gardatix.calendar.MyApplication;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    /**
     * While true, loadAd() does nothing. The load callback clears it on success and on failure.
     */
    public boolean loading;
    public long loadTime;
    public AppOpenAd ad;
    public final MyApplication application;
    public boolean showing;

    public AppOpenAdManager(MyApplication myApplication) {
        this.application = myApplication;
    }

    /** An ad counts as available for four hours after it was loaded. */
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 3600 × 1000.
        return this.ad != null && new Date().getTime() - this.loadTime < 14400000;
    }

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // No request starts while one is in flight or while an ad younger than four hours is held.
        if (!this.loading && !isAdAvailable()) {
            this.loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            MyApplication myApplication = this.application;
            Intrinsics.checkNotNullParameter(myApplication, "context");
            // The configured ad unit id is used only when AdConfig reports live ads.
            // Otherwise the literal id is passed.
            AppOpenAd.load(context, AdConfig.isLiveAdsEnabled(myApplication) ? myApplication.getString(R.string.admob_openAd) : "ca-app-pub-3940256099942544/9257395921", adRequest, new AppOpenLoadCallback(this, myApplication));
        }
    }
}
