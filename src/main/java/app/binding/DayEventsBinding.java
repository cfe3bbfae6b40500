/*
 * Binds a layout whose root RelativeLayout holds a MyRecyclerView with id day_events, and it has
 * no bindable variables. invalidateAll sets dirty bit 2 and requests a rebind. executeBindings
 * then clears the flags under the lock and gives the root a ColorDrawable of colour value 0.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.simplemobiletools.commons.views.MyRecyclerView;

public final class DayEventsBinding extends ContainerBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Maps the day_events id to slot 1 of the two-slot array that mapBindings fills; slot 0 is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.day_events, 1);
    }

    public DayEventsBinding(View view) {
        this(view, mapBindings(null, view, 2, null, DayEventsBinding.viewIdMap));
    }

    private DayEventsBinding(View view, Object[] bindings) {
        super(null, view, (RelativeLayout) bindings[0x0]);
        this.dirtyFlags = -1;
        final MyRecyclerView recyclerView = (MyRecyclerView) bindings[0x1];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 includes bit 2, so every pass after invalidateAll resets the background.
        if ((dirtyFlags & 0x3) != 0x0) {
            this.container.setBackground(new ColorDrawable(0));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so the -1 set in the constructor is replaced.
            this.dirtyFlags = 2;
        }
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
