package app.ui3;

import android.content.Context;

import config.ConfigHolder;

/** Stand-in for one of a library's stores, made from the application context and its settings. */
public class CacheStore {
    public final Context context;
    public final ConfigHolder config;

    public CacheStore(Context context, ConfigHolder config) {
        this.context = context;
        this.config = config;
    }
}
