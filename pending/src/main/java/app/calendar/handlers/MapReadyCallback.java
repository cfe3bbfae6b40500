package app.calendar.handlers;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.pc_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.gardatix.calendar.views.activities.MapActivity;

import b7.g_2;
import c7.f_2;
import j4.d_2;
import listeners.OnAdLoadedListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once the map is ready: it places a marker at the stored coordinates or asks for the current
 * location.
 */
public final class MapReadyCallback implements b7.b_2 {

    public final MapActivity activity;

    public MapReadyCallback(MapActivity mapActivity) {

        this.activity = mapActivity;
    }

    @Override
    public final void a(d_2 googleMap) {
        int defaultInt = MapActivity.DEFAULT_INT;

        MapActivity mapActivity = activity;
        Intrinsics.checkNotNullParameter(mapActivity , "this$0");

        mapActivity.googleMap = googleMap;
        d7.b_2 mapMarker = new d7.b_2();
        // A coordinate of exactly 0.0 counts as missing, so a point on the equator or the prime
        // meridian also triggers a location request.
        double defaultLatitude = mapActivity.latitude;
        double defaultLongitude = mapActivity.longitude;
        // Without both coordinates the current location is requested instead
        if (defaultLatitude == 0.0 || defaultLongitude == 0.0) {
            mapActivity.requestLocation();
            return;
        }

        LatLng geoMarker = new LatLng(mapActivity.latitude, mapActivity.longitude);
        mapMarker.l(geoMarker);

        d_2 customMarker = mapActivity.googleMap;
        if (customMarker != null) {
            try {
                // Delegate calls are Binder transactions, and the checked RemoteException is
                // rethrown as an unchecked RuntimeRemoteException.
                pc_2 delegate = (f_2) customMarker.A;
                delegate.t2(delegate.k1(), 14);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // googleMap is read again and null-checked before each use.
        customMarker = mapActivity.googleMap;
        if (customMarker != null) {
            customMarker.d(mapMarker);
        }

        // Reverse geocoding starts from the stored coordinates before the camera moves.
        ca1.I(new ReverseGeocodeTask(mapActivity.latitude, mapActivity.longitude, mapActivity, null));
        mapActivity.moveCamera();
        customMarker = mapActivity.googleMap;
        if (customMarker != null) {
            OnAdLoadedListener mapClickListener = new OnAdLoadedListener(mapActivity, 24);

            try {
                pc_2 delegate = (f_2) customMarker.A;
                // The listener is wrapped in g_2 and written into the parcel before the
                // transaction is sent.
                g_2 loadedListener = new g_2(mapClickListener);
                Parcel mapClickEvent = delegate.k1();
                y6.b_2.a(mapClickEvent, loadedListener);
                delegate.t2((Parcel)mapClickEvent, 28);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }

}
