/*
 * Data binding for the event edit form that locates its views in a 66-slot array and applies six
 * colour values to them. mapBindings fills the array from the root: slots 52 to 55 hold the
 * toolbar, notification, repeat-chip and weekday include bindings, slots 56 to 65 hold views found
 * by id, and the other slots are read by index. Each setter stores its colour in a field, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, runs
 * only the blocks whose masks they hit, and lets each include bind; invalidateAll sets bit 0x400,
 * which every mask contains.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public final class EventEditBinding2 extends EventFormBindingBase {

    /**
     * The 66 matches the slot count passed to mapBindings. Each setIncludes call below names the
     * parent slot, the include tags, the slots their bindings take and their layouts.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(66);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstCardLayout;
    public final ConstraintLayout secondCardLayout;
    public final ConstraintLayout thirdCardLayout;
    public final ConstraintLayout fourthCardLayout;

    public int backgroundColor;
    /**
     * Change bits: 0x10 icon, 0x20 start, 0x40 accent, 0x80 end, 0x100 background, 0x200 divider
     * and 0x400 full rebind. The setters and executeBindings touch it only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // The root view in slot 0 includes toolbar_common, whose binding lands in slot 52 and is
        // later cast to ToolbarCommonBindingBase.
        String[] ss = new String[]{"toolbar_common"};
        INCLUDES.setIncludes(0, ss, new int[]{52}, new int[]{R.layout.toolbar_common});

        // View 35 includes the notification chip group. Slot 53 is cast to DayLabelsBaseBinding,
        // so that layout's binding must extend it or construction throws.
        String[] cc = new String[]{"layout_notification_chipgroup"};
        INCLUDES.setIncludes(35, cc, new int[]{53}, new int[]{R.layout.layout_notification_chipgroup});

        // View 38 includes two layouts, which fill slots 54 and 55 in the same order as their
        // names and layout ids.
        String[] rc = new String[]{"layout_repeat_chipgroup", "layout_repeat_weekdays"};
        INCLUDES.setIncludes(38, rc, new int[]{54, 55}, new int[]{R.layout.layout_repeat_chipgroup,
                R.layout.layout_repeat_weekdays});

        // These views are found by resource id and stored at the slot given here, from 56 to 65.
        VIEWS_WITH_IDS.put(R.id.scrollView,56);
        VIEWS_WITH_IDS.put(R.id.recyclerView_colors,57);

        VIEWS_WITH_IDS.put(R.id.group_startTime,58);
        VIEWS_WITH_IDS.put(R.id.group_endTime,59);
        VIEWS_WITH_IDS.put(R.id.switch_allDay,60);
        VIEWS_WITH_IDS.put(R.id.group_repeatOptions,61);
        VIEWS_WITH_IDS.put(R.id.layout_repeatType,62);
        VIEWS_WITH_IDS.put(R.id.radioGroup_repeatType,63);
        VIEWS_WITH_IDS.put(R.id.layout_repeatRange,64);
        VIEWS_WITH_IDS.put(R.id.ad_divider,65);
    }

    public EventEditBinding2(View root) {
        // mapBindings runs once here, with no binding component, and the private constructor reads
        // the filled array.
        this(root,mapBindings(null, root,66,INCLUDES,VIEWS_WITH_IDS));
    }

    private EventEditBinding2(View root, Object[] b) {

        // Arguments bind by position to the base constructor. A wrong slot fails with a
        // ClassCastException at construction, or wires a view to the wrong field if the types
        // happen to agree.
        super(null, root,
                (View) b[65],
                (CardView) b[1],
                (CardView) b[18],
                (CardView) b[34],
                (CardView) b[37],
                (RegularTextView) b[14],
                (EditText) b[9],
                (RegularTextView) b[29],
                (RegularTextView) b[32],
                (MediumTextView) b[11],
                (EditText) b[46],
                (RegularTextView) b[23],
                (RegularTextView) b[26],
                (RegularTextView) b[49],
                (EditText) b[7],
                (FrameLayout) b[51],
                (Group) b[59],
                (Group) b[61],
                (Group) b[58],
                (ImageView) b[17],
                (ImageButton) b[30],
                (ImageButton) b[33],
                (ImageView) b[12],
                (ImageButton) b[24],
                (ImageButton) b[27],
                (ImageButton) b[50],
                (DayLabelsBaseBinding) b[53],
                (DayLabelsBinding) b[54],
                (ConstraintLayout) b[64],
                (ConstraintLayout) b[62],
                (LinearLayout) b[15],
                (RepeatWeekdaysBinding) b[55],
                (MaterialRadioButton) b[45],
                (MaterialRadioButton) b[48],
                (MaterialRadioButton) b[44],
                (RadioGroup) b[63],
                (RecyclerView) b[57],
                (MaterialRadioButton) b[41],
                (MaterialRadioButton) b[42],
                (MaterialSwitch) b[60],
                (RegularTextView) b[13],
                (RegularTextView) b[8],
                (RegularTextView) b[28],
                (RegularTextView) b[31],
                (MediumTextView) b[3],
                (MediumTextView) b[20],
                (RegularTextView) b[21],
                (RegularTextView) b[10],
                (MediumTextView) b[36],
                (RegularTextView) b[5],
                (MediumTextView) b[6],
                (MediumTextView) b[39],
                (MediumTextView) b[43],
                (RegularTextView) b[47],
                (MediumTextView) b[40],
                (RegularTextView) b[16],
                (RegularTextView) b[22],
                (RegularTextView) b[25],
                (RegularTextView) b[4],
                (ToolbarCommonBindingBase) b[52]);

        // All bits start set; invalidateAll at the end replaces them with 0x400.
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) b[56];
        // Clears whatever tags these views carry. repeatLayout is the one exception and is given
        // "expanded" instead.
        startCard.setTag(null);
        accentCard.setTag(null);
        iconCard.setTag(null);
        endCard.setTag(null);
        actionText.setTag(null);

        titleInput.setTag(null);
        endDateText.setTag(null);
        endDateText.setTag(null);
        footerText.setTag(null);
        sectionTitle.setTag(null);
        startDateText.setTag(null);

        startDateText.setTag(null);
        fromDateText.setTag(null);
        titleInput.setTag(null);
        frameBanner.setTag(null);
        anniversaryIcon.setTag(null);
        birthdayIcon.setTag(null);
        birthdayIcon.setTag(null);

        birthdayIcon.setTag(null);
        birthdayIcon.setTag(null);
        anniversaryIcon.setTag(null);
        anniversaryIcon.setTag(null);
        // Each include binding is registered as contained in this binding, so its rebinds are
        // driven through this one.
        if (notificationBinding!=null) setContainedBinding(notificationBinding);
        if (repeatBinding!=null) setContainedBinding(repeatBinding);
        repeatLayout.setTag("expanded");
        if (layoutRepeatWeekdays!=null) setContainedBinding(layoutRepeatWeekdays);
        // rootLayout is slot 0, the root itself. The four card layouts are slots 19, 2, 35 and 38,
        // and they later take startColor as a background tint.
        rootLayout = (ConstraintLayout) b[0];
        rootLayout.setTag(null);
        firstCardLayout = (ConstraintLayout) b[19];
        firstCardLayout.setTag(null);
        secondCardLayout = (ConstraintLayout) b[2];
        secondCardLayout.setTag(null);
        thirdCardLayout = (ConstraintLayout) b[35];
        thirdCardLayout.setTag(null);
        fourthCardLayout = (ConstraintLayout) b[38];
        fourthCardLayout.setTag(null);
        repeatMonthlyRadio.setTag(null);
        repeatNeverRadio.setTag(null);
        repeatWeeklyRadio.setTag(null);
        repeatYearlyRadio.setTag(null);
        repeatDailyRadio.setTag(null);
        startLabel.setTag(null);
        actionNoteText.setTag(null);
        calendarText.setTag(null);
        toTimeText.setTag(null);
        detailText.setTag(null);

        toDateText.setTag(null);
        allDayText.setTag(null);
        actionExtraText.setTag(null);
        notificationText.setTag(null);
        actionTitleText.setTag(null);
        sectionSubtitle.setTag(null);

        repeatText.setTag(null);
        repeatRangeText.setTag(null);
        actionDetailText.setTag(null);
        repeatSummaryText.setTag(null);
        headerText.setTag(null);
        deleteButton.setTag(null);
        fromTimeText.setTag(null);
        actionSubText.setTag(null);

        if (toolbarBinding!=null) setContainedBinding(toolbarBinding);
        // Stores this binding on the root under the dataBinding tag id so it can be found from the
        // view. invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, so its value is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int iconColor = this.iconColor;
        int startColor = this.startColor;
        int accentColor = this.accentColor;
        // imagesColor holds endColor, which the 0x80 block applies.
        int imagesColor = endColor;
        int bgColor = backgroundColor;
        int dividerColor = this.dividerColor;

        // Each mask pairs a setter bit with 0x400. For example, 0x410 is iconColor's 0x10 plus the
        // full-rebind bit: after setIconColor alone, dirtyFlags is 0x10 and only that block runs.
        long maskIconText = 0x00000410L & dirtyFlags;
        long maskText = 0x00000440L & dirtyFlags;
        long maskImages = 0x00000480L & dirtyFlags;
        // No setter in this class sets 0x100, so frameBanner changes here only on a full rebind.
        long maskBackground = 0x00000500L & dirtyFlags;
        long maskTint = 0x00000600L & dirtyFlags;

        // Runs on bit 0x20 (setStartColor) or 0x400: the four cards take startColor as their
        // background, and their inner layouts take it as a background tint.
        if ((dirtyFlags & 0x00000420L) != 0) {

            startCard.setCardBackgroundColor(startColor);
            accentCard.setCardBackgroundColor(startColor);
            iconCard.setCardBackgroundColor(startColor);
            endCard.setCardBackgroundColor(startColor);
            // Background and image tint lists exist from API 21. On older builds the tints are
            // skipped, while the other calls in the same block still run.
            if (getBuildSdkInt() >= 21) {
                firstCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
                secondCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
                thirdCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
                fourthCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
            }
        }

        // Runs on bit 0x200 (setDividerColor) or 0x400: dividerColor tints the backgrounds of the
        // form's text views, inputs and icons, and becomes rootLayout's solid background, which is
        // set at every API level.
        if ((maskTint != 0L)) {
            if (getBuildSdkInt() >= 21) {
                actionText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                titleInput.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                endDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                endDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                footerText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                sectionTitle.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                startDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                startDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                fromDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                titleInput.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                birthdayIcon.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                birthdayIcon.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                birthdayIcon.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                birthdayIcon.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                anniversaryIcon.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                anniversaryIcon.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
            }
            rootLayout.setBackground(new ColorDrawable(dividerColor));
        }

        // Runs on bit 0x40 (setAccentColor) or 0x400: accentColor becomes the text colour of the
        // form's labels, inputs and repeat radio buttons.
        if (maskText != 0L) {
            actionText.setTextColor(accentColor);
            titleInput.setTextColor(accentColor);
            endDateText.setTextColor(accentColor);
            endDateText.setTextColor(accentColor);
            footerText.setTextColor(accentColor);
            sectionTitle.setTextColor(accentColor);
            startDateText.setTextColor(accentColor);
            startDateText.setTextColor(accentColor);
            fromDateText.setTextColor(accentColor);
            titleInput.setTextColor(accentColor);

            repeatMonthlyRadio.setTextColor(accentColor);
            repeatNeverRadio.setTextColor(accentColor);
            repeatWeeklyRadio.setTextColor(accentColor);
            repeatYearlyRadio.setTextColor(accentColor);
            repeatDailyRadio.setTextColor(accentColor);

            startLabel.setTextColor(accentColor);
            actionNoteText.setTextColor(accentColor);
            calendarText.setTextColor(accentColor);
            toTimeText.setTextColor(accentColor);
            detailText.setTextColor(accentColor);
            toDateText.setTextColor(accentColor);
            allDayText.setTextColor(accentColor);

            actionExtraText.setTextColor(accentColor);
            notificationText.setTextColor(accentColor);
            actionTitleText.setTextColor(accentColor);
            repeatText.setTextColor(accentColor);
            repeatRangeText.setTextColor(accentColor);
            actionDetailText.setTextColor(accentColor);
            repeatSummaryText.setTextColor(accentColor);

            startLabel.setTextColor(accentColor);
            fromTimeText.setTextColor(accentColor);
            actionSubText.setTextColor(accentColor);
        }

        if (maskBackground != 0L) {
            frameBanner.setBackground(new ColorDrawable(bgColor));

        }

        // Order matters for anniversaryIcon: this block tints it with iconColor, but the 0x80
        // block below runs after it and retints it with endColor. On a full rebind (0x400) both
        // blocks run and endColor wins; after setIconColor alone only this block runs.
        if (maskIconText != 0L) {
            if (getBuildSdkInt() >= 21) {
                anniversaryIcon.setImageTintList(ColorStateList.valueOf(iconColor));
            }

            sectionSubtitle.setTextColor(iconColor);
            headerText.setTextColor(iconColor);
        }
        if ((maskImages != 0L)) {
            if (getBuildSdkInt() >= 21) {
                birthdayIcon.setImageTintList(ColorStateList.valueOf(imagesColor));
                birthdayIcon.setImageTintList(ColorStateList.valueOf(imagesColor));
                birthdayIcon.setImageTintList(ColorStateList.valueOf(imagesColor));
                birthdayIcon.setImageTintList(ColorStateList.valueOf(imagesColor));
                anniversaryIcon.setImageTintList(ColorStateList.valueOf(imagesColor));
                anniversaryIcon.setImageTintList(ColorStateList.valueOf(imagesColor));

                repeatLayout.setBackgroundTintList(ColorStateList.valueOf(imagesColor));
            }
        }
        // This binding's own views are updated first, then each include applies its own pending
        // changes.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(notificationBinding);
        executeBindingsOn(repeatBinding);
        executeBindingsOn(layoutRepeatWeekdays);

    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; any non-zero bit means a pass is still due.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Include bindings are queried only when the own bits are clear, in toolbar, notification,
        // repeat and weekday order, and the first one with pending work ends the check.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (notificationBinding.hasPendingBindings()) {
            return true;
        }
        if (repeatBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutRepeatWeekdays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x400 alone reaches every block in executeBindings.
            mDirtyFlags = 0x00000400L;
        }
        // Includes are invalidated too, so a full rebind of the form also redraws the toolbar, the
        // chips and the weekday row.
        toolbarBinding.invalidateAll();
        notificationBinding.invalidateAll();
        repeatBinding.invalidateAll();
        layoutRepeatWeekdays.invalidateAll();
        requestRebind();

    }

    @Override
    public void setStartColor(int color) {
         // The field is stored before the bit is set, so the pass that the bit triggers reads the
         // new value; bit 0x20 reapplies the card colours and the card layout tints.
         startColor = color;
         synchronized(this) {
         this.mDirtyFlags |= 32L;
          }
        // notifyChange informs any observers registered on this binding. requestRebind schedules
        // executeBindings rather than running it now, so several setter calls in a row can share
        // one pass.
        notifyChange();
        super.requestRebind();
    }
    /**
     * Bit 0x80 retints the date, time and colour buttons and repeatLayout. All of these are
     * applied only when w is at least 21.
     */
    @Override
    public void setEndColor(int color) {
        endColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public void setAccentColor(int color) {
        // Bit 0x40 recolours the text of the form's labels, inputs and radio buttons.
        accentColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }
        notifyChange();
        super.requestRebind();
    }

    /**
     * Bit 0x10 recolours sectionSubtitle and headerText and tints anniversaryIcon.
     */
    @Override
    public void setIconColor(int color) {
        iconColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public void setDividerColor(int color) {
        // Bit 0x200 retints the backgrounds and repaints rootLayout with a new ColorDrawable.
        dividerColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables are handled by id, and colours arrive only through the typed
        // setters, so false tells the caller the id was not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever marks this binding dirty.
        return false;
    }
}
