/*
 * Handles MapActivity's button clicks and its location permission result, picked by kind. Kinds 0
 * to 2 take a View: 0 returns the selection, 1 closes the screen and 2 asks for the location. Any
 * other kind takes the permission result. A grant requests the location, and the stored
 * "permission_counter_location" value, moved between 0, 1 and 2 across denials, decides whether a
 * message is shown and the screen closed.
 */
package app.calendar.handlers;

import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.views.activities.MapActivity;
import app.prefs2.AppHelper;
import app.ui3.ActionCallbackWrapper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MapPermissionLambda extends Lambda implements Function1 {
    /**
     * Selects between the three button actions and the permission-result handler.
     */
    public final int kind;
    public final MapActivity activity;

    public MapPermissionLambda(MapActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit;
        unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onButtonClick((View) obj);
                return unit;
            case 1:
                onButtonClick((View) obj);
                return unit;
            case 2:
                onButtonClick((View) obj);
                return unit;
            default:
                Boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    int locationKey = MapActivity.LOCATION_KEY;
                    this.activity.requestLocation();
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    // Counter 0 becomes 1. The check below reads the value just written, so both
                    // branches never run in one call.
                    if (AppHelper.getPrefs(this.activity).prefs.getInt("permission_counter_location", 0) == 0) {
                        AppHelper.getPrefs(this.activity).prefs.edit().putInt("permission_counter_location", 1).apply();
                        String permissionMsg = this.activity.getString(R.string.please_accept_permission_to_select_location);
                        ca1.Q(0, this.activity, permissionMsg, true);
                        this.activity.finish();
                    }
                    // Counter 2 is set back to 1, the message is shown and the screen closes.
                    if (AppHelper.getPrefs(this.activity).prefs.getInt("permission_counter_location", 0) == 2) {
                        AppHelper.getPrefs(this.activity).prefs.edit().putInt("permission_counter_location", 1).apply();
                        String permissionMsg2 = this.activity.getString(R.string.please_accept_permission_to_select_location);
                        ca1.Q(0, this.activity, permissionMsg2, true);
                        this.activity.finish();
                    }
                } else {
                    // No rationale: counter values other than 0 and 1, such as 2, build an
                    // ActionCallbackWrapper for "LOCATION" with MapActivityLambda kind 1. With
                    // counter 0, neither branch in this block runs.
                    if (AppHelper.getPrefs(this.activity).prefs.getInt("permission_counter_location", 0) != 0 && AppHelper.getPrefs(this.activity).prefs.getInt("permission_counter_location", 0) != 1) {
                        new ActionCallbackWrapper(this.activity, "LOCATION", new MapActivityLambda(this.activity, 1));
                    }
                    // Counter 1 becomes 2 and the screen closes; a counter of 2 is left unchanged
                    // here.
                    if (AppHelper.getPrefs(this.activity).prefs.getInt("permission_counter_location", 0) == 1) {
                        AppHelper.getPrefs(this.activity).prefs.edit().putInt("permission_counter_location", 2).apply();
                        String permissionMsg3 = this.activity.getString(R.string.please_accept_permission_to_select_location);
                        ca1.Q(0, this.activity, permissionMsg3, true);
                        this.activity.finish();
                    }
                }
                return unit;
        }
    }

    /**
     * Handles kind 0, kind 1 and every other kind; invoke only sends kinds 0 to 2 here.
     */
    public final void onButtonClick(View view) {
        switch (this.kind) {
            case 0:
                int locationKey = MapActivity.LOCATION_KEY;
                this.activity.returnResult();
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                int locationKey2 = MapActivity.LOCATION_KEY;
                this.activity.requestLocation();
                return;
        }
    }
}
