/*
 * Shows an adaptive banner ad in a caller-supplied container, or hides that container, depending
 * on whether the active network has validated internet access. showIfOnline and showBanner each
 * store the chosen ad unit in the shared adUnit field, check connectivity, and then either hide
 * everything or call loadAd. loadAd swaps a shimmer placeholder into the container and builds an
 * AdView sized by getAdSize. loadAd reads adUnit as last stored, so one of the show methods is
 * meant to run first.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calendar.scheduleplanner.agendaplanner.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.je0

// Type 2 sets up the banner loader; any other type leaves every property unset.
class BannerAdLoader(type: Int) {
    /**
     * Tag for every Log.w call here; it stays null unless the constructor received type 2.
     */
    var libraryName: String? = null
    /**
     * Written by showIfOnline and showBanner and read by loadAd; it is an empty string right after
     * construction with type 2.
     */
    var adUnit: String? = null
    var buildId: String? = null

    init {
        // Any type but 2 leaves libraryName, adUnit and buildId null until they are assigned.
        if (type == 2) {
            libraryName = "BannerAds"
            adUnit = ""
            buildId = ""
        }
    }

    companion object {
        /**
         * Derives a banner size in dp from the screen, e.g. 1080x2160 px at density 2.625 gives
         * adWidth 411 and height 822, adHeight min(90, 123) = 90, the last tier round(411/320*50)
         * = 64, clamped to 64, so AdSize(411, 64).
         */
        @JvmStatic
        fun getAdSize(act: Activity): AdSize {
            val display: Display = act.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density

            // Converting pixels to dp truncates the fraction, so 411.43 becomes 411.
            val adWidth = (widthPixels / density).toInt()

            val screenHeight = (outMetrics.heightPixels / density).toInt()
            // A screen height of -1 falls back to AdSize.INVALID instead of a computed size.
            val adSize = if (screenHeight == -1) {
                AdSize.INVALID
            } else {
                // Caps the banner at 90 dp and at 15 percent of the screen height, whichever is
                // smaller.
                val adHeight = Math.min(90, Math.round(0.15f * screenHeight))
                // Wider screens scale the height from wider base ratios, and the two fixed values
                // cover the gaps between tiers.
                val heightInPixels = when {
                    adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                    adWidth > 632 -> 81
                    adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                    adWidth > 432 -> 68
                    else -> Math.round(adWidth / 320.0f * 50.0f)
                }
                // The 50 floor is applied last, so on a screen under about 330 dp tall it beats
                // the 15 percent cap.
                val heightMin50 = Math.max(Math.min(heightInPixels, adHeight), 50)

                AdSize(adWidth, heightMin50)
            }

            return adSize
        }
    }

    fun showIfOnline(
        activity: Activity,
        bannerContainer: FrameLayout,
        AdsParentLayout: View,
        postfix: String
    ) {

        // Live ads use the string resource unit, and otherwise the fixed literal unit is used.
        adUnit = if (AdConfig.isLiveAdsEnabled(activity)) {
            activity.getString(R.string.admob_banner_event)
        } else {
            "ca-app-pub-3940256099942544/6300978111"
        }

        // Only load when the active network has validated internet access.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A null capabilities object, as when nothing is connected, takes the hiding branch.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            Log.w(libraryName, "BannerTag isAdsOn ")
            bannerContainer.visibility = View.VISIBLE
            AdsParentLayout.visibility = View.VISIBLE
            loadAd(activity, bannerContainer, AdsParentLayout)
        } else {
            Log.w(libraryName, "BannerTag is not show ")
            // Clears any earlier placeholder or ad so nothing stale remains inside the hidden
            // container.
            bannerContainer.removeAllViews()
            bannerContainer.visibility = View.GONE
            AdsParentLayout.visibility = View.GONE
        }
    }


    fun loadAd(
        act: Activity,
        parentAdSpace: FrameLayout,
        AdsParentLayout: View
    ) {

        // Inflating with a null parent drops the root's layout params, and the cast throws if the
        // layout root is not a FrameLayout.
        val themViewS = LayoutInflater.from(act).inflate(R.layout.loading_banner, null)
        val allViews = themViewS as FrameLayout

        val shimmerFrameLayout: ShimmerFrameLayout =
            allViews.findViewById(R.id.shimmer_view_container)
        shimmerFrameLayout.startLayoutAnimation()

        parentAdSpace.visibility = View.VISIBLE
        AdsParentLayout.visibility = View.VISIBLE


        // Removing earlier children first keeps repeated calls from stacking placeholders or ads.
        parentAdSpace.removeAllViews()

        parentAdSpace.addView(allViews)


        Log.w(libraryName, "BannerTag 1 loading ")


        // The unit is taken from adUnit at this moment, so a later change to adUnit does not
        // affect this AdView.
        val adView: AdView = AdView(act).apply {
            setAdUnitId(adUnit)
            setAdSize(getAdSize(act))

        }.also {
            val adRequestBuilder = AdRequest.Builder()

            it.loadAd(adRequestBuilder.build())

            it.setAdListener(je0(this, parentAdSpace, it, AdsParentLayout, 1))
        }
    }

    /**
     * A non-null unitId is used as given, even an empty one, because only null reaches the
     * fallback.
     */
    fun showBanner(
        activity: Activity,
        bannerContainer: FrameLayout,
        AdsParentLayout: View,
        postfix: String,
        unitId: String? = null
    ) {


        // A null unitId falls back to the same unit choice as showIfOnline.
        adUnit = unitId ?: if (AdConfig.isLiveAdsEnabled(activity)) {
            activity.getString(R.string.admob_banner_event)
        } else {
            "ca-app-pub-3940256099942544/6300978111"
        }
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // Same online check as showIfOnline, but the unit id comes from the caller when one is
        // given.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            Log.w(libraryName, "BannerTag isAdsOn ")
            bannerContainer.visibility = View.VISIBLE
            AdsParentLayout.visibility = View.VISIBLE
            loadAd(activity, bannerContainer, AdsParentLayout)
        } else {
            Log.w(libraryName, "BannerTag is not show ")
            bannerContainer.removeAllViews()
            bannerContainer.visibility = View.GONE
            AdsParentLayout.visibility = View.GONE
        }
    }
}
