/*
 * Checks location picking in MapActivity with the PlaceGeocoder shadow installed and a simulated
 * GPS fix. A search or a map tap resolves to one of the Address objects added to
 * PlaceGeocoder.places and shows its line in textViewAddress; the positive button returns the
 * chosen coordinates as string extras. The first test makes the full round trip from the editor's
 * location field and back; the second checks that the tapped point outlives a stop and restart of
 * the map screen.
 */
package edit

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import callbacks.OnAdLoadedListener
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.MapActivity
import com.google.android.gms.maps.model.LatLng
import edit.Steps.context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class MapPickTest {
    /**
     * An Address with a position and a first line, the line the map screen shows.
     */
    private fun place(lat: Double, lng: Double, line: String) =
        Address(Locale.getDefault()).apply { latitude = lat; longitude = lng; setAddressLine(0, line) }

    /** E3: the editor's location opens the map; a place searched by name, then a tapped point, comes back as the location. */
    @Test
    fun pickLocation() {
        shadowOf(context as android.app.Application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val locations = context.getSystemService(LocationManager::class.java)
        // GPS is enabled and given a fix at 48.85, 2.35, so the map has a device location to start
        // from.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = 1 })
        PlaceGeocoder.places.addAll(listOf(place(51.52, -0.16, "Baker Street, London"), place(48.86, 2.33, "Rue de Rivoli, Paris")))
        installMapMarkers()
        val editor = Robolectric.buildActivity(EventActivity::class.java, Intent(context, EventActivity::class.java)).setup().get()
        editor.getBinding().editTextLocation.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        val map = Robolectric.buildActivity(MapActivity::class.java, started.intent).setup().get()
        // The search is started by the keyboard's search action, sent through onEditorAction.
        map.binding.search.setText("baker")
        map.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Steps.waitFor { map.binding.textViewAddress.text.isNotEmpty() }
        assertEquals("Baker Street, London", map.binding.textViewAddress.text.toString())
        // Map taps reach the screen through OnAdLoadedListener's onMapClick, given the activity.
        OnAdLoadedListener(map, 24).onMapClick(LatLng(48.861, 2.331))
        Steps.waitFor { map.binding.textViewAddress.text.startsWith("Rue") }
        map.binding.dialogBtnPositive.performClick()
        val result = shadowOf(map).resultIntent
        // The result carries the tapped point, 48.861 and 2.331, not the 48.86 and 2.33 of the
        // place found for it.
        assertEquals(listOf("48.861", "2.331"), listOf(result.getStringExtra("latitude"), result.getStringExtra("longitude")))
        // The editor receives the map's result as if the screen had returned, and shows the
        // address line.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertEquals("Rue de Rivoli, Paris", editor.getBinding().editTextLocation.text.toString())
    }

    /** A tapped place stays chosen when the map screen stops and starts again (the app left briefly), not reset to the device's location. */
    @Test
    fun pickedPlaceSurvivesStopAndStart() {
        shadowOf(context as android.app.Application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        PlaceGeocoder.places.add(place(48.86, 2.33, "Rue de Rivoli, Paris"))
        installMapMarkers()
        val controller = Robolectric.buildActivity(MapActivity::class.java, Intent(context, MapActivity::class.java)).setup()
        val map = controller.get()
        // the device's fix (read through the screen's own location service)
        shadowOf(map.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = 1 })
        OnAdLoadedListener(map, 24).onMapClick(LatLng(48.861, 2.331))
        Steps.waitFor { map.binding.textViewAddress.text.startsWith("Rue") }
        // A full pause, stop, restart cycle; the returned point must still be the tapped one, not
        // the 48.85, 2.35 fix.
        controller.pause().stop().restart().start().resume()
        map.binding.dialogBtnPositive.performClick()
        val result = shadowOf(map).resultIntent
        assertEquals(listOf("48.861", "2.331"), listOf(result.getStringExtra("latitude"), result.getStringExtra("longitude")))
    }
}
