/*
 * Binds the event editor screen. The constructor maps 54 view slots, four of them nested layout
 * bindings, and hands them to the base class. Five colour setters each store a value and raise one
 * dirty bit; executeBindings snapshots and clears the bits under the instance lock, reapplies only
 * the colour groups whose mask matches, then rebinds the nested layouts. invalidateAll sets bit
 * 0x400, which every group mask contains, so a full invalidation repaints all groups.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class EventEditBindingImpl extends EventEditorBinding2 {

    /**
     * Tells mapBindings which slots hold included layouts, so it creates nested bindings there
     * instead of plain views.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Views with no binding tag are found by id through this map; they fill slots 44 to 53.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Layouts not passed to the base constructor are held here because executeBindings sets their
     * backgrounds and tints.
     */
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout timeLayout;
    public final ConstraintLayout allDayLayout;
    public final ConstraintLayout notificationLayout;
    public final ConstraintLayout repeatLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1024 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the tree under view into a 54-element array, then delegates to the private constructor
     * that unpacks it.
     */
    public EventEditBindingImpl(@NonNull
    View view) {
        this(view, mapBindings(null, view, 54, INCLUDES, sViewsWithIds));
    }

    static {
        // 54 must match the slot count given to mapBindings; each setIncludes call names the
        // parent slot, the include tags, the target slots and the layouts.
        INCLUDES = new IncludedLayouts(54);
        String[] array = new String[1];
        array[0] = "toolbar_common";
        // Slot 40 is cast to ToolbarCommonBindingBase in the constructor and becomes toolbar.
        INCLUDES.setIncludes(0, array, new int[] { 40 },
                new int[] { com.calendar.scheduleplanner.agendaplanner.R.layout.toolbar_common });
        // Slot 23, the notification section, includes one chip-group layout whose binding lands in
        // slot 41.
        String[] array2 = new String[1];
        array2[0] = "layout_notification_chipgroup";
        INCLUDES.setIncludes(23,
                array2, new int[] { 41 },
                new int[] { com.calendar.scheduleplanner.agendaplanner.R.layout.layout_notification_chipgroup });
        // Slot 26, the repeat section, includes two layouts, bound into slots 42 and 43 in the
        // order of the tag names.
        String[] array3 = new String[2]; array3[0] = "layout_repeat_chipgroup"; array3[1] = "layout_repeat_weekdays";
        INCLUDES.setIncludes(26, array3, new int[] { 42, 43 },
                new int[] { com.calendar.scheduleplanner.agendaplanner.R.layout.layout_repeat_chipgroup
                , com.calendar.scheduleplanner.agendaplanner.R.layout.layout_repeat_weekdays });
        // Every slot listed here, 44 to 53, is skipped by the tag clearing in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.scrollView, 44);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.recyclerView_colors, 45);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.group_startTime, 46);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.group_endTime, 47);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.switch_allDay, 48);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.group_repeatOptions, 49);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.layout_repeatType, 50);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.radioGroup_repeatType, 51);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.layout_repeatRange, 52);
        sViewsWithIds.put(com.calendar.scheduleplanner.agendaplanner.R.id.ad_divider, 53);
    }

    /**
     * Casts each slot to the view type the base constructor expects; the position of each
     * argument, not its slot number, decides which base field it fills, so reordering slots here
     * would wire views to the wrong fields.
     */
    private EventEditBindingImpl(View view, Object[] objArr) {
        super(null, view
                , ((View) objArr[53])
                , ((MaterialButton) objArr[4])
                , ((CardView) objArr[22])
                , ((CardView) objArr[25])
                , ((CardView) objArr[1])
                , ((CardView) objArr[12])
                , ((EditText) objArr[8])
                , ((EditText) objArr[34])
                , ((RegularTextView) objArr[17])
                , ((RegularTextView) objArr[20])
                , ((RegularTextView) objArr[37])
                , ((EditText) objArr[6])
                , ((FrameLayout) objArr[39])
                , ((Group) objArr[47])
                , ((Group) objArr[49])
                , ((Group) objArr[46])
                , ((ImageView) objArr[11])
                , ((ImageButton) objArr[18])
                , ((ImageButton) objArr[21])
                , ((ImageButton) objArr[38])
                , (DayLabelsBaseBinding) objArr[41]
                , (DayLabelsBinding) objArr[42]
                , ((ConstraintLayout) objArr[52])
                , ((ConstraintLayout) objArr[50])
                , ((LinearLayout) objArr[9])
                , (RepeatWeekdaysBinding) objArr[43]
                , ((MaterialRadioButton) objArr[33])
                , ((MaterialRadioButton) objArr[36])
                , ((MaterialRadioButton) objArr[32])
                , ((RadioGroup) objArr[51])
                , ((RecyclerView) objArr[45])
                , ((MaterialRadioButton) objArr[29])
                , ((MaterialRadioButton) objArr[30])
                , ((MaterialSwitch) objArr[48])
                , ((RegularTextView) objArr[7])
                , ((RegularTextView) objArr[15])
                , ((MediumTextView) objArr[24])
                , ((MediumTextView) objArr[27])
                , ((MediumTextView) objArr[31])
                , ((RegularTextView) objArr[35])
                , ((MediumTextView) objArr[28])
                , ((RegularTextView) objArr[10])
                , ((RegularTextView) objArr[16])
                , ((RegularTextView) objArr[19])
                , ((MediumTextView) objArr[3])
                , ((MediumTextView) objArr[14])
                , ((RegularTextView) objArr[5])
                , (ToolbarCommonBindingBase) objArr[40]);
        // Slot 44 is read only into this local and not kept.
        ScrollView scrollView = (ScrollView) objArr[44];
        // Clears the tags that mapBindings read from the tagged views while filling the slots.
        this.btnMarkAsCompleted.setTag((String) null);
        this.cardA.setTag((String) null);
        this.cardB.setTag((String) null);
        this.cardC.setTag((String) null);
        this.cardD.setTag((String) null);
        this.titleInput.setTag((String) null);
        this.descriptionInput.setTag((String) null);
        this.startLabel.setTag((String) null);
        this.endLabel.setTag((String) null);
        this.repeatLabel.setTag((String) null);
        this.locationInput.setTag((String) null);
        this.frameBanner.setTag((String) null);
        this.iconView.setTag((String) null);
        this.buttonA.setTag((String) null);
        this.buttonB.setTag((String) null);
        this.buttonC.setTag((String) null);
        // Attach the included layouts to this parent binding
        if (this.includeNotification != null) {
            setContainedBinding(this.includeNotification);
        }
        if (this.includeRepeat != null) {
            setContainedBinding(this.includeRepeat);
        }
        // layoutC is the one view left with a non-null tag, the string expanded, which getTag
        // returns until someone changes it.
        this.layoutC.setTag((String) "expanded");
        if (this.includeRepeatWeekdays != null) {
            setContainedBinding(this.includeRepeatWeekdays);
        }
        // Slots 0, 13, 2, 23 and 26 fill this class's own layout fields, each with its tag
        // cleared.
        this.mainLayout = ((ConstraintLayout) objArr[0]);
        this.mainLayout.setTag((String) null);
        this.timeLayout = ((ConstraintLayout) objArr[13]);
        this.timeLayout.setTag((String) null);
        this.allDayLayout = ((ConstraintLayout) objArr[2]);
        this.allDayLayout.setTag((String) null);
        this.notificationLayout = ((ConstraintLayout) objArr[23]);
        this.notificationLayout.setTag((String) null);
        this.repeatLayout = ((ConstraintLayout) objArr[26]);
        this.repeatLayout.setTag((String) null);
        this.radioA.setTag((String) null);
        this.radioB.setTag((String) null);
        this.radioC.setTag((String) null);
        this.radioD.setTag((String) null);
        this.radioE.setTag((String) null);
        this.labelA.setTag((String) null);
        this.labelB.setTag((String) null);
        this.labelC.setTag((String) null);
        this.labelD.setTag((String) null);
        this.labelE.setTag((String) null);
        this.labelF.setTag((String) null);
        this.labelG.setTag((String) null);
        this.labelH.setTag((String) null);
        this.labelI.setTag((String) null);
        this.labelJ.setTag((String) null);
        this.labelK.setTag((String) null);
        this.labelL.setTag((String) null);
        this.labelM.setTag((String) null);
        // setContainedBinding links the nested binding to this parent, so its rebind requests are
        // routed through this binding.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        // Stores the binding under the root's dataBinding tag, where the library looks it up.
        view.setTag(com.calendar.scheduleplanner.agendaplanner.R.id.dataBinding, this);
        // Marks every group dirty and schedules the first rebind, which applies all colours.
        invalidateAll();
    }

    /**
     * Also invalidates the four nested bindings so they repaint with the parent; they are called
     * directly, so each must be non-null at this point.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the bit shared by all six masks; for example 0x400 & 0x420 is
            // nonzero, so the cards are recoloured.
            this.mDirtyFlags = 1024;
        }
        this.toolbar.invalidateAll();
        this.includeNotification.invalidateAll();
        this.includeRepeat.invalidateAll();
        this.includeRepeatWeekdays.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding's own flags are nonzero or any nested binding reports
     * pending work, checked in toolbar, notification, repeat, weekdays order and stopping at the
     * first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested checks run outside this lock, since each child guards its own flags.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeNotification.hasPendingBindings()) {
            return true;
        }
        if (this.includeRepeat.hasPendingBindings()) {
            return true;
        }
        if (this.includeRepeatWeekdays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each block tests the snapshot against a mask of one setter bit plus 0x400, so a single
     * setter call repaints only its own group.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter call landing after it
        // raises a fresh bit and a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each local takes a field of a different name: primaryColor reads accentColor,
        // tertiaryColor reads iconColor, iconColor reads tertiaryColor and accentColor reads
        // primaryColor. Read the blocks below by source field, not by local name.
        int primaryColor = this.accentColor;
        int secondaryColor = this.backgroundColor;
        int tertiaryColor = this.iconColor;
        int iconColor = this.tertiaryColor;
        int accentColor = this.primaryColor;
        // mainBackgroundColor and secondaryColor both come from backgroundColor but feed blocks
        // with different masks.
        int mainBackgroundColor = this.backgroundColor;

        // 0x480 is textColor's bit 0x80 plus 0x400. Tint lists in these blocks are set only when
        // getBuildSdkInt() is at least 21, and nothing is applied in their place otherwise.
        if ((0x480L & dirtyFlags) != 0) {
            if (getBuildSdkInt() >= 21) {
                // iconColor here holds the tertiaryColor field, so setTertiaryColor with bit 0x80
                // drives these five tints.
                this.btnMarkAsCompleted.setBackgroundTintList(ColorStateList.valueOf(iconColor));
                this.buttonA.setImageTintList(ColorStateList.valueOf(iconColor));
                this.buttonB.setImageTintList(ColorStateList.valueOf(iconColor));
                this.buttonC.setImageTintList(ColorStateList.valueOf(iconColor));
                this.layoutC.setBackgroundTintList(ColorStateList.valueOf(iconColor));
            }
        }

        // Runs on bit 0x200 or 0x400. Ripple and main background are set regardless of the
        // getBuildSdkInt() check; only the tint lists depend on it.
        if ((0x600L & dirtyFlags) != 0) {
            // Example: setSecondaryColor raises 0x20, and 0x20 & 0x600 is 0, so this block is
            // skipped; only bit 0x200 or 0x400 runs it.
            this.btnMarkAsCompleted.setRippleColor(ColorStateList.valueOf(mainBackgroundColor));
            // A new ColorDrawable is created on every pass through this block.
            this.mainLayout.setBackground(new ColorDrawable(mainBackgroundColor));
            if (getBuildSdkInt() >= 21) {
                this.startLabel.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.endLabel.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.repeatLabel.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.titleInput.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.descriptionInput.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.locationInput.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.buttonA.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.buttonB.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
                this.buttonC.setBackgroundTintList(ColorStateList.valueOf(mainBackgroundColor));
            }
        }
        // Card colours apply whenever 0x20 or 0x400 is set. The four section layouts get the same
        // colour as a tint only under the getBuildSdkInt() check.
        if ((0x420L & dirtyFlags) != 0) {
            // secondaryColor here is the backgroundColor field, written by setSecondaryColor with
            // bit 0x20.
            this.cardA.setCardBackgroundColor(secondaryColor);
            this.cardB.setCardBackgroundColor(secondaryColor);
            this.cardC.setCardBackgroundColor(secondaryColor);
            this.cardD.setCardBackgroundColor(secondaryColor);
            if (getBuildSdkInt() >= 21) {
            this.timeLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            this.allDayLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            this.notificationLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            this.repeatLayout.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
            }
        }
        if ((0x440L & dirtyFlags) != 0) {
            // tertiaryColor here is the iconColor field, so setIconColor with bit 0x40 recolours
            // every text in this list.
            this.startLabel.setTextColor(tertiaryColor);
            this.endLabel.setTextColor(tertiaryColor);
            this.repeatLabel.setTextColor(tertiaryColor);
            this.locationInput.setTextColor(tertiaryColor);
            this.titleInput.setTextColor(tertiaryColor);
            this.descriptionInput.setTextColor(tertiaryColor);
            this.radioA.setTextColor(tertiaryColor);
            this.radioB.setTextColor(tertiaryColor);
            this.radioC.setTextColor(tertiaryColor);
            this.radioD.setTextColor(tertiaryColor);
            this.radioE.setTextColor(tertiaryColor);
            this.labelA.setTextColor(tertiaryColor);
            this.labelB.setTextColor(tertiaryColor);
            this.labelC.setTextColor(tertiaryColor);
            this.labelD.setTextColor(tertiaryColor);
            this.labelE.setTextColor(tertiaryColor);
            this.labelF.setTextColor(tertiaryColor);
            this.labelG.setTextColor(tertiaryColor);
            // labelH is absent from this list; it takes the accentColor field in the 0x410 block
            // instead.
            this.labelI.setTextColor(tertiaryColor);
            this.labelJ.setTextColor(tertiaryColor);
            this.labelK.setTextColor(tertiaryColor);
            this.labelL.setTextColor(tertiaryColor);
            this.labelM.setTextColor(tertiaryColor);
        }
        // accentColor here is the primaryColor field; setPrimaryColor raises 0x100, and 0x100 &
        // 0x500 is nonzero, so the banner frame gets a new background.
        if ((0x500L & dirtyFlags) != 0) {
            this.frameBanner.setBackground(new ColorDrawable(accentColor));
        }
        // primaryColor here is the accentColor field, set by setAccentColor with bit 0x10; the
        // icon tint is skipped below SDK 21, but labelH is recoloured either way.
        if ((0x410L & dirtyFlags) != 0) {
            if (getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(primaryColor));
            }
            this.labelH.setTextColor(primaryColor);
        }
        // The nested bindings execute after the parent's own views, in the same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.includeNotification);
        executeBindingsOn(this.includeRepeat);
        executeBindingsOn(this.includeRepeatWeekdays);
    }

    /**
     * Every setter stores its field, ORs one bit into the flags under the lock, notifies observers
     * of this binding, then schedules a rebind. This one raises 0x100, tested only by the 0x500
     * mask.
     */
    @Override
    public final void setPrimaryColor(int primaryColor) {
        // Stored in reminderColor, which C() reads as accentColor for the frameBanner background.
        this.primaryColor = primaryColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Raises 0x20, matched only by the 0x420 mask: the four cards and the four section tints.
     */
    @Override
    public final void setSecondaryColor(int secondaryColor) {
        this.backgroundColor = secondaryColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Raises 0x80, matched only by the 0x480 mask, the icon-colour tints.
     */
    @Override
    public final void setTertiaryColor(int tertiaryColor) {
        this.tertiaryColor = tertiaryColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Raises 0x40, matched only by 0x440, the text-colour group.
     */
    @Override
    public final void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Raises 0x10, matched only by 0x410: the icon tint and labelH.
     */
    @Override
    public final void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Accepts no variable ids, so colours reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
