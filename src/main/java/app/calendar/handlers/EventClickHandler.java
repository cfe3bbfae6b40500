/*
 * Handles taps on the event form of EventActivity and the choice of an event color, with one
 * behavior per instance chosen by type. invoke sends types 0 to 25 to handleClick with the tapped
 * View and treats any other type as a color index to apply. handleClick reads and writes state
 * shared with the activity: the reminder list, the repeat interval and rule, the weekday models
 * and the colors adapter. It toggles tags or selection flags on the binding and then calls the
 * activity's select methods for the affected view. The color-panel, reminder and repeat taps first
 * pass the activity to dc1.n; the weekday and stop-option taps do not.
 */
package app.calendar.handlers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gardatix.calendar.models.WeekdaysModel;
import com.gardatix.calendar.utils.customViews.MediumTextView;
import com.gardatix.calendar.views.activities.EventActivity;

import java.util.ArrayList;

import app.binding.EventFormBindingBase;
import app.calendar.adapters.ColorHolidayAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.DebugLog;

/**
 * Extends Kotlin's Lambda with arity 1 and implements Function1, so an instance can be passed
 * wherever a one-argument Kotlin function is expected.
 */
public final class EventClickHandler extends Lambda implements Function1 {
   public final EventActivity activity;
   /**
    * Binding of the event form. Every click case reads or changes its views, and the color path
    * tints its viewSelectedColor.
    */
   public final EventFormBindingBase binding;
   // Selects the action: 0-25 are view clicks, any other value receives a color index
   public final int type;

   public EventClickHandler(EventActivity activity, EventFormBindingBase binding, int type) {
      super(1);
      this.type = type;
      this.activity = activity;
      this.binding = binding;
   }

   /**
    * Gives the same result as the other constructor; only the parameter order differs.
    */
   public EventClickHandler(EventFormBindingBase binding, EventActivity activity, int type) {
      super(1);
      this.type = type;
      this.binding = binding;
      this.activity = activity;
   }

   /**
    * Expects type in 0 to 25, and the default branch here covers 25. The tapped view is
    * null-checked but its value is never read, so each case acts on fixed binding views whichever
    * view was tapped.
    */
   public final void handleClick(View view) {
      int currentType = this.type;
      EventActivity eventActivity = this.activity;
      EventFormBindingBase formBinding = this.binding;
      boolean tagMatches;
      ArrayList reminders;
      String message;
      switch(currentType) {
      // Puts the form into edit mode: the delete and edit icons go to ca1.j, colors become
      // tappable, the close icon goes to ca1.l and the form fields are enabled.
      case 0:
         Intrinsics.checkNotNullParameter(view, "it");
         view = formBinding.layoutToolbar.imageViewDelete;
         Intrinsics.checkNotNullExpressionValue(view, "imageViewDelete");
         ca1.j(view);
         view = formBinding.layoutToolbar.imageViewEdit;
         Intrinsics.checkNotNullExpressionValue(view, "imageViewEdit");
         ca1.j(view);
         ColorHolidayAdapter colorsAdapter = eventActivity.colorsAdapter;
         // colorsAdapter must be set before this tap. Otherwise the uninitialized-property
         // exception is thrown after the icons were passed to ca1.j but before the form is
         // enabled.
         if (colorsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorsAdapter");
            throw null;
         }

         colorsAdapter.clickable = true;
         view = formBinding.layoutToolbar.imageViewClose;
         Intrinsics.checkNotNullExpressionValue(view, "imageViewClose");
         ca1.l(view);
         eventActivity.setFormEnabled(true);
         break;
      case 1:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         // The tag holds the panel state: an empty string means collapsed and anything else means
         // expanded. A view whose tag was never set returns null, fails this test and takes the
         // collapse branch, so its first tap sets the tag to empty and only the second tap expands
         // the panel.
         tagMatches = Intrinsics.areEqual(formBinding.layoutShowColors.getTag(), "");
         TextView colorsLabel = formBinding.textViewShowColors;
         ImageView dropDownIcon = formBinding.imageViewDropDown;
         RecyclerView colorsList = formBinding.recyclerViewColors;
         View colorsToggle = formBinding.layoutShowColors;
         if (tagMatches) {
            // Any non-empty tag counts as expanded in the test above; "expanded" is just the value
            // this branch writes.
            colorsToggle.setTag("expanded");
            colorsLabel.setText(eventActivity.getString(R.string.hide_colors));
            Intrinsics.checkNotNullExpressionValue(colorsList, "recyclerViewColors");
            ca1.l(colorsList);
            Intrinsics.checkNotNullExpressionValue(dropDownIcon, "imageViewDropDown");
            ca1.G(dropDownIcon, 270.0F);
         } else {
            colorsToggle.setTag("");
            Intrinsics.checkNotNullExpressionValue(colorsList, "recyclerViewColors");
            ca1.j(colorsList);
            colorsLabel.setText(eventActivity.getString(R.string.show_colors));
            Intrinsics.checkNotNullExpressionValue(dropDownIcon, "imageViewDropDown");
            ca1.G(dropDownIcon, 90.0F);
         }
         break;
      case 2:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         // Choosing Off empties the whole reminder list before the Off view is passed to
         // selectNotification. The tags of the minute views are not changed in this case.
         eventActivity.selectedNotifications.clear();
         MediumTextView offView = formBinding.layoutNotification.textViewNotificationOff;
         Intrinsics.checkNotNullExpressionValue(offView, "textViewNotificationOff");
         eventActivity.selectNotification(offView);
         break;
      case 3:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         // Reminder cases 3 to 9 share one pattern, with the values 0, 1, 5, 10, 15, 30 and 60 for
         // their views. The "selected" tag marks a view as on. A tap on a marked view clears the
         // tag and removes its value. A tap on an unmarked view adds the value and sets the tag
         // only while fewer than three values are chosen.
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotificationOnTime.getTag(), "selected");
         // The value is a boxed Integer, so remove below calls remove(Object) and drops the value
         // 0. With a primitive int, ArrayList.remove(int) would delete by index instead.
         Integer minutesOnTime = 0;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotificationOnTime.setTag("");
            // Because of the contains guard, a view tagged selected whose value is missing from
            // the list just has its tag cleared.
            if (reminders.contains(minutesOnTime)) {
               reminders.remove(minutesOnTime);
            }
         } else if (reminders.size() < 3) {
            reminders.add(minutesOnTime);
            formBinding.layoutNotification.textViewNotificationOnTime.setTag("selected");
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView onTimeView = formBinding.layoutNotification.textViewNotificationOnTime;
         Intrinsics.checkNotNullExpressionValue(onTimeView, "textViewNotificationOnTime");
         currentType = EventActivity.UNSET;
         // selectNotification runs on every outcome, including a rejected add, and always after
         // the tag and list were updated.
         eventActivity.selectNotification(onTimeView);
         break;
      case 4:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotification1Min.getTag(), "selected");
         Integer minutes1 = 1;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotification1Min.setTag("");
            if (reminders.contains(minutes1)) {
               reminders.remove(minutes1);
            }
         } else if (reminders.size() < 3) {
            reminders.add(minutes1);
            formBinding.layoutNotification.textViewNotification1Min.setTag("selected");
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView view1Min = formBinding.layoutNotification.textViewNotification1Min;
         Intrinsics.checkNotNullExpressionValue(view1Min, "textViewNotification1Min");
         currentType = EventActivity.UNSET;
         eventActivity.selectNotification(view1Min);
         break;
      case 5:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotification5Min.getTag(), "selected");
         Integer minutes5 = 5;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotification5Min.setTag("");
            if (reminders.contains(minutes5)) {
               reminders.remove(minutes5);
            }
         } else if (reminders.size() < 3) {
            reminders.add(minutes5);
            formBinding.layoutNotification.textViewNotification5Min.setTag("selected");
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView view5Min = formBinding.layoutNotification.textViewNotification5Min;
         Intrinsics.checkNotNullExpressionValue(view5Min, "textViewNotification5Min");
         currentType = EventActivity.UNSET;
         eventActivity.selectNotification(view5Min);
         break;
      case 6:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotification10Min.getTag(), "selected");
         Integer minutes10 = 10;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotification10Min.setTag("");
            if (reminders.contains(minutes10)) {
               reminders.remove(minutes10);
            }
         } else if (reminders.size() < 3) {
            reminders.add(minutes10);
            formBinding.layoutNotification.textViewNotification10Min.setTag("selected");
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView view10Min = formBinding.layoutNotification.textViewNotification10Min;
         Intrinsics.checkNotNullExpressionValue(view10Min, "textViewNotification10Min");
         currentType = EventActivity.UNSET;
         eventActivity.selectNotification(view10Min);
         break;
      case 7:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotification15Min.getTag(), "selected");
         Integer minutes15 = 15;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotification15Min.setTag("");
            if (reminders.contains(minutes15)) {
               reminders.remove(minutes15);
            }
         } else if (reminders.size() < 3) {
            // Here the tag is set before the add, the reverse of cases 3 to 6. Both happen in the
            // same branch, so the order does not change the result.
            formBinding.layoutNotification.textViewNotification15Min.setTag("selected");
            reminders.add(minutes15);
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView view15Min = formBinding.layoutNotification.textViewNotification15Min;
         Intrinsics.checkNotNullExpressionValue(view15Min, "textViewNotification15Min");
         currentType = EventActivity.UNSET;
         eventActivity.selectNotification(view15Min);
         break;
      case 8:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotification30Min.getTag(), "selected");
         Integer minutes30 = 30;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotification30Min.setTag("");
            if (reminders.contains(minutes30)) {
               reminders.remove(minutes30);
            }
         } else if (reminders.size() < 3) {
            formBinding.layoutNotification.textViewNotification30Min.setTag("selected");
            reminders.add(minutes30);
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView view30Min = formBinding.layoutNotification.textViewNotification30Min;
         Intrinsics.checkNotNullExpressionValue(view30Min, "textViewNotification30Min");
         currentType = EventActivity.UNSET;
         eventActivity.selectNotification(view30Min);
         break;
      case 9:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         tagMatches = Intrinsics.areEqual(formBinding.layoutNotification.textViewNotification1Hour.getTag(), "selected");
         // The 1Hour view stores 60, beside 1, 5, 10, 15 and 30 for the shorter views, so the list
         // holds these plain numbers.
         Integer minutes60 = 60;
         reminders = eventActivity.selectedNotifications;
         if (tagMatches) {
            formBinding.layoutNotification.textViewNotification1Hour.setTag("");
            if (reminders.contains(minutes60)) {
               reminders.remove(minutes60);
            }
         } else if (reminders.size() < 3) {
            formBinding.layoutNotification.textViewNotification1Hour.setTag("selected");
            reminders.add(minutes60);
         } else {
            message = eventActivity.getString(R.string.you_can_select_max_3_notification_time);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ca1.Q(0, eventActivity, message, true);
         }

         MediumTextView view1Hour = formBinding.layoutNotification.textViewNotification1Hour;
         Intrinsics.checkNotNullExpressionValue(view1Hour, "textViewNotification1Hour");
         currentType = EventActivity.UNSET;
         eventActivity.selectNotification(view1Hour);
         break;
      case 10:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         // Repeat cases 10 to 14 act only when the tapped option is not already selected. A second
         // tap on the current option keeps the interval and rule unchanged.
         if (!formBinding.layoutRepeat.textViewRepeatNever.isSelected()) {
            formBinding.layoutRepeat.textViewRepeatNever.setSelected(true);
            // Never stores 0. The other options store 86400 (24 × 3600) for daily, 604800 (7 ×
            // 86400) for weekly, 2592001 for monthly and 31536000 (365 × 86400) for yearly.
            eventActivity.repeatInterval = 0;
            MediumTextView neverView = formBinding.layoutRepeat.textViewRepeatNever;
            Intrinsics.checkNotNullExpressionValue(neverView, "textViewRepeatNever");
            // The option is marked selected before selectRepeatOption is called. This class does
            // not clear the previously selected option.
            eventActivity.selectRepeatOption(neverView);
         }
         break;
      case 11:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         if (!formBinding.layoutRepeat.textViewRepeatDaily.isSelected()) {
            formBinding.layoutRepeat.textViewRepeatDaily.setSelected(true);
            eventActivity.repeatInterval = 86400;
            MediumTextView dailyView = formBinding.layoutRepeat.textViewRepeatDaily;
            Intrinsics.checkNotNullExpressionValue(dailyView, "textViewRepeatDaily");
            eventActivity.selectRepeatOption(dailyView);
         }
         break;
      case 12:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         if (!formBinding.layoutRepeat.textViewRepeatWeekly.isSelected()) {
            // Repeat options keep their state with isSelected, while reminder views use the
            // "selected" tag, so code that reads either state must check the matching one.
            formBinding.layoutRepeat.textViewRepeatWeekly.setSelected(true);
            // Never, daily and weekly leave repeatRule as it was; only monthly and yearly reset
            // it.
            eventActivity.repeatInterval = 604800;
            MediumTextView weeklyView = formBinding.layoutRepeat.textViewRepeatWeekly;
            Intrinsics.checkNotNullExpressionValue(weeklyView, "textViewRepeatWeekly");
            eventActivity.selectRepeatOption(weeklyView);
         }
         break;
      case 13:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         if (!formBinding.layoutRepeat.textViewRepeatMonthly.isSelected()) {
            formBinding.layoutRepeat.textViewRepeatMonthly.setSelected(true);
            eventActivity.repeatInterval = 2592001;
            // A new interval drops the weekday bits of the start day: the same day is its default rule.
            eventActivity.repeatRule = 0;
            MediumTextView monthlyView = formBinding.layoutRepeat.textViewRepeatMonthly;
            Intrinsics.checkNotNullExpressionValue(monthlyView, "textViewRepeatMonthly");
            eventActivity.selectRepeatOption(monthlyView);
         }
         break;
      case 14:
         Intrinsics.checkNotNullParameter(view, "it");
         dc1.n(eventActivity);
         if (!formBinding.layoutRepeat.textViewRepeatYearly.isSelected()) {
            formBinding.layoutRepeat.textViewRepeatYearly.setSelected(true);
            eventActivity.repeatInterval = 31536000;
            eventActivity.repeatRule = 0;
            MediumTextView yearlyView = formBinding.layoutRepeat.textViewRepeatYearly;
            Intrinsics.checkNotNullExpressionValue(yearlyView, "textViewRepeatYearly");
            eventActivity.selectRepeatOption(yearlyView);
         }
         break;
      case 15:
         Intrinsics.checkNotNullParameter(view, "it");
         // Weekday cases 15 to 21 map Monday to Sunday onto indexes 0 to 6 of weekdaysModels,
         // which must hold at least seven entries. XOR with true flips the flag, so repeated taps
         // alternate between on and off.
         WeekdaysModel monday = (WeekdaysModel)eventActivity.weekdaysModels.get(0);
         monday.setSelected(monday.isSelected() ^ true);
         MediumTextView mondayView = formBinding.layoutRepeatWeekdays.textViewRepeatMon;
         Intrinsics.checkNotNullExpressionValue(mondayView, "textViewRepeatMon");
         eventActivity.selectRepeatWeekday(mondayView);
         break;
      case 16:
         Intrinsics.checkNotNullParameter(view, "it");
         WeekdaysModel tuesday = (WeekdaysModel)eventActivity.weekdaysModels.get(1);
         tuesday.setSelected(tuesday.isSelected() ^ true);
         MediumTextView tuesdayView = formBinding.layoutRepeatWeekdays.textViewRepeatTue;
         Intrinsics.checkNotNullExpressionValue(tuesdayView, "textViewRepeatTue");
         eventActivity.selectRepeatWeekday(tuesdayView);
         break;
      case 17:
         Intrinsics.checkNotNullParameter(view, "it");
         WeekdaysModel wednesday = (WeekdaysModel)eventActivity.weekdaysModels.get(2);
         wednesday.setSelected(wednesday.isSelected() ^ true);
         MediumTextView wednesdayView = formBinding.layoutRepeatWeekdays.textViewRepeatWed;
         Intrinsics.checkNotNullExpressionValue(wednesdayView, "textViewRepeatWed");
         eventActivity.selectRepeatWeekday(wednesdayView);
         break;
      case 18:
         Intrinsics.checkNotNullParameter(view, "it");
         WeekdaysModel thursday = (WeekdaysModel)eventActivity.weekdaysModels.get(3);
         thursday.setSelected(thursday.isSelected() ^ true);
         MediumTextView thursdayView = formBinding.layoutRepeatWeekdays.textViewRepeatThu;
         Intrinsics.checkNotNullExpressionValue(thursdayView, "textViewRepeatThu");
         eventActivity.selectRepeatWeekday(thursdayView);
         break;
      case 19:
         Intrinsics.checkNotNullParameter(view, "it");
         WeekdaysModel friday = (WeekdaysModel)eventActivity.weekdaysModels.get(4);
         friday.setSelected(friday.isSelected() ^ true);
         MediumTextView fridayView = formBinding.layoutRepeatWeekdays.textViewRepeatFri;
         Intrinsics.checkNotNullExpressionValue(fridayView, "textViewRepeatFri");
         eventActivity.selectRepeatWeekday(fridayView);
         break;
      case 20:
         Intrinsics.checkNotNullParameter(view, "it");
         WeekdaysModel saturday = (WeekdaysModel)eventActivity.weekdaysModels.get(5);
         saturday.setSelected(saturday.isSelected() ^ true);
         MediumTextView saturdayView = formBinding.layoutRepeatWeekdays.textViewRepeatSat;
         Intrinsics.checkNotNullExpressionValue(saturdayView, "textViewRepeatSat");
         eventActivity.selectRepeatWeekday(saturdayView);
         break;
      case 21:
         Intrinsics.checkNotNullParameter(view, "it");
         WeekdaysModel sunday = (WeekdaysModel)eventActivity.weekdaysModels.get(6);
         sunday.setSelected(sunday.isSelected() ^ true);
         MediumTextView sundayView = formBinding.layoutRepeatWeekdays.textViewRepeatSun;
         Intrinsics.checkNotNullExpressionValue(sundayView, "textViewRepeatSun");
         eventActivity.selectRepeatWeekday(sundayView);
         break;
      case 22:
         Intrinsics.checkNotNullParameter(view, "it");
         MaterialRadioButton stopNever = formBinding.radioButtonStopNever;
         Intrinsics.checkNotNullExpressionValue(stopNever, "radioButtonStopNever");
         currentType = EventActivity.UNSET;
         // Stop-repeat cases 22 to 24 only hand the matching radio button to
         // selectStopRepeatOption, and this class sets no state for them.
         eventActivity.selectStopRepeatOption(stopNever);
         break;
      case 23:
         Intrinsics.checkNotNullParameter(view, "it");
         MaterialRadioButton stopAfterCount = formBinding.radioButtonStopAfterCount;
         Intrinsics.checkNotNullExpressionValue(stopAfterCount, "radioButtonStopAfterCount");
         currentType = EventActivity.UNSET;
         eventActivity.selectStopRepeatOption(stopAfterCount);
         break;
      case 24:
         Intrinsics.checkNotNullParameter(view, "it");
         MaterialRadioButton stopAtDate = formBinding.radioButtonStopAtDate;
         Intrinsics.checkNotNullExpressionValue(stopAtDate, "radioButtonStopAtDate");
         currentType = EventActivity.UNSET;
         eventActivity.selectStopRepeatOption(stopAtDate);
         break;
      default:
         Intrinsics.checkNotNullParameter(view, "it");
         // This branch also runs for a type above 25 if handleClick is called directly, because
         // only invoke sends such types to the color path.
         MaterialRadioButton stopAfterCountField = formBinding.radioButtonStopAfterCount;
         Intrinsics.checkNotNullExpressionValue(stopAfterCountField, "radioButtonStopAfterCount");
         currentType = EventActivity.UNSET;
         eventActivity.selectStopRepeatOption(stopAfterCountField);
      }

   }

   @Override
   public final Object invoke(Object input) {
      Unit unit = Unit.INSTANCE;
      switch(this.type) {
      case 0:
         this.handleClick((View)input);
         return unit;
      case 1:
         this.handleClick((View)input);
         return unit;
      case 2:
         this.handleClick((View)input);
         return unit;
      case 3:
         this.handleClick((View)input);
         return unit;
      case 4:
         this.handleClick((View)input);
         return unit;
      case 5:
         this.handleClick((View)input);
         return unit;
      case 6:
         this.handleClick((View)input);
         return unit;
      case 7:
         this.handleClick((View)input);
         return unit;
      case 8:
         this.handleClick((View)input);
         return unit;
      case 9:
         this.handleClick((View)input);
         return unit;
      case 10:
         this.handleClick((View)input);
         return unit;
      case 11:
         this.handleClick((View)input);
         return unit;
      case 12:
         this.handleClick((View)input);
         return unit;
      case 13:
         this.handleClick((View)input);
         return unit;
      case 14:
         this.handleClick((View)input);
         return unit;
      case 15:
         this.handleClick((View)input);
         return unit;
      case 16:
         this.handleClick((View)input);
         return unit;
      case 17:
         this.handleClick((View)input);
         return unit;
      case 18:
         this.handleClick((View)input);
         return unit;
      case 19:
         this.handleClick((View)input);
         return unit;
      case 20:
         this.handleClick((View)input);
         return unit;
      case 21:
         this.handleClick((View)input);
         return unit;
      case 22:
         this.handleClick((View)input);
         return unit;
      case 23:
         this.handleClick((View)input);
         return unit;
      case 24:
         this.handleClick((View)input);
         return unit;
      case 25:
         this.handleClick((View)input);
         return unit;
      default:
         // Any type above 25 arrives here. The argument is read as a Number and narrowed with
         // intValue, so a Double index is truncated rather than rejected.
         int colorIndex = ((Number)input).intValue();
         View colorView = this.binding.viewSelectedColor;
         EventActivity eventActivity = this.activity;
         // dc1.d takes the ca1.p value and the index, and its result is used as a color int.
         // ColorStateList.valueOf applies that single color to every view state.
         colorView.setBackgroundTintList(ColorStateList.valueOf(dc1.d(ca1.p(eventActivity), colorIndex)));
         // The stored selectedColor is computed separately, through ca1.w, from the same index. As
         // a result, the preview and the saved value both depend only on colorIndex.
         eventActivity.selectedColor = ca1.w(eventActivity, colorIndex);
         // Set to true on every color pick and never reset in this class.
         eventActivity.hasSelectedColor = true;
         DebugLog.log("Selected Event Color On Tap ===> ", eventActivity.selectedColor);
         StringBuilder message = new StringBuilder();
         message.append("Event Type ID ===> ");
         message.append(eventActivity.eventTypeId);
         ca1.S(message.toString());
         return unit;
      }
   }
}
