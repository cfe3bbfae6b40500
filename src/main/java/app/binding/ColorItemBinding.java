/*
 * Binds the colour swatch layout without any variables. It maps three view slots, passes them to
 * ColorItemBaseBinding and keeps a dirty flag only so the binding lifecycle can run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ColorItemBinding extends ColorItemBaseBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slot 0 is the root. Slots 1 and 2 are found by these ids and become colorImage and
        // selectedColorImage.
        viewIdIndexes.put(R.id.imageView_color, 1);
        viewIdIndexes.put(R.id.imageView_selectedColor, 2);
    }

    public ColorItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, viewIdIndexes));
    }

    private ColorItemBinding(View rootView, Object[] includes) {
        super((Object)null, rootView, (ShapeableImageView)includes[1], (ImageView)includes[2], (ConstraintLayout)includes[0]);
        this.rootLayout.setTag((Object)null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so a pass only clears the flags; hasPendingBindings then
        // reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending, and the executePendingBindings call below
            // runs the pass that clears it.
            this.dirtyFlags = 1;
        }

        this.executePendingBindings();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
