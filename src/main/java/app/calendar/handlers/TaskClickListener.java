/*
 * Click handler for the controls of TaskActivity's editor. The caseId chosen at construction
 * selects one branch of onClick (0 to 24, plus a default), and invoke lets the object act as a
 * Kotlin one-argument lambda. Branches share state held on the activity, namely reminderSelections
 * (capped at three offsets), repeatInterval, repeatRule, weekdayModels and colorAdapter. They also
 * use state on the binding's views, whose tags or selected flags record toggle state. Most
 * branches end by handing the tapped label or radio button to an activity method:
 * selectNotificationOption, selectRepeatOption, toggleWeekday or selectStopOption.
 */
package app.calendar.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventEditorBinding2;
import app.calendar.adapters.ColorHolidayAdapter;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.views.activities.TaskActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// TaskActivity click handlers, picked by caseId
public final class TaskClickListener extends Lambda implements Function1 {
    /**
     * Read only in onClick. Any value outside 0 to 24 falls to the default branch.
     */
    public final int caseId;

    public final TaskActivity activity;
    public final EventEditorBinding2 binding;

    /**
     * caseId must match the control this listener is attached to, because a mismatched value runs
     * another control's branch.
     */
    public TaskClickListener(TaskActivity activity, EventEditorBinding2 binding, int caseId) {
        super(1);

        this.caseId = caseId;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Each branch first checks that the clicked view is non-null. The checkNotNullExpressionValue
     * calls throw only if a binding view is null, and their string names the view in the error.
     */
    public final void onClick(View view) {

        int caseId = this.caseId;
        TaskActivity activity = this.activity;
        EventEditorBinding2 binding = this.binding;

        // Used only as the name in the null check on getString results.
        final String str = "getString(...)";

        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Case 0 moves the screen into editing. The toolbar's delete and edit icons are
                // passed to ca1.j, and the completion button and close icon to ca1.l. The form is
                // enabled last.
                ImageView imageViewDelete = binding.toolbar.imageViewDelete;
                Intrinsics.checkNotNullExpressionValue(imageViewDelete, "imageViewDelete");
                ca1.j(imageViewDelete);
                ImageView imageViewEdit = binding.toolbar.imageViewEdit;
                Intrinsics.checkNotNullExpressionValue(imageViewEdit, "imageViewEdit");
                ca1.j(imageViewEdit);

                // The label depends on activity.isEditing at the moment of the click: true shows
                // mark_uncomplete, and false shows mark_completed.
                binding.btnMarkAsCompleted.setText(activity.getString(activity.isEditing ?
                        R.string.mark_uncomplete : R.string.mark_completed)
                );

                TextView btnMarkAsCompleted = binding.btnMarkAsCompleted;
                Intrinsics.checkNotNullExpressionValue(
                        btnMarkAsCompleted, "btnMarkAsCompleted"
                );
                ca1.l(btnMarkAsCompleted);


                // Make the colors clickable
                ColorHolidayAdapter colorsAdapter = null;

                // colorAdapter is treated like a Kotlin lateinit property. If it is still null,
                // this throws UninitializedPropertyAccessException and the rest of case 0,
                // including enabling the form, does not run.
                if (activity.colorAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
                    throw null;
                } else {
                    // The local variable refers to the same adapter object the activity holds, so
                    // setting clickable below changes the activity's adapter.
                    colorsAdapter = activity.colorAdapter;
                }

                colorsAdapter.clickable = true;

                ImageView imageViewClose = binding.toolbar.imageViewClose;
                Intrinsics.checkNotNullExpressionValue(imageViewClose, "imageViewClose");
                ca1.l(imageViewClose);

                activity.setFormEnabled(true);
                break;

            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Cases 1 to 14 call dc1.n with the activity before touching any state. Cases 15
                // and up do not.
                dc1.n(activity);

                // layoutC's tag records whether the colour list is open. Only an exact "" counts
                // as collapsed, so a null tag (as on a layout never tagged) or any other tag takes
                // the else branch and collapses it.
                boolean isCollapsed = Intrinsics.areEqual(binding.layoutC.getTag(), "");
                if (isCollapsed) {
                    // To expand, the tag becomes "expanded", the label switches to hide_colors,
                    // the colour list goes to ca1.l and the drop-down icon is given 270.
                    binding.layoutC.setTag("expanded");

                    binding.labelH.setText
                            (activity.getString(R.string.hide_colors));

                    RecyclerView recyclerViewColors = binding.recyclerViewColors;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewColors, "recyclerViewColors");
                    ca1.l(recyclerViewColors);

                    ImageView imageViewDropDown = binding.iconView;
                    Intrinsics.checkNotNullExpressionValue(imageViewDropDown, "imageViewDropDown");
                    ca1.G(imageViewDropDown, 270.0f);
                } else {
                    // Resetting the tag to "" makes the next click take the expand branch. The
                    // drop-down icon is given 90 here, against 270 when expanding.
                    binding.layoutC.setTag("");

                    RecyclerView recyclerViewColors = binding.recyclerViewColors;
                    Intrinsics.checkNotNullExpressionValue(recyclerViewColors, "recyclerViewColors");
                    ca1.j(recyclerViewColors);

                    binding.labelH.setText
                            (activity.getString(R.string.show_colors));

                    ImageView imageViewDropDown = binding.iconView;
                    Intrinsics.checkNotNullExpressionValue(imageViewDropDown, "imageViewDropDown");
                    ca1.G(imageViewDropDown, 90.0f);
                }
                break;

            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Case 2 empties every chosen reminder offset and then passes labelSeven to
                // selectNotificationOption. The tags on the other notification labels are not
                // changed here.
                activity.reminderSelections.clear();

                MediumTextView textView = binding.includeNotification.labelSeven;
                Intrinsics.checkNotNullExpressionValue(textView, "textViewNotificationOff");
                activity.selectNotificationOption(textView);
                break;

            // Cases 3 to 9 toggle a reminder offset in minutes, at most 3 at a time
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");

                dc1.n(activity);

                // Each of cases 3 to 9 pairs one label with one offset: labelEight 0, labelFour 1,
                // labelSix 5, labelOne 10, labelTwo 15, labelFive 30, labelThree 60.
                final int NEW_TIME_3 = 0;

                // The label's tag, not the collection, decides the action. A tag of "selected"
                // makes this tap deselect, and any other tag makes it try to select.
                if (Intrinsics.areEqual(binding.includeNotification.labelEight.getTag(), "selected")) {
                    binding.includeNotification.labelEight.setTag("");

                    // The (Object) cast boxes the int and picks remove(Object), so the value
                    // itself is removed. A bare int would pick a List's remove(int) and delete by
                    // index instead.
                    if (activity.reminderSelections.contains(NEW_TIME_3))
                        activity.reminderSelections.remove((Object) NEW_TIME_3);

                } else {
                    // The limit counts offsets chosen through every label. Example: with 1, 5 and
                    // 10 chosen, the size is 3, so tapping the untagged labelEight adds nothing,
                    // leaves its tag unset and shows the limit message. After 5 is deselected, the
                    // size is 2 and the same tap succeeds.
                    if (activity.reminderSelections.size() < 3) {
                        activity.reminderSelections.add(NEW_TIME_3);
                        binding.includeNotification.labelEight.setTag("selected");

                    } else {
                        // Reached only when three offsets are already chosen, so a fourth
                        // selection never changes the collection or the tag.
                        String string = activity.getString
                                (R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);
                        ca1.Q(0, activity, string, true);
                    }
                }
                MediumTextView textViewNotificationOnTime =
                        binding.includeNotification.labelEight;
                Intrinsics.checkNotNullExpressionValue(textViewNotificationOnTime, "textViewNotificationOnTime");
                // Runs after every tap, whether the offset was added, removed or refused at the
                // limit.
                activity.selectNotificationOption(textViewNotificationOnTime);
            break;

            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Same toggle as case 3, here for offset 1 on labelFour.
                final int NEW_TIME_4 = 1;

                if (Intrinsics.areEqual(binding.includeNotification.labelFour.getTag(), "selected")) {
                    binding.includeNotification.labelFour.setTag("");
                    if (activity.reminderSelections.contains(NEW_TIME_4))
                        activity.reminderSelections.remove((Object) NEW_TIME_4);

                } else {
                    // The same size check as case 3. The value and the tag change together only
                    // when it passes.
                    if (activity.reminderSelections.size() < 3) {
                        activity.reminderSelections.add(NEW_TIME_4);
                        binding.includeNotification.labelFour.setTag("selected");

                    } else {
                        String string = activity.getString
                                (R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);
                        ca1.Q(0, activity, string, true);
                    }
                }

                MediumTextView textViewNotification1Min =
                        binding.includeNotification.labelFour;
                Intrinsics.checkNotNullExpressionValue(textViewNotification1Min, "textViewNotification1Min");
                activity.selectNotificationOption(textViewNotification1Min);
                break;

            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);


                // Offset 5, tracked through labelSix's tag.
                final int NEW_TIME_5 = 5;

                if (Intrinsics.areEqual(binding.includeNotification.labelSix.getTag(), "selected")) {
                    binding.includeNotification.labelSix.setTag("");
                    if (activity.reminderSelections.contains(NEW_TIME_5))
                        activity.reminderSelections.remove((Object) NEW_TIME_5);

                } else {
                    if (activity.reminderSelections.size() < 3) {
                        activity.reminderSelections.add(NEW_TIME_5);
                        binding.includeNotification.labelSix.setTag("selected");

                    } else {
                        String string = activity.getString
                                (R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);
                        ca1.Q(0, activity, string, true);
                    }
                }

                MediumTextView textViewNotification5Min =
                        binding.includeNotification.labelSix;
                Intrinsics.checkNotNullExpressionValue
                        (textViewNotification5Min, "textViewNotification5Min");
                activity.selectNotificationOption(textViewNotification5Min);
                break;

            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Offset 10, tracked through labelOne's tag.
                final int NEW_TIME_6 = 10;

                if (Intrinsics.areEqual
                        (binding.includeNotification.labelOne.getTag(), "selected")) {
                    binding.includeNotification.labelOne.setTag("");
                    if (activity.reminderSelections.contains(NEW_TIME_6))
                        activity.reminderSelections.remove((Object) NEW_TIME_6);

                } else {
                    if (activity.reminderSelections.size() < 3) {
                        activity.reminderSelections.add(NEW_TIME_6);
                        binding.includeNotification.labelOne.setTag("selected");

                    } else {
                        String string = activity.getString(
                                R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);
                        ca1.Q(0, activity, string, true);
                    }
                }

                MediumTextView textViewNotification10Min =
                        binding.includeNotification.labelOne;

                Intrinsics.checkNotNullExpressionValue
                        (textViewNotification10Min, "textViewNotification10Min");

                activity.selectNotificationOption(textViewNotification10Min);
                break;

            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Offset 15, tracked through labelTwo's tag.
                final int NEW_TIME_7 = 15;

                if (Intrinsics.areEqual(binding.includeNotification.labelTwo.getTag(),
                        "selected")) {
                    binding.includeNotification.labelTwo.setTag("");
                    if (activity.reminderSelections.contains(NEW_TIME_7))
                        activity.reminderSelections.remove((Object) NEW_TIME_7);

                } else {
                    if (activity.reminderSelections.size() < 3) {
                        // Here the tag is set before the add, the reverse of cases 3 to 6. Both
                        // steps run together, so the end state is the same.
                        binding.includeNotification.labelTwo.setTag("selected");
                        activity.reminderSelections.add(NEW_TIME_7);

                    } else {
                        String string =
                                activity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);
                        ca1.Q(0, activity, string, true);
                    }
                }

                MediumTextView textViewNotification15Min =
                        binding.includeNotification.labelTwo;
                Intrinsics.checkNotNullExpressionValue
                        (textViewNotification15Min, "textViewNotification15Min");

                activity.selectNotificationOption(textViewNotification15Min);
                break;

            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Offset 30, tracked through labelFive's tag, with the same step order as case 7.
                final int NEW_TIME_8 = 30;

                if (Intrinsics.areEqual
                        (binding.includeNotification.labelFive.getTag(), "selected")) {
                    binding.includeNotification.labelFive.setTag("");
                    if (activity.reminderSelections.contains(NEW_TIME_8))
                        activity.reminderSelections.remove((Object) NEW_TIME_8);
                } else {
                    if (activity.reminderSelections.size() < 3) {
                        binding.includeNotification.labelFive.setTag("selected");
                        activity.reminderSelections.add(NEW_TIME_8);

                    } else {
                        String string = activity.getString
                                (R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);
                        ca1.Q(0, activity, string, true);
                    }
                }

                MediumTextView textViewNotification30Min =
                        binding.includeNotification.labelFive;
                Intrinsics.checkNotNullExpressionValue(
                        textViewNotification30Min, "textViewNotification30Min");
                activity.selectNotificationOption(textViewNotification30Min);
                break;

            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Offset 60, the largest of the seven.
                final int NEW_TIME_9 = 60;

                // True when labelThree currently carries the "selected" tag.
                boolean equalListener = Intrinsics.areEqual(
                        binding.includeNotification.labelThree.getTag(), "selected");

                if (equalListener) {
                    binding.includeNotification.labelThree.setTag("");
                    if (activity.reminderSelections.contains(NEW_TIME_9))
                        activity.reminderSelections.remove((Object) NEW_TIME_9);

                } else {
                    if (activity.reminderSelections.size() < 3) {
                        binding.includeNotification.labelThree.setTag("selected");
                        activity.reminderSelections.add(NEW_TIME_9);

                    } else {
                        String string = activity.getString
                                (R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, str);

                        ca1.Q(0, activity, string, true);
                    }
                }

                MediumTextView textViewNotification1Hour =
                        binding.includeNotification.labelThree;
                Intrinsics.checkNotNullExpressionValue(
                        textViewNotification1Hour, "textViewNotification1Hour");
                activity.selectNotificationOption(textViewNotification1Hour);
                break;

            // Cases 10 to 14 set the repeat interval in seconds
            case 10:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Repeat options use View.isSelected instead of tags. A tap on an option that is
                // already selected changes nothing, so only a switch to another option reaches
                // selectRepeatOption.
                if (!binding.includeRepeat.labelC.isSelected()) {
                    binding.includeRepeat.labelC.setSelected(true);
                    // Case 10 stores 0. Cases 11 to 14 store 86400, 604800, 2592001 and 31536000
                    // in turn.
                    activity.repeatInterval = 0;
                    MediumTextView textViewRepeatNever =
                            binding.includeRepeat.labelC;
                    Intrinsics.checkNotNullExpressionValue(textViewRepeatNever, "textViewRepeatNever");
                    activity.selectRepeatOption(textViewRepeatNever);
                }
                break;

            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                if (!binding.includeRepeat.labelA.isSelected()) {
                    binding.includeRepeat.labelA.setSelected(true);
                    // 86400 is 24 × 60 × 60, one day in seconds.
                    activity.repeatInterval = 86400;
                    MediumTextView textViewRepeatDaily =
                            binding.includeRepeat.labelA;
                    Intrinsics.checkNotNullExpressionValue(textViewRepeatDaily, "textViewRepeatDaily");
                    activity.selectRepeatOption(textViewRepeatDaily);
                }
                break;

            case 12:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                if (!binding.includeRepeat.labelD.isSelected()) {
                    binding.includeRepeat.labelD.setSelected(true);
                    // 604800 is 7 × 86400, one week in seconds.
                    activity.repeatInterval = 604800;

                    MediumTextView textViewRepeatWeekly =
                            binding.includeRepeat.labelD;
                    Intrinsics.checkNotNullExpressionValue(textViewRepeatWeekly, "textViewRepeatWeekly");
                    activity.selectRepeatOption(textViewRepeatWeekly);
                }
                break;

            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                // Cases 13 and 14 also reset repeatRule to 0. Cases 10 to 12 leave repeatRule as
                // it was.
                if (!binding.includeRepeat.labelB.isSelected()) {
                    binding.includeRepeat.labelB.setSelected(true);
                    activity.repeatInterval = 2592001;
                    // A new interval drops the weekday bits of the start day: the same day is its default rule.
                    activity.repeatRule = 0;
                    MediumTextView textViewRepeatMonthly =
                            binding.includeRepeat.labelB;

                    Intrinsics.checkNotNullExpressionValue
                            (textViewRepeatMonthly, "textViewRepeatMonthly");
                    activity.selectRepeatOption(textViewRepeatMonthly);
                }
                break;

            case 14:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(activity);

                if (!binding.includeRepeat.labelE.isSelected()) {
                    binding.includeRepeat.labelE.setSelected(true);
                    // 31536000 is 365 × 86400.
                    activity.repeatInterval = 31536000;
                    activity.repeatRule = 0;
                    MediumTextView textViewRepeatYearly =
                            binding.includeRepeat.labelE;

                    Intrinsics.checkNotNullExpressionValue
                            (textViewRepeatYearly, "textViewRepeatYearly");
                    activity.selectRepeatOption(textViewRepeatYearly);
                }
                break;

            // Cases 15 to 21 toggle a weekday, Monday first
            case 15:
                Intrinsics.checkNotNullParameter(view, "it");

                // Cases 15 to 21 flip weekdayModels entries 0 to 6 in place, and each flip happens
                // before the matching label reaches toggleWeekday. weekdayModels needs at least
                // seven entries, or get throws IndexOutOfBoundsException.
                activity.weekdayModels.get(0).setSelected
                        (!activity.weekdayModels.get(0).isSelected());

                MediumTextView textViewRepeatMon =
                        binding.includeRepeatWeekdays.textViewRepeatMon;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatMon, "textViewRepeatMon");
                activity.toggleWeekday(textViewRepeatMon);
                break;

            case 16:
                Intrinsics.checkNotNullParameter(view, "it");
                // Index 1 pairs with the Tuesday label, and each following case moves one index
                // along.
                activity.weekdayModels.get(1).setSelected
                        (!activity.weekdayModels.get(1).isSelected());

                MediumTextView textViewRepeatTue =
                        binding.includeRepeatWeekdays.textViewRepeatTue;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatTue, "textViewRepeatTue");
                activity.toggleWeekday(textViewRepeatTue);
                break;

            case 17:
                Intrinsics.checkNotNullParameter(view, "it");

                activity.weekdayModels.get(2).setSelected
                        (!activity.weekdayModels.get(2).isSelected());

                MediumTextView textViewRepeatWed =
                        binding.includeRepeatWeekdays.textViewRepeatWed;

                Intrinsics.checkNotNullExpressionValue
                        (textViewRepeatWed, "textViewRepeatWed");

                activity.toggleWeekday(textViewRepeatWed);
                break;

            case 18:
                Intrinsics.checkNotNullParameter(view, "it");

                activity.weekdayModels.get(3).setSelected
                        (!activity.weekdayModels.get(3).isSelected());

                MediumTextView textViewRepeatThu =
                        binding.includeRepeatWeekdays.textViewRepeatThu;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatThu, "textViewRepeatThu");
                activity.toggleWeekday(textViewRepeatThu);
                break;

            case 19:
                Intrinsics.checkNotNullParameter(view, "it");

                activity.weekdayModels.get(4).setSelected
                        (!activity.weekdayModels.get(4).isSelected());

                MediumTextView textViewRepeatFri =
                        binding.includeRepeatWeekdays.textViewRepeatFri;

                Intrinsics.checkNotNullExpressionValue
                        (textViewRepeatFri, "textViewRepeatFri");

                activity.toggleWeekday(textViewRepeatFri);
                break;

            case 20:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.weekdayModels.get(5).setSelected
                        (!activity.weekdayModels.get(5).isSelected());

                MediumTextView textViewRepeatSat =
                        binding.includeRepeatWeekdays.textViewRepeatSat;

                Intrinsics.checkNotNullExpressionValue
                        (textViewRepeatSat, "textViewRepeatSat");

                activity.toggleWeekday(textViewRepeatSat);
                break;

            case 21:
                Intrinsics.checkNotNullParameter(view, "it");
                // Index 6, the last entry these cases touch.
                activity.weekdayModels.get(6).setSelected
                        (!activity.weekdayModels.get(6).isSelected());

                MediumTextView textViewRepeatSun =
                        binding.includeRepeatWeekdays.textViewRepeatSun;
                Intrinsics.checkNotNullExpressionValue(textViewRepeatSun, "textViewRepeatSun");
                activity.toggleWeekday(textViewRepeatSun);
                break;

            case 22:
                Intrinsics.checkNotNullParameter(view, "it");

                // Cases 22 to 24 hand one of three radio buttons to selectStopOption: radioC,
                // radioA and radioB in turn.
                MaterialRadioButton radioNever = binding.radioC;
                Intrinsics.checkNotNullExpressionValue(radioNever,
                        "radioButtonStopNever");

                activity.selectStopOption(radioNever);
                break;

            case 23:
                Intrinsics.checkNotNullParameter(view, "it");

                MaterialRadioButton radioAfterCount = binding.radioA;
                Intrinsics.checkNotNullExpressionValue(radioAfterCount,
                        "radioButtonStopAfterCount");

                activity.selectStopOption(radioAfterCount);
                break;

            case 24:
                Intrinsics.checkNotNullParameter(view, "it");

                MaterialRadioButton radioAtDate = binding.radioB;
                Intrinsics.checkNotNullExpressionValue(radioAtDate,
                        "radioButtonStopAtDate");

                activity.selectStopOption(radioAtDate);
                break;

            // Any caseId outside 0 to 24 behaves exactly like case 23 and passes radioA.
            default:
                Intrinsics.checkNotNullParameter(view, "it");

                MaterialRadioButton radioAfterCount2 = binding.radioA;
                Intrinsics.checkNotNullExpressionValue(radioAfterCount2,
                        "radioButtonStopAfterCount");

                activity.selectStopOption(radioAfterCount2);
                break;
        }
        return;
    }

    /**
     * The argument is cast to View, so a non-View argument throws ClassCastException. Unit is
     * returned as the lambda's result.
     */
    @Override
    public final Object invoke(Object obj) {
        this.onClick((View)obj);
        return Unit.INSTANCE;
    }

    /**
     * Arguments come in reverse order from the main constructor, and caseId is fixed at 0. A
     * listener built this way always runs case 0, which puts the form into editing.
     */
    public TaskClickListener(EventEditorBinding2 binding, TaskActivity activity) {
        super(1);

        this.caseId = 0;
        this.binding = binding;
        this.activity = activity;
    }
}
