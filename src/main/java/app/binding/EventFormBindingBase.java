/*
 * Holds the views of the add-event layout (activity_add_event) for a subclass that implements the
 * color setters, and offers inflate helpers that build the binding from that layout. The
 * constructor stores the views and included bindings the subclass passes in, then gives many of
 * them second and third field names and looks up more than twenty further views by id on the root.
 * Every alias is a plain reference to the same object as its original, and a view looked up by id
 * is null when the inflated layout has no view with that id. Nothing in this class reads the color
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.calendar.scheduleplanner.agendaplanner.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must pass the constructor's views in parameter order; many parameters share a type,
 * so a swapped pair still compiles and binds each view to the other's field.
 */
public abstract class EventFormBindingBase extends ViewDataBinding {
    // fields
    public static final int sPosition;
    // variables
    public int startColor;
    /**
     * The color ints start at 0 and change only when a subclass setter or a caller writes them.
     */
    public int endColor;
    public int accentColor;
    public int iconColor;
    public int dividerColor;
    /**
     * textColor is the one color field with no abstract setter declared here.
     */
    public int textColor;
    // views
    public final android.view.View adDivider;
    /**
     * startCard is also reachable as startRow, and endCard as endRow.
     */
    public final androidx.cardview.widget.CardView startCard;
    public final androidx.cardview.widget.CardView endCard;
    /**
     * accentCard is the same object as repeatRow, and iconCard the same as reminderRow.
     */
    public final androidx.cardview.widget.CardView accentCard;
    public final androidx.cardview.widget.CardView iconCard;
    public final com.gardatix.calendar.utils.customViews.RegularTextView startLabel;
    /**
     * titleInput is also editTextTitle.
     */
    public final android.widget.EditText titleInput;
    public final com.gardatix.calendar.utils.customViews.RegularTextView startDateText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView endDateText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView allDayText;
    /**
     * locationInput is also editTextLocation.
     */
    public final android.widget.EditText locationInput;
    public final com.gardatix.calendar.utils.customViews.RegularTextView notificationText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView repeatText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView repeatRangeText;
    /**
     * descriptionInput is also editTextDescription.
     */
    public final android.widget.EditText descriptionInput;
    /**
     * Filled from the FrameContainer parameter.
     */
    public final android.widget.FrameLayout frameBanner;
    /**
     * The three groups arrive as end, repeat options, start in parameter order, which is not the
     * order of these field declarations.
     */
    public final androidx.constraintlayout.widget.Group groupEndTime;
    public final androidx.constraintlayout.widget.Group groupRepeatOptions;
    public final androidx.constraintlayout.widget.Group groupStartTime;
    public final android.widget.ImageView anniversaryIcon;
    public final android.widget.ImageButton closeButton;
    public final android.widget.ImageButton saveButton;
    public final android.widget.ImageView birthdayIcon;
    public final android.widget.ImageButton addButton;
    public final android.widget.ImageButton deleteButton;
    public final android.widget.ImageButton moreButton;
    /**
     * Four fields hold nested bindings rather than views: notificationBinding, repeatBinding, layoutRepeatWeekdays
     * and toolbarBinding. They are stored as passed and are not linked back to this binding here.
     */
    public final DayLabelsBaseBinding notificationBinding;
    /**
     * repeatBinding is the same object as layoutRepeat and repeatLabels, and notificationBinding
     * the same as layoutNotification and reminderLabels.
     */
    public final DayLabelsBinding repeatBinding;
    /**
     * layoutRepeatRange is filled from the StartTimeLayout parameter and layoutRepeatType from
     * EndTimeLayout; callers read these field names, so the parameter names say nothing about what
     * the fields hold.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRepeatRange;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRepeatType;
    /**
     * repeatLayout is the same LinearLayout as layoutShowColors and colorsHeader.
     */
    public final android.widget.LinearLayout repeatLayout;
    public final RepeatWeekdaysBinding layoutRepeatWeekdays;
    public final com.google.android.material.radiobutton.MaterialRadioButton repeatNeverRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton repeatDailyRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton repeatWeeklyRadio;
    public final android.widget.RadioGroup radioGroupRepeatType;
    /**
     * colorList is filled from the NotificationList parameter and shares that list with
     * recyclerViewColors.
     */
    public final androidx.recyclerview.widget.RecyclerView colorList;
    public final com.google.android.material.radiobutton.MaterialRadioButton repeatMonthlyRadio;
    public final com.google.android.material.radiobutton.MaterialRadioButton repeatYearlyRadio;
    public final com.google.android.material.materialswitch.MaterialSwitch allDaySwitch;
    public final com.gardatix.calendar.utils.customViews.RegularTextView fromDateText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView toDateText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView fromTimeText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView toTimeText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView sectionTitle;
    public final com.gardatix.calendar.utils.customViews.MediumTextView sectionSubtitle;
    public final com.gardatix.calendar.utils.customViews.RegularTextView reminderText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView repeatSummaryText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView calendarText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView detailText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView headerText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView footerText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView actionText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView actionDetailText;
    public final com.gardatix.calendar.utils.customViews.MediumTextView actionTitleText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView actionHintText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView actionNoteText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView actionSubText;
    public final com.gardatix.calendar.utils.customViews.RegularTextView actionExtraText;
    /**
     * toolbarBinding is also layoutToolbar.
     */
    public final ToolbarCommonBindingBase toolbarBinding;
    // The editor's views by the names its screens use: the includes and slots above under their ids,
    // and the views found by id.
    public final DayLabelsBaseBinding layoutNotification, reminderLabels;
    /**
     * Each name pair here is one binding passed into the constructor, not a separate lookup.
     */
    public final DayLabelsBinding layoutRepeat, repeatLabels;
    public final ToolbarCommonBindingBase layoutToolbar;
    /**
     * The same RecyclerView as colorList.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerViewColors;
    public final android.widget.LinearLayout layoutShowColors, colorsHeader;
    public final android.widget.EditText editTextTitle, editTextDescription, editTextLocation;
    /**
     * These four rows are the four cards, typed here as plain View so only View methods are
     * reachable through them.
     */
    public final android.view.View startRow, endRow, repeatRow, reminderRow;
    /**
     * The three TextView names on each of these lines are one view found by a single findViewById
     * call; they are set together and are null together if the id is missing.
     */
    public final android.widget.TextView editTextStartDate, startDateInput, textViewStartDate;
    public final android.widget.TextView editTextStartTime, startTimeInput, textViewStartTime;
    public final android.widget.TextView editTextEndDate, endDateInput, textViewEndDate;
    public final android.widget.TextView editTextEndTime, endTimeInput, textViewEndTime;
    /**
     * editTextStopRepeatDate and repeatUntilInput name one view found by id.
     */
    public final android.widget.TextView editTextStopRepeatDate, repeatUntilInput;
    /**
     * Typed as EditText, so the view with this id must be an EditText or the constructor throws
     * ClassCastException.
     */
    public final android.widget.EditText editTextRepeatCount, repeatCountInput;
    /**
     * Each radio pair on these lines names one button found by id, one pair for each way a repeat
     * can stop.
     */
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonStopNever, radioNever;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonStopAfterCount, radioRepeatCount;
    public final com.google.android.material.radiobutton.MaterialRadioButton radioButtonStopAtDate, radioRepeatUntil;
    /**
     * Each of these image fields is filled by its own findViewById call; five of them are also
     * reachable as optionOne to optionFive.
     */
    public final android.widget.ImageView imageViewEndCalendar, imageViewEndClock, imageViewLocation;
    public final android.widget.ImageView imageViewStartCalendar, imageViewStartClock, imageViewStopRepeatCalendar;
    /**
     * Found by id alone, with no alias.
     */
    public final android.widget.ImageView imageViewDropDown;
    // The date, time and location fields pass their taps on to these icons.
    public final android.widget.ImageView optionOne, optionTwo, optionThree, optionFour, optionFive;
    /**
     * textViewShowColors and textViewColorsToggle name one view; textViewCalendarName is a
     * separate lookup.
     */
    public final android.widget.TextView textViewShowColors, textViewColorsToggle, textViewCalendarName;
    /**
     * All three names point to one view found by colorPreview; typed as View, so any view class at
     * that id is accepted.
     */
    public final android.view.View colorPreview, viewSelectedColor, viewEventColor;
    /**
     * Found by id and cast to RegularTextView, so another view class at that id throws here.
     */
    public final com.gardatix.calendar.utils.customViews.RegularTextView textViewPreview;
    public final com.gardatix.calendar.utils.customViews.MediumTextView textViewPreviewTitle;

    /**
     * The parameters are typed as concrete view classes, so a subclass must pass views of those
     * classes or null.
     */
    public EventFormBindingBase(Object bindingComponent, View root
        , android.view.View AdDivider
        , androidx.cardview.widget.CardView StartCard
        , androidx.cardview.widget.CardView EndCard
        , androidx.cardview.widget.CardView AccentCard
        , androidx.cardview.widget.CardView IconCard
        , com.gardatix.calendar.utils.customViews.RegularTextView StartLabel
        , android.widget.EditText TitleInput
        , com.gardatix.calendar.utils.customViews.RegularTextView StartDateText
        , com.gardatix.calendar.utils.customViews.RegularTextView EndDateText
        , com.gardatix.calendar.utils.customViews.MediumTextView AllDayText
        , android.widget.EditText LocationInput
        , com.gardatix.calendar.utils.customViews.RegularTextView NotificationText
        , com.gardatix.calendar.utils.customViews.RegularTextView RepeatText
        , com.gardatix.calendar.utils.customViews.RegularTextView RepeatRangeText
        , android.widget.EditText DescriptionInput
        , android.widget.FrameLayout FrameContainer
        , androidx.constraintlayout.widget.Group EndTimeGroup
        , androidx.constraintlayout.widget.Group RepeatOptionsGroup
        , androidx.constraintlayout.widget.Group StartTimeGroup
        , android.widget.ImageView AnniversaryIcon
        , android.widget.ImageButton CloseButton
        , android.widget.ImageButton SaveButton
        , android.widget.ImageView BirthdayIcon
        , android.widget.ImageButton AddButton
        , android.widget.ImageButton DeleteButton
        , android.widget.ImageButton MoreButton
        , DayLabelsBaseBinding DayLabelsBase
        , DayLabelsBinding DayLabels
        , androidx.constraintlayout.widget.ConstraintLayout StartTimeLayout
        , androidx.constraintlayout.widget.ConstraintLayout EndTimeLayout
        , android.widget.LinearLayout RepeatLayout
        , RepeatWeekdaysBinding RepeatWeekdays
        , com.google.android.material.radiobutton.MaterialRadioButton RepeatNeverRadio
        , com.google.android.material.radiobutton.MaterialRadioButton RepeatDailyRadio
        , com.google.android.material.radiobutton.MaterialRadioButton RepeatWeeklyRadio
        , android.widget.RadioGroup RepeatTypeGroup
        , androidx.recyclerview.widget.RecyclerView NotificationList
        , com.google.android.material.radiobutton.MaterialRadioButton RepeatMonthlyRadio
        , com.google.android.material.radiobutton.MaterialRadioButton RepeatYearlyRadio
        , com.google.android.material.materialswitch.MaterialSwitch AllDaySwitch
        , com.gardatix.calendar.utils.customViews.RegularTextView FromDateText
        , com.gardatix.calendar.utils.customViews.RegularTextView ToDateText
        , com.gardatix.calendar.utils.customViews.RegularTextView FromTimeText
        , com.gardatix.calendar.utils.customViews.RegularTextView ToTimeText
        , com.gardatix.calendar.utils.customViews.MediumTextView SectionTitle
        , com.gardatix.calendar.utils.customViews.MediumTextView SectionSubtitle
        , com.gardatix.calendar.utils.customViews.RegularTextView ReminderText
        , com.gardatix.calendar.utils.customViews.RegularTextView RepeatSummaryText
        , com.gardatix.calendar.utils.customViews.MediumTextView CalendarText
        , com.gardatix.calendar.utils.customViews.RegularTextView DetailText
        , com.gardatix.calendar.utils.customViews.MediumTextView HeaderText
        , com.gardatix.calendar.utils.customViews.MediumTextView FooterText
        , com.gardatix.calendar.utils.customViews.MediumTextView ActionText
        , com.gardatix.calendar.utils.customViews.RegularTextView ActionDetailText
        , com.gardatix.calendar.utils.customViews.MediumTextView ActionTitleText
        , com.gardatix.calendar.utils.customViews.RegularTextView ActionHintText
        , com.gardatix.calendar.utils.customViews.RegularTextView ActionNoteText
        , com.gardatix.calendar.utils.customViews.RegularTextView ActionSubText
        , com.gardatix.calendar.utils.customViews.RegularTextView ActionExtraText
        , ToolbarCommonBindingBase ToolbarBinding
    ) {
        // Reserves four observable local fields in ViewDataBinding; any field id a subclass
        // registers must stay below four.
        super(bindingComponent, root, 4);
        this.adDivider = AdDivider;
        this.startCard = StartCard;
        this.endCard = EndCard;
        this.accentCard = AccentCard;
        this.iconCard = IconCard;
        this.startLabel = StartLabel;
        this.titleInput = TitleInput;
        this.startDateText = StartDateText;
        this.endDateText = EndDateText;
        this.allDayText = AllDayText;
        this.locationInput = LocationInput;
        this.notificationText = NotificationText;
        this.repeatText = RepeatText;
        this.repeatRangeText = RepeatRangeText;
        this.descriptionInput = DescriptionInput;
        this.frameBanner = FrameContainer;
        this.groupEndTime = EndTimeGroup;
        this.groupRepeatOptions = RepeatOptionsGroup;
        this.groupStartTime = StartTimeGroup;
        this.anniversaryIcon = AnniversaryIcon;
        this.closeButton = CloseButton;
        this.saveButton = SaveButton;
        this.birthdayIcon = BirthdayIcon;
        this.addButton = AddButton;
        this.deleteButton = DeleteButton;
        this.moreButton = MoreButton;
        // The nested bindings are stored as passed; this class does not link them to itself as
        // contained bindings.
        this.notificationBinding = DayLabelsBase;
        this.repeatBinding = DayLabels;
        // The StartTimeLayout parameter goes to layoutRepeatRange and EndTimeLayout to
        // layoutRepeatType.
        this.layoutRepeatRange = StartTimeLayout;
        this.layoutRepeatType = EndTimeLayout;
        this.repeatLayout = RepeatLayout;
        this.layoutRepeatWeekdays = RepeatWeekdays;
        this.repeatNeverRadio = RepeatNeverRadio;
        this.repeatDailyRadio = RepeatDailyRadio;
        this.repeatWeeklyRadio = RepeatWeeklyRadio;
        this.radioGroupRepeatType = RepeatTypeGroup;
        // The NotificationList parameter fills the field named colorList.
        this.colorList = NotificationList;
        this.repeatMonthlyRadio = RepeatMonthlyRadio;
        this.repeatYearlyRadio = RepeatYearlyRadio;
        this.allDaySwitch = AllDaySwitch;
        this.fromDateText = FromDateText;
        this.toDateText = ToDateText;
        this.fromTimeText = FromTimeText;
        this.toTimeText = ToTimeText;
        this.sectionTitle = SectionTitle;
        this.sectionSubtitle = SectionSubtitle;
        this.reminderText = ReminderText;
        this.repeatSummaryText = RepeatSummaryText;
        this.calendarText = CalendarText;
        this.detailText = DetailText;
        this.headerText = HeaderText;
        this.footerText = FooterText;
        this.actionText = ActionText;
        this.actionDetailText = ActionDetailText;
        this.actionTitleText = ActionTitleText;
        this.actionHintText = ActionHintText;
        this.actionNoteText = ActionNoteText;
        this.actionSubText = ActionSubText;
        this.actionExtraText = ActionExtraText;
        this.toolbarBinding = ToolbarBinding;
        // A chained assignment hands the same value to each name from right to left, so both
        // aliases get DayLabelsBase itself.
        layoutNotification = reminderLabels = DayLabelsBase;
        layoutRepeat = repeatLabels = DayLabels;
        layoutToolbar = ToolbarBinding;
        recyclerViewColors = NotificationList;
        // Both aliases get the LinearLayout passed as RepeatLayout.
        layoutShowColors = colorsHeader = RepeatLayout;
        editTextTitle = TitleInput;
        editTextDescription = DescriptionInput;
        editTextLocation = LocationInput;
        // The cards are assigned to the View-typed row fields, so they remain the same objects
        // under both names.
        startRow = StartCard;
        endRow = EndCard;
        repeatRow = AccentCard;
        reminderRow = IconCard;
        // findViewById searches root and its descendants and returns the first match or null. Its
        // generic return type is inferred from the TextView field, so a view of another class at
        // this id throws ClassCastException, and a missing id leaves all three names null.
        editTextStartDate = startDateInput = textViewStartDate = root.findViewById(R.id.editTextStartDate);
        editTextStartTime = startTimeInput = textViewStartTime = root.findViewById(R.id.editTextStartTime);
        editTextEndDate = endDateInput = textViewEndDate = root.findViewById(R.id.editTextEndDate);
        editTextEndTime = endTimeInput = textViewEndTime = root.findViewById(R.id.editTextEndTime);
        editTextStopRepeatDate = repeatUntilInput = root.findViewById(R.id.editTextStopRepeatDate);
        // This lookup is cast to EditText, a narrower type than the date fields above.
        editTextRepeatCount = repeatCountInput = root.findViewById(R.id.editTextRepeatCount);
        radioButtonStopNever = radioNever = root.findViewById(R.id.radioButtonStopNever);
        radioButtonStopAfterCount = radioRepeatCount = root.findViewById(R.id.radioButtonStopAfterCount);
        radioButtonStopAtDate = radioRepeatUntil = root.findViewById(R.id.radioButtonStopAtDate);
        // Each icon lookup fills two names with one object; the numbering follows this assignment
        // order, not the screen layout.
        imageViewEndCalendar = optionOne = root.findViewById(R.id.imageViewEndCalendar);
        imageViewEndClock = optionTwo = root.findViewById(R.id.imageViewEndClock);
        imageViewLocation = optionThree = root.findViewById(R.id.imageViewLocation);
        imageViewStartCalendar = optionFour = root.findViewById(R.id.imageViewStartCalendar);
        imageViewStartClock = optionFive = root.findViewById(R.id.imageViewStartClock);
        // These two icons have no second name.
        imageViewStopRepeatCalendar = root.findViewById(R.id.imageViewStopRepeatCalendar);
        imageViewDropDown = root.findViewById(R.id.imageViewDropDown);
        // One TextView under two names.
        textViewShowColors = textViewColorsToggle = root.findViewById(R.id.textViewShowColors);
        textViewCalendarName = root.findViewById(R.id.textViewCalendarName);
        // Typed as View, so this lookup accepts whatever view carries the id.
        colorPreview = viewSelectedColor = viewEventColor = root.findViewById(R.id.colorPreview);
        // The preview texts are cast to the custom text-view classes, so another view class at
        // these ids throws here.
        textViewPreview = root.findViewById(R.id.textViewPreview);
        textViewPreviewTitle = root.findViewById(R.id.textViewPreviewTitle);
    }

    /**
     * The five abstract setters let a subclass react to each color; the base keeps only the plain
     * fields.
     */
    public abstract void setStartColor(int StartColor);

    public abstract void setEndColor(int EndColor);

    public abstract void setAccentColor(int AccentColor);

    public abstract void setIconColor(int IconColor);

    public abstract void setDividerColor(int DividerColor);

    static {
        // Set once to 0 when the class loads; nothing in this class reads it.
        sPosition = 0;
    }

    /**
     * Inflates without a parent and without attaching it.
     */
    public static EventFormBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static EventFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for activity_add_event with no binding component; its
        // generic result is inferred from this return type, so a layout bound to another class
        // would throw ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, null);
    }
}
