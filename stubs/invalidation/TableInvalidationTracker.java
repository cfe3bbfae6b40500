package invalidation;

import collections.ObserverMapIterator;

/** Stand-in for Room's InvalidationTracker observer map (observer to wrapper). */
public class TableInvalidationTracker {
    public final ObserverMap observerMap = new ObserverMap();

    /** The tracker's SafeIterableMap of observers. */
    public static class ObserverMap {
        /**
         * Unlike SafeIterableMap, changing it mid-iteration throws.
         */
        public final java.util.LinkedHashMap<TableObserver, TableObserverWrapper> entries = new java.util.LinkedHashMap<>();

        public ObserverMapIterator iterator() {
            return new ObserverMapIterator(entries.entrySet().iterator());
        }
    }
}
