/*
 * Concrete colour-picker dialog binding that maps seven views and applies four colour variables on
 * request. Each setter stores its value, sets its own dirty bit (title 0x1, tint 0x2, secondary
 * 0x4, primary 0x8) and schedules a rebind. invalidateAll sets 0x10, which every mask in
 * executeBindings includes. executeBindings snapshots and clears the bits, then changes only the
 * views whose bits are set, and applies the background tint only on API 21 and later.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class ColorPickerDialogBinding extends ColorPickerBaseBinding  {

  public static final SparseIntArray viewIdMap;

  static {
        viewIdMap = new SparseIntArray();
        // Only the colour list is found by id; the other views are located through their layout
        // tags.
        viewIdMap.put(R.id.recyclerView_colors, 6);
    }
  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public ColorPickerDialogBinding(View root) {
        this(root, mapBindings(null, root, 7, null, viewIdMap));
    }

  private ColorPickerDialogBinding(View root, Object[] bindings) {
        // Slots: 1 is the detail text, 2 the secondary text, 3 the title, 4 the primary text, 5
        // the accent text and 6 the colour list. The order here follows the base constructor's
        // parameters, not the slot numbers.
        super(null, root, (RegularTextView) bindings[4], (MediumTextView) bindings[5], (RecyclerView) bindings[6], (RegularTextView) bindings[2], (MediumTextView) bindings[1], (MediumTextView) bindings[3]);
        dirtyFlags = -1L;
        // Clears the tags that mapBindings read, so they no longer mark these views.
        primaryText.setTag(null);
        accentText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        secondaryText.setTag(null);
        detailText.setTag(null);
        titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                // 0x10 alone is enough for a full pass, since each mask in executeBindings
                // contains it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

  @Override
  public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so setter calls made during the pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int titleTextColor = this.titleTextColor;
        android.content.res.ColorStateList ColorPickerDialogBinding = null;
        int backgroundTint = this.backgroundTint;
        int secondaryTextColor = this.secondaryTextColor;
        int primaryTextColor = this.primaryTextColor;

        if ((dirtyFlags & 0x12L) != 0) {

            // Tint lists need API 21; below that, no tint list is built or applied.
            if (getBuildSdkInt() >= 21) {

                ColorPickerDialogBinding = android.content.res.ColorStateList.valueOf(backgroundTint);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // secondaryTextColor also colours detailText.
            this.secondaryText.setTextColor(secondaryTextColor);
            this.detailText.setTextColor(secondaryTextColor);
        }
        // Example: after setPrimaryTextColor alone the bits are 0x8. Both 0x8 & 0x12 and 0x8 &
        // 0x14 are 0, while 0x8 & 0x18 = 0x8, so only primaryText and accentText are recoloured.
        if ((dirtyFlags & 0x18L) != 0) {

            this.primaryText.setTextColor(primaryTextColor);
            this.accentText.setTextColor(primaryTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // Both steps use the same mask and API check, so the tint list built above is
                // never null here.
                this.rootLayout.setBackgroundTintList(ColorPickerDialogBinding);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.titleText.setTextColor(titleTextColor);
        }
    }
  /** The dialog background (dirty bit 0x2). */
  @Override
  public final void setBackgroundTint(int value) {
        this.backgroundTint = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notifyChange alerts observers; requestRebind defers the view update to a scheduled
        // executeBindings.
        notifyChange();
        requestRebind();
    }

  @Override
  public final void setTitleTextColor(int TitleTextColor) {
        this.titleTextColor = TitleTextColor;
        synchronized (this) {
                dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
  @Override
  public final void setPrimaryTextColor(int PrimaryTextColor) {
        this.primaryTextColor = PrimaryTextColor;
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }
  @Override
  public final void setSecondaryTextColor(int SecondaryTextColor) {
        this.secondaryTextColor = SecondaryTextColor;
        synchronized (this) {
                dirtyFlags |= 0x4L;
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
