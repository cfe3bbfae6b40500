/*
 * Concrete binding for the event-list screen that also drives an included toolbar binding. It
 * fills a nine-slot view array from the layout, with slot 6 holding the toolbar_common include.
 * Seven of the views go to its parent class, and it keeps the root layout and one image itself.
 * Each colour setter stores a value in an inherited field and sets one dirty bit. executeBindings
 * repaints the views whose mask matches and then runs the toolbar's own pending bindings, while
 * invalidateAll and hasPendingBindings also reach into the toolbar.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.simplemobiletools.commons.views.MyRecyclerView;

public final class EventListBinding extends EventColorBinding {

    public static final IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView noEventsImage;

    static {
        // The size matches the nine-slot array passed to mapBindings below.
        includeBindings = new IncludedLayouts(9);
        // toolbar_common is included as the view at index 6
        includeBindings.setIncludes(0,
                new String[] {"toolbar_common"}, new int[] {6},
                new int[] {com.calendar.scheduleplanner.agendaplanner.R.layout.toolbar_common});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.imageView_noEvents, 7);
        viewIdMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.ad_divider, 8);
    }

    public EventListBinding(@NonNull View root) {
        // Slots 7 and 8 are found by id. The include at slot 6 yields a child binding rather than
        // a plain view.
        this(root, mapBindings(null, root, 9, includeBindings, viewIdMap));
    }

    private EventListBinding(View bindingComponent, Object[] views) {
        // The parameter named bindingComponent is the root view and is passed on as rootView,
        // while null is passed as the binding component.
        super(null, bindingComponent, (View) views[8],
                (MaterialCardView) views[3], (FrameLayout) views[5],
                (ImageView) views[7], (MyRecyclerView) views[1],
                (RegularTextView) views[2], (ToolbarCommonBindingBase) views[6]
        );
        // Set after super so every bit reads as dirty until invalidateAll below replaces the flags
        // with bit 64.
        dirtyFlags = -1L;
        cardView.setTag(null);
        adContainer.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        noEventsImage = (ImageView) views[4];
        noEventsImage.setTag(null);
        colorsList.setTag(null);
        labelView.setTag(null);
        // Registers this binding as the toolbar's container, so the child binding is tied to this
        // one.
        if (toolbar != null) setContainedBinding(toolbar);
        // Stores this binding on the root under the dataBinding key for lookup from the view.
        bindingComponent.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int stroke = strokeColor;
        int background = backgroundColor;
        int cardBackgroundColor = rippleColor;
        int label = textColor;
        int tint = iconColor;
        // Each mask pairs one setter bit with full-rebind bit 64: 0x42 with bit 2, 0x44 with bit
        // 4, 0x48 with bit 8, 0x50 with bit 16 and 0x60 with bit 32. Example:
        // setStrokeColorValue(c) stores c in backgroundColor and sets bit 4. Only backgroundMask
        // is then non-zero, so rootLayout and colorsList both take c as their background.
        long strokeMask = flags & 0x42L;
        long backgroundMask = flags & 0x44L;
        long labelMask = flags & 0x50L;
        long tintMask = flags & 0x60L;
        if ((flags & 0x48L) != 0L) {
            cardView.setCardBackgroundColor(cardBackgroundColor);
            cardView.setRippleColor(ColorStateList.valueOf(cardBackgroundColor));
        }
        if (strokeMask != 0L) {
            adContainer.setBackground(new ColorDrawable(stroke));
        }
        if (backgroundMask != 0L) {
            rootLayout.setBackground(new ColorDrawable(background));
            colorsList.setBackground(new ColorDrawable(background));
        }
        // Skipped below API 21, where setImageTintList is unavailable.
        if (labelMask != 0L && getBuildSdkInt() >= 21) {
            noEventsImage.setImageTintList(ColorStateList.valueOf(label));
        }
        if (tintMask != 0L) {
            labelView.setTextColor(tint);
        }
        // Runs after this binding's own views, so the toolbar's pending changes are applied in the
        // same pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Reports pending work if either this binding or the toolbar has any.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        // Invalidating the toolbar too makes the next pass repaint it along with this screen.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setTextColorValue(int value) {
        // Stored in rippleColor under bit 8, which executeBindings uses for the card background
        // and ripple.
        this.rippleColor = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setBackgroundColorValue(int value) {
        // Stored in textColor under bit 16, which executeBindings uses to tint noEventsImage.
        this.textColor = value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTintColorValue(int value) {
        // Stored in iconColor under bit 32, which becomes labelView's text colour.
        this.iconColor = value;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setStrokeColorValue(int value) {
        // Stored in backgroundColor under bit 4, which paints rootLayout and colorsList.
        this.backgroundColor = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so only the typed setters change colours.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
