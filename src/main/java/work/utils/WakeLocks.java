/*
 * Creates wake locks tagged "WorkManager: " plus the given name, and records each one with its tag
 * in a shared weak map.
 */
package work.utils;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLocks
{
    public static final String TAG;
    public static final WeakHashMap wakeLocks;

    public static PowerManager.WakeLock newWakeLock(final Context context, final String s) {
        final PowerManager powerManager = (PowerManager)context.getApplicationContext().getSystemService("power");
        final String tag = "WorkManager: " + s;
        // The lock is returned without being acquired; acquiring and releasing it is up to the
        // caller.
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, tag);
        final WeakHashMap wakeLocks = WakeLocks.wakeLocks;
        // The map is guarded by its own monitor. Its weak keys let entries drop once a lock is no
        // longer referenced elsewhere.
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, tag);
            return wakeLock;
        }
    }

    static {
        TAG = androidx.work.Logger.tagWithPrefix("WakeLocks");
        wakeLocks = new WeakHashMap();
    }
}
