/*
 * Holds three collection flags, fixed at construction.
 */
package com.google.android.gms.internal.ads;

/** Stand-in for Crashlytics' Settings.FeatureFlagData (collect reports, ANRs, build ids). */
public class up {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public up(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
