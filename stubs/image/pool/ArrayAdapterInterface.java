package image.pool;

/** Stand-in for Glide's package-private ArrayAdapterInterface, implemented by ArrayPoolAdapter. */
public interface ArrayAdapterInterface {
    int getLength(Object array);

    String getPoolName();
}
