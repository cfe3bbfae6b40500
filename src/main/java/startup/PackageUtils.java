/*
 * Reads the app's own PackageInfo with no extra flags. PackageInfoFlags requires API 33, and
 * NameNotFoundException reaches the caller.
 */
package startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageUtils {
    public static PackageInfo getInstalledPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }
}
