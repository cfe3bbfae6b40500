/*
 * Reports whether GPS or network location is on, and returns the newest last known fix.
 */
package location

import android.app.Activity
import android.location.Location
import android.location.LocationManager

/** The device's last known position (the newest of the GPS and network fixes) for the map screen. */
class LocationHelper(val activity: Activity) {
    /**
     * manager and canGetLocation are read once, when the helper is built, so a provider turned on
     * later is not seen.
     */
    private val manager = activity.getSystemService(LocationManager::class.java)

    /** Whether a location provider is turned on. */
    val canGetLocation: Boolean = manager != null &&
        (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))

    val location: Location?
        get() = if (!canGetLocation) null else try {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { manager!!.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            // Without location permission the lookup throws SecurityException, which becomes null.
            null
        }

    var latitude = 0.0
    var longitude = 0.0
}
