/*
 * Runs the interactive parts of the add-event form from one Kotlin Function1 class, with caseIndex
 * fixed at construction choosing the behaviour. The behaviours are toggling the colour list,
 * choosing up to three reminder offsets, marking repeat options, opening themed date and time
 * pickers, applying a picked date, and tinting the colour preview. invoke sends View arguments to
 * onClick, Long picker selections to onDateSelected, and any unlisted index to the colour tint.
 * The cases work on fields of one shared AddEventActivity and on the views of one shared binding,
 * so all handlers built for a form see and change the same state. The date picker cases build
 * further instances with indices 14 and 16 to receive the confirmed date. The four picker-opening
 * cases share one timestamp on the activity that keeps openings at least a second apart.
 */
package app.calendar.handlers;

import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DayLabelsBaseBinding;
import app.binding.DayLabelsBinding;
import app.binding.EventFormBindingBase;
import app.prefs2.AppHelper;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.views.activities.AddEventActivity;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.logging.DebugLog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

/**
 * Click and picker-result handlers of AddEventActivity.
 * The caseIndex selects which handler this instance represents.
 */
public final class AddEventClickHandler extends Lambda implements Function1 {

    /**
     * Picks the behaviour of invoke, onClick and onDateSelected; it is final and set once, so one
     * instance always does the same job.
     */
    public final int caseIndex;

    /**
     * Form views read and written by every case, including the nested reminderLabels and
     * repeatLabels groups.
     */
    public final EventFormBindingBase binding;
    /**
     * Activity whose fields hold the form state: chosen reminder offsets, start and end dates,
     * hours and minutes, the open date pickers and the last picker-opening time.
     */
    public final AddEventActivity activity;

    /**
     * Builds a handler for the given case; the two constructors differ only in parameter order and
     * set the same three fields.
     */
    public AddEventClickHandler(AddEventActivity activity, EventFormBindingBase binding, int caseIndex) {
        // Passes 1 to Lambda as the arity, matching the single argument of Function1.invoke.
        super(1);
        this.caseIndex = caseIndex;

        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Same result as the other constructor, taking the binding first.
     */
    public AddEventClickHandler(EventFormBindingBase binding, AddEventActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Entry point used by listeners; it returns Unit.INSTANCE on every path, the no-value result
     * that Kotlin callers of a Function1 expect.
     */
    @Override
    public final Object invoke(Object p) {
        // The argument type must match the index: 14 and 16 expect a Long, the other listed
        // indices a View, and the default a Number. Any mismatch fails at the cast with
        // ClassCastException before any state changes.
        return switch (caseIndex) {
            case 0 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 10 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 11 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 12 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 13 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 14 -> {
                // Start-date result handler, attached by case 15 to the start picker's positive
                // button.
                onDateSelected((Long) p);
                yield Unit.INSTANCE;
            }
            case 15 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 16 -> {
                // End-date result handler, attached by case 17 to the end picker's positive
                // button.
                onDateSelected((Long) p);
                yield Unit.INSTANCE;
            }
            case 17 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 18 -> {
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            case 19 -> {
                // onClick has no case 19, so this index reaches that method's default branch,
                // which opens the end-time picker.
                onClick((View) p);
                yield Unit.INSTANCE;
            }
            default -> {
                // Any index outside 0 to 19, negative ones included, treats the argument as a
                // packed ARGB colour int. intValue keeps the low 32 bits of whatever Number
                // arrives.
                int color = ((Number) p).intValue();
                // ColorStateList.valueOf builds a list holding this one colour for every view
                // state, so the preview keeps the tint whether pressed, focused or disabled.
                binding.colorPreview.setBackgroundTintList(ColorStateList.valueOf(color));
                yield Unit.INSTANCE;
            }
        };
    }

    /**
     * Handles a click for every index except 14 and 16; the clicked view is never read beyond its
     * null check, and each case works only on the binding and activity.
     */
    public final void onClick(View it) {
        switch (caseIndex) {
            case 0: {
                // A null view throws NullPointerException here, before any tag or list changes;
                // every case repeats this check.
                Intrinsics.checkNotNullParameter(it, "it");
                // The header tag holds the expanded state, and the empty string means collapsed. A
                // tag that is still null does not equal the empty string, so a first click on an
                // untagged header takes the else branch and writes the empty string.
                boolean isHidden = Intrinsics.areEqual(binding.colorsHeader.getTag(), "");
                if (isHidden) {
                    // Writing the expanded marker makes the next click take the else branch, so
                    // repeated clicks alternate between the two branches.
                    binding.colorsHeader.setTag("expanded");
                    // The toggle text now offers to hide the colours, the opposite of the state
                    // just entered.
                    binding.textViewColorsToggle.setText(activity.getString(R.string.hide_colors));
                    RecyclerView recyclerViewColors = binding.recyclerViewColors;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewColors, "recyclerViewColors");
                    ca1.l(recyclerViewColors);
                    ImageView imageViewDropDown = binding.imageViewDropDown;
                    Intrinsics.checkNotNullExpressionValue(imageViewDropDown, "imageViewDropDown");
                    ca1.G(imageViewDropDown, 270f);
                } else {
                    // Resetting to the empty marker makes the next click read the list as
                    // collapsed and expand it.
                    binding.colorsHeader.setTag("");
                    RecyclerView recyclerViewColors = binding.recyclerViewColors;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewColors, "recyclerViewColors");
                    ca1.j(recyclerViewColors);
                    // The toggle text switches back to the show-colours string.
                    binding.textViewColorsToggle.setText(activity.getString(R.string.show_colors));
                    ImageView imageViewDropDown = binding.imageViewDropDown;
                    Intrinsics.checkNotNullExpressionValue(imageViewDropDown, "imageViewDropDown");
                    ca1.G(imageViewDropDown, 90f);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Clearing the shared list drops every chosen reminder offset at once, before the
                // off label is handed to selectNotification; this case adds nothing to the list.
                activity.selectedNotifications.clear();
                MediumTextView textViewNotificationOff = binding.reminderLabels.labelSeven;
                Intrinsics.checkNotNullExpressionValue(textViewNotificationOff, "textViewNotificationOff");
                activity.selectNotification(textViewNotificationOff);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 2 to 8 share one pattern: a label tagged selected marks an offset in use,
                // and a click flips both the tag and whether the offset is in
                // selectedNotifications. This case handles 0 minutes on labelEight.
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelEight.getTag(), "selected");
                // Offset in minutes stored in the shared list for this label; each of cases 2 to 8
                // uses a different value, so the list never needs label identity.
                int minutes = 0;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    // Deselecting clears the tag first; the list entry is then removed only if
                    // present, so a tag with no matching entry is still cleared.
                    reminderLabels.labelEight.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        // The cast to Object makes Java choose List.remove(Object) and remove the
                        // value 0. remove(int) would instead treat 0 as a position and drop
                        // whichever offset sits first in the list.
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    // At most three offsets may be active. With 0, 1 or 2 entries the add goes
                    // ahead; at 3 the label stays untagged and the max-three message is passed to
                    // the helper instead. Example: with offsets 5, 10 and 30 chosen, this click
                    // leaves the list at size 3 and the tag empty.
                    if (activity.selectedNotifications.size() < 3) {
                        activity.selectedNotifications.add(minutes);
                        reminderLabels.labelEight.setTag("selected");
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotificationOnTime = reminderLabels.labelEight;
                Intrinsics.checkNotNullExpressionValue(textViewNotificationOnTime, "textViewNotificationOnTime");
                // selectNotification runs on every path, including when the limit blocked the add,
                // and receives the label with the tag this click left on it.
                activity.selectNotification(textViewNotificationOnTime);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelFour.getTag(), "selected");
                // Same toggle for a 1-minute offset on labelFour. The Object cast in remove again
                // stops 1 from being read as list position 1, which would drop the second entry.
                int minutes = 1;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    reminderLabels.labelFour.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    if (activity.selectedNotifications.size() < 3) {
                        activity.selectedNotifications.add(minutes);
                        reminderLabels.labelFour.setTag("selected");
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotification1Min = reminderLabels.labelFour;
                Intrinsics.checkNotNullExpressionValue(textViewNotification1Min, "textViewNotification1Min");
                activity.selectNotification(textViewNotification1Min);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelSix.getTag(), "selected");
                // Offset of 5 minutes on labelSix. Because of the Object cast, remove deletes the
                // value 5. remove(int) with 5 would throw IndexOutOfBoundsException, since the
                // list never holds more than three entries.
                int minutes = 5;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    reminderLabels.labelSix.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    if (activity.selectedNotifications.size() < 3) {
                        activity.selectedNotifications.add(minutes);
                        reminderLabels.labelSix.setTag("selected");
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotification5Min = reminderLabels.labelSix;
                Intrinsics.checkNotNullExpressionValue(textViewNotification5Min, "textViewNotification5Min");
                activity.selectNotification(textViewNotification5Min);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelOne.getTag(), "selected");
                // Offset of 10 minutes on labelOne; the toggle and the three-entry limit work as
                // in case 2.
                int minutes = 10;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    reminderLabels.labelOne.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    if (activity.selectedNotifications.size() < 3) {
                        activity.selectedNotifications.add(minutes);
                        reminderLabels.labelOne.setTag("selected");
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotification10Min = reminderLabels.labelOne;
                Intrinsics.checkNotNullExpressionValue(textViewNotification10Min, "textViewNotification10Min");
                activity.selectNotification(textViewNotification10Min);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelTwo.getTag(), "selected");
                // Offset of 15 minutes on labelTwo. From here on the tag is set before the add;
                // both happen inside the same size check, so the result matches cases 2 to 5.
                int minutes = 15;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    reminderLabels.labelTwo.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    if (activity.selectedNotifications.size() < 3) {
                        reminderLabels.labelTwo.setTag("selected");
                        activity.selectedNotifications.add(minutes);
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotification15Min = reminderLabels.labelTwo;
                Intrinsics.checkNotNullExpressionValue(textViewNotification15Min, "textViewNotification15Min");
                activity.selectNotification(textViewNotification15Min);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelFive.getTag(), "selected");
                // Offset of 30 minutes on labelFive, same toggle and limit.
                int minutes = 30;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    reminderLabels.labelFive.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    if (activity.selectedNotifications.size() < 3) {
                        reminderLabels.labelFive.setTag("selected");
                        activity.selectedNotifications.add(minutes);
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotification30Min = reminderLabels.labelFive;
                Intrinsics.checkNotNullExpressionValue(textViewNotification30Min, "textViewNotification30Min");
                activity.selectNotification(textViewNotification30Min);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(it, "it");
                boolean isSelected = Intrinsics.areEqual(binding.reminderLabels.labelThree.getTag(), "selected");
                // Offset of 60 minutes on labelThree, the largest of the seven offsets handled
                // here.
                int minutes = 60;
                DayLabelsBaseBinding reminderLabels = binding.reminderLabels;
                if (isSelected) {
                    reminderLabels.labelThree.setTag("");
                    if (activity.selectedNotifications.contains(minutes)) {
                        activity.selectedNotifications.remove((Object) minutes);
                    }
                } else {
                    if (activity.selectedNotifications.size() < 3) {
                        reminderLabels.labelThree.setTag("selected");
                        activity.selectedNotifications.add(minutes);
                    } else {
                        ca1.Q(0, activity, activity.getString(R.string.you_can_select_max_3_notification_time), true);
                    }
                }
                MediumTextView textViewNotification1Hour = reminderLabels.labelThree;
                Intrinsics.checkNotNullExpressionValue(textViewNotification1Hour, "textViewNotification1Hour");
                activity.selectNotification(textViewNotification1Hour);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 9 to 13 only flip one repeat label's selected tag, with no list and no
                // limit, then hand that label to selectRepeat. This case flips labelC.
                boolean isSelected = Intrinsics.areEqual(binding.repeatLabels.labelC.getTag(), "selected");
                DayLabelsBinding repeatLabels = binding.repeatLabels;
                if (isSelected) {
                    repeatLabels.labelC.setTag("");
                } else {
                    repeatLabels.labelC.setTag("selected");
                }
                MediumTextView textViewRepeatNever = repeatLabels.labelC;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatNever, "textViewRepeatNever");
                // selectRepeat receives the label after the tag flip, so it sees the state this
                // click produced.
                activity.selectRepeat(textViewRepeatNever);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same flip for labelA.
                boolean isSelected = Intrinsics.areEqual(binding.repeatLabels.labelA.getTag(), "selected");
                DayLabelsBinding repeatLabels = binding.repeatLabels;
                if (isSelected) {
                    repeatLabels.labelA.setTag("");
                } else {
                    repeatLabels.labelA.setTag("selected");
                }
                MediumTextView textViewRepeatDaily = repeatLabels.labelA;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatDaily, "textViewRepeatDaily");
                activity.selectRepeat(textViewRepeatDaily);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same flip for labelD.
                boolean isSelected = Intrinsics.areEqual(binding.repeatLabels.labelD.getTag(), "selected");
                DayLabelsBinding repeatLabels = binding.repeatLabels;
                if (isSelected) {
                    repeatLabels.labelD.setTag("");
                } else {
                    repeatLabels.labelD.setTag("selected");
                }
                MediumTextView textViewRepeatWeekly = repeatLabels.labelD;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatWeekly, "textViewRepeatWeekly");
                activity.selectRepeat(textViewRepeatWeekly);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same flip for labelB.
                boolean isSelected = Intrinsics.areEqual(binding.repeatLabels.labelB.getTag(), "selected");
                DayLabelsBinding repeatLabels = binding.repeatLabels;
                if (isSelected) {
                    repeatLabels.labelB.setTag("");
                } else {
                    repeatLabels.labelB.setTag("selected");
                }
                MediumTextView textViewRepeatMonthly = repeatLabels.labelB;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatMonthly, "textViewRepeatMonthly");
                activity.selectRepeat(textViewRepeatMonthly);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same flip for labelE.
                boolean isSelected = Intrinsics.areEqual(binding.repeatLabels.labelE.getTag(), "selected");
                DayLabelsBinding repeatLabels = binding.repeatLabels;
                if (isSelected) {
                    repeatLabels.labelE.setTag("");
                } else {
                    repeatLabels.labelE.setTag("selected");
                }
                MediumTextView textViewRepeatYearly = repeatLabels.labelE;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatYearly, "textViewRepeatYearly");
                activity.selectRepeat(textViewRepeatYearly);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Gate shared by cases 15, 17, 18 and 19 through activity.reminderMillis on the
                // elapsed-realtime clock, which does not jump when the wall clock changes. A tap
                // less than 1000 ms after the last picker opened does nothing. Example: opened at
                // 5000 ms, a tap at 5600 ms is ignored (600 < 1000), and a tap at 6200 ms opens a
                // picker.
                if (SystemClock.elapsedRealtime() - activity.reminderMillis >= 1000L) {
                    // The stamp is reread rather than reused and is set only when a picker opens,
                    // so ignored taps never push back the next allowed opening.
                    activity.reminderMillis = SystemClock.elapsedRealtime();
                    int theme;
                    // The app theme name from the shared config chooses which date picker style to
                    // apply.
                    String themeNight = AppHelper.getConfig(activity).getAppTheme();
                    // Picker style matching the app theme
                    switch (themeNight.hashCode()) {
                        // The switch matches String.hashCode first and then confirms with equals.
                        // An unknown name, or one whose hash matches but whose text differs, gets
                        // the light blue style.
                        case -1627125223:
                            if (themeNight.equals("theme_light_blue")) {
                                theme = R.style.DatePickerThemeLightBlue;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case -789946538:
                            if (themeNight.equals("theme_dark_cyan")) {
                                theme = R.style.DatePickerThemeDarkCyan;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case -789988211:
                            if (themeNight.equals("theme_dark_blue")) {
                                theme = R.style.DatePickerThemeDarkBlue;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case -789574231:
                            if (themeNight.equals("theme_dark_pink")) {
                                theme = R.style.DatePickerThemeDarkPink;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 77892653:
                            if (themeNight.equals("theme_light_orange")) {
                                theme = R.style.DatePickerThemeLightOrange;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 1281256111:
                            if (themeNight.equals("theme_dark_cream")) {
                                // The cream app theme is paired with the grey picker style.
                                theme = R.style.DatePickerThemeDarkGrey;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 1439585071:
                            if (themeNight.equals("theme_dark_purple")) {
                                theme = R.style.DatePickerThemeDarkPurple;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 2052741630:
                            if (themeNight.equals("theme_dark_red")) {
                                theme = R.style.DatePickerThemeDarkRed;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        default:
                            theme = R.style.DatePickerThemeLightBlue;
                            break;
                    }
                    // A fresh picker is built on every opening rather than reshowing the previous
                    // one.
                    MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                    // Input mode 0 is MaterialDatePicker.INPUT_MODE_CALENDAR, so the picker opens
                    // on the calendar grid rather than the text entry field.
                    builder.setInputMode(0);
                    builder.setTheme(theme);
                    MaterialDatePicker previousPicker = activity.startPicker;
                    // The previous start picker's selection is carried into the new one, so
                    // reopening shows the last confirmed date. On the first opening the field is
                    // null and the picker starts with no selection.
                    builder.setSelection(previousPicker != null ? (Long) previousPicker.getSelection() : null);
                    builder.setTitleText("Select start date");
                    (activity.startPicker = builder.build()).show(activity.getSupportFragmentManager(), "DATE_PICKER");
                    // The new picker has already replaced activity.startPicker, so the next
                    // opening reads its selection from this one.
                    MaterialDatePicker startPicker = activity.startPicker;
                    if (startPicker != null) {
                        // A confirmed date goes to a new handler with index 14, wrapped in
                        // ListenerWrapper; that handler writes the start date in onDateSelected.
                        startPicker.addOnPositiveButtonClickListener(new ListenerWrapper(2, new AddEventClickHandler(activity, binding, 14)));
                    }
                }
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same one-second gate, sharing the stamp with the other picker cases, so a start
                // picker opened just before also blocks this one.
                if (SystemClock.elapsedRealtime() - activity.reminderMillis >= 1000L) {
                    activity.reminderMillis = SystemClock.elapsedRealtime();
                    int theme;
                    // Same theme lookup as the start-date picker, giving the same date picker
                    // styles.
                    String themeNight = AppHelper.getConfig(activity).getAppTheme();
                    // Picker style matching the app theme
                    switch (themeNight.hashCode()) {
                        case -1627125223:
                            if (themeNight.equals("theme_light_blue")) {
                                theme = R.style.DatePickerThemeLightBlue;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case -789946538:
                            if (themeNight.equals("theme_dark_cyan")) {
                                theme = R.style.DatePickerThemeDarkCyan;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case -789988211:
                            if (themeNight.equals("theme_dark_blue")) {
                                theme = R.style.DatePickerThemeDarkBlue;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case -789574231:
                            if (themeNight.equals("theme_dark_pink")) {
                                theme = R.style.DatePickerThemeDarkPink;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 77892653:
                            if (themeNight.equals("theme_light_orange")) {
                                theme = R.style.DatePickerThemeLightOrange;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 1281256111:
                            if (themeNight.equals("theme_dark_cream")) {
                                theme = R.style.DatePickerThemeDarkGrey;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 1439585071:
                            if (themeNight.equals("theme_dark_purple")) {
                                theme = R.style.DatePickerThemeDarkPurple;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        case 2052741630:
                            if (themeNight.equals("theme_dark_red")) {
                                theme = R.style.DatePickerThemeDarkRed;
                            } else {
                                theme = R.style.DatePickerThemeLightBlue;
                            }
                            break;
                        default:
                            theme = R.style.DatePickerThemeLightBlue;
                            break;
                    }
                    // The end picker gets calendar constraints that the start picker does not.
                    CalendarConstraints.Builder constraints = new CalendarConstraints.Builder();
                    long startDate = activity.creationTime;
                    // DateValidatorPointForward.from(creationTime) disables every day before the
                    // current start date, so the calendar only offers end days on or after the
                    // start day. onDateSelected still compares the times of day.
                    constraints.setValidator(DateValidatorPointForward.from(startDate));
                    ca1.S("Start Date =====> " + ca1.m(startDate, "dd MMM yyyy"));
                    MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                    builder.setInputMode(0);
                    builder.setTheme(theme);
                    MaterialDatePicker previousPicker = activity.endPicker;
                    // Reopening presets the last confirmed end date, read from the previous end
                    // picker before it is replaced.
                    builder.setSelection(previousPicker != null ? (Long) previousPicker.getSelection() : null);
                    builder.setCalendarConstraints(constraints.build());
                    // Constraints and title are set before build, so they apply to the picker
                    // stored in activity.endPicker.
                    builder.setTitleText("Select end date");
                    (activity.endPicker = builder.build()).show(activity.getSupportFragmentManager(), "DATE_PICKER");
                    MaterialDatePicker endPicker = activity.endPicker;
                    if (endPicker != null) {
                        // A confirmed end date goes to a handler with index 16, which writes
                        // modifiedTime and adjusts the start if needed.
                        endPicker.addOnPositiveButtonClickListener(new ListenerWrapper(3, new AddEventClickHandler(activity, binding, 16)));
                    }
                }
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same one-second gate for the start-time picker.
                if (SystemClock.elapsedRealtime() - activity.reminderMillis >= 1000L) {
                    activity.reminderMillis = SystemClock.elapsedRealtime();
                    int theme;
                    // Same theme names, mapped this time to the time picker styles.
                    String themeNight = AppHelper.getConfig(activity).getAppTheme();
                    // Picker style matching the app theme
                    switch (themeNight.hashCode()) {
                        case -1627125223:
                            if (themeNight.equals("theme_light_blue")) {
                                theme = R.style.TimePickerThemeLightBlue;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case -789946538:
                            if (themeNight.equals("theme_dark_cyan")) {
                                theme = R.style.TimePickerThemeDarkCyan;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case -789988211:
                            if (themeNight.equals("theme_dark_blue")) {
                                theme = R.style.TimePickerThemeDarkBlue;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case -789574231:
                            if (themeNight.equals("theme_dark_pink")) {
                                theme = R.style.TimePickerThemeDarkPink;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 77892653:
                            if (themeNight.equals("theme_light_orange")) {
                                theme = R.style.TimePickerThemeLightOrange;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 1281256111:
                            if (themeNight.equals("theme_dark_cream")) {
                                theme = R.style.TimePickerThemeDarkGrey;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 1439585071:
                            if (themeNight.equals("theme_dark_purple")) {
                                theme = R.style.TimePickerThemeDarkPurple;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 2052741630:
                            if (themeNight.equals("theme_dark_red")) {
                                theme = R.style.TimePickerThemeDarkRed;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        default:
                            theme = R.style.TimePickerThemeLightBlue;
                            break;
                    }
                    // Unlike the date pickers, the time pickers carry no previous picker; they
                    // always start from the activity's stored hour and minute.
                    MaterialTimePicker.Builder timeFormat = new MaterialTimePicker.Builder();
                    // The clock opens on the current start hour and minute. setHour takes a
                    // 24-hour value even though the face shows AM and PM.
                    timeFormat.setHour(activity.startHour);
                    timeFormat.setMinute(activity.startMinute);
                    timeFormat.setTheme(theme);
                    timeFormat.setTitleText("Select start time");
                    // CLOCK_12H changes only the dial shown; the picker still reports hours from 0
                    // to 23.
                    timeFormat.setTimeFormat(TimeFormat.CLOCK_12H);
                    MaterialTimePicker picker = timeFormat.build();
                    // Both time pickers use the TIME_PICKER fragment tag, and no reference to
                    // either is kept on the activity.
                    picker.show(activity.getSupportFragmentManager(), "TIME_PICKER");
                    // The start-time listener receives the picker, the binding and 0; the end-time
                    // branch passes the same arguments with 1.
                    picker.addOnPositiveButtonClickListener(new TimePickerClickListener(activity, picker, binding, 0));
                }
                return;
            }
            // Reached through invoke by index 19 and by any other index without a case of its own;
            // it opens the end-time picker.
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same one-second gate as the other picker cases.
                if (SystemClock.elapsedRealtime() - activity.reminderMillis >= 1000L) {
                    activity.reminderMillis = SystemClock.elapsedRealtime();
                    int theme;
                    String themeNight = AppHelper.getConfig(activity).getAppTheme();
                    // Picker style matching the app theme
                    switch (themeNight.hashCode()) {
                        case -1627125223:
                            if (themeNight.equals("theme_light_blue")) {
                                theme = R.style.TimePickerThemeLightBlue;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case -789946538:
                            if (themeNight.equals("theme_dark_cyan")) {
                                theme = R.style.TimePickerThemeDarkCyan;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case -789988211:
                            if (themeNight.equals("theme_dark_blue")) {
                                theme = R.style.TimePickerThemeDarkBlue;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case -789574231:
                            if (themeNight.equals("theme_dark_pink")) {
                                theme = R.style.TimePickerThemeDarkPink;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 77892653:
                            if (themeNight.equals("theme_light_orange")) {
                                theme = R.style.TimePickerThemeLightOrange;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 1281256111:
                            if (themeNight.equals("theme_dark_cream")) {
                                theme = R.style.TimePickerThemeDarkGrey;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 1439585071:
                            if (themeNight.equals("theme_dark_purple")) {
                                theme = R.style.TimePickerThemeDarkPurple;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        case 2052741630:
                            if (themeNight.equals("theme_dark_red")) {
                                theme = R.style.TimePickerThemeDarkRed;
                            } else {
                                theme = R.style.TimePickerThemeLightBlue;
                            }
                            break;
                        default:
                            theme = R.style.TimePickerThemeLightBlue;
                            break;
                    }
                    MaterialTimePicker.Builder timeFormat = new MaterialTimePicker.Builder();
                    // Presets the clock to the stored end hour and minute, so reopening shows the
                    // last end time.
                    timeFormat.setHour(activity.endHour);
                    timeFormat.setMinute(activity.endMinute);
                    timeFormat.setTheme(theme);
                    timeFormat.setTitleText("Select end time");
                    timeFormat.setTimeFormat(TimeFormat.CLOCK_12H);
                    MaterialTimePicker picker = timeFormat.build();
                    picker.show(activity.getSupportFragmentManager(), "TIME_PICKER");
                    // Mode 1 marks the confirmed time as the end time for TimePickerClickListener.
                    picker.addOnPositiveButtonClickListener(new TimePickerClickListener(activity, picker, binding, 1));
                }
                return;
            }
        }
    }

    /**
     * Applies a confirmed date from one of the two date pickers. It rebuilds startMillis and
     * endMillis from the stored dates and times, and moves the other side when start would fall
     * after end. Both branches rewrite the date labels they affect.
     */
    public final void onDateSelected(Long selection) {
        switch (caseIndex) {
            case 14: {
                // A null selection throws here with a clear NullPointerException instead of
                // failing later while unboxing.
                Intrinsics.checkNotNull(selection);
                long creationTime = selection.longValue();
                // creationTime holds the start date and modifiedTime the end date. Both instants
                // are rebuilt so the new start day is compared against the current end day and
                // time.
                activity.creationTime = creationTime;
                // toMillis joins the stored hour and minute with the chosen day; the end instant
                // is rebuilt the same way from modifiedTime.
                activity.startMillis = activity.toMillis(activity.startHour, activity.startMinute, creationTime);
                long endDate = activity.modifiedTime;
                activity.endMillis = activity.toMillis(activity.endHour, activity.endMinute, endDate);
                // Dates are shown as day, short month name and four-digit year in the device's
                // default locale.
                Format dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                long startMillis = activity.startMillis;
                // End may not lie before the start: move it to the start date, one hour later
                if (startMillis > activity.endMillis) {
                    // The comparison is strict, so a start equal to the end passes unchanged.
                    // Example: start 10:30 on a day after the stored end day, end 09:00: the end
                    // day becomes the start day, the end time shows 11:30, and endMillis takes the
                    // start instant's value.
                    activity.endMillis = startMillis;
                    // The end date field takes the start date, and the same value feeds the end
                    // date label below.
                    long newEndDate = activity.modifiedTime = activity.creationTime;
                    activity.endHour = activity.startHour + 1;
                    activity.endMinute = activity.startMinute;
                    String result = dateFormat.format(Long.valueOf(newEndDate));
                    binding.textViewEndDate.setText(result);
                    // The end time label is rewritten from the adjusted hour and minute through
                    // the activity's formatTime.
                    String time = activity.formatTime(activity.endHour, activity.endMinute);
                    binding.textViewEndTime.setText(time);
                }
                // The start date label is written on every path, after any end adjustment, using
                // the stored creationTime.
                String dateNow = dateFormat.format(Long.valueOf(activity.creationTime));
                binding.textViewStartDate.setText(dateNow);
                ca1.S("===================================== StartDate Picker =====================================");
                // Logs both dates and both combined instants after any adjustment; the other
                // picker branch logs the same four values.
                DebugLog.log("Start Date =====> ", ca1.m(activity.creationTime, "dd MMM yyyy"));
                DebugLog.log("End Date =====> ", ca1.m(activity.modifiedTime, "dd MMM yyyy"));
                DebugLog.log("Start Date & Time =====> ", ca1.m(activity.startMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("End Date & Time =====> " + ca1.m(activity.endMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("============================================================================================");
                return;
            }
            default: {
                // The end-date branch serves index 16 and any other index routed here; a null
                // selection throws at once.
                Intrinsics.checkNotNull(selection);
                // The confirmed day becomes the end date, and both instants are then rebuilt
                // against it.
                activity.modifiedTime = selection.longValue();
                long startDate = activity.creationTime;
                // The start instant is rebuilt from the unchanged start date so it can be compared
                // with the new end.
                activity.startMillis = activity.toMillis(activity.startHour, activity.startMinute, startDate);
                long modifiedTime = activity.modifiedTime;
                activity.endMillis = activity.toMillis(activity.endHour, activity.endMinute, modifiedTime);
                Format dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                long startMillis = activity.startMillis;
                long endMillis = activity.endMillis;
                // Start may not lie after the end: move it to the end date, one hour earlier
                if (startMillis > endMillis) {
                    // Example: start 10:00 on the stored start day, end day picked earlier with an
                    // end time of 08:45. The start date becomes the end date, the start time shows
                    // 07:45, and startMillis takes the end instant's value.
                    activity.startMillis = endMillis;
                    // The start date field takes the end date, and that value feeds the start date
                    // label.
                    long newStartDate = activity.creationTime = activity.modifiedTime;
                    activity.startHour = activity.endHour - 1;
                    activity.startMinute = activity.endMinute;
                    String result = dateFormat.format(Long.valueOf(newStartDate));
                    binding.textViewStartDate.setText(result);
                    // The start time label is rewritten from the adjusted start hour and minute.
                    String time = activity.formatTime(activity.startHour, activity.startMinute);
                    binding.textViewStartTime.setText(time);
                }
                // The end label formats the raw selection, which at this point equals
                // modifiedTime.
                String dateNow = dateFormat.format(selection);
                binding.textViewEndDate.setText(dateNow);
                ca1.S("===================================== EndDate Picker =====================================");
                // Logs the same four values as the start-date branch, after any adjustment of the
                // start.
                DebugLog.log("Start Date =====> ", ca1.m(activity.creationTime, "dd MMM yyyy"));
                DebugLog.log("End Date =====> ", ca1.m(activity.modifiedTime, "dd MMM yyyy"));
                DebugLog.log("Start Date & Time =====> ", ca1.m(activity.startMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("End Date & Time =====> " + ca1.m(activity.endMillis, "dd MMM yyyy , hh:mm:ss a"));
                ca1.S("============================================================================================");
                return;
            }
        }
    }
}
