/*
 * Applies a background tint to both halves, a text color to both labels and an image tint to both
 * icons. Each setter sets bit 1, 4 or 8 and requests a rebind, and invalidateAll sets only the
 * full bit 32, which every mask includes. No id map is passed, because all seven views come from
 * the layout's tagged views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;

public final class SplitLayoutBindingImpl extends SplitLayoutBinding  {

  // One bit per variable; the top bit marks a full rebind.
  public long dirtyFlags = -1;
  public final AppCompatImageView icon1;
  public final MediumTextView text1;
  public final AppCompatImageView icon2;
  public final MediumTextView text2;

  public SplitLayoutBindingImpl(View view) {
    // Seven slots: root 0, left half 1 with its icon 2 and label 3, and right half 4 with its icon
    // 5 and label 6, as the casts below read them.
    this(view, mapBindings(null, view, 7, null, null));
  }

  private SplitLayoutBindingImpl(View view, Object[] bindings) {
    super(null, view, ((LinearLayout) bindings[1]),
        ((LinearLayout) bindings[4]),((ConstraintLayout) bindings[0]));
    // Clearing the tags removes the index markers that mapBindings read.
    leftLayout .setTag(null);
    rightLayout .setTag(null);
    rootLayout .setTag(null);
    icon1 = (AppCompatImageView) bindings[2];
    icon1 .setTag(null);
    text1 = (MediumTextView) bindings[3];
    text1 .setTag(null);
    icon2 = (AppCompatImageView) bindings[5];
    icon2 .setTag(null);
    text2 = (MediumTextView) bindings[6];
    text2 .setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Take and clear the flags under the lock so a concurrent setter's bit is kept for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

    }
    int appBackgroundTint = backgroundTint;
    int appTextColor = textColor;
    int appImageTint = imageTint;

    // 36 = 32 | 4 (setTextColor).
    if (((dirtyFlags & 36) != 0)) {
      text1 .setTextColor(appTextColor);
      text2 .setTextColor(appTextColor);
    }
    // 40 = 32 | 8.
    if (((dirtyFlags & 40) != 0)) {
      // Tint lists exist only from API 21, so on older versions this block does nothing.
      if (getBuildSdkInt() >= 21) {
                icon1 .setImageTintList(android.content.res.ColorStateList.valueOf(appImageTint));
                icon2 .setImageTintList(android.content.res.ColorStateList.valueOf(appImageTint));
            }
    }
    // 33 = 32 | 1 (setBackgroundTint). For example, setBackgroundTint(c) sets dirtyFlags to 1, so
    // the next pass retints both halves and leaves the text and icons alone.
    if (((dirtyFlags & 33) != 0)) {
      if (getBuildSdkInt() >= 21) {
                leftLayout .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appBackgroundTint));
                rightLayout .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appBackgroundTint));
            }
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
      // Assigns 32 outright, which drops pending single bits that the full bit covers.
      this.dirtyFlags = 32L;
    }
    requestRebind();
  }
  @Override
  public final void setBackgroundTint(int appBackgroundTint) {
    // Each setter stores its field, sets its bit under the lock, notifies observers, then requests
    // a rebind.
    this.backgroundTint = appBackgroundTint;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setTextColor(int appTextColor) {
    this.textColor = appTextColor;
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setImageTint(int appImageTint) {
    this.imageTint = appImageTint;
    synchronized(this) {
      this.dirtyFlags |= 8L;
    }
    notifyChange();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so only the typed setters change the colors.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never reports a change.
        return false;
    }
}
