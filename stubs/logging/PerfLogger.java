package logging;

/** Stand-in (Firebase Performance's logger, not served). */
public final class PerfLogger {
}
