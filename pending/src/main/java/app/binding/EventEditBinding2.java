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

/**
 * Binding for the event edit form. Views come from a 66-slot array, and each slot index set by the
 * tables below must match the casts in the constructor.
 */
public final class EventEditBinding2 extends EventFormBindingBase {

    /**
     * Sized to the 66 slots. The entries attach included layouts to slots 52 to 55.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(66);
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout firstCardLayout;
    public final ConstraintLayout secondCardLayout;
    public final ConstraintLayout thirdCardLayout;
    public final ConstraintLayout fourthCardLayout;

    public long mDirtyFlags;

    static {
        String[] ss = new String[]{"toolbar_common"};
        // The toolbar include sits under slot 0 and is stored in slot 52, which the constructor
        // casts to ToolbarCommonBindingBase.
        INCLUDES.setIncludes(0, ss, new int[]{52}, new int[]{R.layout.toolbar_common});

        String[] cc = new String[]{"layout_notification_chipgroup"};
        INCLUDES.setIncludes(35, cc, new int[]{53}, new int[]{R.layout.layout_notification_chipgroup});

        // One host, slot 38, carries two includes. The slot, layout and name arrays pair up by
        // position, so 54 and 55 line up with the two names in order.
        String[] rc = new String[]{"layout_repeat_chipgroup", "layout_repeat_weekdays"};
        INCLUDES.setIncludes(38, rc, new int[]{54, 55}, new int[]{R.layout.layout_repeat_chipgroup,
                R.layout.layout_repeat_weekdays});

        // Views found by resource id take the trailing slots 56 to 65, after the included layouts.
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
        // The slot count here must equal the INCLUDES size and exceed every index cast below.
        this(root,mapBindings(null, root,66,INCLUDES,VIEWS_WITH_IDS));
    }

    private EventEditBinding2(View root, Object[] b) {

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

        // All bits are set until H() narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) b[56];
        // Clears whatever tags these views carry. expandLayout is the one exception and is given
        // "expanded" instead.
        detailsCard.setTag(null);
        dateTimeCard.setTag(null);
        notificationCard.setTag(null);
        repeatCard.setTag(null);
        optionText.setTag(null);

        noteInput.setTag(null);
        endDateText.setTag(null);
        endTimeText.setTag(null);
        colorText.setTag(null);
        rangeCountInput.setTag(null);
        startDateText.setTag(null);

        startTimeText.setTag(null);
        rangeDateText.setTag(null);
        titleInput.setTag(null);
        bottomFrame.setTag(null);
        expandArrow.setTag(null);
        endDateButton.setTag(null);
        endTimeButton.setTag(null);

        colorImage.setTag(null);
        startDateButton.setTag(null);
        startTimeButton.setTag(null);
        rangeDateButton.setTag(null);
        // The includes are null-checked here, but C(), F() and H() use them unchecked, so all four
        // slots must be filled before H() runs.
        if (notificationChips!=null) setContainedBinding(notificationChips);
        if (repeatChips!=null) setContainedBinding(repeatChips);
        expandLayout.setTag("expanded");
        if (repeatWeekdays!=null) setContainedBinding(repeatWeekdays);
        // Assigned before H() because a rebind writes to these layouts.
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
        rangeCountRadio.setTag(null);
        rangeDateRadio.setTag(null);
        rangeEndlessRadio.setTag(null);
        repeatTypeUpperRadio.setTag(null);
        repeatTypeLowerRadio.setTag(null);
        optionLabel.setTag(null);
        noteLabel.setTag(null);
        endDateLabel.setTag(null);
        endTimeLabel.setTag(null);
        detailsTitle.setTag(null);

        dateTimeTitle.setTag(null);
        dateTimeLabel.setTag(null);
        colorLabel.setTag(null);
        notificationTitle.setTag(null);
        titleLabel.setTag(null);
        titleMark.setTag(null);

        repeatTitle.setTag(null);
        rangeTitle.setTag(null);
        rangeCountLabel.setTag(null);
        repeatTypeTitle.setTag(null);
        expandText.setTag(null);
        startDateLabel.setTag(null);
        startTimeLabel.setTag(null);
        detailsSubtitle.setTag(null);

        if (toolbarBinding!=null) setContainedBinding(toolbarBinding);
        // Lets code that holds only the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, and views are updated outside it. A setter
        // called meanwhile sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Colours are read once into locals, so every view in one pass gets the same value.
        int iconColor = this.iconColor;
        int startColor = this.startColor;
        int accentColor = this.accentColor;
        int imagesColor = endColor;
        int bgColor = backgroundColor;
        int dividerColor = this.dividerColor;

        // Each mask adds the full-rebind bit. For example, 0x410 = 0x400 | 0x10, so icon views
        // refresh on a full rebind or after setIconColor.
        long maskIconText = 0x00000410L & dirtyFlags;
        long maskText = 0x00000440L & dirtyFlags;
        long maskImages = 0x00000480L & dirtyFlags;
        // No setter in this class sets 0x100, so bottomFrame changes here only on a full rebind.
        long maskBackground = 0x00000500L & dirtyFlags;
        long maskTint = 0x00000600L & dirtyFlags;

        // 0x420 covers setStartColor (0x20). Card backgrounds are always set, but the inner
        // layouts are tinted only when w is at least 21.
        if ((dirtyFlags & 0x00000420L) != 0) {

            detailsCard.setCardBackgroundColor(startColor);
            dateTimeCard.setCardBackgroundColor(startColor);
            notificationCard.setCardBackgroundColor(startColor);
            repeatCard.setCardBackgroundColor(startColor);
            if (getBuildSdkInt() >= 21) {
                firstCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
                secondCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
                thirdCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
                fourthCardLayout.setBackgroundTintList(ColorStateList.valueOf(startColor));
            }
        }

        if ((maskTint != 0L)) {
            if (getBuildSdkInt() >= 21) {
                optionText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                noteInput.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                endDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                endTimeText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                colorText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                rangeCountInput.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                startDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                startTimeText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                rangeDateText.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                titleInput.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                endDateButton.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                endTimeButton.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                colorImage.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                startDateButton.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                startTimeButton.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                rangeDateButton.setBackgroundTintList(ColorStateList.valueOf(dividerColor));
            }
            // rootLayout takes dividerColor as a plain background outside the w check, so it
            // changes whatever w is.
            rootLayout.setBackground(new ColorDrawable(dividerColor));
        }

        if (maskText != 0L) {
            optionText.setTextColor(accentColor);
            noteInput.setTextColor(accentColor);
            endDateText.setTextColor(accentColor);
            endTimeText.setTextColor(accentColor);
            colorText.setTextColor(accentColor);
            rangeCountInput.setTextColor(accentColor);
            startDateText.setTextColor(accentColor);
            startTimeText.setTextColor(accentColor);
            rangeDateText.setTextColor(accentColor);
            titleInput.setTextColor(accentColor);

            rangeCountRadio.setTextColor(accentColor);
            rangeDateRadio.setTextColor(accentColor);
            rangeEndlessRadio.setTextColor(accentColor);
            repeatTypeUpperRadio.setTextColor(accentColor);
            repeatTypeLowerRadio.setTextColor(accentColor);

            optionLabel.setTextColor(accentColor);
            noteLabel.setTextColor(accentColor);
            endDateLabel.setTextColor(accentColor);
            endTimeLabel.setTextColor(accentColor);
            detailsTitle.setTextColor(accentColor);
            dateTimeTitle.setTextColor(accentColor);
            dateTimeLabel.setTextColor(accentColor);

            colorLabel.setTextColor(accentColor);
            notificationTitle.setTextColor(accentColor);
            titleLabel.setTextColor(accentColor);
            repeatTitle.setTextColor(accentColor);
            rangeTitle.setTextColor(accentColor);
            rangeCountLabel.setTextColor(accentColor);
            repeatTypeTitle.setTextColor(accentColor);

            startDateLabel.setTextColor(accentColor);
            startTimeLabel.setTextColor(accentColor);
            detailsSubtitle.setTextColor(accentColor);
        }

        if (maskBackground != 0L) {
            bottomFrame.setBackground(new ColorDrawable(bgColor));

        }

        if (maskIconText != 0L) {
            if (getBuildSdkInt() >= 21) {
                expandArrow.setImageTintList(ColorStateList.valueOf(iconColor));
            }

            titleMark.setTextColor(iconColor);
            expandText.setTextColor(iconColor);
        }
        if ((maskImages != 0L)) {
            if (getBuildSdkInt() >= 21) {
                endDateButton.setImageTintList(ColorStateList.valueOf(imagesColor));
                endTimeButton.setImageTintList(ColorStateList.valueOf(imagesColor));
                colorImage.setImageTintList(ColorStateList.valueOf(imagesColor));
                startDateButton.setImageTintList(ColorStateList.valueOf(imagesColor));
                startTimeButton.setImageTintList(ColorStateList.valueOf(imagesColor));
                rangeDateButton.setImageTintList(ColorStateList.valueOf(imagesColor));

                expandLayout.setBackgroundTintList(ColorStateList.valueOf(imagesColor));
            }
        }
        // Each include's D() is called on every pass, whatever the flags held.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(notificationChips);
        executeBindingsOn(repeatChips);
        executeBindingsOn(repeatWeekdays);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (notificationChips.hasPendingBindings()) {
            return true;
        }
        if (repeatChips.hasPendingBindings()) {
            return true;
        }
        if (repeatWeekdays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x00000400L;
        }
        toolbarBinding.invalidateAll();
        notificationChips.invalidateAll();
        repeatChips.invalidateAll();
        repeatWeekdays.invalidateAll();
        requestRebind();

    }

    /**
     * The field is written before the bit is set under the lock, so a C() that later takes the
     * lock and sees bit 0x20 also sees the new colour. 0x20 recolours the four cards and their
     * layouts.
     */
    @Override
    public void setStartColor(int color) {
         startColor = color;
         synchronized(this) {
         this.mDirtyFlags |= 32L;
          }
        notifyChange();
        super.requestRebind();
    }
    /**
     * Bit 0x80 retints the date, time and colour buttons and expandLayout. All of these are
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
    /**
     * Bit 0x40 recolours every input, radio button, title and label text.
     */
    @Override
    public void setAccentColor(int color) {
        accentColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }
        notifyChange();
        super.requestRebind();
    }

    /**
     * Bit 0x10 recolours titleMark and expandText and tints expandArrow.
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

    /**
     * Bit 0x200 retints the input and button backgrounds and repaints rootLayout.
     */
    @Override
    public void setDividerColor(int color) {
        dividerColor = color;
        synchronized(this) {
            this.mDirtyFlags |= 512L;
        }
        notifyChange();
        super.requestRebind();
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
