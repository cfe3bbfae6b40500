/*
 * Holds the views of an event row (three icons, a title and a constraint layout) for data-binding
 * subclasses that fill them in.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class EventItemBinding4 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ImageView iconLeft;
    public final ConstraintLayout container;
    public final ImageView iconCenter;

    public final RegularTextView titleView;
    public final ImageView iconRight;

    public EventItemBinding4(Object dataBinding, View root, ImageView iconLeft, ImageView iconCenter, ImageView iconRight, ConstraintLayout container, RegularTextView titleView) {
        // The 0 tells the data binding base that this layout observes no fields, so no field
        // listeners are set up.
        super(dataBinding, root, 0);

        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.container = container;
        this.titleView = titleView;
    }
}
