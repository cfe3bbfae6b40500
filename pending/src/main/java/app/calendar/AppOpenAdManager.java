package app.calendar;

import android.content.Context;
import app.admob.AdLoadCallback;
import app.admob.AdRequest;
import app.ads.AdConfig;
import app.kotlin.Intrinsics;
import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ie0;
import com.google.android.gms.internal.ads.pd_2;
import com.gardatix.calendar.MyApplication;
import java.util.Date;

public final class AppOpenAdManager {
    /**
     * While true, loadAd() does nothing. The load callback clears it on success and on failure.
     */
    public boolean loading;
    public long loadTime;
    public pd_2 ad;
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
            AdRequest adRequest = new AdRequest();
            AdLoadCallback adLoadCallback = new AdLoadCallback(adRequest);
            MyApplication myApplication = this.application;
            Intrinsics.checkNotNullParameter(myApplication, "context");
            // The configured ad unit id is used only when AdConfig reports ads as enabled.
            // Otherwise the literal id is passed.
            pd_2.b(context, AdConfig.isAdsEnabled(myApplication) ? myApplication.getString(R.string.admob_openAd) : "ca-app-pub-3940256099942544/9257395921", adLoadCallback, new ie0(this, myApplication, context));
        }
    }
}
