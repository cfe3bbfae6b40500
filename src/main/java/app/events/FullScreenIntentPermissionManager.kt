/*
 * Holds the state of one activity's full-screen-intent permission flow: flags shared between
 * threads, plus a check of the right that is made live on every access.
 */
package app.events

import android.app.Activity
import android.app.NotificationManager
import android.os.Build

/**
 * The full-screen-intent right of the permission screen (API 34+; always held below): the screen
 * opens its system settings with [requestCode] and waits, polled by OverlayPermissionPoller, until
 * the grant turns into a pending click that onResume replays.
 */
class FullScreenIntentPermissionManager(val activity: Activity) {
    val requestCode = 1212
    @Volatile var waitingForResult = false
    @Volatile var isHandled = false
    @Volatile var isPolling = false
    @Volatile var isPendingClick = false

    /**
     * Evaluated again on every access, so a grant made in system settings shows on the next read.
     */
    val isPermissionGranted: Boolean
        get() = Build.VERSION.SDK_INT < 34 || activity.getSystemService(NotificationManager::class.java).canUseFullScreenIntent()

    /**
     * Both aliases run the same live check.
     */
    fun hasPermission() = isPermissionGranted
    fun isFullScreenIntentAllowed() = isPermissionGranted
}
