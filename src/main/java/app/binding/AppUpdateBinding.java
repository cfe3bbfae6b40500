/*
 * Concrete binding for the app-update screen. It gathers the layout's views into one array, hands
 * four of them to the base class, and repaints colours from a set of dirty bits. Each setter
 * stores a colour, sets its bit and requests a rebind. executeBindings later snapshots and clears
 * the bits and repaints only the views whose mask matches. Bit 32 marks a full rebind, so the
 * invalidateAll call in the constructor makes the first pass apply both colours.
 */
package app.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class AppUpdateBinding extends AppUpdateBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivLogo, 4);
        viewIdMap.put(R.id.textView_appName, 5);
        viewIdMap.put(R.id.btnUpdate, 6);
    }

    public long dirtyFlags = -1L;
    public final RegularTextView infoText;
    public final ConstraintLayout rootLayout;

    public AppUpdateBinding(@NonNull View root) {
        // Collects seven views. Slots 0–3 are views tagged in the layout, whose tags the
        // constructor then clears; slots 4–6 are found by the ids in viewIdMap.
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

    private AppUpdateBinding(View rootView, Object[] views) {
        // Slot 6 (btnUpdate) becomes updateButton and slot 5 becomes appNameText. Slots 1 and 2
        // fill versionText and descriptionText, and slot 3 is kept below as infoText.
        super(null, rootView, (SemiBoldTextView) views[6], (SemiBoldTextView) views[5],
                (SemiBoldTextView) views[1], (RegularTextView) views[2]);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.infoText = (RegularTextView) views[3];
        this.infoText.setTag(null);
        this.versionText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can later be
        // looked up from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int background = backgroundColor;
        int textColor = this.textColor;
        // Mask 0x28 matches bit 8 (setTextColor) or bit 32 (full rebind); 0x24 below matches bit 4
        // (setBackgroundColor) or bit 32. Example: after only setTextColor, flags is 8. Then 8 &
        // 0x24 is 0, so the background is left alone while the three text views are recoloured.
        long textMask = flags & 0x28L;
        if ((flags & 0x24L) != 0L) {
            rootLayout.setBackground(new ColorDrawable(background));
        }
        if (textMask != 0L) {
            infoText.setTextColor(textColor);
            versionText.setTextColor(textColor);
            descriptionText.setTextColor(textColor);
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
            // This replaces the flags rather than ORing into them. Bit 32 alone still matches both
            // masks, so every colour is reapplied.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    /** The screen background (dirty bit 4). */
    public final void setBackgroundColor(int value) {
        this.backgroundColor = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // notifyChange tells observers of this binding that its properties changed. requestRebind
        // schedules executeBindings rather than running it here.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int value) {
        this.textColor = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so colours can only be set through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }
}
