/*
 * Binds a grid of twelve small month views. The constructor collects fourteen view slots (the root
 * RelativeLayout, a GridLayout and twelve included small_month_view_holder bindings), hands them
 * to the base class and links each included binding as a child. executeBindings repaints the root
 * background from variableValue when its dirty bits allow, then runs every child's pending
 * bindings. hasPendingBindings and invalidateAll likewise reach all twelve children.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;

public final class SmallMonthGridBinding extends MonthGridBindingBase {

  public static final IncludedLayouts INCLUDED_LAYOUTS;

  static {
    // Fourteen slots; all twelve includes sit inside slot 1, the GridLayout, and take slots 2 to
    // 13.
    INCLUDED_LAYOUTS = new IncludedLayouts(14);
    final String[] includeNames = new String[]{"small_month_view_holder", "small_month_view_holder",
        "small_month_view_holder", "small_month_view_holder", "small_month_view_holder",
        "small_month_view_holder", "small_month_view_holder", "small_month_view_holder",
        "small_month_view_holder", "small_month_view_holder", "small_month_view_holder",
        "small_month_view_holder"};
    INCLUDED_LAYOUTS.setIncludes(1, includeNames, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
        new int[]{R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder,
            R.layout.small_month_view_holder});

  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 8192.
   */
  public long mDirtyFlags = -1L;

  public SmallMonthGridBinding(View view) {
    // No views are looked up by separate id, so null is passed for the id map.
    this(view, mapBindings(null, view, 14, INCLUDED_LAYOUTS, null));

  }


  private SmallMonthGridBinding(View view, Object[] bindings) {
    // The twelve month bindings are passed in slot order 11, 12, 13 and then 2 to 10, after the
    // root in slot 0 and the grid in slot 1.
    super(null, view, (RelativeLayout) bindings[0], (GridLayout) bindings[1], (SmallMonthBinding) bindings[11], (SmallMonthBinding) bindings[12], (SmallMonthBinding) bindings[13], (SmallMonthBinding) bindings[2], (SmallMonthBinding) bindings[3], (SmallMonthBinding) bindings[4], (SmallMonthBinding) bindings[5], (SmallMonthBinding) bindings[6], (SmallMonthBinding) bindings[7], (SmallMonthBinding) bindings[8], (SmallMonthBinding) bindings[9], (SmallMonthBinding) bindings[10]);
    gridContainer.setTag(null);
    dayGrid.setTag(null);
    // Each non-null month binding is linked as a child, so its own rebind requests are routed
    // through this grid.
    SmallMonthBinding cell = dayCell1;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell2;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell3;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell4;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell5;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell6;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell7;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell8;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell9;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell10;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell11;
    if (cell != null) {
      setContainedBinding(cell);
    }

    cell = dayCell12;
    if (cell != null) {
      setContainedBinding(cell);
    }

    // Registers this binding on the root view so it can be found from the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes and clears the flags under one lock, so a bit set after this point is kept for the
    // next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final int currentColor = this.variableValue;

    // 12288 is 4096 plus the invalidate-all bit 8192. After invalidateAll the flags are 8192, and
    // 8192 & 12288 is non-zero, so the background is repainted.
    final long backgroundFlags = dirtyFlags & 12288L;
    if (backgroundFlags != 0) {
      gridContainer.setBackground(new ColorDrawable(currentColor));
    }
    // Every child runs on every pass regardless of this binding's flags, so each month's own dirty
    // bits are applied here too.
    executeBindingsOn(dayCell4);
    executeBindingsOn(dayCell5);
    executeBindingsOn(dayCell6);
    executeBindingsOn(dayCell7);
    executeBindingsOn(dayCell8);
    executeBindingsOn(dayCell9);
    executeBindingsOn(dayCell10);
    executeBindingsOn(dayCell11);
    executeBindingsOn(dayCell12);
    executeBindingsOn(dayCell1);
    executeBindingsOn(dayCell2);
    executeBindingsOn(dayCell3);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns at the first child with pending work; the order of checks does not change the
    // result.
    if (dayCell4.hasPendingBindings()) {
      return true;
    } else if (dayCell5.hasPendingBindings()) {
      return true;
    } else if (dayCell6.hasPendingBindings()) {
      return true;
    } else if (dayCell7.hasPendingBindings()) {
      return true;
    } else if (dayCell8.hasPendingBindings()) {
      return true;
    } else if (dayCell9.hasPendingBindings()) {
      return true;
    } else if (dayCell10.hasPendingBindings()) {
      return true;
    } else if (dayCell11.hasPendingBindings()) {
      return true;
    } else if (dayCell12.hasPendingBindings()) {
      return true;
    } else if (dayCell1.hasPendingBindings()) {
      return true;
    } else if (dayCell2.hasPendingBindings()) {
      return true;
    } else if (dayCell3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 8192 alone matches the background mask, so the next pass repaints the background.
      mDirtyFlags = 8192L;
    }
    // Every child is invalidated before the single rebind request, so that one pass redraws all
    // twelve months.
    dayCell4.invalidateAll();
    dayCell5.invalidateAll();
    dayCell6.invalidateAll();
    dayCell7.invalidateAll();
    dayCell8.invalidateAll();
    dayCell9.invalidateAll();
    dayCell10.invalidateAll();
    dayCell11.invalidateAll();
    dayCell12.invalidateAll();
    dayCell1.invalidateAll();
    dayCell2.invalidateAll();
    dayCell3.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
