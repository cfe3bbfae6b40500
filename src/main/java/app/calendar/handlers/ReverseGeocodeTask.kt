/*
 * Reverse-geocodes a map position for MapActivity. It builds a marker for lat and lng, looks up
 * one address, and passes both in a CalendarTask to ca1.K.
 */
package app.calendar.handlers

import android.location.Geocoder
import app.prefs2.CalendarTask
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.gardatix.calendar.views.activities.MapActivity
import java.util.Locale

class ReverseGeocodeTask(
    val lat: Double,
    val lng: Double,
    val activity: MapActivity
) {
    suspend operator fun invoke() {
        val latLng = LatLng(lat, lng)
        val locationModel = MarkerOptions()
        locationModel.position(latLng)
        // The title joins both coordinates with " : "; e.g. 12.5 and 77.25 give "12.5 : 77.25".
        locationModel.title(latLng.latitude.toString() + " : " + latLng.longitude.toString())

        val geocoder = Geocoder(activity, Locale.getDefault())
        try {
            // The lookup uses the activity's selectedLatitude and selectedLongitude, not lat and
            // lng. A null in either throws NullPointerException, which the catch below handles.
            val addressList = geocoder.getFromLocation(activity.selectedLatitude!!.toDouble(), activity.selectedLongitude!!.toDouble(), 1)
            val task = CalendarTask(addressList, activity, latLng, locationModel, 3)
            ca1.K(task)
        } catch (e: Exception) {
            ca1.S("Exception ::::::::::: $e")
        }
    }
}
