/*
 * Binds the select-calendars dialog from a nine-slot view array, with slots 7 and 8 found by id
 * and slots 0–6 tagged. It clears each tagged view's tag and registers itself on the root.
 * executeBindings snapshots and clears the dirty bits, then repaints the views in each group whose
 * mask matches. invalidateAll, called at the end of the constructor, sets bit 8, so the first pass
 * covers all three groups. No setter is declared, so within this class only invalidateAll sets a
 * bit.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

/**
 * Binds the select-calendars dialog. Bit 8 is the full rebind set by invalidateAll(); masks 0x9, 0xa and 0xc
 * each pair it with bit 1, 2 or 4.
 */
public final class SelectCalendarsBinding extends SelectCalendarsBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.dialog_select_calendars_scrollview, 7);
        viewIdMap.put(R.id.dialog_select_calendars_wrapper, 8);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SelectCalendarsBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private SelectCalendarsBinding(View rootView, Object[] views) {
        // views[1] becomes cancelText and views[5] becomes titleText. The base-class parameter
        // order, not the array order, decides which field gets which slot.
        super(null, rootView, (MediumTextView) views[5], (SemiBoldTextView) views[6],
                (LinearLayout) views[4], (RegularTextView) views[3], (MediumTextView) views[1],
                (View) views[2]);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        this.divider.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so bits set during this pass stay for the
        // next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: right after invalidateAll, flags is 8. 8 & 0x9, 8 & 0xa and 8 & 0xc all equal
        // 8, so every block runs.
        long contentMask = flags & 0x9L;
        long textMask = flags & 0xaL;
        if ((flags & 0xcL) != 0L) {
            titleText.setTextColor(0);
            confirmText.setTextColor(0);
            divider.setBackground(new ColorDrawable(0));
        }
        if (contentMask != 0L) {
            contentLayout.setBackground(new ColorDrawable(0));
            // Background tint lists need API 21, so the root's tint is not set on older builds.
            if (getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorStateList.valueOf(0));
            }
        }
        if (textMask != 0L) {
            subtitleText.setTextColor(0);
            cancelText.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the one bit shared by all three masks.
            dirtyFlags = 8L;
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
