/*
 * Abstract base binding for the activity_settings layout. Its constructor takes every bound view
 * in one positional list and stores each under its parameter name. It then stores them again under
 * the names the settings screen uses, so many fields refer to one view: labelT is both
 * textViewSnoozeTimeValue and reminderIntervalValue, and labelB is both opacityPercent and
 * alphaText. headerBar and toolbarView are nested bindings rather than views. Seven color ints are
 * kept for subclass setters, and inflate hands the layout to the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class SettingsBinding2 extends ViewDataBinding  {

    /**
     * Parameters are positional with long same-type runs: nine MaterialSwitch, ten MaterialDivider
     * and twenty-three text views mixing RegularTextView and MediumTextView. Swapping two of one
     * type still compiles but binds the wrong view, so the order must match the caller.
     */
    public SettingsBinding2(Object _bindingComponent, View _root
            , View adDivider
            , CardView cardPrimary
            , CardView cardSecondary
            , CardView cardTertiary
            , FrameLayout contentFrame
            , AppCompatImageView iconStart
            , ImageView iconOne
            , ImageView iconTwo
            , TaskListItemBinding headerBar
            , Slider volumeSlider
            , MaterialSwitch switchAddEventFromNotification
            , MaterialSwitch toggleB
            , MaterialSwitch toggleC
            , MaterialSwitch switchPopupNotification
            , MaterialSwitch toggleE
            , MaterialSwitch toggleF
            , MaterialSwitch toggleG
            , MaterialSwitch toggleH
            , MaterialSwitch toggleI
            , RegularTextView labelA
            , MediumTextView labelB
            , RegularTextView labelC
            , RegularTextView labelD
            , RegularTextView labelE
            , MediumTextView labelF
            , RegularTextView labelG
            , RegularTextView labelH
            , MediumTextView labelI
            , MediumTextView labelJ
            , MediumTextView labelK
            , RegularTextView labelL
            , RegularTextView labelM
            , RegularTextView labelN
            , RegularTextView labelO
            , MediumTextView labelP
            , RegularTextView labelQ
            , MediumTextView labelR
            , RegularTextView labelS
            , MediumTextView labelT
            , RegularTextView labelU
            , ToolbarCommonBindingBase toolbarView
            , RegularTextView labelV
            , RegularTextView labelW
            , MaterialDivider dividerA
            , MaterialDivider dividerB
            , MaterialDivider dividerC
            , MaterialDivider dividerD
            , MaterialDivider dividerE
            , MaterialDivider dividerF
            , MaterialDivider dividerG
            , MaterialDivider dividerH
            , MaterialDivider dividerI
            , MaterialDivider dividerJ
    ) {
        // The 1 declares one local field slot for the library's change tracking; this class
        // registers nothing in it.
        super(_bindingComponent, _root, 1);
        this.adDivider = adDivider;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.contentFrame = contentFrame;
        this.iconStart = iconStart;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        // headerBar is a nested TaskListItemBinding; its views are reached through it.
        this.headerBar = headerBar;
        // volumeSlider is exposed again below as sbOpacity.
        this.volumeSlider = volumeSlider;
        this.switchAddEventFromNotification = switchAddEventFromNotification;
        this.toggleB = toggleB;
        this.toggleC = toggleC;
        this.switchPopupNotification = switchPopupNotification;
        this.toggleE = toggleE;
        this.toggleF = toggleF;
        this.toggleG = toggleG;
        this.toggleH = toggleH;
        this.toggleI = toggleI;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
        this.labelR = labelR;
        this.labelS = labelS;
        this.labelT = labelT;
        this.labelU = labelU;
        this.toolbarView = toolbarView;
        this.labelV = labelV;
        this.labelW = labelW;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.dividerF = dividerF;
        this.dividerG = dividerG;
        this.dividerH = dividerH;
        this.dividerI = dividerI;
        this.dividerJ = dividerJ;
        // The letter-named switches map to the screen's names as follows: toggleB switchGridLines,
        // toggleC switchHighlightWeekend, toggleE switchPostCallScreen, toggleF
        // switchShowDescription, toggleG switchShowWeekNo, toggleH switchTouchHaptics, toggleI
        // switchVibrate.
        this.switchTouchHaptics = toggleH;
        this.switchVibrate = toggleI;
        this.switchGridLines = toggleB;
        this.switchPostCallScreen = toggleE;
        this.switchShowDescription = toggleF;
        this.switchHighlightWeekend = toggleC;
        this.switchShowWeekNo = toggleG;
        // switchAddEventFromNotification gets two more names, showShortcutSwitch here and
        // togglePermission below, so a listener set through any of the three is on the same
        // switch.
        this.showShortcutSwitch = switchAddEventFromNotification;
        this.sbOpacity = volumeSlider;
        // frameBanner is contentFrame, and the two drop-down names are iconOne and iconTwo.
        this.frameBanner = contentFrame;
        this.imageViewDropDown = iconOne;
        this.imageViewDropDownViewType = iconTwo;
        // textViewRepeatMon, textViewRepeatSat and textViewRepeatSun are labelI, labelJ and
        // labelK, three MediumTextView labels passed in a row.
        this.textViewRepeatMon = labelI;
        this.textViewRepeatSat = labelJ;
        this.textViewRepeatSun = labelK;
        // Two names for labelT: setting text through either changes the same view.
        this.textViewSnoozeTimeValue = labelT;
        this.reminderIntervalValue = labelT;
        this.textViewViewType = labelP;
        this.repeatTypeValue = labelP;
        this.opacityPercent = labelB;
        // tvConsentRevoke and labelConsentRevoke are both labelF; dividerConsentRevoke is
        // dividerJ.
        this.tvConsentRevoke = labelF;
        this.labelConsentRevoke = labelF;
        this.dividerConsentRevoke = dividerJ;
        // toggleDrawOverlays is switchPopupNotification.
        this.toggleDrawOverlays = switchPopupNotification;
        this.togglePermission = switchAddEventFromNotification;
        this.alphaText = labelB;
    }
    public final View adDivider;
    public final CardView cardPrimary;
    public final CardView cardSecondary;
    public final CardView cardTertiary;
    public final FrameLayout contentFrame;
    public final AppCompatImageView iconStart;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TaskListItemBinding headerBar;
    public final Slider volumeSlider;
    public final MaterialSwitch switchAddEventFromNotification;
    public final MaterialSwitch toggleB;
    public final MaterialSwitch toggleC;
    public final MaterialSwitch switchPopupNotification;
    public final MaterialSwitch toggleE;
    public final MaterialSwitch toggleF;
    public final MaterialSwitch toggleG;
    public final MaterialSwitch toggleH;
    public final MaterialSwitch toggleI;
    public final RegularTextView labelA;
    public final MediumTextView labelB;
    public final RegularTextView labelC;
    public final RegularTextView labelD;
    public final RegularTextView labelE;
    public final MediumTextView labelF;
    public final RegularTextView labelG;
    public final RegularTextView labelH;
    public final MediumTextView labelI;
    public final MediumTextView labelJ;
    public final MediumTextView labelK;
    public final RegularTextView labelL;
    public final RegularTextView labelM;
    public final RegularTextView labelN;
    public final RegularTextView labelO;
    public final MediumTextView labelP;
    public final RegularTextView labelQ;
    public final MediumTextView labelR;
    public final RegularTextView labelS;
    public final MediumTextView labelT;
    public final RegularTextView labelU;
    /**
     * toolbarView is the nested ToolbarCommonBindingBase for the included toolbar, the same base
     * type EventEditorBinding2 keeps as toolbar.
     */
    public final ToolbarCommonBindingBase toolbarView;
    public final RegularTextView labelV;
    public final RegularTextView labelW;
    public final MaterialDivider dividerA;
    public final MaterialDivider dividerB;
    public final MaterialDivider dividerC;
    public final MaterialDivider dividerD;
    public final MaterialDivider dividerE;
    public final MaterialDivider dividerF;
    public final MaterialDivider dividerG;
    public final MaterialDivider dividerH;
    public final MaterialDivider dividerI;
    public final MaterialDivider dividerJ;

    // The layout's id names for the views above, as the settings screen and its handlers use them.
    public final MaterialSwitch switchTouchHaptics;
    public final MaterialSwitch switchVibrate;
    public final MaterialSwitch switchGridLines;
    public final MaterialSwitch switchPostCallScreen;
    public final MaterialSwitch switchShowDescription;
    public final MaterialSwitch switchHighlightWeekend;
    public final MaterialSwitch switchShowWeekNo;
    public final MaterialSwitch showShortcutSwitch;
    public final Slider sbOpacity;
    public final FrameLayout frameBanner;
    public final ImageView imageViewDropDown;
    public final ImageView imageViewDropDownViewType;
    public final MediumTextView textViewRepeatMon;
    public final MediumTextView textViewRepeatSat;
    public final MediumTextView textViewRepeatSun;
    public final MediumTextView textViewSnoozeTimeValue;
    public final MediumTextView reminderIntervalValue;
    public final MediumTextView textViewViewType;
    public final MediumTextView repeatTypeValue;
    public final MediumTextView opacityPercent;
    public final MediumTextView tvConsentRevoke;
    public final MediumTextView labelConsentRevoke;
    public final MaterialDivider dividerConsentRevoke;
    public final MaterialSwitch toggleDrawOverlays;
    public final MaterialSwitch togglePermission;
    public final MediumTextView alphaText;

    /**
     * Kept for the abstract setters below; nothing in this class reads them.
     */
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public int iconColor;
    public int accentColor;
    public int dividerColor;
    public int textColor;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setPrimaryColor(int primaryColor);


    public abstract void setSecondaryColor(int secondaryColor);


    public abstract void setTertiaryColor(int tertiaryColor);


    public abstract void setIconColor(int iconColor);


    public abstract void setAccentColor(int accentColor);


    public abstract void setDividerColor(int dividerColor);

    public abstract void setTextColor(int textColor);

    public static SettingsBinding2 inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static SettingsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The library picks the concrete binding by layout id and returns it typed as
        // SettingsBinding2, so activity_settings must map to a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, null);
    }
}
