/*
 * Binds a CardView layout holding an alert view and a toast text, with no bindable variables.
 * executeBindings only clears the dirty flags, so the views keep what the layout itself sets.
 * invalidateAll just marks bit 1 and requests a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class ToastAlertBinding extends CardItemBaseBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // alertView and toastText go to slots 1 and 2 of the three slots that mapBindings fills;
        // slot 0 is the root CardView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.alertView, 1);
        viewIdMap.put(R.id.toastText, 2);
    }

    public ToastAlertBinding(View view) {
        this(view, mapBindings(null, view, 3, null, ToastAlertBinding.viewIdMap));
    }

    private ToastAlertBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[0x1], (CardView) bindings[0x0], (SemiBoldTextView) bindings[0x2]);
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0;
        }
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
        // Returns false for every variable id, so nothing can be set by id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
