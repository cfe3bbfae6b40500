/*
 * Enables or disables one app component through PackageManager and logs the outcome at debug
 * level, without throwing to the caller.
 */
package work.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentToggler {

    public static final String TAG;

    public static void setComponentEnabled(final Context context, final Class<?> clazz, final boolean enabled) {
        // The success and failure messages share this label, so both report the requested state.
        final String enabledLabel = "enabled";
        try {
            final PackageManager packageManager = context.getPackageManager();
            final ComponentName componentName = new ComponentName(context, clazz.getName());
            // 1 = enabled, 2 = disabled; flag 1 keeps the app from being killed
            packageManager.setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
            String string;
            if (enabled) {
                string = enabledLabel;
            }
            else {
                string = "disabled";
            }
            androidx.work.Logger.get().debug(ComponentToggler.TAG, String.format("%s %s", clazz.getName(), string));
        }
        catch (Exception ex) {
            final String state;
            if (enabled) {
                state = enabledLabel;
            }
            else {
                state = "disabled";
            }
            androidx.work.Logger.get().debug(ComponentToggler.TAG, String.format("%s could not be %s", clazz.getName(), state), ex);
        }
    }

    static {
        // Builds the log tag used by both messages.
        TAG = androidx.work.Logger.tagWithPrefix("PackageManagerHelper");
    }
}
