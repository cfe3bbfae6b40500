package invalidation;

/** Stand-in for Room's ObserverWrapper (an observer with its table ids). */
public class TableObserverWrapper {
    public int[] tableIds = new int[0];
}
