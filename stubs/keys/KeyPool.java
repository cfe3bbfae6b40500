package keys;

import java.util.ArrayDeque;

/**
 * Stand-in for Glide's package-private BaseKeyPool, which the pool-key copies in image/pool hand
 * themselves back to: keeps up to 20 released keys for reuse.
 */
public class KeyPool {
    public final ArrayDeque<Object> keys = new ArrayDeque<>();

    public void offer(Object key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
