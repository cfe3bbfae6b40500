/*
 * Each click reads the PermissionActivity's current permission state and launches the one system
 * settings screen or runtime request that is still needed. The listener shares state with the
 * activity: the full-screen-intent manager's flags, the overlayWatcher slot and
 * permissionLauncher. Follow-up helpers (OverlayPermissionListener, PermissionDelayedAction and
 * OverlayPermissionPoller) receive the activity or the manager when a settings screen opens. A
 * native ad load is requested only on first launch (launchCount 0) with a validated network; in
 * the non-zero mode this also requires the overlay permission to be granted already.
 */
package app.calendar.handlers

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import com.gardatix.calendar.MyApplication
import com.gardatix.calendar.views.activities.PermissionActivity
import permissions.OverlayPermissionPoller
import app.prefs2.AppHelper as AppUtils

/**
 * Click handler for the permission screen. Mode 0 goes through the full-screen intent, overlay,
 * MIUI and auto-start steps; any other mode requests notification and phone-state permissions.
 */
class PermissionClickListener(
    private val activity: PermissionActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The device counts as online only if the active network reports the validated
                // capability. No active network, or null capabilities, gives false, so no ad load
                // is requested offline.
                val isOnline =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
                if (isOnline && AppUtils.getPrefs(activity).launchCount == 0) {
                    MyApplication.loadNativeAd(activity)
                }
                Log.w(activity.logTag, "checkForOverlayPermission: ${Settings.canDrawOverlays(activity)}")
                // Permissions are checked in a fixed order: full-screen intent, then overlay, then
                // the MIUI permission. Each click therefore acts on the first missing one only.
                if (activity.fullScreenIntentPermissionManager.hasPermission()) {
                    if (Settings.canDrawOverlays(activity)) {
                        if (AppUtils.isMiuiPermissionGranted(activity)) {
                            if (!activity.isAutoStartAllowed()) {
                                activity.openAutoStartSettings()
                            } else {
                                activity.moveToNextScreen()
                            }
                        } else {
                            activity.openMiuiPermissionEditor()
                        }
                    } else {
                        MyApplication.openAdHidden = true
                        val appOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        // Watches the overlay app-op so a grant made in system settings is seen
                        // while this screen is in the background. One watcher at a time: the
                        // previous request's watcher is stopped first.
                        activity.overlayWatcher?.let { appOpsManager.stopWatchingMode(it) }
                        // The new listener is stored in activity.overlayWatcher so that the next
                        // overlay request can stop it through the check above.
                        appOpsManager.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, activity.applicationContext.packageName, OverlayPermissionListener(appOpsManager, activity).also { activity.overlayWatcher = it })
                        val action = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                        // NO_HISTORY keeps the settings screen out of the back stack once the user
                        // leaves it.
                        action.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                        activity.permissionLauncher.launch(action)
                        // The !! throws if this runs on a thread without a Looper. A click
                        // callback runs on the main thread, which has one.
                        val mainLooper = Looper.myLooper()!!
                        // PermissionDelayedAction in mode 0 runs 1000 ms after the settings screen
                        // is launched, on this same looper.
                        Handler(mainLooper).postDelayed(PermissionDelayedAction(activity, 0), 1000)
                    }
                } else {
                    // Open the full-screen intent settings and start the poller thread
                    val manager = activity.fullScreenIntentPermissionManager
                    // These flags are set before the settings screen opens, so the request is
                    // marked as pending and unhandled for whatever reads the manager, including
                    // the poller started below.
                    manager.waitingForResult = true
                    manager.isHandled = false
                    manager.isPolling = true
                    // The intent is started from the manager's own activity with the manager's
                    // requestCode, so the result goes back to the host that the manager holds.
                    val host = manager.activity
                    val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:${host.packageName}"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    host.startActivityForResult(intent, manager.requestCode)
                    OverlayPermissionPoller(manager).start()
                }

            }

            else -> {
                if (Settings.canDrawOverlays(activity)) {
                    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val isOnline =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
                    if (isOnline && AppUtils.getPrefs(activity).launchCount == 0) {
                        MyApplication.loadNativeAd(activity)
                    }
                }
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that level
                // the click goes straight to the phone-state request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 111 tags this request. When notifications are still
                        // missing, the phone-state request is not made in this click.
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 111)
                    } else {
                        activity.requestPhoneStatePermission()
                    }
                } else {
                    activity.requestPhoneStatePermission()
                }

            }
        }
    }
}
