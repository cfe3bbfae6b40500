package solver;

import java.util.ArrayDeque;

/** Stand-in for ConstraintLayout's package-private Pools.SimplePool (Cache's pools). */
public class VariablePool<T> {
    private final ArrayDeque<T> pool = new ArrayDeque<>();
    private final int maxPoolSize;

    public VariablePool(int maxPoolSize, int kind) {
        this.maxPoolSize = maxPoolSize;
    }

    /**
     * Hands out the oldest released instance, unlike SimplePool, which hands out the most recently
     * released one.
     */
    public T acquire() {
        return pool.poll();
    }

    public boolean release(T instance) {
        return pool.size() < maxPoolSize && pool.add(instance);
    }
}
