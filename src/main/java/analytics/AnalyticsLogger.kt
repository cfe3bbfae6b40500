/*
 * Builds a one-entry Bundle per call, so logEvent(ctx, "settings", "theme", "dark") logs event
 * "settings" with parameter theme set to "dark".
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events to Firebase Analytics: the category names the event, and the action
 * is its one parameter with the label as value.
 */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(activity: Context, category: String, action: String, label: String) {
        val params = Bundle()
        params.putString(action, label)
        FirebaseAnalytics.getInstance(activity).logEvent(category, params)
    }
}
