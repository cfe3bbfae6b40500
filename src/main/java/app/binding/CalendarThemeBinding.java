/*
 * Applies the theme screen's two colours to its views through dirty bits: bit 8 for the primary
 * colour, bit 32 for the accent and bit 64 for a full rebind. Views are collected into a six-slot
 * array, with slots 4 and 5 found by id, and passed to the base class. The constructor then clears
 * the tagged views' tags and calls invalidateAll, so the first pass paints every colour. Setters
 * record a value and a bit and request a rebind, and executeBindings serves the rebind by testing
 * each mask.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CalendarThemeBinding extends CalendarThemeBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.imageView_calendarPreview, 4);
        viewIdMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.recyclerView_calendarTheme, 5);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CalendarThemeBinding(@NonNull View root) {
        // Slot 0 is the root ConstraintLayout. Slots 1–3 are the icon, card and apply button, all
        // tagged in the layout.
        this(root, mapBindings(null, root, 6, null, viewIdMap));
    }

    private CalendarThemeBinding(View rootView, Object[] views) {
        super(null, rootView, (MaterialButton) views[3], (MaterialCardView) views[2],
                (ImageView) views[4], (ImageView) views[1], (RecyclerView) views[5]);
        this.applyButton.setTag(null);
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding key so it can be found
        // from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and zeroed under the lock, so bits set by a concurrent setter wait
        // for the next pass rather than being dropped.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int primary = primaryColor;
        int accent = accentColor;
        // 0x60 matches accent bit 32 or full-rebind bit 64; 0x48 matches primary bit 8 or bit 64.
        // Example: setPrimaryColor alone leaves flags at 8. Then 8 & 0x60 is 0, so only the button
        // ripple, card and background change.
        long accentMask = flags & 0x60L;
        if ((flags & 0x48L) != 0L) {
            applyButton.setRippleColor(ColorStateList.valueOf(primary));
            cardView.setCardBackgroundColor(primary);
            rootLayout.setBackground(new ColorDrawable(primary));
        }
        if (accentMask != 0L) {
            // Tint lists need API 21, so on older builds the button and icon are not tinted with
            // the accent.
            if (getBuildSdkInt() >= 21) {
                applyButton.setBackgroundTintList(ColorStateList.valueOf(accent));
                iconImage.setImageTintList(ColorStateList.valueOf(accent));
            }
            // The spot-shadow colour setter exists only from API 28, so below that the card's
            // shadow colour is not set.
            if (getBuildSdkInt() >= 28) {
                cardView.setOutlineSpotShadowColor(accent);
            }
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
            // Sets only bit 64, which both masks include.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void setAccentColor(int value) {
        this.accentColor = value;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyChange();
        requestRebind();
    }

    /** The screen colour (dirty bit 8): background, card and button ripple. */
    @Override
    public final void setPrimaryColor(int value) {
        primaryColor = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the colours are reachable only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
