package app.ui3;

import android.content.Context;

import config.ConfigHolder;

/** Stand-in for one of a library's stores, made from the application context and its settings. */
public class PreferenceStore {
    public final Context context;
    public final ConfigHolder config;

    public PreferenceStore(Context context, ConfigHolder config) {
        this.context = context;
        this.config = config;
    }
}
