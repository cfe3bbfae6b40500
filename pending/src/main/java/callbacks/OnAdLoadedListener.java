package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.gardatix.calendar.views.activities.AddEventActivity;
import com.gardatix.calendar.views.activities.MapActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Screen callbacks chosen by kind. 20: the place picked on the map screen becomes the event
 * form's location (its address, else its coordinates). 24: a tap on the map picks that point.
 */
public final class OnAdLoadedListener implements ActivityResultCallback<ActivityResult>, GoogleMap.OnMapClickListener {
    public final Object target;
    public final int kind;

    public OnAdLoadedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String address = data.getStringExtra("address");
        if (address == null || address.isEmpty()) {
            address = data.getStringExtra("latitude") + ", " + data.getStringExtra("longitude");
        }
        ((AddEventActivity) target).getBinding().editTextLocation.setText(address);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ((MapActivity) target).selectLocation(latLng);
    }
}
