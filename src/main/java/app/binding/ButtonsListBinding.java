/*
 * Binds the buttons-list layout: it maps the inflated views into slots, passes them to
 * ButtonsListBaseBinding and applies four colour values through dirty bits. Each setter stores a
 * value, sets its bit and asks for a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose mask matches. Bit 32 stands for a full refresh, so
 * invalidateAll updates every view. The tints need API 21 or newer, while the button text colour
 * is applied on any level.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

import androidx.databinding.ViewDataBinding;

public final class ButtonsListBinding extends ButtonsListBaseBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so any pass before invalidateAll replaces it would match every
     * mask.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // The two views found by id go to slots 6 and 7. The lower slots hold the views that the
        // constructor finds by binding tag.
        viewIdIndexes.put(R.id.btn_removeAll, 6);
        viewIdIndexes.put(R.id.btn_addToCalendar, 7);
    }

    public ButtonsListBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 8, null, viewIdIndexes));
    }

    private ButtonsListBinding(View rootView, Object[] includes) {
        // Slot 7 (btn_addToCalendar) becomes titleView and slot 6 (btn_removeAll) becomes
        // subtitleView, so the base aliases btnAddToCalendar and btnRemoveAll point at the
        // matching views.
        super((Object)null, rootView, (SemiBoldTextView)includes[7], (SemiBoldTextView)includes[6], (ImageView)includes[1], (RecyclerView)includes[5], (RecyclerView)includes[3], (MediumTextView)includes[4], (MediumTextView)includes[2]);
        // Clears the binding tags that were used to find these views. The two views found by id
        // are not touched here.
        this.iconImage.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)includes[0];
        this.rootLayout.setTag((Object)null);
        this.primaryList.setTag((Object)null);
        this.secondaryList.setTag((Object)null);
        this.primaryButton.setTag((Object)null);
        this.secondaryButton.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
        int backgroundTint = this.backgroundTint;
        int iconTint = this.iconTint;
        int secondaryTint = this.secondaryTint;
        int textColor = this.textColor;
        boolean androidOsBuildVERSIONSDK_INTGE21 = getBuildSdkInt() >= 21;
        // Each mask is one setter bit plus 32: 33 for the root tint, 36 for the icon, 40 for the
        // lists and 48 for the button text. Example: after setIconTint only bit 4 is set, so 36
        // matches and the other three masks give zero.
        long var10 = 33 & dirtyFlags;
        long var12 = 40 & dirtyFlags;
        long var14 = 48 & dirtyFlags;
        if ((36 & dirtyFlags) != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            this.iconImage.setImageTintList(ColorStateList.valueOf(iconTint));
        }

        if (var10 != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }

        if (var12 != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            this.primaryList.setBackgroundTintList(ColorStateList.valueOf(secondaryTint));
            this.secondaryList.setBackgroundTintList(ColorStateList.valueOf(secondaryTint));
        }

        if (var14 != 0) {
            this.primaryButton.setTextColor(textColor);
            this.secondaryButton.setTextColor(textColor);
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
            this.dirtyFlags = 32;
        }

        this.executePendingBindings();
    }

    /**
     * Sets the variable <code>secondaryTint</code>.
     */
    @Override
    public final void setBackgroundTint(int backgroundTint) {
        // The value is stored in secondaryTint, so it tints both lists (mask 40), not the root.
        this.secondaryTint = backgroundTint;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setIconTint(int iconTint) {
        this.iconTint = iconTint;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    /**
     * Sets the variable <code>backgroundTint</code>.
     */
    @Override
    public final void setTextColor(int textColor) {
        // The value is stored in backgroundTint with bit 1 set, so it becomes the root layout's
        // background tint (mask 33) rather than a text colour.
        this.backgroundTint = textColor;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    /** The two buttons' text colour (dirty bit 16). */
    public final void setButtonTextColor(int textColor) {
        this.textColor = textColor;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }
        // Unlike the other setters, this one does not call executePendingBindings. The new colour
        // therefore reaches the buttons on the scheduled rebind, not before this method returns.
        notifyChange();
        this.requestRebind();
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
