/*
 * Holds the shape, color, geometry and shadow settings that a MaterialShapeDrawable is built from,
 * as a Drawable.ConstantState so drawables can be recreated from shared state. The copy
 * constructor carries over every field; only padding gets a fresh Rect, while the shape model,
 * overlay and color lists are assigned, so the copy refers to the same instances. newDrawable
 * builds a MaterialShapeDrawable over this state object and sets its dirty flag before returning
 * it.
 */
package app.ads.sdk;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlay;

public class MaterialShapeDrawableState extends Drawable.ConstantState {

  public ShapeAppearanceModel shapeAppearance;
  public ElevationOverlay elevationOverlay;
  public float strokeWidth;
  public ColorStateList fillColor = null;
  public ColorStateList strokeColor = null;
  public ColorStateList shadowColor = null;
  public ColorStateList rippleColor = null;
  /**
   * Tint is combined with the drawn content using SRC_IN unless a caller sets another mode.
   */
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  public Rect padding = null;
  public float scaleX = 1.0f;
  public float scaleY = 1.0f;
  /**
   * Opacity from 0 (transparent) to 255 (opaque); a new state starts fully opaque.
   */
  public int alpha = 255;
  public float elevation = 0.0f;
  public float shadowRadius = 0.0f;
  public float translationZ = 0.0f;
  public int insetLeft = 0;
  public int insetTop = 0;
  public int insetRight = 0;
  public int insetBottom = 0;
  public boolean useTint = false;
  public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

  
  /**
   * Only the shape model is taken; every other field keeps its declared default, so stroke width
   * starts at 0 and padding stays null.
   */
  public MaterialShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
    shapeAppearance = shapeAppearanceModel;
    elevationOverlay = null;
  }

  
  public MaterialShapeDrawableState(MaterialShapeDrawableState orig) {
    shapeAppearance = orig.shapeAppearance;
    elevationOverlay = orig.elevationOverlay;
    strokeWidth = orig.strokeWidth;
    fillColor = orig.fillColor;
    strokeColor = orig.strokeColor;
    tintMode = orig.tintMode;
    rippleColor = orig.rippleColor;
    alpha = orig.alpha;
    scaleX = orig.scaleX;
    insetRight = orig.insetRight;
    insetLeft = orig.insetLeft;
    useTint = orig.useTint;
    scaleY = orig.scaleY;
    elevation = orig.elevation;
    shadowRadius = orig.shadowRadius;
    translationZ = orig.translationZ;
    insetTop = orig.insetTop;
    insetBottom = orig.insetBottom;
    shadowColor = orig.shadowColor;
    paintStyle = orig.paintStyle;
    // Padding is copied into its own Rect so that changing one state's padding cannot change the
    // other's; a null padding stays null in the copy.
    if (orig.padding != null) {
      padding = new Rect(orig.padding);
    }
  }

  @Override
  public Drawable newDrawable() {
    // The drawable is built over this object itself, not over a copy.
    MaterialShapeDrawable drawable = new MaterialShapeDrawable(this);
    drawable.dirty = true;
    return drawable;
  }

  @Override
  public final int getChangingConfigurations() {
    // Reports no configuration change kinds for this state.
    return 0;
  }
}
