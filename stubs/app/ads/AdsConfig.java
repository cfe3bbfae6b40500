package app.ads;

/** Stand-in for a GMA default configuration object. */
public class AdsConfig {
}
