/*
 * Binds the call popup's views and paints two colours: primaryColor onto the card and inner
 * layout, and backgroundColor onto the actions row. Views come from a twelve-slot array. Slots
 * 4–11 are found by id, and slots 0–3 are tagged, with the tags of those kept cleared. Dirty bit 4
 * marks the background colour and bit 32 a full rebind set by invalidateAll. The constructor calls
 * invalidateAll, so the first pass applies both colours.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;

public final class CallPopupBinding extends CallPopupBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.loutCallPopup, 4);
        viewIdMap.put(R.id.ic_app_icon, 5);
        viewIdMap.put(R.id.icCalendar, 6);
        viewIdMap.put(R.id.icMessage, 7);
        viewIdMap.put(R.id.icMute, 8);
        viewIdMap.put(R.id.icSoundMute, 9);
        viewIdMap.put(R.id.icClose, 10);
        viewIdMap.put(R.id.quick_response_list, 11);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public CallPopupBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 12, null, viewIdMap));
    }

    private CallPopupBinding(View rootView, Object[] views) {
        // The array order differs from the parameter order. For example, views[6] (icCalendar)
        // becomes calendarIcon and views[10] (icClose) becomes closeIcon, as viewIdMap assigns.
        super(null, rootView, (CardView) views[1], (ImageView) views[6],
                (ImageView) views[10], (ImageView) views[7],
                (ImageView) views[8], (ImageView) views[9],
                (LinearLayout) views[4], (FrameLayout) views[0],
                (LinearLayout) views[2], (RecyclerView) views[11]);
        this.cardView.setTag(null);
        this.rootFrame.setTag(null);
        this.actionsLayout.setTag(null);
        this.rootLayout = (LinearLayout) views[3];
        this.rootLayout.setTag(null);
        // Slot 5 is one of the id-mapped views, so no tag is cleared on it.
        this.dragHandle = (ImageView) views[5];
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and reset under the lock, so a concurrent setBackgroundColor keeps its bit for
        // the following pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int primary = primaryColor;
        int background = backgroundColor;
        // 0x24 matches bit 4 (setBackgroundColor) or bit 32; 0x22 matches bit 2 or bit 32.
        // Example: setBackgroundColor alone gives flags 4. Then 4 & 0x22 is 0, so only the actions
        // row is repainted.
        long backgroundMask = flags & 0x24L;
        if ((flags & 0x22L) != 0L) {
            cardView.setCardBackgroundColor(primary);
            rootLayout.setBackground(new ColorDrawable(primary));
        }
        if (backgroundMask != 0L) {
            actionsLayout.setBackground(new ColorDrawable(background));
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
            // Bit 32 alone is enough to satisfy both masks in executeBindings.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setBackgroundColor(int value) {
        this.backgroundColor = value;
        synchronized (this) {
            dirtyFlags |= 4L;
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
