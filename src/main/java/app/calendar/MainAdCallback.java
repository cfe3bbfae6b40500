/*
 * Updates static state in MyApplication when an ad load fails or an ad is clicked. A failed load
 * clears nativeAdLoading and empties the flNative container of the activity held by adConfig. A
 * click drops the stored nativeAd and sets openAdHidden.
 */
package app.calendar;

import android.util.Log;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.calendar.handlers.LanguageHolder;
import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.views.activities.LanguageActivity;

public final class MainAdCallback extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("hello126345678", "Myapplication failed " + loadAdError.getMessage());
        MyApplication.nativeAdLoading = false;
        LanguageHolder adConfig = MyApplication.adConfig;
        // adConfig may be unset, and then only the loading flag is cleared.
        if (adConfig != null) {
            adConfig.activity.getBinding().flNative.removeAllViews();
            Log.e("hello126345678", "MainActivity onNativeAdLoadedListener");
        }
    }

    @Override
    public final void onAdClicked() {
        MyApplication application = MyApplication.instance;
        MyApplication.nativeAd = null;
        new MyApplication();
        MyApplication.openAdHidden = true;
    }
}
