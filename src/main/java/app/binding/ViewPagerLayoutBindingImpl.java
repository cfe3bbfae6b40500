/*
 * Concrete pager binding: the root view is the single mapped slot and is also the pager.
 * setBackgroundColor stores a colour and marks bit 1, and the next rebind repaints the pager with
 * a new ColorDrawable.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.simplemobiletools.commons.views.MyViewPager;

public final class ViewPagerLayoutBindingImpl extends ViewPagerLayoutBinding {

    public long mDirtyFlags = -1L;

    public ViewPagerLayoutBindingImpl(View view) {
        // With one slot and no includes or ids, slot 0 is the root, so viewPager and view are the
        // same object.
        super(null, view, (MyViewPager) mapBindings(null, view, 1, null, null)[0]);
        this.viewPager.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both this 2 and the 1 from setBackgroundColor fall inside the mask 3, so either a
            // full invalidation or the setter repaints the pager.
            this.mDirtyFlags = 2;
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
        long dirtyFlags;
        int backgroundColor;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        backgroundColor = this.backgroundColor;
        // Example: flags 1 after setBackgroundColor give 1 & 3 = 1, and a fresh ColorDrawable
        // replaces the pager background.
        if ((dirtyFlags & 3) != 0) {
            this.viewPager.setBackground(new ColorDrawable(backgroundColor));
        }
    }

    /** The pager background (dirty bit 1). */
    public final void setBackgroundColor(int value) {
        this.backgroundColor = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Rejects all variable ids; the background comes only from setBackgroundColor.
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
