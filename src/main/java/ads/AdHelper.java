/*
 * Keeps one process-wide interstitial slot in static fields and lets only one load run at a time.
 * reloadAd raises the loading flag, picks an ad unit id by build type and hands the result to
 * InterstitialLoadCallback. Because the fields are static, every AdHelper reference sees the same
 * ad and the same flag.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.ads.AdConfig;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the one interstitial ad of the app; InterstitialLoadCallback publishes each load result
 * here and FullScreenAdCallback clears it once shown.
 */
public final class AdHelper {
    public static InterstitialAd interstitialAd;
    public static boolean loading;
    private static AdHelper instance;

    /**
     * Lazily creates the single instance under the class lock; the context argument is not used.
     */
    public static synchronized AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    /** Starts a load unless an ad is already held or on its way. */
    public void reloadAd(Activity activity, String screenName) {
        // Either a held ad or a load in flight blocks a new request, so repeated calls from
        // several screens start one load.
        if (loading || interstitialAd != null) {
            return;
        }
        loading = true;
        Log.w("msg", "InterstitialTag loading from " + screenName);
        String adUnitId = AdConfig.isLiveAdsEnabled(activity)
                ? activity.getString(R.string.admob_interstitial)
                : "ca-app-pub-3940256099942544/1033173712";
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }
}
