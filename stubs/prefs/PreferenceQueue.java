package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/** Stand-in for Firebase Messaging's SharedPreferencesQueue fields: the queue saved under one key. */
public class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
