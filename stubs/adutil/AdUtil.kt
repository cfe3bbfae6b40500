// Stand-in for a Google Mobile Ads SDK internal (an ad service, not rebuilt here): the ad classes' names and the device's hashed test-device id.
package adutil

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object AdUtil {
    const val AD_VIEW_CLASS = "com.google.android.gms.ads.AdView"
    const val AD_LOADER_CLASS = "com.google.android.gms.ads.AdLoader"
    const val INTERSTITIAL_CLASS = "com.google.android.gms.ads.interstitial.InterstitialAd"
    const val REWARDED_CLASS = "com.google.android.gms.ads.rewarded.RewardedAd"
    const val REWARDED_INTERSTITIAL_CLASS = "com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd"
    const val APP_OPEN_CLASS = "com.google.android.gms.ads.appopen.AppOpenAd"

    /** Upper-case hex MD5 of the device's ANDROID_ID, the form test-device ids take. */
    @JvmStatic
    fun hashedDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "emulator"
        return MessageDigest.getInstance("MD5").digest(androidId.toByteArray()).joinToString("") { "%02X".format(it) }
    }
}
