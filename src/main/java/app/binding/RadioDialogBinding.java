/*
 * Binds a dialog whose scroll view wraps a radio group. Its two view slots are passed to
 * CalendarSelectBaseBinding, and the value in checkedId is applied as the scroll view's background
 * tint.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.calendar.scheduleplanner.agendaplanner.R;

public final class RadioDialogBinding extends CalendarSelectBaseBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slot 0 is the ScrollView root, and slot 1 is the radio group found by this id.
        viewIdIndexes.put(R.id.dialog_radio_group, 1);
    }

    public RadioDialogBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 2, null, viewIdIndexes));
    }

    private RadioDialogBinding(View rootView, Object[] includes) {
        super((Object)null, rootView, (RadioGroup)includes[1], (ScrollView)includes[0]);
        this.scrollView.setTag((Object)null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int checkedId = this.checkedId;
        boolean androidOsBuildVERSIONSDK_INTGE21 = getBuildSdkInt() >= 21;
        // Mask 3 is bit 1 plus the refresh bit 2. This class has no setter, so within it only
        // invalidateAll sets a matching bit. A new checkedId therefore shows after invalidateAll,
        // and only on API 21 or newer.
        long var8 = dirtyFlags & 3;
        if (var8 != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            this.scrollView.setBackgroundTintList(ColorStateList.valueOf(checkedId));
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
            this.dirtyFlags = 2;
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
