package report;

/** Stand-in for Crashlytics' CrashlyticsReport.Session.OperatingSystem. */
public class OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    /**
     * Unlike the library, takes null version strings.
     */
    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
