/*
 * Stores the ready GoogleMap on MapActivity, then builds a marker titled "You" at the activity's
 * saved latitude and longitude and passes it, with the map, to a mode-2 BackgroundTask given to
 * ca1.K.
 */
package app.calendar.handlers

import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.maps.model.LatLng
import com.gardatix.calendar.views.activities.MapActivity
import app.tasks.BackgroundTask
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions

suspend fun addMapMarker(activity: MapActivity, map: GoogleMap) {
    activity.googleMap = map
    val latLng = LatLng(activity.latitude, activity.longitude)
    val options = MarkerOptions()
    options.position(latLng)
    options.title("You")
    val task = BackgroundTask(map, options, activity, 2)
    ca1.K(task)
}
