package invalidation;

/** Stand-in for Room's InvalidationTracker.Observer. */
public class TableObserver {
}
