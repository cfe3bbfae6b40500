package app.ads;

/** Stand-in for a GMA component provider interface. */
public interface AdsProvider {
}
