/*
 * Takes the GoogleMap once it is ready and stores it on MapActivity. If either stored coordinate
 * is unset, it asks the activity for the current location. Otherwise it clears the map and places
 * one marker at the stored point. It then looks up that point's address, moves the camera and
 * installs a map-click listener.
 */
package app.calendar.handlers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gardatix.calendar.views.activities.MapActivity;

import callbacks.OnAdLoadedListener;
import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final MapActivity activity;

    public MapReadyCallback(MapActivity mapActivity) {

        this.activity = mapActivity;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapActivity mapActivity = activity;
        Intrinsics.checkNotNullParameter(mapActivity , "this$0");

        mapActivity.googleMap = googleMap;
        MarkerOptions mapMarker = new MarkerOptions();
        // A coordinate of exactly 0.0 counts as unset, so a point on the equator or the prime
        // meridian also triggers a location request.
        double defaultLatitude = mapActivity.latitude;
        double defaultLongitude = mapActivity.longitude;
        // Without both coordinates the current location is requested instead
        if (defaultLatitude == 0.0 || defaultLongitude == 0.0) {
            mapActivity.requestLocation();
            return;
        }

        LatLng geoMarker = new LatLng(mapActivity.latitude, mapActivity.longitude);
        mapMarker.position(geoMarker);

        // googleMap is read again and null-checked before each use. Clearing first leaves only the
        // new marker on the map.
        GoogleMap customMarker = mapActivity.googleMap;
        if (customMarker != null) {
            customMarker.clear();
        }

        customMarker = mapActivity.googleMap;
        if (customMarker != null) {
            customMarker.addMarker(mapMarker);
        }

        mapActivity.lookUpAddress(mapActivity.latitude, mapActivity.longitude);
        mapActivity.moveCamera();
        customMarker = mapActivity.googleMap;
        if (customMarker != null) {
            // OnAdLoadedListener type 24 serves as the map's click listener here.
            OnAdLoadedListener mapClickListener = new OnAdLoadedListener(mapActivity, 24);

            customMarker.setOnMapClickListener(mapClickListener);
        }
    }

}
