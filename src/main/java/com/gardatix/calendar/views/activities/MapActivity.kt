package com.gardatix.calendar.views.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import analytics.AnalyticsLogger

import app.binding.LocationDialogBinding
import app.binding.LocationDialogBinding as LocationDialogBindingImpl

import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.MapPermissionLambda
import app.calendar.handlers.MapReadyCallback
import app.calendar.handlers.ReverseGeocodeTask
import app.calendar.handlers.SearchEditorActionListener
import app.calendar.handlers.geocodeLocation
import kotlin.jvm.internal.Ref

import location.LocationHelper

/**
 * Location picker. It returns the selected coordinates as strings, plus the address text, via
 * setResult.
 */
class MapActivity : BaseThemedActivity() , OnMapReadyCallback {
    companion object {
        const val DEFAULT_INT = 0
        const val LOCATION_KEY = 333
    }

    @JvmField var googleMap: GoogleMap? = null
    /**
     * Both are 0.0 until a location is read, so moveCamera before then centers on 0,0.
     */
    @JvmField var latitude: Double = DEFAULT_INT.toDouble()
    @JvmField var longitude: Double = DEFAULT_INT.toDouble()

    /**
     * These start at 0.0, so confirming before a location is read returns "0.0".
     */
    @JvmField var selectedLatitude: Double? = 0.0
    @JvmField var selectedLongitude: Double? = 0.0
    val binding by lazy(LazyThreadSafetyMode.NONE) { LocationDialogBinding.inflate(layoutInflater) }
    private val defaultZoom = 14f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AnalyticsLogger.logEvent(this, "activity", "open", "MapActivity")

        // Set up button listeners
        binding.toolbar.imageViewStartIcon.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.imageViewDelete.setOnClickListener {
            returnResult()
        }

        ca1.z(this)
        // Generated binding setter for the accent color
        val locationBinding = binding as LocationDialogBindingImpl
        locationBinding.backgroundTint = accentColor
        synchronized(locationBinding) {
            locationBinding.dirtyFlags = locationBinding.dirtyFlags or 8L
        }
        locationBinding.notifyChange()
        locationBinding.executePendingBindings()

        ca1.A(binding.dialogBtnPositive) {
            returnResult()
        }
        ca1.A(binding.dialogBtnNegative) {
            finish()
        }
        binding.parentLayout.clearFocus()

        ca1.d(binding.cardViewSearch, ca1.v(this) + 30, 0, 0, 0)

        // Search and Done look the typed place up and hide the keyboard; other actions are left to
        // default handling.
        binding.parentLayout.setOnEditorActionListener(SearchEditorActionListener(this))

        ca1.A(binding.cardViewCurrentLocation) {
            moveCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 333 must match the request code passed to requestPermissions below.
        if (requestCode == 333) {
            BaseThemedActivity.handlePermissionResult(grantResults, MapPermissionLambda(this, 3))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start until a place is chosen, so coming back from the location settings
        // screen repeats the check.
        if (selectedLatitude == 0.0 && selectedLongitude == 0.0) requestLocation()
        ca1.z(this)

    }

    fun requestLocation() {

        // Either fine or coarse permission is enough.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {

            val locationHelper = LocationHelper(this)
            if (locationHelper.canGetLocation) {
                // Take the coordinates of the last known location when there is one
                val lastLocation = locationHelper.location
                if (lastLocation != null) {
                    locationHelper.latitude = lastLocation.latitude
                }
                // If no location is available, the helper's existing latitude is kept; the same
                // applies to longitude below.
                this.latitude = locationHelper.latitude
                val currentLocation = locationHelper.location
                if (currentLocation != null) {
                    locationHelper.longitude = currentLocation.longitude
                }
                this.longitude = locationHelper.longitude

                // Selected starts as the current location, so confirming without changes returns
                // it.
                selectedLatitude = latitude
                selectedLongitude = longitude

                val mapP = supportFragmentManager.findFragmentById(R.id.fragmentMap) as SupportMapFragment
                // The map arrives asynchronously: it gets a marker at the location, the tap listener
                // and the camera.
                mapP.getMapAsync(MapReadyCallback(this))
            } else {
                // The Settings button opens the system location settings; the other two callbacks
                // do nothing.
                ca1.j(binding.cardViewLocationInfo)
                bc1.w(
                    locationHelper.activity,
                    "Location is not enabled!",
                    "Settings",
                    "Cancel",
                    false,
                    {
                        locationHelper.activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    { },
                    { }
                )
            }
        } else {
            // INVISIBLE keeps the card's space in the layout, unlike GONE.
            binding.cardViewSearch.visibility = View.INVISIBLE
            ca1.j(binding.cardViewLocationInfo)
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                333
            )
        }
    }

    /**
     * Three steps in order: enable a UI setting, zoom, then center on latitude/longitude. Each
     * step re-reads googleMap and does nothing while it is null.
     */
    fun moveCamera() {
        val map = googleMap ?: return
        map.uiSettings.isZoomControlsEnabled = true
        // The zoom is a separate camera update, applied before centering.
        map.moveCamera(CameraUpdateFactory.zoomTo(defaultZoom))
        // Uses the current location fields, not selectedLatitude/selectedLongitude.
        map.animateCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
    }

    /** Centres the map again on the location fields (for example after they were reset). */
    fun refreshMap() {
        if (latitude == 0.0 || longitude == 0.0) requestLocation() else moveCamera()
    }

    /** A tapped point becomes the chosen place: it is marked and its address looked up. */
    fun selectLocation(latLng: LatLng) {
        selectedLatitude = latLng.latitude
        selectedLongitude = latLng.longitude
        googleMap?.clear()
        googleMap?.addMarker(MarkerOptions().position(latLng))
        lookUpAddress(latLng.latitude, latLng.longitude)
    }

    /** Shows the address of a point (the platform geocoder, off the main thread). */
    fun lookUpAddress(lat: Double, lng: Double) {
        ca1.I { ReverseGeocodeTask(lat, lng, this).invoke() }
    }

    /** Looks a typed place up and marks the first match. */
    fun searchPlace(name: Ref.ObjectRef<String>) {
        ca1.I { geocodeLocation(this, name) }
    }

    /** A place found by a search becomes the chosen one: marked, its address shown, the camera on it. */
    fun showPlace(latLng: LatLng, marker: MarkerOptions, address: String) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        selectedLatitude = latitude
        selectedLongitude = longitude
        binding.textViewAddress.text = address
        ca1.l(binding.cardViewLocationInfo)
        googleMap?.clear()
        googleMap?.addMarker(marker)
        moveCamera()
    }

    /** The camera follows a marker just placed by a search. */
    fun onCameraMoved() = moveCamera()

    fun returnResult() {
        val resultIntent = Intent().apply {
            // Values are sent as strings; a null coordinate would arrive as "null".
            putExtra("latitude", selectedLatitude.toString())
            putExtra("longitude", selectedLongitude.toString())
            putExtra("address", binding.textViewAddress.text.toString().trim())
            putExtra("request_code", 112233)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onMapReady(map: GoogleMap) {
        ca1.I {
            // Assigned before moveCamera, which reads googleMap.
            googleMap = map
            moveCamera()
        }
    }

    override fun onBackAction() {
        finish()
    }
}
