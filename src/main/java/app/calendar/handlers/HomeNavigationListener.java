/*
 * Drawer listener that holds a HomeActivity but overrides none of SimpleDrawerListener's
 * callbacks, so drawer events reach the base class's empty handlers.
 */
package app.calendar.handlers;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gardatix.calendar.views.activities.HomeActivity;

// Listener bound to HomeActivity
public final class HomeNavigationListener extends DrawerLayout.SimpleDrawerListener {
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
