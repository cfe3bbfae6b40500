// Stand-in for a vendor auto-start permission library (reads MIUI/ColorOS settings by reflection; not served): reports the state as unknown.
package autostart

import android.content.Context

/** States: 0 unknown, 1 enabled, 2 disabled. No vendor setting can be read here, so it is unknown. */
class AutoStartHelper(val context: Context) {
    fun getAutoStartState() = 0
}
