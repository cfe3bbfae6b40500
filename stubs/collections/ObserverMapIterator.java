/*
 * Passes hasNext and next straight to the wrapped iterator.
 */
package collections;

import java.util.Iterator;
import java.util.Map;

/** Stand-in for androidx.arch SafeIterableMap's iterator. */
public class ObserverMapIterator implements Iterator<Map.Entry> {
    private final Iterator<? extends Map.Entry> entries;

    public ObserverMapIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
