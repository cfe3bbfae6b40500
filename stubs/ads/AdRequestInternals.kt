// Stand-in for Google Mobile Ads SDK internals (an ad service, not rebuilt here) that the R8-merged part of app/calendar/util/AppHelper.kt names: a request's data, the parcel built from it, the client registry.
package ads

import android.os.Bundle

class AdRequestData {
    val keywords: Set<String> = HashSet()
    val testDeviceIds: Set<String> = HashSet()
    val networkExtras = Bundle()
    val customTargeting = Bundle()
    val categoryExclusions: Set<String> = HashSet()
    val designedForFamilies = false
    val childDirectedTag = -1
    val neighboringContentUrls: List<String> = ArrayList()
    val timeoutMillis = 60000
    val requestSource = 0
}

class AdRequestParcel(
    val versionCode: Int, val birthday: Long, val extras: Bundle?, val gender: Int, val keywords: List<String>?,
    val isTestDevice: Boolean, val tagForChildDirectedTreatment: Int, val manualImpressionsEnabled: Boolean,
    val publisherProvidedId: String?, val searchParcel: Any?, val location: Any?, val contentUrl: String?,
    val networkExtras: Bundle, val customTargeting: Bundle, val categoryExclusions: List<String>, val requestAgent: String?,
    val requestPackage: String?, val isDesignedForFamilies: Boolean, val adInfo: Any?, val tagForUnderAgeOfConsent: Int,
    val maxAdContentRating: String?, val neighboringContentUrls: List<String>, val httpTimeoutMillis: Int,
    val adString: String?, val publisherPrivacyPersonalizationState: Int, val requestSource: Int
)

class AdClients {
    val util = Any()

    companion object {
        val instance = AdClients()
    }
}
