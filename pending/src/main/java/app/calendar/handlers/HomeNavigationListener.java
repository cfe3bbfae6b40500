package app.calendar.handlers;

import com.gardatix.calendar.views.activities.HomeActivity;

// Listener bound to HomeActivity
public final class HomeNavigationListener implements e1.c_2 {
    /**
     * Kept from construction; the class adds no methods of its own.
     */
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
