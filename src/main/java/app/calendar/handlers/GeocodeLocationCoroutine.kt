/*
 * Looks up a typed place name with the platform Geocoder. When a match exists, it builds a marker
 * at the first result and hands it, with an address line, to MapActivity.showPlace. No match
 * reports a not-found message, and any exception is only printed.
 */
package app.calendar.handlers

import android.location.Geocoder
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.maps.model.LatLng
import com.gardatix.calendar.views.activities.MapActivity
import kotlin.jvm.internal.Ref
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale

suspend fun geocodeLocation(activity: MapActivity, locationName: Ref.ObjectRef<String>) {
    val coder = Geocoder(activity, Locale.getDefault())
    try {
        // Asks for up to 50 matches, but only index 0 is used; the !! turns a null list into an
        // exception that the catch below absorbs.
        val address = coder.getFromLocationName(
            locationName.element,
            50
        )!!
        if (address.isEmpty()) {
            ca1.Q(
                2,
                activity,
                activity.getString(R.string.location_not_found_provide_accurate_name_to_find_location),
                true
            )
            ca1.S(address.toString())
        } else {
            val latLng = LatLng(address[0].latitude, address[0].longitude)
            ca1.K(MapActivityLambda(activity, 0))
            val options = MarkerOptions()
            options.position(latLng)
            options.title(locationName.element)
            options.icon(bc1.d())
            // Falls back to the typed name when the first address has no line at index 0.
            ca1.K { activity.showPlace(latLng, options, address[0].getAddressLine(0) ?: locationName.element) }
            ca1.S(address.toString())
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
