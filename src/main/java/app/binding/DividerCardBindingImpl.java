/*
 * Applies four color variables to the card's views. Each setter stores a value, sets its bit
 * (accent 1, background 4, image 8, text 16) and requests a rebind. executeBindings then takes and
 * clears the bits and updates each group whose mask holds that bit or the full-rebind bit 32.
 * Tints are set through ColorStateList and only on API 21 and later, while text colors are set on
 * every version.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.BoldTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class DividerCardBindingImpl extends DividerCardBinding  {
  /**
   * Despite its name, this maps the two divider image ids to slots 12 and 13 of the binding array;
   * those views are found but not kept in fields.
   */
  public static final android.util.SparseIntArray NO_FLAGS = new android.util.SparseIntArray();
  static {
    NO_FLAGS.put(R.id.ivDivider1, 12);
        NO_FLAGS.put(R.id.ivDivider2, 13);
      }
  // One bit per variable; the top bit marks a full rebind.
  public long dirtyFlags = -1;
  public final AppCompatImageView tintedIcon;
  public final TextView secondLabel;
  public final AppCompatImageView accentIcon;
  public final BoldTextView boldText;
  public final RegularTextView regularText;
  public final TextView firstLabel;

  public DividerCardBindingImpl(View view) {
    // Fourteen slots: tagged views fill 0 to 11 and the id map fills 12 and 13. The casts in the
    // private constructor depend on that layout of slots.
    this(view, mapBindings(null, view, 14, null, DividerCardBindingImpl.NO_FLAGS));
  }

  private DividerCardBindingImpl(View view, Object[] bindings) {
    super(null, view, ((SemiBoldTextView) bindings[11]),
        ((ImageView) bindings[6]),((ImageView) bindings[9]),((RelativeLayout) bindings[5]),((RelativeLayout) bindings[8]));
    titleText .setTag(null);
    icon1 .setTag(null);
    icon2 .setTag(null);
    ((LinearLayout) bindings[0]) .setTag(null);
    tintedIcon = (AppCompatImageView) bindings[1];
    tintedIcon .setTag(null);
    secondLabel = (TextView) bindings[10];
    secondLabel .setTag(null);
    accentIcon = (AppCompatImageView) bindings[2];
    accentIcon .setTag(null);
    boldText = (BoldTextView) bindings[3];
    boldText .setTag(null);
    regularText = (RegularTextView) bindings[4];
    regularText .setTag(null);
    firstLabel = (TextView) bindings[7];
    firstLabel .setTag(null);
    layout1 .setTag(null);
    layout2 .setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The full-rebind bit makes the first pass apply all four colors.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Take and clear the flags under the lock so that a concurrent setter's bit survives for the
    // next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

    }
    int appAccentTint = accentTint;
    int appBackgroundTint = backgroundTint;
    int appImageTint = imageTint;
    int appTextColor = textColor;

    // 48 = 32 | 16 (setTextColor). The text color also tints both icons, but that tint is skipped
    // below API 21 while the four text colors still apply.
    if (((dirtyFlags & 48) != 0)) {
      if (getBuildSdkInt() >= 21) {
                icon1 .setImageTintList(android.content.res.ColorStateList.valueOf(appTextColor));
                icon2 .setImageTintList(android.content.res.ColorStateList.valueOf(appTextColor));
            }
      secondLabel .setTextColor(appTextColor);
      boldText .setTextColor(appTextColor);
      regularText .setTextColor(appTextColor);
      firstLabel .setTextColor(appTextColor);
    }
    // 40 = 32 | 8 (setImageTint).
    if (((dirtyFlags & 40) != 0)) {
      if (getBuildSdkInt() >= 21) {
                tintedIcon .setImageTintList(android.content.res.ColorStateList.valueOf(appImageTint));
            }
    }
    // 36 = 32 | 4 (setBackgroundTint), applied to both layouts.
    if (((dirtyFlags & 36) != 0)) {
      if (getBuildSdkInt() >= 21) {
                layout1 .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appBackgroundTint));
                layout2 .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appBackgroundTint));
            }
    }

    // 33 = 32 | 1 (setAccentTint), which tints the title's background and the accent icon. For
    // example, setAccentTint(c) sets bit 1, so the next pass runs only this block.
    if (((dirtyFlags & 33) != 0)) {
      if (getBuildSdkInt() >= 21) {
                titleText .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appAccentTint));
                accentIcon .setImageTintList(android.content.res.ColorStateList.valueOf(appAccentTint));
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
      // Assigns 32 outright, which discards pending per-variable bits that the full bit covers.
      this.dirtyFlags = 32L;
    }
    requestRebind();
  }
  @Override
  public final void setBackgroundTint(int appBackgroundTint) {
    // All four setters share one order: field, bit under the lock, observer notice, rebind
    // request.
    this.backgroundTint = appBackgroundTint;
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
  public final void setAccentTint(int appAccentTint) {
    this.accentTint = appAccentTint;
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
      this.dirtyFlags |= 16L;
    }
    notifyChange();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so only the typed setters change these colors.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never reports a change.
        return false;
    }
}
