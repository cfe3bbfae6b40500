/*
 * Builds and runs the screen for entering a new event, which starts empty and defaults to today.
 * onCreate fills the notification and repeat option lists, the color list and the theme tints,
 * sets start and end to today at the default hours, and writes those values into the date and time
 * fields. It then attaches a handler to each field and option view. Handlers that receive this
 * activity share its hour, minute, millisecond and text fields. selectNotification and
 * selectRepeat keep each option's selection in its view tag ("selected" or "") and repaint the
 * options from those tags, so the option lists must be filled before either method is called.
 */
package com.gardatix.calendar.views.activities;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.bc1;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.gardatix.calendar.models.ColorsModel;
import com.gardatix.calendar.models.Event;
import com.gardatix.calendar.utils.customViews.MediumTextView;

import app.calendar.adapters.ColorHolidayAdapter;
import analytics.AnalyticsLogger;
import app.binding.EventFormBindingBase;
import callbacks.OnAdLoadedListener;
import app.calendar.handlers.AddEventClickHandler;
import app.calendar.handlers.AddEventClickHandler2;
import app.calendar.handlers.AllDayCheckListener;
import app.calendar.handlers.BaseThemedActivity;
import app.calendar.handlers.BindingFactory;
import app.calendar.handlers.PreviewHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import util.EventTimeDefaults;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Reads its theme colors (dividerColor, accentColor, iconColor, textPrimaryColor and others) from
 * the superclass, because this class declares none of them.
 */
public class AddEventActivity extends BaseThemedActivity {

    /**
     * The binding is created on first use. LazyThreadSafetyMode.NONE adds no locking, so it must
     * only be read on the UI thread, as every call in this class does.
     */
    public final Lazy binding =
            bc1.p(LazyThreadSafetyMode.NONE, new BindingFactory(this, 1));

    /**
     * Casts the lazily built binding, so every view access in this class goes through this one
     * instance.
     */
    public final EventFormBindingBase getBinding() {
        return (EventFormBindingBase) binding.getValue();
    }

    /**
     * These are 24-hour clock values; formatTime turns them into 12-hour text and toMillis applies
     * them to a date.
     */
    public int startHour, startMinute, endHour, endMinute;

    /**
     * Start as empty strings rather than null, so code that reads them before the user types gets
     * "" instead of a null.
     */
    public String titleText = "";
    public String locationText = "";
    public String descriptionText = "";

    /**
     * Holds the views in on-screen order; selectNotification walks this list, so it must be filled
     * before its first call.
     */
    public final ArrayList notificationViews = new ArrayList();
    public final ArrayList repeatViews = new ArrayList();
    /**
     * When this list is non-empty, selectNotification clears the Off option's selection before
     * repainting.
     */
    public final ArrayList selectedNotifications = new ArrayList();

    /**
     * Epoch milliseconds built by toMillis from a date plus startHour/startMinute or
     * endHour/endMinute.
     */
    public long startMillis, endMillis;
    /**
     * Both are set to the current time once in onCreate.
     */
    public long creationTime, modifiedTime;
    /**
     * Starts at zero until something assigns it.
     */
    public long reminderMillis = 0;

    /**
     * Stays null until something assigns it.
     */
    public MaterialDatePicker startPicker;

    public MaterialDatePicker endPicker;

    /**
     * Only the first entry gets true. The preview tint set later in onCreate uses the same
     * event_bg_01 color, so the list and the preview start out in agreement.
     */
    public final ArrayList colorModels = new ArrayList();
    /**
     * Minutes default to zero, so the default start and end fall exactly on the hour.
     */
    public static final int defaultZero = 0;

    /**
     * Registered while the field is initialised, before onCreate. AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher activityResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnAdLoadedListener(this, 20));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        AnalyticsLogger.logEvent(this, "activity", "open", "AddEventActivity");

        // The order here sets the index order that selectNotification loops over. Off must be in
        // the list for the Off branch to mark it selected.
        notificationViews.add(getBinding().notificationBinding.textViewNotificationOff);
        notificationViews.add(getBinding().notificationBinding.textViewNotificationOnTime);
        notificationViews.add(getBinding().notificationBinding.textViewNotification1Min);
        notificationViews.add(getBinding().notificationBinding.textViewNotification5Min);
        notificationViews.add(getBinding().notificationBinding.textViewNotification10Min);
        notificationViews.add(getBinding().notificationBinding.textViewNotification15Min);
        notificationViews.add(getBinding().notificationBinding.textViewNotification30Min);
        notificationViews.add(getBinding().notificationBinding.textViewNotification1Hour);

        // Five mutually exclusive repeat choices; selectRepeat leaves at most one of them tagged
        // "selected".
        repeatViews.add(getBinding().repeatBinding.textViewRepeatNever);
        repeatViews.add(getBinding().repeatBinding.textViewRepeatDaily);
        repeatViews.add(getBinding().repeatBinding.textViewRepeatWeekly);
        repeatViews.add(getBinding().repeatBinding.textViewRepeatMonthly);
        repeatViews.add(getBinding().repeatBinding.textViewRepeatYearly);

        // Ten preset event colors are resolved for the current theme through
        // ContextCompat.getColor, so night or day color resources apply.
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_01), true));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_02), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_03), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_04), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_05), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_06), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_07), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_08), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_09), false));
        colorModels.add(new ColorsModel(ContextCompat.getColor(this, R.color.event_bg_10), false));

        // Theme colors are pushed into the binding variables so the layout can tint itself from
        // them.
        getBinding().setDividerColor(dividerColor);
        getBinding().setStartColor(secondaryColor);
        getBinding().setEndColor(accentColor);
        getBinding().setAccentColor(iconColor);
        getBinding().setIconColor(textPrimaryColor);

        getBinding().notificationBinding.setDayTextColor(iconColor);
        getBinding().notificationBinding.setDayState(dividerColor);
        getBinding().notificationBinding.setDayTextSize(textPrimaryColor);

        getBinding().repeatBinding.setPrimaryColor(iconColor);
        getBinding().repeatBinding.setSecondaryColor(textPrimaryColor);
        getBinding().repeatBinding.setTextColor(dividerColor);

        getBinding().toolbarBinding.setBackgroundColor(backgroundColor);
        getBinding().toolbarBinding.setIconColor(textPrimaryColor);
        getBinding().toolbarBinding.setTextColor(textPrimaryColor);

        ca1.j(getBinding().toolbarBinding.imageViewSearch);
        ca1.j(getBinding().toolbarBinding.imageViewDelete);
        ca1.j(getBinding().toolbarBinding.imageViewViewType);
        ca1.j(getBinding().toolbarBinding.titleText);
        ca1.j(getBinding().toolbarBinding.imageViewCurrentDay);

        // Runs only after both option lists are filled, so each loop sees every view. Off and
        // Never become the starting choices.
        selectNotification(getBinding().notificationBinding.textViewNotificationOff);
        selectRepeat(getBinding().repeatBinding.textViewRepeatNever);

        // Four switch colors are resolved here and then paired with the off and on states below.
        int colorThumbOff = ca1.a(this, R.color.switch_off_thumb);
        int colorThumbOn = ca1.a(this, R.color.switch_on_thumb);
        int colorTrackOff = ca1.a(this, R.color.switch_off_track);
        int colorTrackOn = ca1.a(this, R.color.switch_on_track);

        // ColorStateList uses the first state set that matches. The negated state_checked entry
        // matches an unchecked switch, so an unchecked switch gets colorThumbOff and a checked one
        // gets colorThumbOn.
        int[][] thumbStates = {
                new int[]{-android.R.attr.state_checked}, // Off state
                new int[]{android.R.attr.state_checked}   // On state
        };

        int[] thumbColors = new int[]{
                colorThumbOff,  // Off state
                colorThumbOn    // On state
        };

        // Index 0 of thumbColors pairs with index 0 of thumbStates, so both arrays must stay in
        // the same order.
        ColorStateList thumbTintList = new ColorStateList(thumbStates, thumbColors);

        int[][] trackStates = {
                new int[]{-android.R.attr.state_checked}, // Off state
                new int[]{android.R.attr.state_checked}   // On state
        };

        int[] trackColors = new int[]{
                colorTrackOff,  // Off state
                colorTrackOn    // On state
        };

        ColorStateList trackTintList = new ColorStateList(trackStates, trackColors);

        // Apply the tint lists
        getBinding().allDaySwitch.setThumbTintList(thumbTintList);
        getBinding().allDaySwitch.setTrackTintList(trackTintList);

        // Tints the preview with the same color as the colorModels entry flagged true.
        int colorCode = ContextCompat.getColor(this, R.color.event_bg_01);
        ColorStateList colorStateList = ColorStateList.valueOf(colorCode);

        getBinding().colorPreview.setBackgroundTintList(colorStateList);

        ContextCompat.getColor(this, R.color.event_bg_01);

        new Event();

        // The subtitle marks this as a new event.
        getBinding().toolbarBinding.subtitleText.setText(getString(R.string.new_event));
        // The hours come from EventTimeDefaults and the minutes from defaultZero. Every later step
        // that builds start or end values reads these four fields.
        startHour = EventTimeDefaults.startHour(this);
        startMinute = defaultZero;
        endHour = EventTimeDefaults.endHour(this);
        endMinute = defaultZero;

        // The creation and modification stamps start equal, apart from the microseconds between
        // the two calls.
        creationTime = System.currentTimeMillis();
        modifiedTime = System.currentTimeMillis();

        // Both use today's date, so with a start hour of 9 and an end hour of 10 the event spans
        // 09:00 to 10:00 today in the device time zone.
        startMillis = toMillis(startHour, startMinute, System.currentTimeMillis());
        endMillis = toMillis(endHour, endMinute, System.currentTimeMillis());

        ca1.S("StartMillis================> " + startMillis);
        ca1.S("EndMillis================> " + endMillis);

        // Both date fields show today in "dd MMM yyyy" form, matching the dates behind startMillis
        // and endMillis.
        String startDate = ca1.m(System.currentTimeMillis(), "dd MMM yyyy");
        getBinding().editTextStartDate.setText(startDate);

        String endDate = ca1.m(System.currentTimeMillis(), "dd MMM yyyy");
        getBinding().editTextEndDate.setText(endDate);

        // For example, a start hour of 9 with minute 0 shows "09:00 AM".
        String startTimeText = formatTime(startHour, startMinute);
        getBinding().editTextStartTime.setText(startTimeText);

        String endTime = formatTime(endHour, endMinute);
        getBinding().editTextEndTime.setText(endTime);

        // The same handler instance is given to the color adapter, so taps on color items go
        // through it.
        AddEventClickHandler colorClickHandler = new AddEventClickHandler(getBinding(), this, 20);

        ColorHolidayAdapter colorAdapter = new ColorHolidayAdapter(this, colorModels, colorClickHandler);

        getBinding().colorList.setAdapter(colorAdapter);

        // Each handler gets the binding and/or this activity plus an integer code, and each view
        // gets its own code.
        ca1.B(getBinding().editTextTitle, new PreviewHandler(getBinding(), 5));
        getBinding().allDaySwitch.setOnCheckedChangeListener(new AllDayCheckListener(this, getBinding(), 1));
        ca1.A(getBinding().editTextLocation, new PreviewHandler(getBinding(), 2));
        ca1.A(getBinding().imageViewLocation, new AddEventClickHandler2(this, 0));
        ca1.A(getBinding().toolbarBinding.imageViewStartIcon, new AddEventClickHandler2(this, 1));

        // The calendar and clock icons get codes 15, 17, 18 and 19. The date and time text fields
        // get PreviewHandler codes 3, 4, 0 and 1.
        ca1.A(getBinding().imageViewStartCalendar, new AddEventClickHandler(this, getBinding(), 15));
        ca1.A(getBinding().imageViewEndCalendar, new AddEventClickHandler(this, getBinding(), 17));
        ca1.A(getBinding().imageViewStartClock, new AddEventClickHandler(this, getBinding(), 18));
        ca1.A(getBinding().imageViewEndClock, new AddEventClickHandler(this, getBinding(), 19));

        ca1.A(getBinding().editTextStartDate, new PreviewHandler(getBinding(), 3));
        ca1.A(getBinding().editTextStartTime, new PreviewHandler(getBinding(), 4));
        ca1.A(getBinding().editTextEndDate, new PreviewHandler(getBinding(), 0));
        ca1.A(getBinding().editTextEndTime, new PreviewHandler(getBinding(), 1));
        ca1.A(getBinding().layoutShowColors, new AddEventClickHandler(getBinding(), this, 0));

        // Each of the eight notification views gets a distinct code from 1 to 8, in the same order
        // as notificationViews.
        ca1.A(getBinding().notificationBinding.textViewNotificationOff, new AddEventClickHandler(this, getBinding(), 1));
        ca1.A(getBinding().notificationBinding.textViewNotificationOnTime, new AddEventClickHandler(getBinding(), this, 2));
        ca1.A(getBinding().notificationBinding.textViewNotification1Min, new AddEventClickHandler(getBinding(), this, 3));
        ca1.A(getBinding().notificationBinding.textViewNotification5Min, new AddEventClickHandler(getBinding(), this, 4));
        ca1.A(getBinding().notificationBinding.textViewNotification10Min, new AddEventClickHandler(getBinding(), this, 5));
        ca1.A(getBinding().notificationBinding.textViewNotification15Min, new AddEventClickHandler(getBinding(), this, 6));
        ca1.A(getBinding().notificationBinding.textViewNotification30Min, new AddEventClickHandler(getBinding(), this, 7));
        ca1.A(getBinding().notificationBinding.textViewNotification1Hour, new AddEventClickHandler(getBinding(), this, 8));

        // The repeat views get codes 9 to 13, in the same order as repeatViews.
        ca1.A(getBinding().repeatBinding.textViewRepeatNever, new AddEventClickHandler(getBinding(), this, 9));
        ca1.A(getBinding().repeatBinding.textViewRepeatDaily, new AddEventClickHandler(getBinding(), this, 10));
        ca1.A(getBinding().repeatBinding.textViewRepeatWeekly, new AddEventClickHandler(getBinding(), this, 11));
        ca1.A(getBinding().repeatBinding.textViewRepeatMonthly, new AddEventClickHandler(getBinding(), this, 12));
        ca1.A(getBinding().repeatBinding.textViewRepeatYearly, new AddEventClickHandler(getBinding(), this, 13));
    }

    /**
     * Converts a 24-hour time to zero-padded 12-hour text. For example, (0, 5) gives "12:05 AM",
     * (12, 0) gives "12:00 PM" and (13, 30) gives "01:30 PM".
     */
    public final String formatTime(int hour, int minute) {

        // Hours 12 to 23 count as PM, so noon reads PM and midnight reads AM.
        boolean isPM = hour >= 12;
        // 13 to 23 drop by 12, and 0 becomes 12. Hours 1 to 12 stay as they are, which keeps noon
        // at 12 rather than 0.
        int displayHour = hour > 12 ? hour - 12 : hour == 0 ? 12 : hour;

        // Single digits get a leading "0" so every result is two digits on each side of the colon.
        return (displayHour < 10 ? "0" + displayHour : Integer.valueOf(displayHour)) +
                ":" +
                (minute < 10 ? "0" + minute : Integer.valueOf(minute)) +
                " " + (isPM ? "PM" : "AM");
    }

    /**
     * Keeps the calendar date of dateMillis and replaces only the time of day. The result is in
     * the device's default time zone.
     */
    public final long toMillis(int hour, int minute, long dateMillis) {
        // Milliseconds are not reset, so they carry over from dateMillis. An input of 14:37:22.450
        // with (9, 0) gives 09:00:00.450 on the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);

        // Calendar is lenient by default, so an hour of 24 rolls over to midnight of the next day
        // instead of failing.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * Repaints all notification options. Choosing Off clears every other choice. For any other
     * argument, each view is painted from its own tag, so several options can show as selected at
     * once.
     */
    public final void selectNotification(MediumTextView selectedTextView) {

        ca1.S("Selected Notification Time Array ===> " + this.selectedNotifications);

        // When any notification times are already chosen, Off loses its "selected" tag and accent
        // before the repaint.
        if (!this.selectedNotifications.isEmpty()) {
            getBinding().notificationBinding.textViewNotificationOff.setTag("");
            getBinding().notificationBinding.textViewNotificationOff.setBackgroundTintList(
                    ColorStateList.valueOf(dividerColor));
            getBinding().notificationBinding.textViewNotificationOff.setTextColor(textPrimaryColor);
        }

        // The argument is only compared with Off. In the other branch it is never read, so a view
        // shows as selected only if its tag already reads "selected".
        if (Intrinsics.areEqual(selectedTextView, getBinding().notificationBinding.textViewNotificationOff)) {

            ca1.S("Entered in If::::::::::::::::");

            // Off gets the accent tint and the "selected" tag. Every other view gets the divider
            // tint, icon text color and an empty tag.
            for (int i = 0; i < notificationViews.size(); i++) {
                if (Intrinsics.areEqual(notificationViews.get(i), getBinding().notificationBinding.textViewNotificationOff)) {

                    ca1.S("TextView Off");
                    getBinding().notificationBinding.textViewNotificationOff.setTag("selected");
                    getBinding().notificationBinding.textViewNotificationOff.setBackgroundTintList(
                            ColorStateList.valueOf(accentColor));
                    getBinding().notificationBinding.textViewNotificationOff.setTextColor(textPrimaryColor);
                } else {
                    ca1.S("TextView Others");
                    ((MediumTextView) notificationViews.get(i))
                            .setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                    ((MediumTextView) notificationViews.get(i)).setTextColor(iconColor);
                    ((MediumTextView) notificationViews.get(i)).setTag("");
                }
            }
        } else {
            // Tags are left unchanged here; only the colors are updated to match each view's
            // current tag.
            for (int i = 0; i < notificationViews.size(); i++) {
                if (Intrinsics.areEqual(((MediumTextView) notificationViews.get(i)).getTag(), "selected")) {
                    ((MediumTextView) notificationViews.get(i))
                            .setBackgroundTintList(ColorStateList.valueOf(accentColor));
                    ((MediumTextView) notificationViews.get(i)).setTextColor(textPrimaryColor);

                } else {
                    ((MediumTextView) notificationViews.get(i))
                            .setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                    ((MediumTextView) notificationViews.get(i)).setTextColor(iconColor);
                }
            }
        }
    }

    /**
     * Makes the repeat choice exclusive. The matching view gets the accent tint and the "selected"
     * tag, and all others are cleared. If the argument is not in repeatViews, no option stays
     * selected.
     */
    public final void selectRepeat(MediumTextView selectedTextView) {
        // Each view is compared with selectedTextView, so exactly one view can match when the
        // argument is in the list.
        for (int i = 0; i < repeatViews.size(); i++) {
            if (Intrinsics.areEqual(repeatViews.get(i), selectedTextView)) {
                ((MediumTextView) repeatViews.get(i))
                        .setBackgroundTintList(ColorStateList.valueOf(accentColor));
                ((MediumTextView) repeatViews.get(i)).setTextColor(textPrimaryColor);
                ((MediumTextView) repeatViews.get(i)).setTag("selected");
            } else {
                ((MediumTextView) repeatViews.get(i)).setTag("");
                ((MediumTextView) repeatViews.get(i))
                        .setBackgroundTintList(ColorStateList.valueOf(dividerColor));
                ((MediumTextView) repeatViews.get(i)).setTextColor(iconColor);
            }
        }
    }

    /**
     * Back closes the screen by finishing the activity. This method writes none of the form values
     * anywhere.
     */
    @Override
    public void onBackAction() {
        finish();
    }
}
