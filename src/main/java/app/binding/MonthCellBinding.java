/*
 * Paints a ConstraintLayout and its MonthViewWrapper with one background color. setColor stores
 * the color in viewType, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises
 * 0x2. executeBindings clears the bits under the lock and, if either was set, gives both views a
 * ColorDrawable of that color.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.views.MonthViewWrapper;

public final class MonthCellBinding extends MonthViewBaseBinding  {

    // Bit set of bound values that still have to be applied to the views
    public long dirtyFlags = -1;
    
    public MonthCellBinding(View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 the MonthViewWrapper.
        this(null, root, mapBindings(null, root, 2, null, null));
    }
    private MonthCellBinding(Object _bindingComponent, View _root,
                             Object  ...
                                     bindings) {
        super(_bindingComponent, _root, (ConstraintLayout) bindings[0], (MonthViewWrapper) bindings[1]);
        
        this.rootLayout.setTag(null);
        
        this.monthView.setTag(null);
        
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;
        // setColor leaves 0x1 and invalidateAll 0x2; either passes the 0x3 test, and with neither
        // set no view is touched.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                int viewType = this.viewType;
                if((dirtyFlagsLocal & 0x3L) != 0) {
                    // Each view gets its own ColorDrawable, since a drawable keeps one set of
                    // bounds and one callback and so cannot back two views.
                    this.rootLayout.setBackground(new ColorDrawable(viewType));
                    this.monthView.setBackground(new ColorDrawable(viewType));
                }
        }
    }

    /** The page background (dirty bit 1), kept in viewType. */
    public final void setColor(int value) {
        this.viewType = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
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
