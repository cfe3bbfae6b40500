/*
 * Binding whose whole layout is a single MonthView, with one variable for its background colour.
 * setBackgroundColor sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits and, when either bit is set, replaces the view's background with a new ColorDrawable.
 */
package app.binding;

import android.view.View;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.views.MonthView;

public final class MonthViewItemBinding extends MonthViewBaseBinding2  {

  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;


  public MonthViewItemBinding(View root) {
        // One slot with no includes and no id map: slot 0 is the root itself, cast to MonthView,
        // so a layout whose root is another type fails the cast.
        super(null, root, (MonthView) mapBindings(null, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        monthView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.ColorDrawable monthViewItemBinding = null;
        int backgroundColor = this.backgroundColor;

        // Example: setBackgroundColor leaves the bits at 0x1, and 0x1 & 0x3 = 0x1, so the colour
        // is drawn; a pass with no bits set leaves the background alone.
        if ((dirtyFlags & 0x3L) != 0) {
                monthViewItemBinding = new android.graphics.drawable.ColorDrawable(backgroundColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                monthView.setBackground(monthViewItemBinding);
        }
    }

  /** The month grid's background (dirty bit 1). */
  public final void setBackgroundColor(int color) {
        backgroundColor = color;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        // The background changes only when the scheduled executeBindings runs.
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
