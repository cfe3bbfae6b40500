package com.gardatix.calendar.views.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.pc_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException

import analytics.AnalyticsLogger

import app.binding.LocationDialogBinding
import app.binding.LocationDialogBinding as LocationDialogBindingImpl

import camera.CameraUpdates

import app.calendar.handlers.BaseThemedActivity

import helper.ActivityHelper

import location.LocationHelper

import mapdelegates.MapDelegate
import mapdelegates.UiSettingsDelegate

import mapsdk.MapReadyCallbackBinder
import mapsdk.OnMapReadyListener

import mapview.MapHandle

import parcelutils.ParcelWriter

import permissions.PermissionHelper

import remote.RemoteObject
import remote.RemoteObjectStub

import ui.DelegateHolder

import wrappers.CameraUpdateHolder

/**
 * Location picker. It returns the selected coordinates as strings, plus the address text, via
 * setResult.
 */
class MapActivity : BaseThemedActivity() , OnMapReadyListener {
    companion object {
        const val DEFAULT_INT = 0
    }

    private var googleMap: MapHandle? = null
    /**
     * Both are 0.0 until a location is read, so moveCamera before then centers on 0,0.
     */
    private var latitude: Double = DEFAULT_INT.toDouble()
    private var longitude: Double = DEFAULT_INT.toDouble()

    /**
     * These start at 0.0, so confirming before a location is read returns "0.0".
     */
    private var selectedLatitude: Double? = 0.0
    private var selectedLongitude: Double? = 0.0
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LocationDialogBinding.inflate(layoutInflater) }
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
        locationBinding.mAccentColor = accentColor
        synchronized(locationBinding) {
            locationBinding.mDirtyFlags = locationBinding.mDirtyFlags or 8L
        }
        locationBinding.f()
        locationBinding.K()

        ca1.A(binding.dialogBtnPositive) {
            returnResult()
        }
        ca1.A(binding.dialogBtnNegative) {
            finish()
        }
        binding.parentLayout.clearFocus()
        ActivityHelper(this@MapActivity)

        ca1.d(binding.cardViewSearch, ca1.v(this) + 30, 0, 0, 0)

        // Returning true consumes Done and Search; any other action returns false and is left to
        // default handling.
        binding.parentLayout.setOnEditorActionListener { v, actionId, _ ->   // Hide the keyboard
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                true
            } else {
                false
            }
        }

        ca1.A(binding.cardViewCurrentLocation) {
            moveCamera()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 333 must match the request code passed to requestPermissions below.
        if (requestCode == 333) {
            BaseThemedActivity.onPermissionResult(grantResults) {
                requestLocation()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the location settings screen repeats the check.
        requestLocation()
        ca1.z(this)

    }

    fun requestLocation() {

        // Either fine or coarse permission is enough.
        if (PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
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
                val mapReadyListener = OnMapReadyListener { map -> onMapReady(map) }
                // Request the map asynchronously, or queue the listener until the fragment is created
                com.bumptech.glide.c_2.k("getMapAsync must be called on the main thread.")
                val fragmentDelegate = mapP.z
                val lifecycleDelegate = fragmentDelegate.lifecycleDelegate
                if (lifecycleDelegate != null) {
                    try {
                        val remoteDelegate: pc_2 = lifecycleDelegate.remoteDelegate
                        val callbackBinder = MapReadyCallbackBinder(mapReadyListener)
                        val parcel = remoteDelegate.k1()
                        ParcelWriter.writeStrongInterface(parcel, callbackBinder)
                        remoteDelegate.t2(parcel, 12)
                    } catch (e: RemoteException) {
                        // Remote failures are rethrown unchecked and not swallowed; the same holds
                        // for every rethrow in this file.
                        throw RuntimeRemoteException(e)
                    }
                } else {
                    fragmentDelegate.pendingCallbacks.add(mapReadyListener)
                }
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
            PermissionHelper.requestPermissions(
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
     * Three steps in order: enable a UI setting, center on latitude/longitude, then zoom. Each
     * step re-reads googleMap and does nothing while it is null.
     */
    private fun moveCamera() {
        val map = googleMap
        var uiSettings: DelegateHolder? = null
        if (map != null) {
            try {
                // Fetch and cache the UI settings delegate of the map
                if (map.uiSettings == null) {
                    val mapDelegate: pc_2 = map.delegate as MapDelegate
                    val reply = mapDelegate.x1(mapDelegate.k1(), 25)
                    val binder = reply.readStrongBinder()
                    var uiSettingsDelegate: UiSettingsDelegate? = null
                    if (binder != null) {
                        val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                        // An in-process interface is used directly; otherwise the binder is
                        // wrapped in a proxy.
                        uiSettingsDelegate = if (localInterface is UiSettingsDelegate) {
                            localInterface
                        } else {
                            UiSettingsDelegate(binder)
                        }
                    }
                    // The reply parcel is recycled only after its binder has been read.
                    reply.recycle()
                    map.uiSettings = DelegateHolder(uiSettingsDelegate, 21)
                }
                uiSettings = map.uiSettings as DelegateHolder
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        if (uiSettings != null) {
            try {
                // Enable the UI setting with a boolean flag
                val settingsDelegate: pc_2 = uiSettings.value as UiSettingsDelegate
                val parcel = settingsDelegate.k1()
                // 1 encodes true.
                parcel.writeInt(1)
                settingsDelegate.t2(parcel, 1)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        val positionMap = googleMap
        if (positionMap != null) {
            // Uses the current location fields, not selectedLatitude/selectedLongitude.
            val cameraUpdate = CameraUpdates.newLatLng(LatLng(latitude, longitude))
            try {
                val mapDelegate: pc_2 = positionMap.delegate as MapDelegate
                val wrappedUpdate = cameraUpdate.wrapped as RemoteObject
                val parcel = mapDelegate.k1()
                ParcelWriter.writeStrongInterface(parcel, wrappedUpdate)
                mapDelegate.t2(parcel, 5)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        val zoomMap = googleMap
        if (zoomMap != null) {
            // The zoom is a separate camera update, applied after centering.
            val zoom = defaultZoom
            val zoomUpdate: CameraUpdateHolder
            try {
                val factoryDelegate: pc_2 = CameraUpdates.factoryDelegate
                com.bumptech.glide.c_2.r(factoryDelegate, "CameraUpdateFactory is not initialized")
                val parcel = factoryDelegate.k1()
                parcel.writeFloat(zoom)
                val reply = factoryDelegate.x1(parcel, 4)
                val wrappedZoom = RemoteObjectStub.asInterface(reply.readStrongBinder())
                reply.recycle()
                zoomUpdate = CameraUpdateHolder(wrappedZoom)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            try {
                val mapDelegate: pc_2 = zoomMap.delegate as MapDelegate
                val wrappedUpdate = zoomUpdate.wrapped as RemoteObject
                val parcel = mapDelegate.k1()
                ParcelWriter.writeStrongInterface(parcel, wrappedUpdate)
                mapDelegate.t2(parcel, 4)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    private fun returnResult() {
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

    override fun onMapReady(map: MapHandle) {
        ca1.I {
            // Assigned before moveCamera, which reads googleMap.
            googleMap = map
            moveCamera()
        }
    }

    override fun onSyncComplete() {
        finish()
    }
}
