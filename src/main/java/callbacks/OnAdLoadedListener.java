/*
 * One object serves three callback interfaces, and each one casts target to the type its role
 * needs: AddEventActivity for an activity result, MapActivity for a map tap, and any Activity for
 * tab titles. The caller must pair the target with the role it wires the object into, because a
 * mismatch throws a ClassCastException only when that callback runs.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.views.activities.AddEventActivity;
import com.gardatix.calendar.views.activities.MapActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Screen callbacks chosen by kind. 20: the place picked on the map screen becomes the event
 * form's location (its address, else its coordinates). 24: a tap on the map picks that point.
 * 25: the post-call screen's tab titles, in TabPagerAdapter's page order (create, quick replies, more).
 */
public final class OnAdLoadedListener implements ActivityResultCallback<ActivityResult>, GoogleMap.OnMapClickListener,
        TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public OnAdLoadedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled pick or a result without data leaves the location field unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String address = data.getStringExtra("address");
        // An empty address counts as missing. For example, latitude 48.1 and longitude 11.5 give
        // the text "48.1, 11.5".
        if (address == null || address.isEmpty()) {
            address = data.getStringExtra("latitude") + ", " + data.getStringExtra("longitude");
        }
        ((AddEventActivity) target).getBinding().editTextLocation.setText(address);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ((MapActivity) target).selectLocation(latLng);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Activity activity = (Activity) target;
        // Any position from 2 up falls to the default title, so a fourth page would also be
        // labelled as the "more" tab.
        switch (position) {
            case 0:
                tab.setText(activity.getString(R.string.post_call_tab_create));
                break;
            case 1:
                tab.setText(activity.getString(R.string.post_call_tab_messages));
                break;
            default:
                tab.setText(activity.getString(R.string.post_call_tab_more));
                break;
        }
    }
}
