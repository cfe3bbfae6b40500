/*
 * Two variants differ only in whether the earlier ad is logged. Each variant casts its four slots,
 * checks that none is null, stores the new ad on the loader, and asks the loader to show it in the
 * frame. Storing the ad comes before showing it, so the loader already holds the ad that is being
 * displayed.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

import nativeads.NativeAdLoader;

/**
 * The native ad listener of NativeAdLoader; the four Object slots hold the loader, the activity,
 * the frame and the ad size.
 */
public final class MultiTaskCallback implements NativeAd.OnNativeAdLoadedListener {
    // Selects the native ad branch: 0 also logs the previously shown ad.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTaskCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd loadedAd) {
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                // Each slot is cast to a fixed type, so the constructor arguments must follow this
                // order or the cast fails.
                NativeAdLoader controller = (NativeAdLoader) obj4;
                Activity activity = (Activity) obj3;
                FrameLayout frameLayout = (FrameLayout) obj2;
                NativeAdSize adSize = (NativeAdSize) obj;
                // A null in any slot throws here, before the loader is changed.
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(frameLayout, "$fLayout");
                Intrinsics.checkNotNullParameter(adSize, "$adSize");
                // The loader's tag is used as the log tag and must hold a String.
                String str = (String) controller.tag;
                StringBuilder sb = new StringBuilder("mNativeAd:1 ");
                sb.append(controller.nativeAd);
                Log.w(str, sb.toString());
                // The old ad is only logged before this line replaces it; the ad is not destroyed
                // here.
                controller.nativeAd = loadedAd;
                controller.showNativeAd(activity, frameLayout, loadedAd, adSize);
                return;
            default:
                // Same steps as case 0, without logging the replaced ad.
                NativeAdLoader controller2 = (NativeAdLoader) obj4;
                Activity activity2 = (Activity) obj3;
                FrameLayout frameLayout2 = (FrameLayout) obj2;
                NativeAdSize adSize2 = (NativeAdSize) obj;
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Intrinsics.checkNotNullParameter(frameLayout2, "$fLayout");
                Intrinsics.checkNotNullParameter(adSize2, "$adSize");
                controller2.nativeAd = loadedAd;
                controller2.showNativeAd(activity2, frameLayout2, loadedAd, adSize2);
                return;
        }
    }
}
