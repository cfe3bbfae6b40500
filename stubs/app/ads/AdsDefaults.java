package app.ads;

/** Stand-in for GMA's default configuration holder. */
public final class AdsDefaults {
    public static AdsConfig config = new AdsConfig();
}
