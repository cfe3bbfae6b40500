/*
 * Applies four colours to a card-style toolbar holding a search field, two labels and eight icon
 * buttons. Setters store a colour, OR in its bit and request a rebind. executeBindings takes and
 * clears the bits under the lock and repaints only the groups whose bits are set, and the 0x40 bit
 * from invalidateAll forces all of them. The constructor builds a 14-slot view array with
 * mapBindings, passes the views to the base class and invalidates once, so the first pass colours
 * everything.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.databinding.ViewDataBinding;

public final class SearchToolbarBinding extends ToolbarCommonBindingBase {

    /**
     * Slots 12 and 13 are found by id; slot 13, the guideline, is not read after mapping.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.layoutToolbar, 12);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.guidLine_08, 13);
    }

    /**
     * Pending-change bits: 0x2 background, 0x4 hint colour, 0x8 icon colour, 0x20 text colour,
     * 0x40 everything.
     */
    public long dirtyFlags = -1L;

    public SearchToolbarBinding(View view) {
        this(view, mapBindings(null, view, 14, null, viewIndexMap));
    }

    private SearchToolbarBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, so a layout view of another
        // type fails here with ClassCastException.
        super(null, view, (CardView) bindings[0], (EditText) bindings[2], (ImageView) bindings[8],
                (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[5],
                (ImageView) bindings[10], (ImageView) bindings[1], (ImageView) bindings[7],
                (ConstraintLayout) bindings[12], (SemiBoldTextView) bindings[11], (SemiBoldTextView) bindings[3]);
        this.cardContainer.setTag(null);
        this.editTextSearch.setTag(null);
        this.imageViewEdit.setTag(null);
        this.imageViewDelete.setTag(null);
        this.imageViewClose.setTag(null);
        this.imageViewEndIcon.setTag(null);
        this.imageViewCurrentDay.setTag(null);
        // The search icon is the only view here given a non-null tag; every other bound view has
        // its tag cleared.
        this.imageViewSearch.setTag("search");
        this.imageViewStartIcon.setTag(null);
        this.imageViewViewType.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        view.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bgColor = mBackgroundColor;
        // The hint colour is read from mTint, which both setHintTextColor and setTint write.
        int hintTextColor = this.mTint;
        int iconColor = this.mIconColor;
        int textPrimaryColor = mTextColor;
            // e.g. setIconColor sets 0x8: 0x8 & 0x48 is non-zero so the icons are re-tinted, while
            // 0x8 & 0x42, 0x8 & 0x44 and 0x8 & 0x60 are all zero.
            long dirtyFlags_0x44 = dirtyFlags & 0x44L;
            long dirtyFlags_0x48 = dirtyFlags & 0x48L;
            long dirtyFlags_0x60 = dirtyFlags & 0x60L;
            long dirtyFlags_0x42 = dirtyFlags & 0x42L;
        if (dirtyFlags_0x42 != 0) {
            // The background colour also sets each icon's background tint, but the tints apply
            // only when getBuildSdkInt() is at least 21.
            this.cardContainer.setCardBackgroundColor(bgColor);
            if (getBuildSdkInt() >= 21) {
                this.imageViewEdit.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewDelete.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewClose.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewEndIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewCurrentDay.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewSearch.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewStartIcon.setBackgroundTintList(ColorStateList.valueOf(bgColor));
                this.imageViewViewType.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            }
        }
        // The search text and both labels share one text colour.
        if (dirtyFlags_0x60 != 0) {
            this.editTextSearch.setTextColor(textPrimaryColor);
            this.subtitleText.setTextColor(textPrimaryColor);
            this.titleText.setTextColor(textPrimaryColor);
        }
        if (dirtyFlags_0x44 != 0) {
            this.editTextSearch.setHintTextColor(hintTextColor);
        }
        // The icon colour sets the image tint of the same eight icons whose background tint comes
        // from the background colour.
        if (dirtyFlags_0x48 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.imageViewEdit.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewDelete.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewClose.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewEndIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewCurrentDay.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewSearch.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewStartIcon.setImageTintList(ColorStateList.valueOf(iconColor));
                this.imageViewViewType.setImageTintList(ColorStateList.valueOf(iconColor));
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
            // Replaces any pending bits with 0x40, which all four masks include.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setBackgroundColor(int bgColor) {
        mBackgroundColor = bgColor;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setIconColor(int iconColor) {
        this.mIconColor = iconColor;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setHintTextColor(int hintTextColor) {
        // Shares mTint and bit 0x4 with setTint, so whichever of the two runs last decides the
        // hint colour.
        this.mTint = hintTextColor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTint(int value) {
        // Has the same effect as setHintTextColor: same field, same bit.
        this.mTint = value;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; colours reach the toolbar only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
