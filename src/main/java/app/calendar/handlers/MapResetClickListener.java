/*
 * Handles clicks on the map screen. With caseIndex 0, the activity's latitude and longitude are
 * set to 0.0 before refreshMap runs; any other index calls refreshMap alone.
 */
package app.calendar.handlers;

import android.view.View;

import com.gardatix.calendar.views.activities.MapActivity;

public final class MapResetClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MapActivity activity;

    public MapResetClickListener(MapActivity mapActivity, int i) {
        this.caseIndex = i;
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // Clears the stored coordinates before refreshing
                this.activity.longitude = this.activity.latitude = 0.0;
                this.activity.refreshMap();
                return;
            // The coordinates are left untouched, so refreshMap works with whatever values the
            // activity already holds.
            default:
                this.activity.refreshMap();
                return;
        }
    }
}
