/* Stand-in for cardview's package-private RoundRectDrawableWithShadow, whose padding maths app/calendar/util/AppHelper.kt (an R8-merged class) uses. */
package cardview;

public final class ShadowDrawable {
    /** cos 45°: the share of a corner's radius that its rounding leaves uncovered is 1 - CORNER_FACTOR. */
    public static final double CORNER_FACTOR = Math.cos(Math.toRadians(45));
    /** The shadow falls below the card, so it takes more room vertically than sideways. */
    public static final float SHADOW_MULTIPLIER = 1.5f;
    public static boolean LEGACY_FLAG;

    public static float calculateVerticalPadding(float elevation, float radius, boolean addPaddingForCorners) {
        float shadow = elevation * SHADOW_MULTIPLIER;
        return addPaddingForCorners ? (float) (shadow + (1 - CORNER_FACTOR) * radius) : shadow;
    }
}
