/*
 * A one-argument Kotlin function that takes the clicked View; its fixed lambdaId picks one editor
 * action. The actions unlock the form, clear or toggle reminder offsets, choose a repeat interval,
 * flip a weekday, or pick how repetition stops. invoke casts its argument to View and passes it to
 * handleClick, which switches on lambdaId. The branches read and write state shared with the
 * activity: selectedRepeatTypes, repeatInterval, repeatRule and weekdayModels, plus tags and
 * selected flags on binding views. After changing state, each branch calls back into the activity
 * with the affected view. Each instance serves a single action, so every clickable view gets its
 * own instance.
 */
package app.calendar.handlers;

import android.view.View;
import android.widget.ImageView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.models.WeekdaysModel;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;

import app.binding.DayLabelsBaseBinding;
import app.binding.DayLabelsBinding;
import app.binding.EventEditorBinding;
import app.binding.ToolbarCommonBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Click handler for the birthday / anniversary editor; {@code lambdaId} selects which view the handler serves.
 */
public final class OptionClickHandler extends Lambda implements Function1 {
    /**
     * Action code fixed at construction: 0 unlocks the form, 1 clears reminders, 2–8 toggle one
     * reminder label each, 9–13 pick never, daily, weekly, monthly or yearly repetition, 14–20
     * flip Monday through Sunday, and 21–23 pick a stop radio button. Any other value behaves like
     * 22.
     */
    public final int lambdaId;
    /**
     * Activity whose public fields and update methods the branches read and change. Only the
     * clicked view is null-checked in handleClick; this reference is not.
     */
    public final AddBirthdayAnniversaryActivity activity;
    /**
     * Binding that supplies the toolbar icons, the notificationOptions and repeatOptions labels,
     * the weekdayLabels and the stop radio buttons. Branches take their views from here, not from
     * the click argument.
     */
    public final EventEditorBinding binding;

    /**
     * The action code comes last, and activity and binding come in the opposite order to the
     * two-argument constructor, so callers must match the argument order to the constructor they
     * use.
     */
    public OptionClickHandler(AddBirthdayAnniversaryActivity activity, EventEditorBinding eventEditorBinding, int id) {
        super(1);
        this.lambdaId = id;
        this.binding = eventEditorBinding;
        this.activity = activity;
    }

    /**
     * Builds a handler fixed to action 0, the branch that unlocks the form.
     */
    public OptionClickHandler(EventEditorBinding eventEditorBinding, AddBirthdayAnniversaryActivity activity) {
        super(1);
        this.lambdaId = 0;
        this.binding = eventEditorBinding;
        this.activity = activity;
    }

    /**
     * Runs the action chosen by lambdaId. The clicked view is only null-checked and never used
     * after that; each branch fetches its views from the binding, so the same handler works
     * whichever view delivers the click.
     */
    public final void handleClick(View view) {
        int id = lambdaId;
        AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity = this.activity;
        EventEditorBinding eventEditorBinding = this.binding;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Edit mode: the delete and edit icons both go through ca1.j and the close icon
                // through ca1.l. This happens before setFormEnabled(true), so the toolbar icons
                // change in the same click that unlocks the form.
                ImageView imageView = eventEditorBinding.toolbar.imageViewDelete;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageViewDelete");
                ca1.j(imageView);
                ToolbarCommonBindingBase toolbarCommonBindingBase = eventEditorBinding.toolbar;
                ImageView imageView2 = toolbarCommonBindingBase.imageViewEdit;
                Intrinsics.checkNotNullExpressionValue(imageView2, "imageViewEdit");
                ca1.j(imageView2);
                ImageView imageView3 = toolbarCommonBindingBase.imageViewClose;
                Intrinsics.checkNotNullExpressionValue(imageView3, "imageViewClose");
                ca1.l(imageView3);
                int noValueEdit = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.setFormEnabled(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Branches 1–13 each call dc1.n on the activity before changing any state. The
                // weekday branches (14–20) and the stop branches (21–23) do not.
                dc1.n(addBirthdayAnniversaryActivity);
                // Clearing the list drops every chosen offset at once, so the three-item cap in
                // branches 2–8 starts again from an empty list. This branch changes no label tags
                // itself; only the off label is passed on to updateNotificationSelection.
                addBirthdayAnniversaryActivity.selectedRepeatTypes.clear();
                MediumTextView mediumTextView = eventEditorBinding.notificationOptions.textViewNotificationOff;
                Intrinsics.checkNotNullExpressionValue(mediumTextView, "textViewNotificationOff");
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                // The label's tag, not the list, decides between select and deselect. The string
                // "selected" means chosen; "" or a missing tag means not chosen, because areEqual
                // with null gives false.
                boolean onTimeSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotificationOnTime.getTag(), "selected");
                // Kept as a boxed Integer so that arrayList.remove(num) below removes by value.
                // With a primitive int it would call remove(int index) and delete whatever sits at
                // that position. The on-time label stores 0.
                Integer num = 0;
                ArrayList arrayList = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding = eventEditorBinding.notificationOptions;
                if (!onTimeSelected) {
                    // At most three offsets may be chosen across all labels. With [1, 5, 10]
                    // already in the list, size 3 fails this test, so nothing is added, the tag
                    // stays unset and only the max-3 message string is passed to ca1.Q.
                    if (arrayList.size() < 3) {
                        arrayList.add(num);
                        dayLabelsBaseBinding.textViewNotificationOnTime.setTag("selected");
                    } else {
                        String string = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string, true);
                    }
                } else {
                    // Deselecting clears the tag first. If the value is not in the list, the list
                    // is left unchanged.
                    dayLabelsBaseBinding.textViewNotificationOnTime.setTag("");
                    if (arrayList.contains(num)) {
                        arrayList.remove(num);
                    }
                }
                // updateNotificationSelection receives this label on every path, including a tap
                // that the cap rejected, so the activity is called even when no state changed.
                MediumTextView mediumTextView2 = dayLabelsBaseBinding.textViewNotificationOnTime;
                Intrinsics.checkNotNullExpressionValue(mediumTextView2, "textViewNotificationOnTime");
                int noValueOnTime = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView2);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                boolean oneMinSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotification1Min.getTag(), "selected");
                // Same toggle as the on-time label, storing 1 for the 1-minute label. Each stored
                // number matches the minute count in its label's name.
                Integer num2 = 1;
                ArrayList arrayList2 = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding2 = eventEditorBinding.notificationOptions;
                if (!oneMinSelected) {
                    // The size check counts entries added by any label, not just this one, so the
                    // fourth distinct choice is refused whichever label it is.
                    if (arrayList2.size() < 3) {
                        arrayList2.add(num2);
                        dayLabelsBaseBinding2.textViewNotification1Min.setTag("selected");
                    } else {
                        String string2 = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string2, true);
                    }
                } else {
                    dayLabelsBaseBinding2.textViewNotification1Min.setTag("");
                    if (arrayList2.contains(num2)) {
                        arrayList2.remove(num2);
                    }
                }
                MediumTextView mediumTextView3 = dayLabelsBaseBinding2.textViewNotification1Min;
                Intrinsics.checkNotNullExpressionValue(mediumTextView3, "textViewNotification1Min");
                int noValueOneMin = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView3);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                boolean fiveMinSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotification5Min.getTag(), "selected");
                // Stores 5 for the 5-minute label, with the same tag-driven toggle and three-item
                // cap.
                Integer num3 = 5;
                ArrayList arrayList3 = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding3 = eventEditorBinding.notificationOptions;
                if (!fiveMinSelected) {
                    if (arrayList3.size() < 3) {
                        arrayList3.add(num3);
                        dayLabelsBaseBinding3.textViewNotification5Min.setTag("selected");
                    } else {
                        String string3 = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string3, true);
                    }
                } else {
                    dayLabelsBaseBinding3.textViewNotification5Min.setTag("");
                    if (arrayList3.contains(num3)) {
                        arrayList3.remove(num3);
                    }
                }
                MediumTextView mediumTextView4 = dayLabelsBaseBinding3.textViewNotification5Min;
                Intrinsics.checkNotNullExpressionValue(mediumTextView4, "textViewNotification5Min");
                int noValueFiveMin = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView4);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                boolean tenMinSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotification10Min.getTag(), "selected");
                // Stores 10 for the 10-minute label. Removing relies on this staying a boxed
                // Integer, as in the on-time branch.
                Integer num4 = 10;
                ArrayList arrayList4 = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding4 = eventEditorBinding.notificationOptions;
                if (!tenMinSelected) {
                    if (arrayList4.size() < 3) {
                        arrayList4.add(num4);
                        dayLabelsBaseBinding4.textViewNotification10Min.setTag("selected");
                    } else {
                        String string4 = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string4, true);
                    }
                } else {
                    dayLabelsBaseBinding4.textViewNotification10Min.setTag("");
                    if (arrayList4.contains(num4)) {
                        arrayList4.remove(num4);
                    }
                }
                MediumTextView mediumTextView5 = dayLabelsBaseBinding4.textViewNotification10Min;
                Intrinsics.checkNotNullExpressionValue(mediumTextView5, "textViewNotification10Min");
                int noValueTenMin = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView5);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                boolean fifteenMinSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotification15Min.getTag(), "selected");
                // Stores 15 for the 15-minute label.
                Integer num5 = 15;
                ArrayList arrayList5 = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding5 = eventEditorBinding.notificationOptions;
                if (!fifteenMinSelected) {
                    if (arrayList5.size() < 3) {
                        // Here the tag is set before the add, the reverse of branches 2–5. Nothing
                        // runs between the two steps, so the order has no effect.
                        dayLabelsBaseBinding5.textViewNotification15Min.setTag("selected");
                        arrayList5.add(num5);
                    } else {
                        String string5 = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string5, true);
                    }
                } else {
                    dayLabelsBaseBinding5.textViewNotification15Min.setTag("");
                    if (arrayList5.contains(num5)) {
                        arrayList5.remove(num5);
                    }
                }
                MediumTextView mediumTextView6 = dayLabelsBaseBinding5.textViewNotification15Min;
                Intrinsics.checkNotNullExpressionValue(mediumTextView6, "textViewNotification15Min");
                int noValueFifteenMin = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView6);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                boolean thirtyMinSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotification30Min.getTag(), "selected");
                // Stores 30 for the 30-minute label.
                Integer num6 = 30;
                ArrayList arrayList6 = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding6 = eventEditorBinding.notificationOptions;
                if (!thirtyMinSelected) {
                    if (arrayList6.size() < 3) {
                        dayLabelsBaseBinding6.textViewNotification30Min.setTag("selected");
                        arrayList6.add(num6);
                    } else {
                        String string6 = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string6, true);
                    }
                } else {
                    dayLabelsBaseBinding6.textViewNotification30Min.setTag("");
                    if (arrayList6.contains(num6)) {
                        arrayList6.remove(num6);
                    }
                }
                MediumTextView mediumTextView7 = dayLabelsBaseBinding6.textViewNotification30Min;
                Intrinsics.checkNotNullExpressionValue(mediumTextView7, "textViewNotification30Min");
                int noValueThirtyMin = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView7);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                boolean oneHourSelected = Intrinsics.areEqual(eventEditorBinding.notificationOptions.textViewNotification1Hour.getTag(), "selected");
                // Stores 60 for the 1-hour label, so the possible list values are 0, 1, 5, 10, 15,
                // 30 and 60.
                Integer num7 = 60;
                ArrayList arrayList7 = addBirthdayAnniversaryActivity.selectedRepeatTypes;
                DayLabelsBaseBinding dayLabelsBaseBinding7 = eventEditorBinding.notificationOptions;
                if (!oneHourSelected) {
                    if (arrayList7.size() < 3) {
                        dayLabelsBaseBinding7.textViewNotification1Hour.setTag("selected");
                        arrayList7.add(num7);
                    } else {
                        String string7 = addBirthdayAnniversaryActivity.getString(R.string.you_can_select_max_3_notification_time);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        ca1.Q(0, addBirthdayAnniversaryActivity, string7, true);
                    }
                } else {
                    dayLabelsBaseBinding7.textViewNotification1Hour.setTag("");
                    if (arrayList7.contains(num7)) {
                        arrayList7.remove(num7);
                    }
                }
                // As in every reminder branch, the activity is handed the label itself after the
                // list and tag have been updated.
                MediumTextView mediumTextView8 = dayLabelsBaseBinding7.textViewNotification1Hour;
                Intrinsics.checkNotNullExpressionValue(mediumTextView8, "textViewNotification1Hour");
                int noValueOneHour = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.updateNotificationSelection(mediumTextView8);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                // Repeat labels use the view's selected flag, not a tag. Tapping the option that
                // is already selected returns without changes, so repeatInterval and repeatRule
                // keep their values.
                if (!eventEditorBinding.repeatOptions.textViewRepeatNever.isSelected()) {
                    DayLabelsBinding dayLabelsBinding = eventEditorBinding.repeatOptions;
                    // This branch marks only its own label and does not unselect the other repeat
                    // labels; it passes the label to updateRepeatOptions.
                    dayLabelsBinding.textViewRepeatNever.setSelected(true);
                    // The never label stores 0 in repeatInterval.
                    addBirthdayAnniversaryActivity.repeatInterval = 0;
                    MediumTextView mediumTextView9 = dayLabelsBinding.textViewRepeatNever;
                    Intrinsics.checkNotNullExpressionValue(mediumTextView9, "textViewRepeatNever");
                    addBirthdayAnniversaryActivity.updateRepeatOptions(mediumTextView9);
                    return;
                }
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                if (!eventEditorBinding.repeatOptions.textViewRepeatDaily.isSelected()) {
                    DayLabelsBinding dayLabelsBinding2 = eventEditorBinding.repeatOptions;
                    dayLabelsBinding2.textViewRepeatDaily.setSelected(true);
                    // 86400 is 24 × 3600, the number of seconds in one day.
                    addBirthdayAnniversaryActivity.repeatInterval = 86400;
                    MediumTextView mediumTextView10 = dayLabelsBinding2.textViewRepeatDaily;
                    Intrinsics.checkNotNullExpressionValue(mediumTextView10, "textViewRepeatDaily");
                    addBirthdayAnniversaryActivity.updateRepeatOptions(mediumTextView10);
                    return;
                }
                return;
            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                if (!eventEditorBinding.repeatOptions.textViewRepeatWeekly.isSelected()) {
                    DayLabelsBinding dayLabelsBinding3 = eventEditorBinding.repeatOptions;
                    dayLabelsBinding3.textViewRepeatWeekly.setSelected(true);
                    // 604800 is 7 × 86400, the number of seconds in seven days.
                    addBirthdayAnniversaryActivity.repeatInterval = 604800;
                    MediumTextView mediumTextView11 = dayLabelsBinding3.textViewRepeatWeekly;
                    Intrinsics.checkNotNullExpressionValue(mediumTextView11, "textViewRepeatWeekly");
                    addBirthdayAnniversaryActivity.updateRepeatOptions(mediumTextView11);
                    return;
                }
                return;
            case 12:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                if (!eventEditorBinding.repeatOptions.textViewRepeatMonthly.isSelected()) {
                    DayLabelsBinding dayLabelsBinding4 = eventEditorBinding.repeatOptions;
                    dayLabelsBinding4.textViewRepeatMonthly.setSelected(true);
                    // Only the monthly and yearly branches reset repeatRule. Never, daily and
                    // weekly leave it as it was.
                    addBirthdayAnniversaryActivity.repeatInterval = 2592001;
                    // A new interval drops the weekday bits of the start day: the same day is its default rule.
                    addBirthdayAnniversaryActivity.repeatRule = 0;
                    MediumTextView mediumTextView12 = dayLabelsBinding4.textViewRepeatMonthly;
                    Intrinsics.checkNotNullExpressionValue(mediumTextView12, "textViewRepeatMonthly");
                    addBirthdayAnniversaryActivity.updateRepeatOptions(mediumTextView12);
                    return;
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                dc1.n(addBirthdayAnniversaryActivity);
                if (!eventEditorBinding.repeatOptions.textViewRepeatYearly.isSelected()) {
                    DayLabelsBinding dayLabelsBinding5 = eventEditorBinding.repeatOptions;
                    dayLabelsBinding5.textViewRepeatYearly.setSelected(true);
                    // 31536000 is 365 × 86400 seconds; the value has no leap-day adjustment.
                    addBirthdayAnniversaryActivity.repeatInterval = 31536000;
                    addBirthdayAnniversaryActivity.repeatRule = 0;
                    MediumTextView mediumTextView13 = dayLabelsBinding5.textViewRepeatYearly;
                    Intrinsics.checkNotNullExpressionValue(mediumTextView13, "textViewRepeatYearly");
                    addBirthdayAnniversaryActivity.updateRepeatOptions(mediumTextView13);
                    return;
                }
                return;
            case 14:
                // weekdayModels index 0 is Monday, up to index 6 for Sunday, matching the labels
                // in branches 14–20, so the list needs at least seven entries. The model is
                // flipped before toggleWeekday runs, so that call sees the new state.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(0)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(0)).isSelected());
                MediumTextView mediumTextView14 = eventEditorBinding.weekdayLabels.textViewRepeatMon;
                Intrinsics.checkNotNullExpressionValue(mediumTextView14, "textViewRepeatMon");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView14);
                return;
            case 15:
                // Index 1, Tuesday. Each weekday branch flips only its own model, and a second tap
                // flips it back.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(1)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(1)).isSelected());
                MediumTextView mediumTextView15 = eventEditorBinding.weekdayLabels.textViewRepeatTue;
                Intrinsics.checkNotNullExpressionValue(mediumTextView15, "textViewRepeatTue");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView15);
                return;
            case 16:
                // Index 2, Wednesday.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(2)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(2)).isSelected());
                MediumTextView mediumTextView16 = eventEditorBinding.weekdayLabels.textViewRepeatWed;
                Intrinsics.checkNotNullExpressionValue(mediumTextView16, "textViewRepeatWed");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView16);
                return;
            case 17:
                // Index 3, Thursday.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(3)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(3)).isSelected());
                MediumTextView mediumTextView17 = eventEditorBinding.weekdayLabels.textViewRepeatThu;
                Intrinsics.checkNotNullExpressionValue(mediumTextView17, "textViewRepeatThu");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView17);
                return;
            case 18:
                // Index 4, Friday.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(4)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(4)).isSelected());
                MediumTextView mediumTextView18 = eventEditorBinding.weekdayLabels.textViewRepeatFri;
                Intrinsics.checkNotNullExpressionValue(mediumTextView18, "textViewRepeatFri");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView18);
                return;
            case 19:
                // Index 5, Saturday.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(5)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(5)).isSelected());
                MediumTextView mediumTextView19 = eventEditorBinding.weekdayLabels.textViewRepeatSat;
                Intrinsics.checkNotNullExpressionValue(mediumTextView19, "textViewRepeatSat");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView19);
                return;
            case 20:
                // Index 6, Sunday, the last model the weekday branches touch.
                Intrinsics.checkNotNullParameter(view, "it");
                ((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(6)).setSelected(!((WeekdaysModel) addBirthdayAnniversaryActivity.weekdayModels.get(6)).isSelected());
                MediumTextView mediumTextView20 = eventEditorBinding.weekdayLabels.textViewRepeatSun;
                Intrinsics.checkNotNullExpressionValue(mediumTextView20, "textViewRepeatSun");
                addBirthdayAnniversaryActivity.toggleWeekday(mediumTextView20);
                return;
            case 21:
                // The stop branches pass the radio button for their mode (never, after a count, or
                // at a date) to selectStopOption. They change no fields here and do not call
                // dc1.n.
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialRadioButton materialRadioButton = eventEditorBinding.radioButtonStopNever;
                Intrinsics.checkNotNullExpressionValue(materialRadioButton, "radioButtonStopNever");
                int noValueStopNever = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.selectStopOption(materialRadioButton);
                return;
            case 22:
                // After-count option. The default branch below passes this same button.
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialRadioButton materialRadioButton2 = eventEditorBinding.radioButtonStopAfterCount;
                Intrinsics.checkNotNullExpressionValue(materialRadioButton2, "radioButtonStopAfterCount");
                int noValueStopAfterCount = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.selectStopOption(materialRadioButton2);
                return;
            case 23:
                // At-date option.
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialRadioButton materialRadioButton3 = eventEditorBinding.radioButtonStopAtDate;
                Intrinsics.checkNotNullExpressionValue(materialRadioButton3, "radioButtonStopAtDate");
                int noValueStopAtDate = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.selectStopOption(materialRadioButton3);
                return;
            default:
                // Any code above 23, or below 0, lands here and acts exactly like 22, passing the
                // after-count button.
                Intrinsics.checkNotNullParameter(view, "it");
                MaterialRadioButton materialRadioButton4 = eventEditorBinding.radioButtonStopAfterCount;
                Intrinsics.checkNotNullExpressionValue(materialRadioButton4, "radioButtonStopAfterCount");
                int noValueDefault = AddBirthdayAnniversaryActivity.NO_VALUE2;
                addBirthdayAnniversaryActivity.selectStopOption(materialRadioButton4);
                return;
        }
    }

    /**
     * Kotlin calls this with the clicked view. A non-View argument throws ClassCastException at
     * the cast, and the result is Unit.INSTANCE whenever handleClick returns normally.
     */
    @Override
    public final Object invoke(Object obj) {
        // Every case has the same body, so this switch chooses nothing. handleClick switches on
        // lambdaId again, and a new action code needs only a new branch there.
        switch (this.lambdaId) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 5:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 6:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 7:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 8:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 9:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 10:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 11:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 12:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 13:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 14:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 15:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 16:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 17:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 18:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 19:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 20:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 21:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 22:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 23:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
