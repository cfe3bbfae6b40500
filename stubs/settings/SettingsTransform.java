package settings;

import org.json.JSONObject;

/** Stand-in for Crashlytics' SettingsJsonTransform. */
public interface SettingsTransform<T> {
    AppSettings buildFromJson(T requestInfo, JSONObject json);
}
