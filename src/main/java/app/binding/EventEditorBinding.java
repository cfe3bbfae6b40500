/*
 * Holds the views of the screen inflated from the birthday and anniversary layout, including
 * nested bindings for notifications, repeat options, weekdays and the toolbar. The constructor
 * stores each view passed in, gives several of them extra field names so one view can be reached
 * under several names, and looks up a few more views by id from the root. Four color setters are
 * left to a subclass, and the static inflate methods create the binding through the data binding
 * library.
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
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.utils.customViews.RegularTextView;

public abstract class EventEditorBinding extends ViewDataBinding {
  /**
   * The constructor below does not use this, because it passes 4 as the observed local field
   * count.
   */
  public static final int NO_FLAGS = 0;
  public final View adDivider;
  public final CardView cardOne;
  public final CardView cardTwo;
  public final CardView cardThree;
  public final CardView cardFour;
  public final EditText titleInput;
  public final EditText descriptionInput;
  public final RegularTextView textOne;
  public final RegularTextView textTwo;
  public final RegularTextView textThree;
  public final EditText locationInput;
  public final FrameLayout frameBanner;
  public final Group groupEndTime;
  public final Group groupRepeatOptions;
  public final Group groupStartTime;
  public final ImageView imageViewAnniversary;
  public final ImageView imageViewBirthday;
  public final ImageButton buttonOne;
  public final ImageButton buttonTwo;
  public final ImageButton buttonThree;
  /**
   * Included layouts arrive as their own bindings rather than as views, so their views are reached
   * through these fields.
   */
  public final DayLabelsBaseBinding notificationPanel;
  public final DayLabelsBinding repeatPanel;
  public final ConstraintLayout layoutRepeatRange;
  public final ConstraintLayout layoutRepeatType;
  public final RepeatWeekdaysBinding weekdayPanel;
  public final MaterialRadioButton radioOne;
  public final MaterialRadioButton radioTwo;
  public final MaterialRadioButton radioThree;
  public final RadioGroup radioGroupRepeatType;
  public final MaterialRadioButton radioFour;
  public final MaterialRadioButton radioFive;
  public final MaterialSwitch switchAllDay;
  public final RegularTextView textFour;
  public final RegularTextView textFive;
  public final MediumTextView mediumOne;
  public final MediumTextView mediumTwo;
  public final MediumTextView mediumThree;
  public final RegularTextView textSix;
  public final MediumTextView mediumFour;
  public final RegularTextView textSeven;
  public final RegularTextView textEight;
  public final MediumTextView mediumFive;
  public final MediumTextView mediumSix;
  public final RegularTextView textNine;
  public final ToolbarCommonBindingBase toolbar;
  /**
   * Color variables; the four setters below cover all of them except outlineColor.
   */
  public int primaryColor;
  public int secondaryColor;
  public int accentColor;
  public int surfaceColor;
  public int outlineColor;
  /**
   * Parameters are positional and many share a type: nine RegularTextView, six MediumTextView,
   * five MaterialRadioButton and four CardView. Swapping two of the same type still compiles and
   * silently wires the wrong view. Keep the order in step with the subclass's call.
   */
  // The views by the names the birthday screen uses: the slots above under their ids (in the ids'
  // alphabetical order), and the views found by id.
  public final EditText editTextDescription, editTextRepeatCount, repeatCountInput, editTextTitle;
  public final RegularTextView editTextStartDate, startDateInput, textViewDate;
  public final RegularTextView editTextStartTime, textViewTime, timeText;
  public final RegularTextView editTextStopRepeatDate, endDateInput, textViewRepeatUntil;
  /**
   * All alias fields are final, so each must be assigned exactly once in the constructor.
   */
  public final ImageButton imageViewStartCalendar, imageViewStartClock, imageViewStopRepeatCalendar;
  public final MaterialRadioButton radioButtonStopAfterCount, repeatCountRadio;
  public final MaterialRadioButton radioButtonStopAtDate, endDateRadio;
  public final MaterialRadioButton radioButtonStopNever, neverRadio;
  public final RadioGroup repeatChipLayout;
  public final DayLabelsBaseBinding notificationOptions, layoutNotification;
  public final DayLabelsBinding repeatOptions, layoutRepeat;
  public final RepeatWeekdaysBinding weekdayLabels;
  /**
   * These five, allDayText and textViewRepeatTime are filled by findViewById in the constructor.
   */
  public final View firstSection, secondSection, allDayRow, repeatRow, stopRow;
  public final MediumTextView allDayText;
  public final RegularTextView textViewRepeatTime;

  public EventEditorBinding(Object component, View view,
      View adDivider,
      CardView cardOne,
      CardView cardTwo,
      CardView cardThree,
      CardView cardFour,
      EditText titleInput,
      EditText descriptionInput,
      RegularTextView textOne,
      RegularTextView textTwo,
      RegularTextView textThree,
      EditText locationInput,
      FrameLayout frameBanner,
      Group groupEndTime,
      Group groupRepeatOptions,
      Group groupStartTime,
      ImageView imageViewAnniversary,
      ImageView imageViewBirthday,
      ImageButton buttonOne,
      ImageButton buttonTwo,
      ImageButton buttonThree,
      DayLabelsBaseBinding notificationPanel,
      DayLabelsBinding repeatPanel,
      ConstraintLayout layoutRepeatRange,
      ConstraintLayout layoutRepeatType,
      RepeatWeekdaysBinding weekdayPanel,
      MaterialRadioButton radioOne,
      MaterialRadioButton radioTwo,
      MaterialRadioButton radioThree,
      RadioGroup radioGroupRepeatType,
      MaterialRadioButton radioFour,
      MaterialRadioButton radioFive,
      MaterialSwitch switchAllDay,
      RegularTextView textFour,
      RegularTextView textFive,
      MediumTextView mediumOne,
      MediumTextView mediumTwo,
      MediumTextView mediumThree,
      RegularTextView textSix,
      MediumTextView mediumFour,
      RegularTextView textSeven,
      RegularTextView textEight,
      MediumTextView mediumFive,
      MediumTextView mediumSix,
      RegularTextView textNine,
      ToolbarCommonBindingBase toolbar) {
    // Tells the base class to track four observed local fields, unlike the zero used by the other
    // bindings here.
    super(component, view, 4);
    this.adDivider = adDivider;
    this.cardOne = cardOne;
    // Chained assignments give one view several names: editTextDescription holds the titleInput
    // view, and editTextRepeatCount and repeatCountInput both hold descriptionInput. Changing
    // which parameter feeds a chain rewires every name in it.
    editTextDescription = titleInput;
    editTextRepeatCount = repeatCountInput = descriptionInput;
    editTextTitle = locationInput;
    // For example, editTextStartDate, startDateInput, textViewDate and textOne all end up as the
    // same RegularTextView object, so text set through any one of them shows under all four.
    editTextStartDate = startDateInput = textViewDate = textOne;
    editTextStartTime = textViewTime = timeText = textTwo;
    editTextStopRepeatDate = endDateInput = textViewRepeatUntil = textThree;
    imageViewStartCalendar = buttonOne;
    imageViewStartClock = buttonTwo;
    imageViewStopRepeatCalendar = buttonThree;
    // The three stop-repeat names take the first three radio parameters in order; radioFour and
    // radioFive get no alias.
    radioButtonStopAfterCount = repeatCountRadio = radioOne;
    radioButtonStopAtDate = endDateRadio = radioTwo;
    radioButtonStopNever = neverRadio = radioThree;
    repeatChipLayout = radioGroupRepeatType;
    notificationOptions = layoutNotification = notificationPanel;
    repeatOptions = layoutRepeat = repeatPanel;
    weekdayLabels = weekdayPanel;
    // Each lookup searches the whole root hierarchy and returns null when no view has the id, so
    // these fields can be null if the layout lacks it.
    firstSection = view.findViewById(R.id.firstSection);
    secondSection = view.findViewById(R.id.secondSection);
    allDayRow = view.findViewById(R.id.allDayRow);
    // The generic findViewById casts to the field's type, so a view of another class at this id
    // throws ClassCastException here.
    allDayText = view.findViewById(R.id.allDayText);
    repeatRow = view.findViewById(R.id.repeatRow);
    stopRow = view.findViewById(R.id.stopRow);
    textViewRepeatTime = view.findViewById(R.id.textViewRepeatTime);
    // The remaining parameters are stored under their own names.
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.locationInput = locationInput;
    this.frameBanner = frameBanner;
    this.groupEndTime = groupEndTime;
    this.groupRepeatOptions = groupRepeatOptions;
    this.groupStartTime = groupStartTime;
    this.imageViewAnniversary = imageViewAnniversary;
    this.imageViewBirthday = imageViewBirthday;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.notificationPanel = notificationPanel;
    this.repeatPanel = repeatPanel;
    this.layoutRepeatRange = layoutRepeatRange;
    this.layoutRepeatType = layoutRepeatType;
    this.weekdayPanel = weekdayPanel;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioGroupRepeatType = radioGroupRepeatType;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.switchAllDay = switchAllDay;
    this.textFour = textFour;
    this.textFive = textFive;
    this.mediumOne = mediumOne;
    this.mediumTwo = mediumTwo;
    this.mediumThree = mediumThree;
    this.textSix = textSix;
    this.mediumFour = mediumFour;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.mediumFive = mediumFive;
    this.mediumSix = mediumSix;
    this.textNine = textNine;
    this.toolbar = toolbar;
  }
  /**
   * None of these is implemented here; a subclass decides how each color reaches the views.
   */
  public abstract void setPrimaryColor(int primaryColor);
  public abstract void setSecondaryColor(int secondaryColor);
  public abstract void setAccentColor(int accentColor);
  public abstract void setSurfaceColor(int surfaceColor);

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static EventEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EventEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null for the binding component and a fixed layout. The library creates the
        // binding for that layout, and the result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_birthday_anniversary, root, attachToRoot, null);
    }
}
