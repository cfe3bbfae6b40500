package pool;

/** Stand-in for OkHttp's ConnectionPool cleanup: nanoseconds until the next round, or -1 when nothing is left. */
public class IdleCleaner {
    /**
     * Always -1 here, unlike OkHttp's pool, which returns a wait in nanoseconds while connections
     * remain.
     */
    public long cleanup(long now) {
        return -1L;
    }
}
