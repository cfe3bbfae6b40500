/*
 * Runs one of two teardown steps chosen by mode. Mode 0 unregisters the host's content observer,
 * then fires and clears its pending syncCallback. Any other mode casts the host to HomeActivity
 * and marks first-time use.
 */
package app.calendar.handlers

import com.gardatix.calendar.views.activities.HomeActivity

class ActivityCleanupTask(private val host: BaseThemedActivity, private val mode: Int) : () -> Unit {
    override fun invoke() = run()
    
    fun run() {
        when (mode) {
            0 -> {
                val activity = host
                activity.contentResolver.unregisterContentObserver(activity.insetsCallback)
                val syncCallback = activity.syncCallback
                if (syncCallback != null) {
                    syncCallback.invoke()
                }
                // Cleared after the call so that a second mode-0 run does not invoke the same
                // callback again.
                activity.syncCallback = null
            }
            else -> (host as HomeActivity).markFirstTimeUse()
        }
    }
}
