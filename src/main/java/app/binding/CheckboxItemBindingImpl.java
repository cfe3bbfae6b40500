/*
 * Applies the row colours lazily. Each setter stores its value, sets one dirty bit (1 background,
 * 2 text, 4 tint) and requests a rebind. executeBindings later takes and clears the bits and
 * touches only the views whose own bit, or the invalidate-all bit 8, is set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;

public final class CheckboxItemBindingImpl extends CheckboxItemBinding {

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
   */
  public long mDirtyFlags = -1L;

  public CheckboxItemBindingImpl(View view) {
    this(view, mapBindings(null, view, 2, null, null));

  }


  private CheckboxItemBindingImpl(View view, Object[] bindings) {
    // mapBindings fills two slots: slot 0 is the root RelativeLayout and slot 1 the checkbox.
    super(null, view, (RelativeLayout) bindings[0], (MyAppCompatCheckbox) bindings[1]);
    // Clears the tags mapBindings used to locate these views.
    container.setTag(null);
    checkbox.setTag(null);
    // Registers this binding on the root so it can be looked up from the view later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The snapshot and the reset happen under one lock, so a bit set by a setter after this point
    // survives for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    final int backgroundColor = this.backgroundColor;
    final int textColor = this.textColor;
    final int tintColor = this.tintColor;

    // Each mask is one property bit plus 8, the invalidate-all bit. After a lone setTextColor the
    // flags are 2: 2 & 10 is non-zero, while 2 & 9 and 2 & 12 are zero, so only the text colour is
    // applied.
    final long textColorFlags = dirtyFlags & 10L;
    final long tintFlags = dirtyFlags & 12L;
    if ((dirtyFlags & 9L) != 0) {

      container.setBackground(new ColorDrawable(backgroundColor));
    }
    if (textColorFlags != 0) {

      checkbox.setTextColor(textColor);
    }
    // Button tint lists exist only from API 21, so builds below that skip the tint.
    if (tintFlags != 0 && getBuildSdkInt() >= 21) {

      checkbox.setButtonTintList(ColorStateList.valueOf(tintColor));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites instead of OR-ing, since bit 8 alone already matches all three masks.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final void setBackgroundColor(final int value) {
    this.backgroundColor = value;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setTintColor(final int value) {
    this.tintColor = value;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setTextColor(final int value) {
    this.textColor = value;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyChange();
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
