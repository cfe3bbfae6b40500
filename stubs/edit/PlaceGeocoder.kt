package edit

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder service for the tests and the start (Robolectric's own answers only listener calls): a place
 * list that a name search filters by its address text and a point lookup answers with the nearest place.
 */
@Implements(Geocoder::class)
class PlaceGeocoder {
    companion object {
        @JvmField val places = ArrayList<Address>()

        @JvmStatic @Implementation
        fun isPresent() = true
    }

    /**
     * A case-insensitive match on the first address line, not real geocoding.
     */
    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        places.filter { it.getAddressLine(0).contains(name, true) }.take(maxResults)

    /**
     * Nearest by flat distance in degrees, not distance over the earth.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { Math.hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)
}

/** The Play services map renderer's marker icons, which the map screen asks for without a map: plain wrapped objects. */
fun installMapMarkers() = com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(
    java.lang.reflect.Proxy.newProxyInstance(PlaceGeocoder::class.java.classLoader, arrayOf(com.google.android.gms.internal.maps.zzk::class.java)) { _, _, _ ->
        com.google.android.gms.dynamic.ObjectWrapper.wrap(Any())
    } as com.google.android.gms.internal.maps.zzk)
