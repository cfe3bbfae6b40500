/*
 * Contract for a bitmap pool: store bitmaps, fetch them by size and config, and clear or trim the
 * pool.
 */
package image.pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    public void put(Bitmap bitmap);
    public Bitmap getDirty(int width, int height, Bitmap.Config config);
    public Bitmap get(int width, int height, Bitmap.Config config);
    public void clear();
    public void trimMemory(int level);
}
