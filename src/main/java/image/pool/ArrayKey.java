/*
 * Lookup key identifying pooled arrays by element count and array class. Two keys are equal
 * exactly when both values match, and hashCode combines the same two values. release offers the
 * key back to the KeyPool it was created with.
 */
package image.pool;

import keys.KeyPool;

public final class ArrayKey implements PoolKey {
    public int size;
    public Class<?> arrayClass;
    public final KeyPool pool;

    @Override
    public String toString() {
        // There is no separator before array=, so the output reads like Key{size=16array=class
        // [B}.
        return "Key{"
                + "size="
                + size
                + "array="
                + arrayClass
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ArrayKey) {
            ArrayKey other = (ArrayKey) o;
            // The classes are compared with ==, which suffices because a class has one Class
            // object per class loader.
            return size == other.size && arrayClass == other.arrayClass;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = size;
        // A null class contributes 0, which keeps this consistent with equals, where two null
        // classes count as equal.
        result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
        return result;
    }

    @Override
    public void release() {
        pool.offer(this);
    }

    public ArrayKey(KeyPool pool) {
        this.pool = pool;
    }
}
