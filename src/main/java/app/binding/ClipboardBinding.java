/*
 * Binds a text colour and a hint colour onto a search field with an action icon above a clipboard
 * list. Each setter stores its colour, ORs in a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the groups whose bits are set.
 * invalidateAll, run by the constructor, forces both groups.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;

public final class ClipboardBinding extends SearchListBindingBase {

    /**
     * Slots 3 and 4 are filled through this id map; mapBindings fills the other slots from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rvClipboard, 3);
        viewIndexMap.put(R.id.ivEdit, 4);
    }


    /**
     * Pending-change bits: 0x4 text colour, 0x10 hint colour, 0x20 everything.
     */
    public long dirtyFlags = -1L;

    public ClipboardBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private ClipboardBinding(View view, Object[] bindings) {
        super(null, view, (EditText) bindings[1], (AppCompatImageView) bindings[2], (ImageView) bindings[4],
                (RecyclerView) bindings[3]);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textPrimary = mTextColor;
        int hintText = mSearchColor;
            // e.g. after setSearchColor only 0x10 is set: 0x10 & 0x30 is non-zero so the hint
            // colour updates, and 0x10 & 0x24 is zero so the text colour stays.
            long dirtyFlags_0x24 = dirtyFlags & 0x24L;
            long dirtyFlags_0x30 = dirtyFlags & 0x30L;
        if (dirtyFlags_0x30 != 0) {
            this.searchInput.setHintTextColor(hintText);
        }
        // Text colour drives both the typed text and the action icon's tint.
        if (dirtyFlags_0x24 != 0) {
            this.searchInput.setTextColor(textPrimary);
            if (getBuildSdkInt() >= 21) {
                this.clearButton.setImageTintList(ColorStateList.valueOf(textPrimary));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20, which both masks include.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void setSearchColor(int hintText) {
        mSearchColor = hintText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textPrimary) {
        mTextColor = textPrimary;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; colours arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
