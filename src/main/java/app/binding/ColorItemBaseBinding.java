/*
 * Holds the three views of a colour swatch item: the colour image, the selection-mark image and
 * the root layout. There are no variables, so a subclass only has to supply the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ColorItemBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ShapeableImageView colorImage;
    public final ImageView selectedColorImage;
    public final ConstraintLayout rootLayout;
      

    public ColorItemBaseBinding(Object containingBinding, View view, ShapeableImageView colorImage, ImageView selectedColorImage, ConstraintLayout rootLayout) {
        super(containingBinding, view, 0);
        this.colorImage = colorImage;
        this.selectedColorImage = selectedColorImage;
        this.rootLayout = rootLayout;
    }
    
}
