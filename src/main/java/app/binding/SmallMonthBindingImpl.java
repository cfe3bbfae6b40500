/*
 * Applies the text color to the title and the background color to the root. The bits are 1 for
 * background, 2 for text and 4 for a full rebind. Each setter sets its bit and requests a rebind,
 * and executeBindings clears the bits before running the matching blocks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;
import com.gardatix.calendar.views.SmallMonthView;

public final class SmallMonthBindingImpl extends SmallMonthBinding  {

  public static final SparseIntArray viewIndexFlags = new SparseIntArray();
  static {
    // The month view is found by id into slot 2 and passed to the base class; no color is applied
    // to it here.
    viewIndexFlags.put(R.id.small_month_view, 2);
      }
  // One bit per variable; the top bit marks a full rebind.
  public long dirtyFlags = -1;
  public final RelativeLayout root;

  public SmallMonthBindingImpl(View view) {
    this(view, mapBindings(null, view, 3, null, viewIndexFlags));
  }

  private SmallMonthBindingImpl(View view, Object[] bindings) {
    super(null, view, ((SemiBoldTextView) bindings[1]),
        ((SmallMonthView) bindings[2]));
    root = (RelativeLayout) bindings[0];
    root .setTag(null);
    titleText .setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

    }
    int appBackgroundColor = backgroundColor;
    int appTextColor = textColor;

    // 6 = 4 | 2 (setTextColor).
    if (((dirtyFlags & 6) != 0)) {
      titleText .setTextColor(appTextColor);
    }

    // 5 = 4 | 1 (setBackgroundColor). Each pass builds a new ColorDrawable that replaces the
    // root's whole background, and unlike the tint lists it works on every API level.
    if (((dirtyFlags & 5) != 0)) {
      root .setBackground(new android.graphics.drawable.ColorDrawable(appBackgroundColor));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 4 outright, so any single bits pending are folded into the full rebind.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  @Override
  public final void setTextColor(int appTextColor) {
    this.textColor = appTextColor;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setBackgroundColor(int appBackgroundColor) {
    this.backgroundColor = appBackgroundColor;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }
    notifyChange();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so only the typed setters apply.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never reports a change.
        return false;
    }
}
