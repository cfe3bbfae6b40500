/*
 * Binds the dialog's text and color variables to its views and redraws only the parts whose
 * variable changed. Each setter stores its value, sets that variable's bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, then runs
 * each block whose mask matches. invalidateAll sets only the full-rebind bit 2048, which is part
 * of every mask, so the first pass after construction writes every view.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class DeleteRepeatBindingImpl extends DeleteRepeatBinding  {

  /**
   * Maps a view id to its slot in the array that mapBindings returns; the radio group lands in
   * slot 8.
   */
  public static final SparseIntArray viewIndexFlags = new SparseIntArray();
  static {
    viewIndexFlags.put(com.calendar.scheduleplanner.agendaplanner.R.id.radioGroup_deleteRepeatEvents, 8);
      }
  // One bit per variable; the top bit marks a full rebind.
  public long dirtyFlags = -1;
  public final ConstraintLayout rootLayout;

  public DeleteRepeatBindingImpl(View view) {
    // Nine slots: 0 is the root, 1 to 7 are the layout's tagged views and 8 comes from the id map.
    // The private constructor casts each slot to a fixed view type, so a layout whose slots differ
    // fails here with ClassCastException.
    this(view, mapBindings(null, view, 9, null, viewIndexFlags));
  }

  private DeleteRepeatBindingImpl(View view, Object[] bindings) {
    super(null, view, ((RegularTextView) bindings[6]),
        ((SemiBoldTextView) bindings[7]),((MaterialRadioButton) bindings[3]),((MaterialRadioButton) bindings[4]),((MaterialRadioButton) bindings[5]),((RadioGroup) bindings[8]),((MediumTextView) bindings[2]),((MediumTextView) bindings[1]));
    // Clearing the tags removes the index markers that mapBindings read.
    titleView .setTag(null);
    subtitleView .setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout .setTag(null);
    option1Button .setTag(null);
    option2Button .setTag(null);
    option3Button .setTag(null);
    titleTextView .setTag(null);
    optionTextView .setTag(null);
    // Registers this binding on the root view so that it can be looked up from the view later.
    view.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
    // Starting from the full-rebind bit makes the first executeBindings set every text and color,
    // including tintColor, which no setter marks.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Copy and clear the flags under the lock, so a setter called while the views are being
    // updated sets fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

    }
    // The variables are read after the lock is released, so a value set during this pass may be
    // applied now and again on the next one.
    java.lang.String appThirdOption = thirdOption;
    java.lang.String appFirstOption = firstOption;
    int appTextColor = textColor;
    java.lang.String appSubtitle = subtitle;
    int appTintColor = tintColor;
    java.lang.String appTitle = title;
    int appOptionTextColor = optionTextColor;
    java.lang.String appSecondOption = secondOption;

    // 2112 = 2048 | 64, which is the full-rebind bit or setTitle's bit.
    if (((dirtyFlags & 2112) != 0)) {
      TextViewBindingAdapter.setText(titleView, appTitle);
    }
    // 2052 = 2048 | 4 (setTextColor); both header views share the one text color.
    if (((dirtyFlags & 2052) != 0)) {
      titleView .setTextColor(appTextColor);
      subtitleView .setTextColor(appTextColor);
    }
    if (((dirtyFlags & 2064) != 0)) {
      TextViewBindingAdapter.setText(subtitleView, appSubtitle);
    }
    // 2080 = 2048 | 32, and no setter sets bit 32, so the tint reaches the root only on a full
    // rebind. Below API 21 the tint call does not exist, so it is skipped.
    if (((dirtyFlags & 2080) != 0)) {
      if (getBuildSdkInt() >= 21) {
                rootLayout .setBackgroundTintList(android.content.res.ColorStateList.valueOf(appTintColor));
            }
    }
    // 2304 = 2048 | 256 (setOptionTextColor), applied to all three options and both medium text
    // views.
    if (((dirtyFlags & 2304) != 0)) {
      option1Button .setTextColor(appOptionTextColor);
      option2Button .setTextColor(appOptionTextColor);
      option3Button .setTextColor(appOptionTextColor);
      titleTextView .setTextColor(appOptionTextColor);
      optionTextView .setTextColor(appOptionTextColor);
    }

    // 2050 = 2048 | 2 (setFirstOption).
    if (((dirtyFlags & 2050) != 0)) {
      TextViewBindingAdapter.setText(option1Button, appFirstOption);
    }
    // 3072 = 2048 | 1024 (setSecondOption).
    if (((dirtyFlags & 3072) != 0)) {
      TextViewBindingAdapter.setText(option2Button, appSecondOption);
    }
    // 2049 = 2048 | 1 (setThirdOption).
    if (((dirtyFlags & 2049) != 0)) {
      TextViewBindingAdapter.setText(option3Button, appThirdOption);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction, because the flags start at -1 and the constructor then
      // sets them to 2048, and stays true until a pass clears them.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns the flags outright instead of ORing, which drops any pending single-variable bits
      // that the full bit already covers.
      this.dirtyFlags = 2048L;
    }
    requestRebind();
  }
  @Override
  public final void setTitle(java.lang.String appTitle) {
    // Every setter follows the same order: store the field, OR in its bit under the lock, notify
    // the binding's observers, then request a rebind. For example, setTitle sets bit 64, and the
    // next executeBindings refreshes only titleView's text.
    this.title = appTitle;
    synchronized(this) {
      this.dirtyFlags |= 64L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setSubtitle(java.lang.String appSubtitle) {
    this.subtitle = appSubtitle;
    synchronized(this) {
      this.dirtyFlags |= 16L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setFirstOption(java.lang.String appFirstOption) {
    this.firstOption = appFirstOption;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setSecondOption(java.lang.String appSecondOption) {
    this.secondOption = appSecondOption;
    synchronized(this) {
      this.dirtyFlags |= 1024L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setThirdOption(java.lang.String appThirdOption) {
    this.thirdOption = appThirdOption;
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
  public final void setOptionTextColor(int appOptionTextColor) {
    this.optionTextColor = appOptionTextColor;
    synchronized(this) {
      this.dirtyFlags |= 256L;
    }
    notifyChange();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so these values can be set only through the typed setters
        // above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a rebind is never triggered through this path.
        return false;
    }
}
