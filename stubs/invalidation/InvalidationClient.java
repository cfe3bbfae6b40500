package invalidation;

/** Stand-in for Room's MultiInstanceInvalidationClient: the tracker it forwards remote invalidations to. */
public class InvalidationClient {
    public Object tracker;
}
