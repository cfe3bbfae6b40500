package startup;

/**
 * Stand-in for ProfileInstaller's package-private DexProfileData: one dex file's profile, the
 * element type of DatabaseLoader's pending profile.
 */
public final class Step {
}
