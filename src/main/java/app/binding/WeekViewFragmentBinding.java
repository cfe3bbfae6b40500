/*
 * Concrete week-screen binding that maps eight views and applies three colours. Text colour (bit
 * 0x4) goes to the month title and weekday text. Accent colour (bit 0x8) becomes a tint list on
 * the divider image and scroll view on API 21 and later, and backgroundColor (bit 0x1) fills the
 * root, divider and header. invalidateAll sets 0x10, which each mask includes, and each setter
 * stores its value, sets its bit and schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.views.MyScrollView;
import com.simplemobiletools.commons.views.MyViewPager;

public final class WeekViewFragmentBinding extends WeekViewBaseBinding3  {

  public static final SparseIntArray viewIdMap;

  static {
        viewIdMap = new SparseIntArray();
        // Only the days-count divider and the pager are found by id; slots 0 to 5 are found by
        // layout tags.
        viewIdMap.put(R.id.week_view_days_count_divider, 6);
        viewIdMap.put(R.id.week_view_view_pager, 7);
    }
  // Bits of the bindings that still have to be applied.
  public long dirtyFlags;


  public WeekViewFragmentBinding(View root) {
        this(root, mapBindings(null, root, 8, null, viewIdMap));
    }

  private WeekViewFragmentBinding(View root, Object[] bindings) {
        // Slot 6 is wrapped with SingleViewBinding.bindImageView only when it was found, otherwise
        // null is passed. The rest go straight to the base: root 0, divider image 1, header 5,
        // scroll view 4, month title 2, pager 7 and weekday text 3.
        super(null, root, (bindings[6] != null) ? SingleViewBinding.bindImageView((View) bindings[6]) : null, (RelativeLayout) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[5], (MyScrollView) bindings[4], (MediumTextView) bindings[2], (MyViewPager) bindings[7], (RegularTextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        dividerView.setTag(null);
        weekHeader.setTag(null);
        scrollView.setTag(null);
        monthTitle.setTag(null);
        weekDayText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
        synchronized (this) {
                // 0x10 makes the next pass apply all three colours.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int backgroundColor = this.backgroundColor;

        int textColor = this.textColor;
        android.content.res.ColorStateList WeekViewFragmentBinding1 = null;
        int accentColor = this.accentColor;

        // Example: after setAccentColor alone the bits are 0x8. Both 0x8 & 0x11 and 0x8 & 0x14 are
        // 0, while 0x8 & 0x18 = 0x8, so only the tint is rebuilt and applied.
        if ((dirtyFlags & 0x18L) != 0) {

            if (getBuildSdkInt() >= 21) {

                WeekViewFragmentBinding1 = android.content.res.ColorStateList.valueOf(accentColor);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Each view gets its own ColorDrawable instead of sharing one.
                rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
                dividerView.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
                weekHeader.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            monthTitle.setTextColor(textColor);
            weekDayText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if (getBuildSdkInt() >= 21) {
                // The same list tints the divider's image and the scroll view's background.
                dividerView.setImageTintList(WeekViewFragmentBinding1);
                scrollView.setBackgroundTintList(WeekViewFragmentBinding1);
            }
        }
    }
  @Override
  public final void setAccentColor(int AccentColor) {
        this.accentColor = AccentColor;
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        notifyChange();
        // The views change only when the scheduled executeBindings runs.
        requestRebind();
    }
  @Override
  public final void setTextColor(int TextColor) {
        this.textColor = TextColor;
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
