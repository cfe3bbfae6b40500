/* Stand-in for cardview's package-private RoundRectDrawable, which app/calendar/util/AppHelper.kt (an R8-merged class) names: a rounded rectangle inset by its padding. */
package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Unlike cardview's drawable, this overrides no outline, so it gives no rounded outline, and it
 * takes no tint or color state list.
 */
public class RoundedDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();

    public RoundedDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    /** Lays the rectangle out in bounds (the current bounds when null), inset for the padding when asked. */
    public void updateBounds(Rect bounds) {
        shape.set(bounds == null ? getBounds() : bounds);
        if (insetForPadding) {
            float horizontal = padding + (insetForRadius ? (float) ((1 - ShadowDrawable.CORNER_FACTOR) * radius) : 0);
            float vertical = ShadowDrawable.calculateVerticalPadding(padding, radius, insetForRadius);
            shape.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
