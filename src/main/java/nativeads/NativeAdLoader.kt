/*
 * Shows a native ad in a FrameLayout in two stages. loadNativeAd puts up a shimmer placeholder and
 * starts an AdLoader request. showNativeAd inflates the template for the size, fills and registers
 * its assets, and swaps it in. The loaded ad goes to MultiTaskCallback, which is given this
 * loader, the frame and the size; a failed load clears and hides the frame.
 */
package nativeads

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ads.MultiTaskCallback
import ads.NativeAdSize
import com.calendar.scheduleplanner.agendaplanner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad into a screen's frame: a shimmer placeholder while loading, the ad in the
 * template of its size once loaded, and an empty, hidden frame when none comes.
 */
class NativeAdLoader(kind: Int) {
    /**
     * Log tag used when a load fails.
     */
    @JvmField
    var tag = "NativeAds"

    @JvmField
    var nativeAd: NativeAd? = null

    fun loadNativeAd(activity: Activity, frameLayout: FrameLayout, adSize: NativeAdSize, adUnitId: String) {
        // The Big size uses the big placeholder and template; every other size uses the post-call
        // ones.
        val loadingLayout = if (adSize == NativeAdSize.Big) R.layout.native_big_loading else R.layout.ads_native_post_call_loading
        val loadingView = LayoutInflater.from(activity).inflate(loadingLayout, null)
        loadingView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startLayoutAnimation()
        // Old contents are cleared and the frame is made visible, so the placeholder shows at
        // once.
        frameLayout.removeAllViews()
        frameLayout.addView(loadingView)
        frameLayout.visibility = View.VISIBLE

        AdLoader.Builder(activity, adUnitId)
            .forNativeAd(MultiTaskCallback(this, activity, frameLayout, adSize, 0))
            .withAdListener(object : AdListener() {
                // On failure nothing is left in the frame, and GONE frees its space, so no shimmer
                // stays on screen.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.w(tag, "mNativeAd failed: ${error.code} ${error.message}")
                    frameLayout.removeAllViews()
                    frameLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    fun showNativeAd(activity: Activity, frameLayout: FrameLayout, ad: NativeAd, adSize: NativeAdSize) {
        val layout = if (adSize == NativeAdSize.Big) R.layout.admob_native_tt_big else R.layout.ads_native_post_call
        // The template's root must be a NativeAdView, or this cast throws.
        val adView = LayoutInflater.from(activity).inflate(layout, null) as NativeAdView

        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        headline.text = ad.headline
        // Each asset view is both filled and registered on the NativeAdView, so the SDK can track
        // it.
        adView.headlineView = headline

        val body = adView.findViewById<TextView>(R.id.ad_body)
        body.text = ad.body
        adView.bodyView = body

        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        icon.setImageDrawable(ad.icon?.drawable)
        // A missing icon hides the view rather than leaving an empty image.
        icon.visibility = if (ad.icon != null) View.VISIBLE else View.GONE
        adView.iconView = icon

        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        callToAction.text = ad.callToAction
        adView.callToActionView = callToAction

        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // setNativeAd is called after every asset view is set, so the ad is bound with all of them
        // registered.
        adView.setNativeAd(ad)

        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
    }
}
