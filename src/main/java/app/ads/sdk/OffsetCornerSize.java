package app.ads.sdk;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A {@link CornerSize} that adds an offset to another wrapped {@link CornerSize}.
 */
public final class OffsetCornerSize implements CornerSize {

  public final CornerSize wrapped;
  public final float offset;

  /**
   * Constructs {@link OffsetCornerSize} with a wrapped {@link CornerSize} and an offset to be added
   * to it. If wrapped is instance of {@link OffsetCornerSize}, then the returned size adds
   * everything together, so rather than wrapping an OffsetCornerSize in another OffsetCornerSize,
   * it should just add the offsets.
   */
  public OffsetCornerSize(float offset, CornerSize wrapped) {
    // Flattens nested offsets, so wrapped is never itself an OffsetCornerSize. For example, offset
    // 2 around (offset 3 around X) becomes offset 5 around X.
    while (wrapped instanceof OffsetCornerSize) {
      offset += ((OffsetCornerSize) wrapped).offset;
      wrapped = ((OffsetCornerSize) wrapped).wrapped;
    }
    this.wrapped = wrapped;
    this.offset = offset;
  }

  @Override
  public final float getCornerSize(RectF bounds) {
    // Clamped at zero, so a negative offset larger than the wrapped size gives 0 instead of a
    // negative radius.
    return Math.max(0, wrapped.getCornerSize(bounds) + offset);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }
    OffsetCornerSize that = (OffsetCornerSize) o;
    return wrapped.equals(that.wrapped) && offset == that.offset;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, offset});
  }
}
