package timing;

/** Stand-in for Firebase Performance's Timer: a moment. */
public class TimePoint {
    /**
     * Monotonic time only, unlike Firebase's Timer, which also keeps wall-clock microseconds.
     */
    public final long micros = System.nanoTime() / 1000L;
}
