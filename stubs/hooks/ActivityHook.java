package hooks;

import android.app.Activity;

/** Stand-in for a GMA activity lifecycle hook. */
public interface ActivityHook {
    void onActivityReady(Activity activity);
}
