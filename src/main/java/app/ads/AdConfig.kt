package app.ads

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Chooses between the app's own ad unit ids and Google's test ids.
 */
object AdConfig {

    /** Live ad unit ids only in a release build; a debuggable build requests Google's test ids. */
    @JvmStatic
    fun isLiveAdsEnabled(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
}
