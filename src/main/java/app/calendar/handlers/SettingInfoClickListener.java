package app.calendar.handlers;

import android.view.View;

import com.gardatix.calendar.views.activities.PermissionSettingInfoActivity;

/**
 * Has no fields, so every instance behaves the same for any view.
 */
public final class SettingInfoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Taps on the card are taken here, so they do not close the screen.
    }
}
