/*
 * Recolours the icons, titles, badges and dividers of five numbered rows, plus a scroll view, from
 * three colours held as dirty bits. The constructor passes twenty-one mapped view slots to
 * EventItemBaseBinding and keeps the ScrollView from slot 1 as mboundView0. Each setter stores its
 * colour, sets one bit and runs pending bindings at once. executeBindings clears the bits under
 * the lock and recolours only the groups whose mask matches. Bit 32 means a full refresh and is
 * part of every mask.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class WebViewBinding extends EventItemBaseBinding {
    public final ScrollView mboundView0;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slot 21 is the only view found by id, and the call maps 22 slots, numbered 0 to 21.
        viewIdIndexes.put(R.id.web_view, 21);
    }
 public WebViewBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 22, null, viewIdIndexes));
    }
    private WebViewBinding(View rootView, Object[] includes) {
        // Slot 0, the ConstraintLayout root, goes to the base class, and slot 1 is left out of
        // this call; it is the ScrollView assigned to mboundView0 below.
        super((Object)null, rootView, (ImageView)includes[14], (RegularTextView)includes[15], (AppCompatImageView)includes[16], (View)includes[17], (ConstraintLayout)includes[0], (AppCompatImageView)includes[2], (AppCompatImageView)includes[4], (RegularTextView)includes[3], (View)includes[5], (ImageView)includes[10], (RegularTextView)includes[11], (AppCompatImageView)includes[12], (View)includes[13], (AppCompatImageView)includes[6], (RegularTextView)includes[7], (AppCompatImageView)includes[8], (View)includes[9], (ImageView)includes[18], (RegularTextView)includes[19], (AppCompatImageView)includes[20], (View)includes[21]);
        this.firstIcon.setTag((Object)null);
        this.firstTitle.setTag((Object)null);
        this.firstBadge.setTag((Object)null);
        this.firstDivider.setTag((Object)null);
        this.firstLayout.setTag((Object)null);
        this.secondIcon.setTag((Object)null);
        this.secondBadge.setTag((Object)null);
        this.secondTitle.setTag((Object)null);
        this.secondDivider.setTag((Object)null);
        this.thirdIcon.setTag((Object)null);
        this.thirdTitle.setTag((Object)null);
        this.thirdBadge.setTag((Object)null);
        this.thirdDivider.setTag((Object)null);
        this.mboundView0 = (ScrollView)includes[1];
        this.mboundView0.setTag((Object)null);
        this.fourthBadge.setTag((Object)null);
        this.fourthTitle.setTag((Object)null);
        this.fourthIcon.setTag((Object)null);
        this.fourthDivider.setTag((Object)null);
        this.fifthIcon.setTag((Object)null);
        this.fifthTitle.setTag((Object)null);
        this.fifthBadge.setTag((Object)null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int backgroundColor = this.backgroundColor;
        int primaryColor = this.primaryColor;
        int accentColor = this.accentColor;
        boolean androidOsBuildVERSIONSDK_INTGE21 = getBuildSdkInt() >= 21;
        // 34 is bit 2 (setDividerColor) plus 32, 36 is bit 4 (setPrimaryColor) plus 32, and 40 is
        // bit 8 (setAccentColor) plus 32. Example: setAccentColor sets bit 8, so 40 matches and
        // the icons and titles change, while 34 and 36 give zero.
        long var7 = 34 & dirtyFlags;
        long var9 = 36 & dirtyFlags;
        long var11 = 40 & dirtyFlags;
        if (var11 != 0) {
            if (androidOsBuildVERSIONSDK_INTGE21) {
                // The icons and the fourth badge take the accent tint only on API 21 or newer,
                // while the five titles below take the accent colour on every level.
                this.firstIcon.setImageTintList(ColorStateList.valueOf(accentColor));
                this.secondIcon.setImageTintList(ColorStateList.valueOf(accentColor));
                this.thirdIcon.setImageTintList(ColorStateList.valueOf(accentColor));
                this.fourthBadge.setImageTintList(ColorStateList.valueOf(accentColor));
                this.fifthIcon.setImageTintList(ColorStateList.valueOf(accentColor));
            }

            this.firstTitle.setTextColor(accentColor);
            this.secondTitle.setTextColor(accentColor);
            this.thirdTitle.setTextColor(accentColor);
            this.fourthTitle.setTextColor(accentColor);
            this.fifthTitle.setTextColor(accentColor);
        }

        if (var7 != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            // The fourth row uses fourthIcon here and fourthBadge in the accent group, the reverse
            // of rows one, two, three and five.
            this.firstBadge.setImageTintList(ColorStateList.valueOf(backgroundColor));
            this.secondBadge.setImageTintList(ColorStateList.valueOf(backgroundColor));
            this.thirdBadge.setImageTintList(ColorStateList.valueOf(backgroundColor));
            this.fourthIcon.setImageTintList(ColorStateList.valueOf(backgroundColor));
            this.fifthBadge.setImageTintList(ColorStateList.valueOf(backgroundColor));
        }

        if (var9 != 0 && androidOsBuildVERSIONSDK_INTGE21) {
            // The scroll view, not the root, takes primaryColor as its background tint.
            this.mboundView0.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        }

        // Dividers use plain backgrounds, so they change on any API level. Four are set, one for
        // each of the first four rows.
        if (var7 != 0) {
            this.firstDivider.setBackground(new ColorDrawable(backgroundColor));
            this.secondDivider.setBackground(new ColorDrawable(backgroundColor));
            this.thirdDivider.setBackground(new ColorDrawable(backgroundColor));
            this.fourthDivider.setBackground(new ColorDrawable(backgroundColor));
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-bits value; 32 alone still matches all three masks.
            this.dirtyFlags = 32;
        }

        this.executePendingBindings();
    }

    @Override
    public final void setPrimaryColor(int primaryColor) {
        // Bit 4 with mask 36: only the scroll view's tint depends on this value.
        this.primaryColor = primaryColor;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setDividerColor(int backgroundColor) {
        // Stores backgroundColor and sets bit 2, so the value colours the dividers and the badge
        // group (mask 34).
        this.backgroundColor = backgroundColor;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.requestRebind();
        this.executePendingBindings();
    }

    @Override
    public final void setAccentColor(int value) {
        this.accentColor = value;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        // Within this class, only this setter also notifies observers of the binding before it
        // requests a rebind.
        notifyChange();
        this.requestRebind();
        this.executePendingBindings();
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
