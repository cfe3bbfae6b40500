package logging;

/** Stand-in for datatransport's Logging.getTag. */
public final class LogTags {
    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
