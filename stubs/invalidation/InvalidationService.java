package invalidation;

/** Stand-in for Room's MultiInstanceInvalidationService: the next client id. */
public class InvalidationService {
    public static int nextClientId;
}
