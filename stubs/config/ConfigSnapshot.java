package config;

import org.json.JSONObject;

/** Stand-in (Firebase Remote Config's fetched config, not served): the values and their personalization metadata. */
public final class ConfigSnapshot {
    public final JSONObject configValues;
    public final JSONObject personalizationMetadata;

    public ConfigSnapshot(JSONObject configValues, JSONObject personalizationMetadata) {
        this.configValues = configValues;
        this.personalizationMetadata = personalizationMetadata;
    }
}
