/*
 * Draws a triangular spike on an edge, pointing toward negative y and centered at the x passed as
 * cornerSize. The path starts at the spike's left base, runs to the apex and ends at the right
 * base; length and interpolation do not change the shape.
 */
package app.ads.sdk;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * An {@link EdgeTreatment} that draws a pointed tip at the center of the edge.
 */
public final class TriangleEdgeTreatment extends EdgeTreatment {

    public final float triangleSize;

    public TriangleEdgeTreatment(float insetSize) {
        super();
        // The stored size is 0.001 below the given inset.
        this.triangleSize = insetSize - 0.001f;
    }

    @Override
    public final void getEdgePath(
            float length, float cornerSize, float interpolation, ShapePath shapePath) {

        double size = triangleSize;
        float triHypotenuse = (float) (Math.sqrt(2) * size / 2);
        // For size 10, triHypotenuse is 7.071 and triHeight is sqrt(100 - 50) = 7.071, so
        // half-base and height are equal.
        float triHeight = (float) Math.sqrt(Math.pow(size, 2) - Math.pow(triHypotenuse, 2));

        float midX = cornerSize - triHypotenuse;
        // For size 10, the apex sits at y = -(14.142 - 10) = -4.142 and the base at -4.142 + 7.071
        // = 2.929; with cornerSize 50 the base runs from x 42.93 to 57.07.
        float bottomY = (float) -(Math.sqrt(2) * size - size) + triHeight;
        shapePath.reset(midX, bottomY, 270, 0);
        float top = (float) -(Math.sqrt(2) * size - size);
        shapePath.lineTo(cornerSize, top);
        float right = cornerSize + triHypotenuse;
        shapePath.lineTo(right, (float) -(Math.sqrt(2) * size - size) + triHeight);
    }
}
