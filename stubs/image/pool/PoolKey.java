package image.pool;

/** Stand-in for Glide's package-private Poolable: a key that goes back to its pool. */
public interface PoolKey {
    void release();
}
