/*
 * Binds colour settings onto a layout with a tab strip, a pager and a native-ad frame. The
 * constructor collects the layout's views into a 16-slot array through mapBindings. It hands most
 * of those views to the base class and keeps the root and spacer itself. Each colour setter stores
 * its value, ORs in its own dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and repaints only the groups whose bits are set, while tab selection
 * skips that path and acts at once.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class CallerNativeAdBinding extends ViewPagerTabsBindingBase {

    /**
     * Maps view ids to their slot in the bindings array; slots 10 to 15 are filled through this
     * map, and mapBindings fills the rest from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.caller_app_icon, 10);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.caller_person, 11);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.space_view, 12);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.viewPager, 13);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.cardView_native, 14);
        viewIndexMap.put(com.calendar.scheduleplanner.agendaplanner.R.id.frame_native, 15);
    }


    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View spaceView;

    public int backgroundColor;
    /**
     * Pending-change bits: 0x2 root background, 0x4 tab colour, 0x10 spacer colour, 0x40 text
     * colour, 0x80 everything; the -1 start value is overwritten when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CallerNativeAdBinding(View view) {
        // mapBindings walks the view tree and returns 16 slots; the private constructor casts each
        // slot to its view type, so a layout view of another type throws ClassCastException here.
        this(view, mapBindings(null, view, 16, null, viewIndexMap));
    }

    private CallerNativeAdBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[10], (TextView) bindings[7], (TextView) bindings[6],
                (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[14], (FrameLayout) bindings[15], (ImageView) bindings[8],
                (View) bindings[12], (TabLayout) bindings[9], (ViewPager2) bindings[13]);
        this.tabCountText.setTag(null);
        this.tabHintText.setTag(null);
        this.tabBadgeIcon.setTag(null);
        this.tabTitle.setTag(null);
        this.tabSubtitle.setTag(null);
        this.tabBadgeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceView = (android.view.View) bindings[1];
        this.spaceView.setTag(null);
        this.tabDivider.setTag(null);
        this.tabLayout.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be looked up from the
        // view later.
        view.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        // Marks every group dirty and schedules the first pass, so all colours are applied once
        // even if no setter is ever called.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs while views are
        // being updated leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bgColor = backgroundColor;
        int tabColorColor = mTabColor;
        int spaceColorColor = mSelectedColor;
        int textPrimaryColor = this.mTextColor;
            // Each mask pairs one setter's bit with 0x80, so a full invalidation reaches every
            // group; e.g. after setTextColor only 0x40 is set, 0x40 & 0xc0 is non-zero and the
            // text block runs, while 0x40 & 0x84 is zero and the tab colours stay as they are.
            long dirtyFlags_0x82 = dirtyFlags & 0x82L;
            long dirtyFlags_0x84 = dirtyFlags & 0x84L;
            long dirtyFlags_0x90 = dirtyFlags & 0x90L;
            long dirtyFlags_0xc0 = dirtyFlags & 0xc0L;
        if (dirtyFlags_0xc0 != 0) {
            this.tabCountText.setTextColor(textPrimaryColor);
            this.tabHintText.setTextColor(textPrimaryColor);
            this.tabTitle.setTextColor(textPrimaryColor);
            this.tabSubtitle.setTextColor(textPrimaryColor);
            this.tabBadgeText.setTextColor(textPrimaryColor);
            if (getBuildSdkInt() >= 21) {
                this.tabDivider.setImageTintList(ColorStateList.valueOf(textPrimaryColor));
            }
        }
        if (dirtyFlags_0x84 != 0) {
            if (getBuildSdkInt() >= 21) {
                this.tabBadgeIcon.setImageTintList(ColorStateList.valueOf(tabColorColor));
            }
            this.tabLayout.setBackground(new ColorDrawable(tabColorColor));
        }
        if (dirtyFlags_0x82 != 0) {
            this.rootLayout.setBackground(new ColorDrawable(bgColor));
        }
        if (dirtyFlags_0x90 != 0) {
            this.spaceView.setBackground(new ColorDrawable(spaceColorColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending single bits are replaced by 0x80, which
            // every mask in executeBindings includes.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final void setSpaceColor(int spaceColor) {
        // The spacer colour is kept in mSelectedColor, which executeBindings reads for spaceView
        // under bit 0x10.
        this.mSelectedColor = spaceColor;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // notifyChange alerts observers of this binding, and requestRebind schedules
        // executeBindings instead of touching the views here.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTabColor(int tabColor) {
        this.mTabColor = tabColor;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int textPrimaryColor) {
        this.mTextColor = textPrimaryColor;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSelectedTab(int selectedTab) {
        // Acts at once, without dirty bits; getTabAt returns null for an index outside the tab
        // count, and that null is passed to selectTab.
        this.tabLayout.selectTab(this.tabLayout.getTabAt(selectedTab));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so colours reach this binding only through the
        // typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
