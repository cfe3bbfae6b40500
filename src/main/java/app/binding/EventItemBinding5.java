/*
 * Binds an event item made of five text views under a ConstraintLayout root. Each setter stores
 * its value in a field of EventDetailsBaseBinding and ORs in one dirty bit under the lock, then
 * calls notifyChange and requestRebind. executeBindings later takes and clears the flags and
 * writes only the changed values into the views. Bit 0x1 colours the subtitle, time and date text,
 * 0x8 tints the root background, 0x40 colours the title and location text, and each of the other
 * bits sets one text.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;
import com.gardatix.calendar.utils.customViews.SemiBoldTextView;

public final class EventItemBinding5 extends EventDetailsBaseBinding {
    public final ConstraintLayout rootLayout;
    // Each bit marks one changed value; 0x100 forces a full rebind.
    public long dirtyFlags;

    public EventItemBinding5(View view) {
        // Six slots and no id map: slot 0 is the root layout, and slots 1 to 5 are the text views
        // handed to the base constructor.
        this(view, mapBindings(null, view, 6, null, null));
    }

    private EventItemBinding5(View view, Object[] bindings) {
        super(null, view, (RegularTextView) bindings[0x3], (RegularTextView) bindings[0x4], (SemiBoldTextView) bindings[0x5], (RegularTextView) bindings[0x2], (MediumTextView) bindings[0x1]);
        this.dirtyFlags = -0x1;
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.locationView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a bit that a setter ORs in after the clear
            // survives for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var primaryColor = this.primaryColor;
        var refreshTime = this.timeText;
        var dateText = this.dateText;
        var backgroundTintColor = this.secondaryColor;
        var subtitleText = this.subtitleText;
        var topRightText = this.locationText;
        var accentColor = this.accentColor;
        var titleText = this.titleText;
        // Each mask is 0x100 plus one value bit, e.g. 272 = 0x100 | 0x10. A view is therefore
        // rewritten when its own setter ran or after invalidateAll.
        long subtitleTextDirty = flags & 272;
        long primaryColorDirty = flags & 257;
        long refreshTimeDirty = flags & 258;
        long dateTextDirty = flags & 260;
        long tintDirty = flags & 264;
        long topRightTextDirty = flags & 288;
        long accentColorDirty = flags & 320;
        long titleTextDirty = flags & 384;
        if (subtitleTextDirty != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitleText);
        }
        if (primaryColorDirty != 0) {
            this.subtitleView.setTextColor(primaryColor);
            this.timeView.setTextColor(primaryColor);
            this.dateView.setTextColor(primaryColor);
        }
        if (refreshTimeDirty != 0) {
            TextViewBindingAdapter.setText(timeView, refreshTime);
        }
        if (dateTextDirty != 0) {
            TextViewBindingAdapter.setText(dateView, dateText);
        }
        if (tintDirty != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // own background.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorStateList.valueOf(backgroundTintColor));
            }
        }
        if (titleTextDirty != 0) {
            TextViewBindingAdapter.setText(titleView, titleText);
        }
        if (accentColorDirty != 0) {
            this.titleView.setTextColor(accentColor);
            this.locationView.setTextColor(accentColor);
        }
        if (topRightTextDirty != 0) {
            TextViewBindingAdapter.setText(locationView, topRightText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing, since 0x100 alone already matches every mask
            // in executeBindings.
            this.dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    public void setTitleText(String text) {
        this.titleText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        // notifyChange informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyChange();
        requestRebind();
    }

    @Override
    public void setSubtitleText(String text) {
        this.subtitleText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void refreshContent() {
        // Sets the time text to an empty string and marks bit 0x2, so the next pass clears the
        // time view.
        timeText = "";
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setDateText(String dateText) {
        this.dateText = dateText;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void setLocationText(String topRightText) {
        this.locationText = topRightText;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled; values reach this binding only through the typed setters
        // above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
