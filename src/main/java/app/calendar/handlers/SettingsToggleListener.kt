/*
 * Turns check changes from settings switches into preference writes and system actions, with the
 * toggleId given at construction choosing the branch. Ids 0 to 8 cast host to SettingsActivity and
 * mostly store isChecked under a fixed boolean key through AppHelper's SharedPreferences. Some of
 * these branches also post to HomeActivity's live data, log an analytics event, cancel a
 * notification or open the overlay permission screen. Any other id treats host as a Chip and
 * passes the event on to the chip's own stored listener.
 */
package app.calendar.handlers

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.gms.internal.ads.ca1
import com.google.android.material.chip.Chip
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.SettingsActivity
import app.prefs2.AppHelper
import analytics.AnalyticsLogger

/**
 * The type of host must match toggleId; a mismatch fails only at the first check change, with
 * ClassCastException.
 */
class SettingsToggleListener(
    val host: KeyEvent.Callback,
    val toggleId: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (toggleId) {
            0 -> {
                val activity = host as SettingsActivity
                val prefs = AppHelper.from(activity)
                // apply updates the in-memory value at once and saves it to disk asynchronously,
                // so later reads in this process see the new value.
                prefs.sharedPreferences.edit().putBoolean("touch_haptics", isChecked).apply()
            }

            1 -> {
                val activity = host as SettingsActivity
                val prefs = AppHelper.from(activity)
                prefs.sharedPreferences.edit().putBoolean("vibrate", isChecked).apply()
            }

            2 -> {
                val activity = host as SettingsActivity
                val prefs = AppHelper.from(activity)
                prefs.sharedPreferences.edit().putBoolean("show_grid", isChecked).apply()
            }

            3 -> {
                val activity = host as SettingsActivity
                if (isChecked) {
                    val prefs = AppHelper.from(activity)
                    // A missing key counts as enabled, so turning the switch on writes only when
                    // the stored value is explicitly false.
                    val enabled = prefs.sharedPreferences.getBoolean("post_call_screen_show", true)
                    if (!enabled) {
                        AppHelper.from(activity).setPostCallScreenShow(true)
                    }
                } else {
                    // Unlike enabling, disabling always writes the flag and logs the event.
                    AppHelper.from(activity).setPostCallScreenShow(false)
                    AnalyticsLogger.logEvent(
                        activity,
                        "postcallscreen_disabled",
                        "postcallscreen_disabled",
                        "postcallscreen_disabled",
                    )
                }
            }

            4 -> {
                val activity = host as SettingsActivity
                val prefs = AppHelper.from(activity)
                prefs.sharedPreferences.edit().putBoolean("display_description", isChecked).apply()
            }

            5 -> {
                val activity = host as SettingsActivity
                val prefs = AppHelper.from(activity)
                prefs.sharedPreferences.edit().putBoolean("highlight_weekends", isChecked).apply()
                // The post comes after apply, so observers woken by it already read the new
                // weekend setting from memory.
                HomeActivity.calendarAccountsLiveData.postValue(true)
            }

            6 -> {
                val activity = host as SettingsActivity
                val prefs = AppHelper.from(activity)
                prefs.sharedPreferences.edit().putBoolean("week_numbers", isChecked).apply()
            }

            7 -> {
                val activity = host as SettingsActivity
                ca1.S("Notification Popup Checked :::::::: $isChecked")
                val settingLauncher = activity.resultLauncher

                if (isChecked) {
                    // The permission screen opens only when the switch and the current overlay
                    // permission disagree: checking without permission or unchecking with
                    // permission granted both launch it, and any other case does nothing.
                    if (!Settings.canDrawOverlays(activity)) {
                        val settingsIntent =
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                        settingLauncher.launch(settingsIntent)
                    }
                } else if (Settings.canDrawOverlays(activity)) {
                    val settingsIntent =
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
                    settingLauncher.launch(settingsIntent)
                }
            }

            8 -> {
                val activity = host as SettingsActivity
                if (isChecked) {
                    val prefs = AppHelper.from(activity)
                    // As in branch 3, a missing show_shortcut key counts as true, so ca1.T runs
                    // and the flag is written only when it was stored as false.
                    if (!prefs.sharedPreferences.getBoolean("show_shortcut", true)) {
                        ca1.T(activity)
                        AppHelper.from(activity).sharedPreferences.edit().putBoolean("show_shortcut", true)
                            .apply()
                    }
                } else {
                    val notificationManager =
                        activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Unchecking cancels notification id 1312 before storing false.
                    notificationManager.cancel(1312)
                    AppHelper.from(activity).sharedPreferences.edit().putBoolean("show_shortcut", false)
                        .apply()
                }
            }

            else -> {
                // Other ids forward the event to the chip's own listener. When it is null, the
                // event is dropped.
                val chip = host as Chip
                // The chip's listener is read by reflection from Chip's declared
                // onCheckedChangeListener field; if no field has that name, getDeclaredField
                // throws NoSuchFieldException.
                val listener = Chip::class.java.getDeclaredField("onCheckedChangeListener").apply { isAccessible = true }.get(chip) as CompoundButton.OnCheckedChangeListener?
                listener?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}
