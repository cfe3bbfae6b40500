package app.ads.sdk;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Draws a straight diagonal cut across a corner of the given size.
 */
public final class ArcEdgeTreatment extends CornerTreatment {

  @Override
  public final void getCornerPath(float length, float interpolation, ShapePath shapePath) {
    shapePath.reset(0, interpolation * length, 180f, 90f);
    // sin(90°) is 1 and sin(0°) is 0, so the line ends at (length * interpolation, 0).
    double centerX = Math.sin(Math.toRadians(90f)) * length * interpolation;
    double centerY = Math.sin(Math.toRadians(0f)) * length * interpolation;
    shapePath.lineTo((float) centerX, (float) centerY);
  }
}
