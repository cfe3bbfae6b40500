/*
 * Binds an event-list card screen that includes a shared toolbar layout. It maps nine view slots,
 * hands them to EventListBaseBinding, links the included toolbar binding and applies five colours
 * through dirty bits. Each setter stores its value, sets one bit and runs pending bindings at
 * once. executeBindings copies and clears the bits under the lock, updates the views whose mask
 * matches, then runs the toolbar binding's own pass. invalidateAll marks bit 64, which every mask
 * contains, and also invalidates the toolbar, so both refresh together.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

public final class ContentCardBinding extends EventListBaseBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage2;
    public long dirtyFlags = -1L;
    /**
     * There are nine slots. Only slot 0 has an include: the toolbar_common binding, which goes
     * into slot 6.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(9);
    public static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_common"}, new int[]{6}, new int[]{R.layout.toolbar_common});
        viewIdIndexes = new SparseIntArray();
        // These views are found by id rather than by binding tag, and they land in slots 7 and 8.
        viewIdIndexes.put(R.id.imageView_noEvents, 7);
        viewIdIndexes.put(R.id.ad_divider, 8);
    }

    public ContentCardBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 9, includedLayouts, viewIdIndexes));
    }

    private ContentCardBinding(View rootView, Object[] includes) {
        // The last argument is the binding object that mapBindings placed in slot 6, not a plain
        // view.
        super((Object)null, rootView, (View)includes[8], (MaterialCardView)includes[3], (FrameLayout)includes[5], (ImageView)includes[7], (MyRecyclerView)includes[1], (RegularTextView)includes[2], (ToolbarCommonBindingBase)includes[6]);
        this.cardView.setTag((Object)null);
        this.containerLayout.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)includes[0];
        this.rootLayout.setTag((Object)null);
        this.iconImage2 = (ImageView)includes[4];
        this.iconImage2.setTag((Object)null);
        this.eventList.setTag((Object)null);
        this.titleText.setTag((Object)null);
        // link the included toolbar binding back to this one
        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Lets code find this binding later from the root view.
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
        int strokeColor = this.strokeColor;
        int backgroundColor = this.backgroundColor;
        int cardColor = this.cardColor;
        int tintColor = this.tintColor;
        int textColor = this.textColor;
        // Each mask combines one setter bit with 64: 66 for stroke, 68 for background, 72 for
        // card, 80 for tint and 96 for text. Example: setCardColor sets bit 8, so only 72 matches,
        // and only the card's background and ripple change.
        long var10 = 66 & dirtyFlags;
        long var12 = 68 & dirtyFlags;
        long var14 = 80 & dirtyFlags;
        long var16 = 96 & dirtyFlags;
        // The card's background and its ripple both take cardColor, so the ripple has the same
        // colour as the card.
        if ((72 & dirtyFlags) != 0) {
            this.cardView.setCardBackgroundColor(cardColor);
            this.cardView.setRippleColor(ColorStateList.valueOf(cardColor));
        }

        if (var10 != 0) {
            this.containerLayout.setBackground(new ColorDrawable(strokeColor));
        }

        if (var12 != 0) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.eventList.setBackground(new ColorDrawable(backgroundColor));
        }

        // Below API 21 the icon tint is skipped. The stored tintColor is applied on a later pass
        // only if bit 16 or 64 is set again.
        if (var14 != 0 && getBuildSdkInt() >= 21) {
            this.iconImage2.setImageTintList(ColorStateList.valueOf(tintColor));
        }

        if (var16 != 0) {
            this.titleText.setTextColor(textColor);
        }

        // Runs after this binding's own views, so the included toolbar's pending changes are
        // applied in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Work counts as pending if either this binding or the included toolbar has dirty bits.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64;
        }

        // Invalidating the toolbar as well means a full refresh also covers the toolbar's views.
        this.toolbar.invalidateAll();
        this.executePendingBindings();
    }

    @Override
    public final void setStrokeColor(int strokeColor) {
        // Bit 2 with mask 66: the stroke colour becomes the container layout's whole background.
        this.strokeColor = strokeColor;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setCardColor(int cardColor) {
        this.cardColor = cardColor;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setTextColor(int textColor) {
        // Bit 32 with mask 96: only titleText takes this colour.
        this.textColor = textColor;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        // Bit 4 with mask 68: fills both the root layout and the event list.
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.requestRebind();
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
