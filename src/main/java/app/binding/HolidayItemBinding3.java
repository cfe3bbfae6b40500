/*
 * Binds a holiday row that has no binding expressions. The constructor finds the views through
 * mapBindings and hands them to the base class, and executeBindings has nothing to apply beyond
 * clearing the dirty flag, which only reports whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class HolidayItemBinding3 extends EventCardBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags = -1L;

    static {

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.imageView_holiday, 1);
        VIEWS_WITH_IDS.put(R.id.textView_country, 2);
        VIEWS_WITH_IDS.put(R.id.ivSelect, 3);
    }

    public HolidayItemBinding3(View root) {
        // Four slots: the ids in VIEWS_WITH_IDS fill slots 1 to 3, and slot 0 is cast to
        // ConstraintLayout in the super call.
        this(root, mapBindings(null, root, 4, null, VIEWS_WITH_IDS));
    }

    private HolidayItemBinding3(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[0],
                (RegularTextView) bindings[2]);

        this.layout.setTag(null);

        // Storing this binding under the root's dataBinding tag lets the data binding library
        // return it for that view. invalidateAll then replaces the -1 from the field initializer
        // with 1 and schedules a pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
