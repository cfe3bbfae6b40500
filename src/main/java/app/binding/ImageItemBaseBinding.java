/*
 * Holds the views of a list item with an image on each side, a caption and a root layout. There
 * are no variables, so it only carries view references for a subclass to fill from its mapped
 * slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.RegularTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;
    public final RegularTextView captionText;
      

    public ImageItemBaseBinding(Object containingBinding, View view, ImageView leftImage, ImageView rightImage, ConstraintLayout rootLayout, RegularTextView captionText) {
        super(containingBinding, view, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
    }
    
}
