package logs;

/** Stand-in for Firebase Performance's AndroidLogger. */
public class PerfLogger {
}
