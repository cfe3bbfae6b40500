package settings;

/** Stand-in for Crashlytics' Settings: expiry, session and feature data, backoff values. */
public class AppSettings {
    public final long expiresAtMillis;
    public final Object sessionData;
    public final Object featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public AppSettings(long expiresAtMillis, Object sessionData, Object featureFlags, double uploadRate, double backoffBase, int backoffStep) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = uploadRate;
        this.onDemandBackoffBase = backoffBase;
        this.onDemandBackoffStepDurationSeconds = backoffStep;
    }
}
