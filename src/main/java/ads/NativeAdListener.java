/*
 * Listens to native ad events for a NativeAdManager. It records failures and impressions through
 * AnalyticsLogger under the manager's context, and it updates MyApplication's static ad flags. On
 * a failed load it also hides the native ad area of a post-call screen and may fall back to a
 * banner.
 */
package ads;

import android.util.Log;

import ads2.NativeAdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import analytics.AnalyticsLogger;

import app.binding.ViewPagerTabsBindingBase;

import kotlin.jvm.internal.Intrinsics;

import com.gardatix.calendar.MyApplication;
import com.gardatix.calendar.views.activities.PostCallActivity;

import app.calendar.handlers.PostCallHolder;

public final class NativeAdListener extends AdListener {
    public final NativeAdManager manager;

    public NativeAdListener(NativeAdManager nativeAdManager) {
        this.manager = nativeAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int i = adError.getCode();
        Log.w("msg", "NativeTag onAdFailedToLoad code--> " + i + " message--> " + adError.getMessage() + " ");
        // These resets run on every failure, whether or not a post-call screen is active.
        MyApplication.lastAdShownTime = 0L;
        MyApplication.interstitialAd = null;
        MyApplication.updateChecked = true;
        MyApplication.interstitialReady = false;
        PostCallHolder postCallHolder = MyApplication.adSession;
        // The native area is hidden only when a post-call session is active.
        if ((postCallHolder != null ? 1 : 0) != 0 && postCallHolder != null) {
            Log.w("msg", "NativeTag goggle PS setNativeListener nativeFailed");
            PostCallActivity postCallActivity = postCallHolder.activity;
            ViewPagerTabsBindingBase viewPagerTabsBindingBase = postCallActivity.binding;
            if (viewPagerTabsBindingBase == null) {
                // An unset binding raises the Kotlin uninitialized-property error instead of a
                // NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the frame and the container take no layout space.
            viewPagerTabsBindingBase.tabFrame.setVisibility(8);
            ViewPagerTabsBindingBase viewPagerTabsBindingBase2 = postCallActivity.binding;
            if (viewPagerTabsBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            viewPagerTabsBindingBase2.tabContainer.setVisibility(8);
            // The banner fallback runs only while the native ad flag is still false.
            if (!MyApplication.nativeAdInitialized) {
                postCallActivity.loadBannerAd();
            }
        }
        // The label carries the error code; for example, code 3 gives "NativeAd_3".
        AnalyticsLogger.logEvent(this.manager.context, "NativeAd_Failed", "FailedNativeAd", "NativeAd_".concat(String.valueOf(i)));
    }

    @Override
    public final void onAdImpression() {
        // An impression sets isFirstLaunch to true in addition to being logged.
        MyApplication.isFirstLaunch = true;
        AnalyticsLogger.logEvent(this.manager.context, "NativeAd_Impression", "ImpressionNativeAd", "NativeAd");
        Log.w("msg", "NativeTag google onAdImpression---- ");
    }

    @Override
    public final void onAdOpened() {
        new MyApplication();
        MyApplication.openAdHidden = true;
    }

    /**
     * Clicks are neither logged nor tracked.
     */
    @Override
    public final void onAdClicked() {}
}
