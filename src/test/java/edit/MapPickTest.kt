package edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.MapActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [PlaceGeocoder::class])
class MapPickTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pickLocation() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(context as android.app.Application).grantPermissions("android.permission.ACCESS_FINE_LOCATION")
        val lm = context.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = 1 })
        val editor = Robolectric.buildActivity(EventActivity::class.java, Intent(context, EventActivity::class.java)).setup().get()
        editor.getBinding().editTextLocation.performClick()
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(MapActivity::class.java.name, started.intent.component!!.className)
        val map = Robolectric.buildActivity(MapActivity::class.java, started.intent).setup().get()
        val place = Address(Locale.getDefault()).apply { latitude = 51.5; longitude = -0.12; setAddressLine(0, "Baker Street, London") }
        PlaceGeocoder.places.add(place)
        installMapMarkers()
        map.binding.search.setText("Baker Street")
        map.binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { map.binding.textViewAddress.text.isNotEmpty() }
        map.binding.dialogBtnPositive.performClick()
        val result = shadowOf(map).resultIntent
        assertEquals("51.5", result.getStringExtra("latitude"))
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertEquals("Baker Street, London", editor.getBinding().editTextLocation.text.toString())
    }
}
