/*
 * Concrete header binding: the constructor maps the inflated tree into four slots, hands slots 2
 * and 3 to the base class and registers itself on the root view. No views depend on a variable, so
 * a rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class AppHeaderBindingImpl extends AppHeaderBinding {

    /**
     * Maps view ids to slots in the array mapBindings fills; slot 0, the root layout, has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public AppHeaderBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private AppHeaderBindingImpl(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[2], (SemiBoldTextView) objArr[3]);
        // Slot 1 is read only into this local and not kept, so code that needs that image must
        // keep its own reference.
        ImageView imageView2 = (ImageView) objArr[1];
        ((ConstraintLayout) objArr[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        view.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView_appName, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is simply nonzero: it makes hasPendingBindings report true until executeBindings
            // clears it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing a rebind only resets the flags to 0.
            this.mDirtyFlags = 0;
            return;
        }
    }

    /**
     * Returns false for every variable id, so no variable can be set on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
