/*
 * Binds the event editor's views and repaints them from four color values, passing the work on to
 * four included layouts (toolbar, notification chips, repeat chips, repeat weekdays). Static
 * tables tell mapBindings which slot of a 51-entry array receives each tagged view, each include
 * and each view found by id. The constructor hands those slots to the parent in a fixed order,
 * keeps five container layouts itself and marks everything dirty. Each color setter stores its
 * value, sets one bit in mDirtyFlags and schedules a rebind; executeBindings later takes and
 * clears the bits under the lock and repaints only the groups they select.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Only the four typed color setters change what this binding draws: setVariable and onFieldChange
 * accept nothing, so the generic variable path and observable-field callbacks never mark a group
 * dirty.
 */
public final class EventEditBinding extends EventEditorBinding {

    /**
     * Describes the layout's includes: for a tagged container index it gives the include tag
     * names, the binding-array slots they fill and their layout resources. The static block builds
     * it once for all instances.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each untagged view to its slot in the binding array, so mapBindings
     * can place views it finds by id rather than by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the length of the binding array and matches the count passed to mapBindings; the
        // constructor reads slots up to index 50, so both counts must cover every slot it casts.
        sIncludes = new IncludedLayouts(51);
        // The toolbar include sits inside tagged view 0, later stored as toolbarLayout, and lands
        // in slot 36, which the constructor passes to the parent as the ToolbarCommonBindingBase
        // argument.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_common"},
            new int[] {36},
            new int[] {com.calendar.scheduleplanner.agendaplanner.R.layout.toolbar_common});
        // The notification chip group is included inside tagged view 19, the same view later kept
        // as notificationLayout, and its binding lands in slot 37.
        sIncludes.setIncludes(19,
            new String[] {"layout_notification_chipgroup"},
            new int[] {37},
            new int[] {com.calendar.scheduleplanner.agendaplanner.R.layout.layout_notification_chipgroup});
        // Tagged view 22 hosts two includes, and the three arrays are parallel: the first tag goes
        // to slot 38 with the repeat chip-group layout, the second to slot 39 with the weekdays
        // layout. Reordering one array without the others swaps the bindings that the constructor
        // casts to DayLabelsBinding and RepeatWeekdaysBinding, which then fails with
        // ClassCastException.
        sIncludes.setIncludes(22,
            new String[] {"layout_repeat_chipgroup", "layout_repeat_weekdays"},
            new int[] {38, 39},
            new int[] {com.calendar.scheduleplanner.agendaplanner.R.layout.layout_repeat_chipgroup
                , com.calendar.scheduleplanner.agendaplanner.R.layout.layout_repeat_weekdays});
        // Slots 40 to 50 follow here, and each is read back by number in the constructor, so a
        // changed number needs the matching change there; for example ad_divider at 50 becomes the
        // first view argument passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.scrollView, 40);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.imageView_birthday, 41);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.imageView_anniversary, 42);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.group_startTime, 43);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.group_endTime, 44);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.switch_allDay, 45);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.group_repeatOptions, 46);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.layout_repeatType, 47);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.radioGroup_repeatType, 48);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.layout_repeatRange, 49);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.ad_divider, 50);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    /**
     * notificationLayout holds tagged view 19, the container of the notification chip include;
     * like the other four containers here it gets the secondary color as a background tint.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout notificationLayout;
    /**
     * startTimeLayout holds tagged view 2.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout startTimeLayout;
    /**
     * repeatChipLayout holds tagged view 22, the container of both repeat includes.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout repeatChipLayout;
    /**
     * repeatOptionsLayout holds tagged view 9.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout repeatOptionsLayout;

    /**
     * Public entry point: mapBindings walks the inflated tree from root, fills the 51-slot array
     * using the include and id tables, and the private constructor consumes the result. No binding
     * component is passed.
     */
    public EventEditBinding(View root) {
        this(root, mapBindings(null, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor's parameter list exactly. Each cast
     * picks a slot by number, so a wrong slot either throws ClassCastException or, where types
     * agree, silently binds the wrong view to a field; slot 50 is the first view argument and slot
     * 36 the last.
     */
    private EventEditBinding(View root, Object[] bindings) {
        super(null, root
            , (android.view.View) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[30]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[13]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[16]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[33]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[34]
            , (DayLabelsBaseBinding) bindings[37]
            , (DayLabelsBinding) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (RepeatWeekdaysBinding) bindings[39]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[29]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[32]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[48]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[25]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[26]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[45]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[6]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[11]
            , (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[20]
            , (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[23]
            , (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[27]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[31]
            , (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[24]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[12]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[15]
            , (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[3]
            , (com.gardatix.calendar.utils.customViews.MediumTextView) bindings[10]
            , (com.gardatix.calendar.utils.customViews.RegularTextView) bindings[4]
            , (ToolbarCommonBindingBase) bindings[36]
            );
        // Clears the tag on each mapped view now that mapping has matched it to its slot.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardFour.setTag(null);
        this.cardThree.setTag(null);
        this.descriptionInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textSix.setTag(null);
        this.titleInput.setTag(null);
        this.frameBanner.setTag(null);
        this.imageViewAnniversary.setTag(null);
        this.imageViewBirthday.setTag(null);
        this.imageViewAnniversary.setTag(null);
        // Links each included binding to this one so that a rebind the child requests is scheduled
        // through this binding. The null check skips an include that the inflated layout does not
        // contain.
        if (this.notificationPanel != null) {
            setContainedBinding(this.notificationPanel);
        }
        if (this.repeatPanel != null) {
            setContainedBinding(this.repeatPanel);
        }
        if (this.weekdayPanel != null) {
            setContainedBinding(this.weekdayPanel);
        }
        // These five containers are kept in this class because executeBindings tints them and sets
        // the toolbar container's background directly.
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        this.notificationLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.notificationLayout.setTag(null);
        this.startTimeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.startTimeLayout.setTag(null);
        this.repeatChipLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.repeatChipLayout.setTag(null);
        this.repeatOptionsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.repeatOptionsLayout.setTag(null);
        this.switchAllDay.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioFour.setTag(null);
        this.radioFive.setTag(null);
        this.mediumOne.setTag(null);
        this.radioThree.setTag(null);
        this.locationInput.setTag(null);
        this.titleInput.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.buttonOne.setTag(null);
        this.textFive.setTag(null);
        this.mediumThree.setTag(null);
        this.textSeven.setTag(null);
        this.textNine.setTag(null);
        this.buttonThree.setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root view under the dataBinding id, which is where
        // DataBindingUtil.getBinding(root) looks for it.
        root.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        // Runs last, after every field is set: it sets the full-rebind bit, cascades to the
        // includes and schedules the first executeBindings, so the views are colored even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 rather than OR-ing it in; the single-color bits it drops are
     * not needed because 0x400 selects every color group in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Each include is marked fully dirty as well, so its own colors are reapplied in the same
        // pass.
        toolbar.invalidateAll();
        notificationPanel.invalidateAll();
        repeatPanel.invalidateAll();
        weekdayPanel.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or one of the four includes reports
     * pending work, checked in that order. Only the read of mDirtyFlags is under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (notificationPanel.hasPendingBindings()) {
            return true;
        }
        if (repeatPanel.hasPendingBindings()) {
            return true;
        }
        if (weekdayPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter pattern shared by the four colors: store the value, set the color's bit under the
     * lock, notify observers of this binding object and request a rebind. Two calls before the
     * next frame just set the same bit twice, so one executeBindings pass applies the later value.
     */
    @Override
    public final void setPrimaryColor(int PrimaryColor) {
        this.primaryColor = PrimaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Bit 0x20 selects the card and container group in executeBindings.
     */
    @Override
    public final void setSecondaryColor(int SecondaryColor) {
        this.secondaryColor = SecondaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Bit 0x80 selects only the image tint of the two icon views, and only on API 21 and above.
     */
    @Override
    public final void setAccentColor(int AccentColor) {
        this.accentColor = AccentColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Bit 0x40 selects the text color of the inputs, labels, radio buttons and the all-day switch.
     */
    @Override
    public final void setSurfaceColor(int SurfaceColor) {
        this.surfaceColor = SurfaceColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }
    /**
     * Copies and clears the flags under the lock before any view is touched, so a setter that runs
     * during this pass sets a fresh bit and triggers another pass instead of being lost. Each
     * group is applied when its own bit or 0x400 is set; for example, after setSecondaryColor the
     * flags are 0x20, 0x420 & 0x20 is nonzero so the cards repaint, while 0x440 & 0x20 is 0 so
     * text colors stay as they are.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int secondaryColor = this.secondaryColor;
        int surfaceColor = this.surfaceColor;
        int accentColor = this.accentColor;
        int primaryColor = this.primaryColor;
        // This group draws from outlineColor; its bit 0x200 is set by none of the setters in this
        // class, so here it repaints only when 0x400 is set.
        int backgroundColor = this.outlineColor;
        // 0x400 is set by invalidateAll, so every group is rebound then
        long surfaceColorDirty = 0x440L & dirtyFlags;
        long accentColorDirty = 0x480L & dirtyFlags;
        long primaryColorDirty = 0x500L & dirtyFlags;
        long backgroundColorDirty = dirtyFlags & 0x600L;
        // Card backgrounds change at every API level; the container tint lists need API 21, so on
        // older devices only the cards follow the secondary color.
        if ((0x420L & dirtyFlags) != 0L) {
            this.cardOne.setCardBackgroundColor(secondaryColor);
            this.cardTwo.setCardBackgroundColor(secondaryColor);
            this.cardFour.setCardBackgroundColor(secondaryColor);
            this.cardThree.setCardBackgroundColor(secondaryColor);
            if (getBuildSdkInt() >= 21) {
                this.notificationLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                this.startTimeLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                this.repeatChipLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
                this.repeatOptionsLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            }
        }
        if (backgroundColorDirty != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.descriptionInput.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.descriptionInput.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.textOne.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.textTwo.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.textSix.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.titleInput.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.imageViewAnniversary.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.imageViewBirthday.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.imageViewAnniversary.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            // The toolbar container gets a new ColorDrawable outside the API check, replacing
            // whatever background it had.
            this.toolbarLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if (surfaceColorDirty != 0L) {
            this.descriptionInput.setTextColor(surfaceColor);
            this.descriptionInput.setTextColor(surfaceColor);
            this.textOne.setTextColor(surfaceColor);
            this.textTwo.setTextColor(surfaceColor);
            this.textSix.setTextColor(surfaceColor);
            this.titleInput.setTextColor(surfaceColor);
            this.switchAllDay.setTextColor(surfaceColor);
            this.radioOne.setTextColor(surfaceColor);
            this.radioTwo.setTextColor(surfaceColor);
            this.radioFour.setTextColor(surfaceColor);
            this.radioFive.setTextColor(surfaceColor);
            this.mediumOne.setTextColor(surfaceColor);
            this.radioThree.setTextColor(surfaceColor);
            this.locationInput.setTextColor(surfaceColor);
            this.titleInput.setTextColor(surfaceColor);
            this.textThree.setTextColor(surfaceColor);
            this.textFour.setTextColor(surfaceColor);
            this.mediumTwo.setTextColor(surfaceColor);
            this.textFive.setTextColor(surfaceColor);
            this.mediumThree.setTextColor(surfaceColor);
            this.textSeven.setTextColor(surfaceColor);
            this.textNine.setTextColor(surfaceColor);
            this.mediumFour.setTextColor(surfaceColor);
        }
        if (primaryColorDirty != 0L) {
            // A fresh ColorDrawable replaces the banner frame's background on each primary-color
            // change.
            this.frameBanner.setBackground(new ColorDrawable(primaryColor));
        }
        // Below API 21 an accent change is dropped, not deferred, because its bit was already
        // cleared at the top of this method.
        if (accentColorDirty != 0L && getBuildSdkInt() >= 21) {
            this.imageViewAnniversary.setImageTintList(ColorStateList.valueOf(accentColor));
            this.imageViewBirthday.setImageTintList(ColorStateList.valueOf(accentColor));
            this.imageViewAnniversary.setImageTintList(ColorStateList.valueOf(accentColor));
        }
        // The included bindings run after this binding's own views on every pass, each applying
        // only its own pending flags, even when none of this binding's bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(notificationPanel);
        executeBindingsOn(repeatPanel);
        executeBindingsOn(weekdayPanel);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so generic setVariable calls change nothing; colors must go
     * through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is watched, so this never reports a change and never marks a group
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
