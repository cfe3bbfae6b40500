package perf;

import android.content.SharedPreferences;

/** Stand-in for Firebase Performance's DeviceCacheManager: its preferences. */
public class PerfPreferences {
    public SharedPreferences preferences;
}
