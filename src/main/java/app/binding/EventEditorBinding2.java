/*
 * Abstract base binding for the activity_add_task layout, the task editor screen. Its constructor
 * takes every bound view in one positional list and keeps each under its parameter name. It also
 * assigns many of them again to the id names the screen uses, with several id names sharing one
 * view. Seven more views are found by id on the root instead of being passed in. Six color ints
 * are kept for subclass setters, and inflate hands the layout to the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class EventEditorBinding2 extends ViewDataBinding  {

    /**
     * Parameters are positional, with long same-type runs: four CardView, three EditText, three
     * ImageButton, three Group, five MaterialRadioButton and many text views. Reordering any two
     * of one type compiles yet binds the wrong view, so this list must stay in step with the
     * caller.
     */
    // The views by the names the task screen uses: the slots above under their ids (in the ids'
    // alphabetical order), and the views found by id.
    public final EditText editTextDescription, editTextRepeatCount, editTextTitle;
    /**
     * Chained assignment gives all three names the same view: editTextStartDate, textViewStartDate
     * and textViewDate each refer to startLabel, so a change made through one name is seen through
     * the others.
     */
    public final RegularTextView editTextStartDate, textViewStartDate, textViewDate;
    /**
     * All three names here are endLabel.
     */
    public final RegularTextView editTextStartTime, textViewTime, timeText;
    /**
     * All three names here are repeatLabel.
     */
    public final RegularTextView editTextStopRepeatDate, textViewRepeatEndDate, textViewRepeatUntil;
    /**
     * In order these are buttonA, buttonB and buttonC.
     */
    public final ImageButton imageViewStartCalendar, imageViewStartClock, imageViewStopRepeatCalendar;
    /**
     * The same ImageView as iconView.
     */
    public final ImageView imageViewDropDown;
    /**
     * Each radio pair here and on the next two lines names one button: radioA, then radioB, then
     * radioC.
     */
    public final MaterialRadioButton radioButtonStopAfterCount, radioButtonRepeatCount;
    public final MaterialRadioButton radioButtonStopAtDate, radioButtonRepeatEndDate;
    public final MaterialRadioButton radioButtonStopNever, radioButtonNever;
    /**
     * The same RadioGroup as radioGroupRepeatType.
     */
    public final RadioGroup radioGroupRepeatRule;
    public final LinearLayout layoutShowColors;
    /**
     * These three are the nested bindings includeNotification, includeRepeat and
     * includeRepeatWeekdays under their layout names.
     */
    public final DayLabelsBaseBinding layoutNotification;
    public final DayLabelsBinding layoutRepeat;
    public final RepeatWeekdaysBinding layoutRepeatWeekdays;
    /**
     * Looked up by id in the constructor rather than passed in.
     */
    public final View layoutContent, layoutOptions, allDayRow, repeatRow, stopRow;
    public final MediumTextView allDayText;
    public final RegularTextView textViewRepeatTime;

    public EventEditorBinding2(Object _bindingComponent, View _root
            , View adDivider
            , MaterialButton btnMarkAsCompleted
            , CardView cardA
            , CardView cardB
            , CardView cardC
            , CardView cardD
            , EditText titleInput
            , EditText descriptionInput
            , RegularTextView startLabel
            , RegularTextView endLabel
            , RegularTextView repeatLabel
            , EditText locationInput
            , FrameLayout frameBanner
            , Group groupEndTime
            , Group groupRepeatOptions
            , Group groupStartTime
            , ImageView iconView
            , ImageButton buttonA
            , ImageButton buttonB
            , ImageButton buttonC
            , DayLabelsBaseBinding includeNotification
            , DayLabelsBinding includeRepeat
            , ConstraintLayout layoutRepeatRange
            , ConstraintLayout layoutRepeatType
            , LinearLayout layoutC
            , RepeatWeekdaysBinding includeRepeatWeekdays
            , MaterialRadioButton radioA
            , MaterialRadioButton radioB
            , MaterialRadioButton radioC
            , RadioGroup radioGroupRepeatType
            , RecyclerView recyclerViewColors
            , MaterialRadioButton radioD
            , MaterialRadioButton radioE
            , MaterialSwitch switchAllDay
            , RegularTextView labelA
            , RegularTextView labelB
            , MediumTextView labelC
            , MediumTextView labelD
            , MediumTextView labelE
            , RegularTextView labelF
            , MediumTextView labelG
            , RegularTextView labelH
            , RegularTextView labelI
            , RegularTextView labelJ
            , MediumTextView labelK
            , MediumTextView labelL
            , RegularTextView labelM
            , ToolbarCommonBindingBase toolbar
    ) {
        // The 4 declares four local field slots for the library's change tracking; this class
        // registers none of them itself.
        super(_bindingComponent, _root, 4);
        this.adDivider = adDivider;
        this.btnMarkAsCompleted = btnMarkAsCompleted;
        // The id names are matched by position, not by parameter name: editTextDescription takes
        // titleInput, editTextRepeatCount takes descriptionInput and editTextTitle takes
        // locationInput.
        editTextDescription = titleInput;
        editTextRepeatCount = descriptionInput;
        editTextTitle = locationInput;
        editTextStartDate = textViewStartDate = textViewDate = startLabel;
        editTextStartTime = textViewTime = timeText = endLabel;
        editTextStopRepeatDate = textViewRepeatEndDate = textViewRepeatUntil = repeatLabel;
        imageViewStartCalendar = buttonA;
        imageViewStartClock = buttonB;
        imageViewStopRepeatCalendar = buttonC;
        imageViewDropDown = iconView;
        radioButtonStopAfterCount = radioButtonRepeatCount = radioA;
        radioButtonStopAtDate = radioButtonRepeatEndDate = radioB;
        radioButtonStopNever = radioButtonNever = radioC;
        radioGroupRepeatRule = radioGroupRepeatType;
        layoutShowColors = layoutC;
        layoutNotification = includeNotification;
        layoutRepeat = includeRepeat;
        layoutRepeatWeekdays = includeRepeatWeekdays;
        // findViewById returns null when no view has the id, so these seven may be null.
        // allDayText and textViewRepeatTime are cast on assignment, so a view of another type
        // under those ids makes construction throw ClassCastException.
        layoutContent = _root.findViewById(R.id.layoutContent);
        layoutOptions = _root.findViewById(R.id.layoutOptions);
        allDayRow = _root.findViewById(R.id.allDayRow);
        allDayText = _root.findViewById(R.id.allDayText);
        repeatRow = _root.findViewById(R.id.repeatRow);
        stopRow = _root.findViewById(R.id.stopRow);
        textViewRepeatTime = _root.findViewById(R.id.textViewRepeatTime);
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.repeatLabel = repeatLabel;
        this.locationInput = locationInput;
        this.frameBanner = frameBanner;
        this.groupEndTime = groupEndTime;
        this.groupRepeatOptions = groupRepeatOptions;
        this.groupStartTime = groupStartTime;
        this.iconView = iconView;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        // includeNotification, includeRepeat, includeRepeatWeekdays and toolbar are nested
        // bindings rather than views. Their views are reached through them, not held here.
        this.includeNotification = includeNotification;
        this.includeRepeat = includeRepeat;
        this.layoutRepeatRange = layoutRepeatRange;
        this.layoutRepeatType = layoutRepeatType;
        this.layoutC = layoutC;
        this.includeRepeatWeekdays = includeRepeatWeekdays;
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioC = radioC;
        this.radioGroupRepeatType = radioGroupRepeatType;
        this.recyclerViewColors = recyclerViewColors;
        this.radioD = radioD;
        this.radioE = radioE;
        this.switchAllDay = switchAllDay;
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
        // toolbar is the nested ToolbarCommonBindingBase, the same base type
        // NoSearchResultsBinding2 keeps as toolbarBinding.
        this.toolbar = toolbar;
    }
    public final View adDivider;
    public final MaterialButton btnMarkAsCompleted;
    public final CardView cardA;
    public final CardView cardB;
    public final CardView cardC;
    public final CardView cardD;
    public final EditText titleInput;
    public final EditText descriptionInput;
    public final RegularTextView startLabel;
    public final RegularTextView endLabel;
    public final RegularTextView repeatLabel;
    public final EditText locationInput;
    public final FrameLayout frameBanner;
    /**
     * groupEndTime to groupStartTime are ConstraintLayout Group helpers, which apply visibility to all the views
     * they reference. Changing a Group keeps those members in step, where setting each member
     * separately could be undone by the Group.
     */
    public final Group groupEndTime;
    public final Group groupRepeatOptions;
    public final Group groupStartTime;
    public final ImageView iconView;
    public final ImageButton buttonA;
    public final ImageButton buttonB;
    public final ImageButton buttonC;
    /**
     * includeNotification has the DayLabelsBaseBinding type that DayDetailBinding implements, and
     * includeRepeat is a DayLabelsBinding whose chips carry the textViewRepeat names.
     */
    public final DayLabelsBaseBinding includeNotification;
    public final DayLabelsBinding includeRepeat;
    public final ConstraintLayout layoutRepeatRange;
    public final ConstraintLayout layoutRepeatType;
    public final LinearLayout layoutC;
    public final RepeatWeekdaysBinding includeRepeatWeekdays;
    public final MaterialRadioButton radioA;
    public final MaterialRadioButton radioB;
    public final MaterialRadioButton radioC;
    public final RadioGroup radioGroupRepeatType;
    public final RecyclerView recyclerViewColors;
    /**
     * radioD and radioE have no id-name aliases, unlike radioA to radioC.
     */
    public final MaterialRadioButton radioD;
    public final MaterialRadioButton radioE;
    /**
     * switchAllDay has no alias; allDayRow and allDayText beside it are found by id.
     */
    public final MaterialSwitch switchAllDay;
    public final RegularTextView labelA;
    public final RegularTextView labelB;
    public final MediumTextView labelC;
    public final MediumTextView labelD;
    public final MediumTextView labelE;
    public final RegularTextView labelF;
    public final MediumTextView labelG;
    public final RegularTextView labelH;
    public final RegularTextView labelI;
    public final RegularTextView labelJ;
    public final MediumTextView labelK;
    public final MediumTextView labelL;
    public final RegularTextView labelM;
    public final ToolbarCommonBindingBase toolbar;

    /**
     * Kept for the abstract setters below to fill in subclasses; nothing in this class reads them.
     */
    public int primaryColor;
    public int secondaryColor;
    public int tertiaryColor;
    public int iconColor;
    public int accentColor;
    public int backgroundColor;

    public static final int DEFAULT_FLAGS = 0;

    public abstract void setPrimaryColor(int primaryColor);


    public abstract void setSecondaryColor(int secondaryColor);


    public abstract void setTertiaryColor(int tertiaryColor);


    public abstract void setIconColor(int iconColor);


    public abstract void setAccentColor(int accentColor);

    public static EventEditorBinding2 inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static EventEditorBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The library chooses the concrete binding by the layout id and the result is returned as
        // EventEditorBinding2, so the layout must map to a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, null);
    }
}
