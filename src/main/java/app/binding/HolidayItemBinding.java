/*
 * Binds a holiday row made of a root ConstraintLayout, an image, a country text view and a next
 * image, with no bound variables. The constructor finds the four views and passes them to
 * ImageItemBaseBinding. The dirty-flag methods only track whether a refresh is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class HolidayItemBinding extends ImageItemBaseBinding {
    /**
     * The values are slot indexes in the four-slot bindings array. Slot 0, the root layout, is not
     * listed.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Bits of changes not yet applied by C()
    public long mDirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.imageView_holiday, 1);
        viewIdToIndex.put(R.id.textView_country, 2);
        viewIdToIndex.put(R.id.imageView_next, 3);
    }

    public HolidayItemBinding(View root) {
        this(root, mapBindings(null, root, 4, null, viewIdToIndex));
    }

    // bindings holds the views found under root, at the indexes given by the id map
    private HolidayItemBinding(View root, Object[] bindings) {
        // Arguments go in the base constructor's order: holiday image, next image, root layout,
        // then country text.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (RegularTextView) bindings[2]);
        // Clears the root layout's binding tag once the view has been found.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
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
