/*
 * Binds the settings screen layout, including an included toolbar and an event preview card, to
 * seven colour values. Each setter stores its colour, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the mask, applies each colour group whose bit or the
 * all-bit 512 is set, and then runs the toolbar's own pending bindings. The toolbar is a nested
 * binding, so hasPendingBindings and invalidateAll also consult and invalidate it. The event
 * preview is not a data binding: bindEventPreview looks up its children once and wraps them in a
 * TaskListItemBinding.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding3 extends SettingsBinding2 {
    /**
     * Declares one include inside root slot 0: the toolbar_common layout, whose binding is placed
     * in slot 46.
     */
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps ids to slot 45 and to slots 47 to 58 of the array from mapBindings.
     */
    public static final SparseIntArray viewIdsMap;

    /**
     * Root view from slot 0; its background takes the divider colour.
     */
    public final ConstraintLayout mboundView0;

    /**
     * Holds slot 19 despite its name; it is tinted with the tertiary colour.
     */
    public final ConstraintLayout mboundView1;

    /**
     * Holds slot 3 and is tinted with the tertiary colour.
     */
    public final ConstraintLayout mboundView16;

    /**
     * Holds slot 32 and is coloured along with the other dividers.
     */
    public final MaterialDivider mboundView18;

    /**
     * Holds slot 9 and is tinted with the tertiary colour.
     */
    public final ConstraintLayout mboundView51;
    /**
     * Bits: 2 secondary, 4 icon, 16 tertiary, 32 text, 64 accent, 128 primary, 256 divider, 512
     * everything.
     */
    public long mDirtyFlags;

    static {
        String[] strArr = {"toolbar_common"};
        // 59 slots, the same size passed to mapBindings below.
        includedLayouts = new IncludedLayouts(59);
        includedLayouts.setIncludes(0, strArr, new int[]{46}, new int[]{R.layout.toolbar_common});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.layout_eventPreview, 45);
        viewIdsMap.put(R.id.scrollView, 47);
        viewIdsMap.put(R.id.switch_touchHaptics, 48);
        viewIdsMap.put(R.id.switch_vibrate, 49);
        viewIdsMap.put(R.id.switch_popupNotification, 50);
        viewIdsMap.put(R.id.switch_addEventFromNotification, 51);
        viewIdsMap.put(R.id.switchPostCallScreen, 52);
        viewIdsMap.put(R.id.switch_gridLines, 53);
        viewIdsMap.put(R.id.switch_showDescription, 54);
        viewIdsMap.put(R.id.switch_highlightWeekend, 55);
        viewIdsMap.put(R.id.switch_showWeekNo, 56);
        viewIdsMap.put(R.id.slider_visibility, 57);
        viewIdsMap.put(R.id.ad_divider, 58);
    }

    public SettingsBinding3(View view) {
        // Passing includedLayouts lets mapBindings create the toolbar's binding for slot 46
        // instead of a plain view.
        this(view, mapBindings(null, view, 59, includedLayouts, viewIdsMap));
    }

    // Takes the views already resolved from the layout by mapBindings.
    private SettingsBinding3(View view, Object[] bindings) {
        // Slot 45 goes through bindEventPreview first, so the superclass receives a
        // TaskListItemBinding for the preview rather than the raw view.
        super(null, view, (View) bindings[58], (CardView) bindings[18], (CardView) bindings[8], (CardView) bindings[2], (FrameLayout) bindings[44], (AppCompatImageView) bindings[21], (ImageView) bindings[12], (ImageView) bindings[27], bindEventPreview(bindings[45]), (Slider) bindings[57], (MaterialSwitch) bindings[51], (MaterialSwitch) bindings[53], (MaterialSwitch) bindings[55], (MaterialSwitch) bindings[50], (MaterialSwitch) bindings[52], (MaterialSwitch) bindings[54], (MaterialSwitch) bindings[56], (MaterialSwitch) bindings[48], (MaterialSwitch) bindings[49], (RegularTextView) bindings[16], (MediumTextView) bindings[17], (RegularTextView) bindings[25], (RegularTextView) bindings[4], (RegularTextView) bindings[33], (MediumTextView) bindings[7], (RegularTextView) bindings[42], (RegularTextView) bindings[14], (MediumTextView) bindings[38], (MediumTextView) bindings[39], (MediumTextView) bindings[40], (RegularTextView) bindings[31], (RegularTextView) bindings[29], (RegularTextView) bindings[35], (RegularTextView) bindings[10], (MediumTextView) bindings[11], (RegularTextView) bindings[37], (MediumTextView) bindings[1], (RegularTextView) bindings[6], (MediumTextView) bindings[26], (RegularTextView) bindings[43], (ToolbarCommonBindingBase) bindings[46], (RegularTextView) bindings[20], (RegularTextView) bindings[23], (MaterialDivider) bindings[5], (MaterialDivider) bindings[13], (MaterialDivider) bindings[30], (MaterialDivider) bindings[24], (MaterialDivider) bindings[22], (MaterialDivider) bindings[34], (MaterialDivider) bindings[36], (MaterialDivider) bindings[41], (MaterialDivider) bindings[15], (MaterialDivider) bindings[28]);
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[47];
        this.cardPrimary.setTag(null);
        this.cardTertiary.setTag(null);
        this.cardSecondary.setTag(null);
        this.labelD.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconStart.setTag(null);
        // The mboundView fields keep views the superclass does not hold, so executeBindings can
        // colour them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[19];
        this.mboundView1.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[3];
        this.mboundView16.setTag(null);
        this.mboundView18 = (MaterialDivider) bindings[32];
        this.mboundView18.setTag(null);
        this.mboundView51 = (ConstraintLayout) bindings[9];
        this.mboundView51.setTag(null);
        this.toggleE.setTag(null);
        this.switchAddEventFromNotification.setTag(null);
        this.toggleB.setTag(null);
        this.switchPopupNotification.setTag(null);
        this.toggleF.setTag(null);
        this.toggleG.setTag(null);
        this.toggleH.setTag(null);
        this.toggleI.setTag(null);
        this.labelE.setTag(null);
        this.toggleC.setTag(null);
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        this.labelF.setTag(null);
        this.labelG.setTag(null);
        this.labelH.setTag(null);
        this.labelI.setTag(null);
        this.labelJ.setTag(null);
        this.labelK.setTag(null);
        this.labelL.setTag(null);
        this.labelM.setTag(null);
        ViewDataBinding toolbar = this.toolbarView;
        // Only a present toolbar binding is attached as a child of this binding, which ties its
        // rebinding to this one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.labelN.setTag(null);
        this.labelO.setTag(null);
        this.dividerA.setTag(null);
        this.dividerB.setTag(null);
        this.dividerC.setTag(null);
        this.dividerD.setTag(null);
        this.dividerE.setTag(null);
        this.dividerF.setTag(null);
        this.dividerG.setTag(null);
        this.dividerH.setTag(null);
        this.dividerI.setTag(null);
        this.dividerJ.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must run last, after every field is assigned, because invalidateAll uses toolbarView.
        invalidateAll();
    }

    // Binds the included event preview layout; fails if one of its required child views is missing.
    private static TaskListItemBinding bindEventPreview(Object preview) {
        // An empty preview slot yields null; only a present preview with a missing child throws.
        if (preview == null) {
            return null;
        }
        View root = (View) preview;
        // id always holds the last id looked up, so on failure it names the first missing child.
        // For example, if imageView_taskBg is absent, id stops at that id and the message reports
        // its resource name.
        int id = R.id.imageView_dateBg;
        ImageView dateBg = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView_dateBg);
        if (dateBg != null) {
            id = R.id.imageView_eventType;
            ImageView eventType = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView_eventType);
            if (eventType != null) {
                id = R.id.imageView_taskBg;
                ImageView taskBg = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView_taskBg);
                if (taskBg != null) {
                    id = R.id.imageView_taskBgHoles;
                    ImageView taskBgHoles = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView_taskBgHoles);
                    if (taskBgHoles != null) {
                        // The root itself is cast and passed twice to the holder, as the first and
                        // sixth arguments.
                        ConstraintLayout layout = (ConstraintLayout) root;
                        id = R.id.textView_date;
                        MediumTextView date = (MediumTextView) ViewBindings.findChildViewById(root, R.id.textView_date);
                        if (date != null) {
                            id = R.id.textView_day;
                            RegularTextView day = (RegularTextView) ViewBindings.findChildViewById(root, R.id.textView_day);
                            if (day != null) {
                                id = R.id.textView_secondaryTitle;
                                RegularTextView secondaryTitle = (RegularTextView) ViewBindings.findChildViewById(root, R.id.textView_secondaryTitle);
                                if (secondaryTitle != null) {
                                    id = R.id.textView_title;
                                    MediumTextView title = (MediumTextView) ViewBindings.findChildViewById(root, R.id.textView_title);
                                    if (title != null) {
                                        id = R.id.view_taskBg;
                                        View taskBgView = ViewBindings.findChildViewById(root, R.id.view_taskBg);
                                        if (taskBgView != null) {
                                            return new TaskListItemBinding(layout, dateBg, eventType, taskBg, taskBgHoles, layout, date, day, secondaryTitle, title, taskBgView, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName gives the full
        // package:type/entry form for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so only this binding's own mask is read under
        // synchronization; pending work in either binding counts.
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        // Invalidating the toolbar as well means the next pass reapplies its values too.
        this.toolbarView.invalidateAll();
        requestRebind();
    }

    /**
     * notifyChange alerts observers, and requestRebind defers the view updates to executeBindings,
     * so several colour changes share one pass.
     */
    @Override
    public final void setPrimaryColor(int i) {
        this.primaryColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSecondaryColor(int i) {
        this.secondaryColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTertiaryColor(int i) {
        this.tertiaryColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setAccentColor(int i) {
        this.accentColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTextColor(int i) {
        this.textColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setIconColor(int i) {
        this.iconColor = i;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * For example, after only setDividerColor, j is 256. Then j & 768 is nonzero, so the root
     * background, every divider and the labelH and labelL tints take dividerColor, and the other
     * six groups are skipped.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i = this.secondaryColor;
        int i2 = this.iconColor;
        int i3 = this.tertiaryColor;
        int i4 = this.textColor;
        int i5 = this.accentColor;
        int i6 = this.primaryColor;
        // dividerColor is set by setDividerColor near the end of the class, under bit 256.
        int i7 = this.dividerColor;
        long j5 = j & 514;
        long j6 = j & 516;
        long j7 = j & 544;
        long j8 = j & 576;
        long j9 = j & 640;
        long j10 = j & 768;
        // The tertiary colour fills the three cards and, from API 21, tints the three row
        // containers.
        if ((j & 528) != 0) {
            this.cardPrimary.setCardBackgroundColor(i3);
            this.cardTertiary.setCardBackgroundColor(i3);
            this.cardSecondary.setCardBackgroundColor(i3);
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(ColorStateList.valueOf(i3));
                this.mboundView16.setBackgroundTintList(ColorStateList.valueOf(i3));
                this.mboundView51.setBackgroundTintList(ColorStateList.valueOf(i3));
            }
        }
        if (j9 != 0) {
            this.labelD.setBackground(new ColorDrawable(i6));
        }
        // Image tint lists are applied only from API 21, so older devices keep the icons' layout
        // tints.
        if (j5 != 0 && getBuildSdkInt() >= 21) {
            this.iconOne.setImageTintList(ColorStateList.valueOf(i));
            this.iconTwo.setImageTintList(ColorStateList.valueOf(i));
            this.iconStart.setImageTintList(ColorStateList.valueOf(i));
        }
        // The divider colour also paints the root background, so the root and the dividers always
        // change together.
        if (j10 != 0) {
            this.mboundView0.setBackground(new ColorDrawable(i7));
            this.mboundView18.setDividerColor(i7);
            this.dividerA.setDividerColor(i7);
            this.dividerB.setDividerColor(i7);
            this.dividerC.setDividerColor(i7);
            this.dividerD.setDividerColor(i7);
            this.dividerE.setDividerColor(i7);
            this.dividerF.setDividerColor(i7);
            this.dividerG.setDividerColor(i7);
            this.dividerH.setDividerColor(i7);
            this.dividerI.setDividerColor(i7);
            this.dividerJ.setDividerColor(i7);
            if (getBuildSdkInt() >= 21) {
                this.labelH.setBackgroundTintList(ColorStateList.valueOf(i7));
                this.labelL.setBackgroundTintList(ColorStateList.valueOf(i7));
            }
        }
        // The text colour goes to most switches and labels; the views coloured by accent and icon
        // colour are set in the next two blocks instead.
        if (j7 != 0) {
            this.toggleE.setTextColor(i4);
            this.toggleB.setTextColor(i4);
            this.switchPopupNotification.setTextColor(i4);
            this.toggleF.setTextColor(i4);
            this.toggleH.setTextColor(i4);
            this.toggleI.setTextColor(i4);
            this.labelB.setTextColor(i4);
            this.labelC.setTextColor(i4);
            this.labelF.setTextColor(i4);
            this.labelG.setTextColor(i4);
            this.labelH.setTextColor(i4);
            this.labelI.setTextColor(i4);
            this.labelK.setTextColor(i4);
            this.labelL.setTextColor(i4);
            this.labelM.setTextColor(i4);
            this.labelN.setTextColor(i4);
            this.labelO.setTextColor(i4);
        }
        if (j8 != 0) {
            this.switchAddEventFromNotification.setTextColor(i5);
            this.toggleG.setTextColor(i5);
            this.labelJ.setTextColor(i5);
        }
        if (j6 != 0) {
            this.labelE.setTextColor(i2);
            this.toggleC.setTextColor(i2);
            this.labelA.setTextColor(i2);
        }
        // Runs the toolbar's pending bindings in the same pass, after this binding's own views are
        // updated.
        executeBindingsOn(this.toolbarView);
    }

    @Override
    public final void setDividerColor(int value) {
        this.dividerColor = value;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Returns false for every id, so colours change only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are watched, so a field change never schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
