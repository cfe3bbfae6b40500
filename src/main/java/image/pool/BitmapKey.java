/*
 * Pooled key identifying bitmaps by width, height and Bitmap.Config. Equal keys match on all
 * three, and release offers the key back to its KeyPool.
 */
package image.pool;

import android.graphics.Bitmap;

import keys.KeyPool;

public final class BitmapKey implements PoolKey {
    public final KeyPool pool;
    public Bitmap.Config config;
    public int height;
    public int width;

    public BitmapKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapKey) {
            BitmapKey other = (BitmapKey) o;
            return width == other.width
                    && height == other.height
                    && config == other.config;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // A null config hashes to 0, which keeps this consistent with equals, where two null
        // configs count as equal.
        result = 31 * result + (config != null ? config.hashCode() : 0);
        return result;
    }

    @Override
    public void release() {
        pool.offer(this);
    }

    @Override
    public String toString() {
        // Example output: [100x50], ARGB_8888.
        return "[" + width + "x" + height + "], " + config;
    }
}
