/*
 * Applies the tint to the background and the text color to the title and subtitle. setTintColor
 * sets bit 2 and setTextColor sets bit 4, and each then requests a rebind. invalidateAll sets the
 * full bit 8, which both masks include. executeBindings reads and clears the bits under the lock
 * before touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class IconHeaderBindingImpl extends IconHeaderBinding  {

  /**
   * Maps the close icon and app icon ids to slots 4 and 5. The app icon slot is filled but never
   * stored in a field.
   */
  public static final SparseIntArray viewIndexFlags = new SparseIntArray();
  static {
    viewIndexFlags.put(R.id.icClose, 4);
        viewIndexFlags.put(R.id.imageView_appIcon, 5);
      }
  // One bit per variable; the top bit marks a full rebind.
  public long dirtyFlags = -1;

  public IconHeaderBindingImpl(View view) {
    // Six slots: 0 to 3 from tagged views, and 4 and 5 from the id map.
    this(view, mapBindings(null, view, 6, null, viewIndexFlags));
  }

  private IconHeaderBindingImpl(View view, Object[] bindings) {
    super(null, view, ((ImageView) bindings[4]),
        ((RelativeLayout) bindings[0]),((LinearLayout) bindings[1]),((SemiBoldTextView) bindings[3]),((MediumTextView) bindings[2]));
    root .setTag(null);
    background .setTag(null);
    titleText .setTag(null);
    subtitleText .setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the flags under the lock so a setter running meanwhile leaves its bit for the
    // next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

    }
    int appTintColor = tintColor;
    int appTextColor = textColor;

    // 10 = 8 | 2 (setTintColor), skipped below API 21, where the tint call does not exist.
    if (((dirtyFlags & 10) != 0)) {
      if (getBuildSdkInt() >= 21) {
                background .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appTintColor));
            }
    }
    // 12 = 8 | 4 (setTextColor). For example, setTextColor(c) makes dirtyFlags 4, so the next pass
    // runs only this block.
    if (((dirtyFlags & 12) != 0)) {
      titleText .setTextColor(appTextColor);
      subtitleText .setTextColor(appTextColor);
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
      // Overwrites any pending bits with 8, which every mask above contains.
      this.dirtyFlags = 8L;
    }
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
  public final void setTintColor(int appTintColor) {
    this.tintColor = appTintColor;
    synchronized(this) {
      this.dirtyFlags |= 2L;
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
