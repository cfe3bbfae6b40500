/*
 * Colours a summary row made of a header label, an icon, a title and six detail lines. Setters
 * store a colour, OR in a dirty bit and request a rebind. executeBindings reads and clears the
 * bits under the lock. It then updates the header and icon tint, the primary-colour lines and the
 * secondary-colour lines as their bits require. The constructor builds a 10-slot array with no id
 * map, keeps most views in its own fields and invalidates, so the first pass applies every colour.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.databinding.ViewDataBinding;

public final class SummaryItemBinding extends SectionHeaderBindingBase {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.gardatix.calendar.utils.customViews.MediumTextView titleView;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailView1;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailView2;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailView3;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailView4;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailView5;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailView6;
    public int textSecondaryColor;
    /**
     * Pending-change bits: 0x8 primary text, 0x10 header and icon, 0x20 secondary text, 0x40
     * everything.
     */
    public long dirtyFlags = -1L;

    public SummaryItemBinding(View view) {
        // With null as the id map, mapBindings fills every slot from the layout's binding tags.
        this(view, mapBindings(null, view, 10, null, null));
    }

    private SummaryItemBinding(View view, Object[] bindings) {
        super(null, view, (SemiBoldTextView) bindings[9]);
        this.headerText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Apart from the header, the views are kept in this class's own fields rather than in the
        // base.
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[2];
        this.titleView.setTag(null);
        this.detailView1 = (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[3];
        this.detailView1.setTag(null);
        this.detailView2 = (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[4];
        this.detailView2.setTag(null);
        this.detailView3 = (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[5];
        this.detailView3.setTag(null);
        this.detailView4 = (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[6];
        this.detailView4.setTag(null);
        this.detailView5 = (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[7];
        this.detailView5.setTag(null);
        this.detailView6 = (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[8];
        this.detailView6.setTag(null);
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
        int textPrimaryColor = this.mTextColor;
        int headerColor = this.mHeaderColor;
        int textSecondaryColor = this.textSecondaryColor;
            long dirtyFlags_0x48 = dirtyFlags & 0x48L;
            long dirtyFlags_0x60 = dirtyFlags & 0x60L;
            long dirtyFlags_0x50 = dirtyFlags & 0x50L;
        // Header colour tints both the label's background and the icon, and only when getBuildSdkInt() is at
        // least 21.
        if (dirtyFlags_0x50 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.headerText.setBackgroundTintList(ColorStateList.valueOf(headerColor));
                // An icon colour of 0 falls back to the header colour, so the icon follows the
                // header until a non-zero icon colour is set.
                this.iconView.setImageTintList(ColorStateList.valueOf(mIconColor != 0 ? mIconColor : headerColor));
            }
        }
        // The title and the odd-numbered detail lines take the primary colour; the even-numbered
        // lines take the secondary colour in the next block.
        if (dirtyFlags_0x48 != 0) {
            this.titleView.setTextColor(textPrimaryColor);
            this.detailView1.setTextColor(textPrimaryColor);
            this.detailView3.setTextColor(textPrimaryColor);
            this.detailView5.setTextColor(textPrimaryColor);
        }
        if (dirtyFlags_0x60 != 0) {
            this.detailView2.setTextColor(textSecondaryColor);
            this.detailView4.setTextColor(textSecondaryColor);
            this.detailView6.setTextColor(textSecondaryColor);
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
            // Replaces any pending bits with 0x40, which all three masks include.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void setHeaderColor(int headerColor) {
        this.mHeaderColor = headerColor;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textPrimaryColor) {
        this.mTextColor = textPrimaryColor;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextSecondaryColor(int textSecondaryColor) {
        this.textSecondaryColor = textSecondaryColor;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setIconColor(int value) {
        // Shares bit 0x10 with setHeaderColor, so changing either one repaints both the header
        // background and the icon tint.
        this.mIconColor = value;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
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
