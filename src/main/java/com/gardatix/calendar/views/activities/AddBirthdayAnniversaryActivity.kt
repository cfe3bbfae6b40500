/*
 * Screen for creating or editing a birthday or anniversary entry. It collects a title,
 * description, start date and time, an all-day flag, reminder choices and a repeat pattern, then
 * writes them into the Event held in task. onCreate hands the controls to handler objects built
 * with this activity and a numeric selector, and starts a background task with the incoming event
 * id. Repeat state lives in repeatInterval and repeatRule, and labels, pickers and option lists
 * are built from taskDateTime, so task and taskDateTime must hold values before those methods run.
 * Saving runs from saveEvent, which fills task, through an optional notification permission
 * request, to saveTask, which inserts or updates through the events helper.
 */
package com.gardatix.calendar.views.activities

import app.ads.BannerAdLoader
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import app.concurrent.BackgroundExecutor
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.timepicker.MaterialTimePicker
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.MyTimeZone
import com.gardatix.calendar.models.Reminder
import com.gardatix.calendar.models.WeekdaysModel
import com.gardatix.calendar.utils.customViews.MediumTextView
import app.binding.EventEditorBinding
import analytics.AnalyticsLogger
import app.prefs2.AppHelper
import app.prefs2.SyncOptions
import app.calendar.util.AppHelper as DateFormatter
import app.calendar.handlers.ActivityInitLambda
import app.calendar.handlers.BirthdayActivityAction as ActivityListener
import app.calendar.handlers.AddBirthdayRunnable
import app.calendar.handlers.AddBirthdayToggleAction
import app.calendar.handlers.AllDayCheckListener
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.OptionClickHandler as BindingClickHandler
import app.calendar.handlers.BirthdayActivityLambda
import app.calendar.handlers.CalendarUpdateCallback
import app.calendar.handlers.OptionClickHandler
import app.calendar.handlers.ListenerWrapper as ResultCallback
import app.calendar.handlers.StopAfterCountFocusListener
import app.calendar.handlers.ViewScaleLambda
import app.mappers.EventMapper
import app.ui2.ActionClickListener
import constants.MonthConstants
import items.RadioItem as RepeatOption
import com.google.android.material.timepicker.TimeFormat
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.beVisibleIf
import com.simplemobiletools.commons.extensions.isVisible
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import repeat.RepeatUtils
import app.data.DispatchTask
import java.util.Calendar
import kotlin.math.pow

/**
 * The colors used throughout (accentColor, iconColor, textPrimaryColor, headerColor and others)
 * and requestPermission come from BaseThemedActivity.
 */
class AddBirthdayAnniversaryActivity : BaseThemedActivity() {

    /**
     * When true, getStartTimestampSeconds returns the start of the day and saveEvent forces the
     * default time zone. The all-day flag bit that saveEvent writes comes from the switch, not
     * from this field.
     */
    @JvmField var isAllDay: Boolean = false

    /**
     * Per-slot reminder types that saveEvent writes into the event. saveEvent sets all three to 0
     * when calendarId is 0, and collectReminders pairs them with the selected values.
     */
    @JvmField var reminder1Type: Int = 0
    @JvmField var reminder2Type: Int = 0
    @JvmField var reminder3Type: Int = 0
    /**
     * Chooses the branch that updateRepeatOptions and setTaskDate take through RepeatUtils. When
     * it is 0, saveEvent stores a repeatLimit of 0.
     */
    @JvmField var repeatInterval: Int = 0
    /**
     * Copied into the event only when repeatInterval is non-zero.
     */
    @JvmField var repeatLimit: Long = 0
    @JvmField var defaultEventTypeId: Long = 0L

    // Repetition pattern: for weekly repeats the sum of the selected weekday bit flags, otherwise the selected monthly/yearly option
    @JvmField var repeatRule: Int = 0
    @JvmField var eventTypeId: Long = 0L
    @JvmField var occurrenceTs: Long = 0
    /**
     * Time of the last back press that showed the save dialog. onBackAction finishes at once when
     * another press comes within 1000 ms of it.
     */
    @JvmField var lastBackPressMillis = 0L
    /**
     * 0 means no calendar. setCalendar(null) sets it, and with 0 saveEvent skips the writable
     * check, zeroes the reminder types and stores the chosen event type as the default.
     */
    @JvmField var calendarId = 0
    @JvmField var availability = 0
    @JvmField var pendingReminders: List<Any> = ArrayList()
    /**
     * Compared with task.timeZoneString in getStartTimestampSeconds. An empty value falls back to
     * the device default zone there.
     */
    @JvmField var timeZoneId: String = DateTimeZone.getDefault().id
    /**
     * Start time in seconds, compared in onBackAction with getStartTimestampSeconds. 0 makes that
     * check use task.startTS instead.
     */
    @JvmField var originalStartTs = 0L
    @JvmField var isNewEvent = true
    /**
     * Compared against task.color in onBackAction to detect edits.
     */
    @JvmField var eventColor = 0

    /**
     * Holds the selected start date and time. It is lateinit, so reading it before assignment
     * throws. The labels, pickers, repeat options and saveEvent all read it.
     */
    lateinit var taskDateTime: DateTime
    /**
     * The entry being edited. saveEvent writes the form into this object, and a null id makes
     * saveTask insert rather than update.
     */
    lateinit var task: Event
    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE does no locking, so the first access
     * must not race between threads; onCreate reaches it first through setContentView.
     */
    val binding: EventEditorBinding by lazy(LazyThreadSafetyMode.NONE) { EventEditorBinding.inflate(layoutInflater) }
    /**
     * Set by showStartDatePicker and showEndDatePicker so the built pickers stay reachable from
     * the activity.
     */
    @JvmField var startDatePicker: MaterialDatePicker<Long>? = null
    @JvmField var endDatePicker: MaterialDatePicker<Long>? = null

    /**
     * Reminder offsets in minutes, where -1 means no reminder. maybeShowAlarmWarning treats any
     * other value as an alarm.
     */
    @JvmField var reminder1Minutes = -1
    @JvmField var reminder2Minutes = -1
    @JvmField var reminder3Minutes = -1
    /**
     * Notification chips in display order. updateNotificationSelection recolors each one by its
     * "selected" tag.
     */
    @JvmField val notificationViews = ArrayList<MediumTextView>()
    /**
     * Repeat chips (never, daily, weekly, monthly, yearly). updateRepeatOptions highlights only
     * the one it was passed.
     */
    @JvmField val repeatOptionViews = ArrayList<MediumTextView>()
    /**
     * Weekday chips in Sunday-first order, used only for the show and hide scale animation.
     */
    @JvmField val repeatScaleViews = ArrayList<MediumTextView>()
    /**
     * Values read by collectReminders. They are sorted and de-duplicated there, and only the first
     * three are used.
     */
    @JvmField val selectedRepeatTypes = ArrayList<Int>()
    @JvmField val extraViews = ArrayList<View>()
    @JvmField val reservedViews = ArrayList<View>()

    /**
     * Weekday chips in Monday-first order, each with its repeat bit. The sum of the selected bits
     * becomes repeatRule.
     */
    @JvmField val weekdayModels = ArrayList<WeekdaysModel>()
    /**
     * Only logged by showEndDatePicker, which builds its limit from taskDateTime instead.
     */
    @JvmField var minRepeatDateMillis: Long = 0L
    /**
     * Initial hour and minute shown by showStartTimePicker.
     */
    @JvmField var startHour = 0
    @JvmField var startMinute = 0

    @JvmField var savedTimeMillis: Long = 0L

    @JvmField var hasChanges = false
    @JvmField var lastSavedMillis = 0L

    /**
     * Returns baseMillis moved to hour:minute with seconds set to 0, in the device default zone
     * from Calendar.getInstance. The date and the millisecond field stay as they were in
     * baseMillis.
     */
    fun buildTimeMillis(hour: Int, minute: Int, baseMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = baseMillis
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Appends an English ordinal suffix. The 11..13 check comes first so 11, 12, 13 and 111 get
     * "th". Examples: 1 gives "1st", 22 gives "22nd", 113 gives "113th" because 113 % 100 = 13.
     */
    fun ordinalSuffixOf(number: Int): String = when {
        number % 100 in 11..13 -> number.toString() + "th"
        number % 10 == 1 -> number.toString() + "st"
        number % 10 == 2 -> number.toString() + "nd"
        number % 10 == 3 -> number.toString() + "rd"
        else -> number.toString() + "th"
    }

    /**
     * Takes a MyTimeZone returned under "time_zone" and stores its zone name on task. task must
     * already be set, which onCreate does before any screen can be started from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null && data.hasExtra("time_zone")) {
            // The extra must deserialize to MyTimeZone, or the cast throws.
            val myTimeZone = data.getSerializableExtra("time_zone") as MyTimeZone
            task.timeZone = myTimeZone.zoneName
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds the form. It chooses day or night mode from the theme, fills the view lists, applies
     * colors, sets the default reminder and repeat selections and attaches listeners. It then
     * starts background init for the intent's event id and shows the banner only on a validated
     * network.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Only the two light themes force day mode. Every other theme name, including unknown
        // ones, gets night mode.
        if (AppHelper.getConfig(this).themeName == "theme_light_blue" || AppHelper.getConfig(this).themeName == "theme_light_orange") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        setContentView(binding.root)
        AnalyticsLogger.logEvent(
            this,
            "activity",
            "open",
            "AddBirthdayAnniversaryActivity"
        )
        // The order of notificationViews is only used for iteration in
        // updateNotificationSelection, so chips can be added in any order.
        val notificationPanel = binding.notificationPanel
        notificationViews.add(notificationPanel.textViewNotificationOff)
        notificationViews.add(notificationPanel.textViewNotificationOnTime)
        notificationViews.add(notificationPanel.textViewNotification1Min)
        notificationViews.add(notificationPanel.textViewNotification5Min)
        notificationViews.add(notificationPanel.textViewNotification10Min)
        notificationViews.add(notificationPanel.textViewNotification15Min)
        notificationViews.add(notificationPanel.textViewNotification30Min)
        notificationViews.add(notificationPanel.textViewNotification1Hour)

        val repeatPanel = binding.repeatPanel
        repeatOptionViews.add(repeatPanel.textViewRepeatNever)
        repeatOptionViews.add(repeatPanel.textViewRepeatDaily)
        repeatOptionViews.add(repeatPanel.textViewRepeatWeekly)
        repeatOptionViews.add(repeatPanel.textViewRepeatMonthly)
        repeatOptionViews.add(repeatPanel.textViewRepeatYearly)

        val weekdayPanel = binding.weekdayPanel
        repeatScaleViews.add(weekdayPanel.textViewRepeatSun)
        repeatScaleViews.add(weekdayPanel.textViewRepeatMon)
        repeatScaleViews.add(weekdayPanel.textViewRepeatTue)
        repeatScaleViews.add(weekdayPanel.textViewRepeatWed)
        repeatScaleViews.add(weekdayPanel.textViewRepeatThu)
        repeatScaleViews.add(weekdayPanel.textViewRepeatFri)
        repeatScaleViews.add(weekdayPanel.textViewRepeatSat)

        // Bits follow Joda's dayOfWeek (Monday 1 to Sunday 7) as 2^(dayOfWeek-1). Monday is 1 and
        // Sunday is 64, matching the values setRepeatRule and updateRepeatOptions compute from
        // taskDateTime.
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatMon, 1, false))
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatTue, 2, false))
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatWed, 4, false))
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatThu, 8, false))
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatFri, 16, false))
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatSat, 32, false))
        weekdayModels.add(WeekdaysModel(weekdayPanel.textViewRepeatSun, 64, false))

        // Theme colors from the base activity are pushed into the generated binding and its three
        // panels before any selection is drawn.
        binding.setAccentColor(accentColor)
        binding.setSecondaryColor(backgroundColor)
        binding.setPrimaryColor(accentColor)
        binding.setSurfaceColor(secondaryColor)
        notificationPanel.setDayTextColor(iconColor)
        notificationPanel.setDayState(dividerColor)
        notificationPanel.setDayTextSize(textPrimaryColor)
        repeatPanel.setPrimaryColor(iconColor)
        repeatPanel.setSecondaryColor(textPrimaryColor)
        repeatPanel.setTextColor(dividerColor)
        weekdayPanel.setWeekdayTextColor(iconColor)
        weekdayPanel.setAccentTextColor(textPrimaryColor)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbar.setTextColor(textPrimaryColor)
        binding.toolbar.setIconColor(textPrimaryColor)
        ca1.j(binding.toolbar.imageViewSearch)
        ca1.j(binding.toolbar.imageViewDelete)
        ca1.j(binding.toolbar.imageViewViewType)
        ca1.j(binding.toolbar.titleText)
        ca1.j(binding.toolbar.imageViewCurrentDay)
        ca1.l(binding.toolbar.imageViewClose)
        // The close button becomes the save action. Its listener, selector 1, is the same action
        // the back dialog's Save runs.
        binding.toolbar.imageViewClose.setImageResource(R.drawable.ic_done)
        ca1.j(binding.layoutRepeatType)
        ca1.j(binding.layoutRepeatRange)
        // Seeds selectedRepeatTypes with 0 so collectReminders has a first value to pair with
        // reminder1Type. A non-empty list also makes updateNotificationSelection reset the Off
        // chip's tag.
        selectedRepeatTypes.add(0)
        ca1.j(repeatPanel.textViewRepeatDaily)
        ca1.j(repeatPanel.textViewRepeatWeekly)
        notificationViews.add(notificationPanel.textViewNotificationOnTime)
        // Tagging OnTime before updateNotificationSelection runs makes it draw as the selected
        // reminder.
        notificationPanel.textViewNotificationOnTime.setTag("selected")
        binding.imageViewBirthday.isSelected = true
        binding.imageViewAnniversary.isSelected = false

        // Initial state: the reminder is "on time" and repeat is "never", which hides the repeat
        // groups and the weekday panel.
        updateNotificationSelection(binding.notificationPanel.textViewNotificationOnTime)
        updateRepeatOptions(binding.repeatPanel.textViewRepeatNever)

        ca1.O(binding.switchAllDay, this)
        ca1.N(binding.radioButtonStopNever, accentColor, headerColor)
        ca1.N(
            binding.radioButtonStopAfterCount,
            accentColor,
            headerColor
        )
        ca1.N(binding.radioButtonStopAtDate, accentColor, headerColor)

        // Gives task a value before any listener or the background init can read it.
        task = Event(null)

        binding.apply {
            // Each handler gets this activity plus a selector number. The same handler class and
            // number always mean the same action, which onBackAction relies on when it reuses
            // selector 1.
            switchAllDay.setOnCheckedChangeListener(AllDayCheckListener(this@AddBirthdayAnniversaryActivity, this, 0))
            ca1.A(toolbar.imageViewStartIcon, ActivityListener(this@AddBirthdayAnniversaryActivity, 2))
            ca1.A(imageViewBirthday, ActivityListener(this@AddBirthdayAnniversaryActivity, 3))
            ca1.A(imageViewAnniversary, ActivityListener(this@AddBirthdayAnniversaryActivity, 4))
            ca1.A(imageViewStartCalendar, ActivityListener(this@AddBirthdayAnniversaryActivity, 5))
            ca1.A(imageViewStartClock, ActivityListener(this@AddBirthdayAnniversaryActivity, 6))
            ca1.A(imageViewStopRepeatCalendar, ActivityListener(this@AddBirthdayAnniversaryActivity, 7))
            ca1.A(toolbar.imageViewDelete, ActivityListener(this@AddBirthdayAnniversaryActivity, 8))
            ca1.A(editTextStartDate, ActivityListener(this@AddBirthdayAnniversaryActivity, 9))
            ca1.A(editTextStartTime, ActivityListener(this@AddBirthdayAnniversaryActivity, 10))
            ca1.A(editTextStopRepeatDate, ActivityListener(this@AddBirthdayAnniversaryActivity, 0))
            ca1.A(toolbar.imageViewClose, ActivityListener(this@AddBirthdayAnniversaryActivity, 1))
            ca1.A(toolbar.imageViewEdit, BindingClickHandler(this, this@AddBirthdayAnniversaryActivity))

            // Selectors 1 to 8 cover the notification chips, 9 to 13 the repeat chips, 14 to 20
            // the weekdays from Monday, 21 to 23 the stop options and 24 the repeat time field.
            ca1.A(notificationPanel.textViewNotificationOff, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 1))
            ca1.A(notificationPanel.textViewNotificationOnTime, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 2))
            ca1.A(notificationPanel.textViewNotification1Min, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 3))
            ca1.A(notificationPanel.textViewNotification5Min, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 4))
            ca1.A(notificationPanel.textViewNotification10Min, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 5))
            ca1.A(notificationPanel.textViewNotification15Min, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 6))
            ca1.A(notificationPanel.textViewNotification30Min, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 7))
            ca1.A(notificationPanel.textViewNotification1Hour, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 8))
            ca1.A(repeatPanel.textViewRepeatNever, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 9))
            ca1.A(repeatPanel.textViewRepeatDaily, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 10))
            ca1.A(repeatPanel.textViewRepeatWeekly, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 11))
            ca1.A(repeatPanel.textViewRepeatMonthly, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 12))
            ca1.A(repeatPanel.textViewRepeatYearly, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 13))
            ca1.A(weekdayPanel.textViewRepeatMon, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 14))
            ca1.A(weekdayPanel.textViewRepeatTue, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 15))
            ca1.A(weekdayPanel.textViewRepeatWed, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 16))
            ca1.A(weekdayPanel.textViewRepeatThu, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 17))
            ca1.A(weekdayPanel.textViewRepeatFri, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 18))
            ca1.A(weekdayPanel.textViewRepeatSat, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 19))
            ca1.A(weekdayPanel.textViewRepeatSun, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 20))
            ca1.A(radioButtonStopNever, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 21))
            ca1.A(radioButtonStopAfterCount, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 22))
            ca1.A(radioButtonStopAtDate, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 23))
            ca1.A(textViewRepeatTime, BindingClickHandler(this@AddBirthdayAnniversaryActivity, this, 24))
            editTextRepeatCount.onFocusChangeListener =
                StopAfterCountFocusListener(this@AddBirthdayAnniversaryActivity, this, 0)
        }

        // Without an intent, the background init and the banner setup are skipped.
        val intent = intent ?: return

        // A missing extra yields 0, which is passed to the init task as the event id.
        val eventId: Long = intent.getLongExtra(
            "event_id", 0L
        )

        ca1.S("---------------------Open From Task List")
        // Loading the entry runs off the main thread and gets the saved state bundle too.
        BackgroundExecutor.execute(
            ActivityInitLambda(
                this,
                eventId,
                bundle,
                0
            )
        )
        Log.e("", "callBannerNativeAd AddBirthdayAnniversaryActivity")

        // Show the banner ad only with a validated network connection
        val connectivityManager: ConnectivityManager =
            (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)!!
        val networkCapabilities: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            BannerAdLoader(2).showIfOnline(this, binding.frameBanner, binding.adDivider, "AddBirthdayAnniversaryActivity")
            binding.frameBanner.beVisible()
        } else {
            binding.frameBanner.beGone()
        }
    }

    /**
     * Request code 111 matches the POST_NOTIFICATIONS request made in saveEvent. The grant results
     * are handed on with the selector 13 handler.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 111) {
            ca1.S("-----------------------> On Request Permission Result")
            BaseThemedActivity.handlePermissionResult(grantResults,
                ActivityListener(this, 13)
            )
        }
    }

    /**
     * Restores the editor fields from keys written by onSaveInstanceState.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // START_TS is missing when onSaveInstanceState returned early because task was not set.
        // The screen then closes instead of restoring half a state.
        if (!savedInstanceState.containsKey("START_TS")) {
            dc1.n(this)
            finish()
            return
        }
        task = savedInstanceState.getSerializable("EVENT") as Event
        // START_TS is stored in seconds, so it is multiplied back to milliseconds. Sub-second
        // precision is lost on the round trip.
        taskDateTime = DateTime(savedInstanceState.getLong("START_TS") * 1000L)
        reminder1Minutes = savedInstanceState.getInt("REMINDER_1_MINUTES")
        reminder2Minutes = savedInstanceState.getInt("REMINDER_2_MINUTES")
        reminder3Minutes = savedInstanceState.getInt("REMINDER_3_MINUTES")
        reminder1Type = savedInstanceState.getInt("REMINDER_1_TYPE")
        reminder2Type = savedInstanceState.getInt("REMINDER_2_TYPE")
        reminder3Type = savedInstanceState.getInt("REMINDER_3_TYPE")
        repeatInterval = savedInstanceState.getInt("REPEAT_INTERVAL")
        repeatRule = savedInstanceState.getInt("REPEAT_RULE")
        repeatLimit = savedInstanceState.getLong("REPEAT_LIMIT")
        availability = savedInstanceState.getInt("AVAILABILITY")
        eventColor = savedInstanceState.getInt("EVENT_COLOR")
        eventTypeId = savedInstanceState.getLong("EVENT_TYPE_ID")
        calendarId = savedInstanceState.getInt("EVENT_CALENDAR_ID")
        isNewEvent = savedInstanceState.getBoolean("IS_NEW_EVENT")
        originalStartTs = savedInstanceState.getLong("ORIGINAL_START_TS")
    }

    /**
     * Writes task and the editor fields under the keys read back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // If task is unset, nothing is written. onRestoreInstanceState then finds no START_TS and
        // finishes.
        if (!::task.isInitialized) {
            return
        }

        outState.putSerializable("EVENT", task)
        outState.putLong("START_TS", (taskDateTime.millis / 1000L))
        outState.putString("time_zone", task.timeZone)
        outState.putInt("REMINDER_1_MINUTES", reminder1Minutes)
        outState.putInt("REMINDER_2_MINUTES", reminder2Minutes)
        outState.putInt("REMINDER_3_MINUTES", reminder3Minutes)
        outState.putInt("REMINDER_1_TYPE", reminder1Type)
        outState.putInt("REMINDER_2_TYPE", reminder2Type)
        outState.putInt("REMINDER_3_TYPE", reminder3Type)
        outState.putInt("REPEAT_INTERVAL", repeatInterval)
        outState.putInt("REPEAT_RULE", repeatRule)
        outState.putLong("REPEAT_LIMIT", repeatLimit)
        outState.putInt("AVAILABILITY", availability)
        outState.putInt("EVENT_COLOR", eventColor)
        outState.putLong("EVENT_TYPE_ID", eventTypeId)
        outState.putInt("EVENT_CALENDAR_ID", calendarId)
        outState.putBoolean("IS_NEW_EVENT", isNewEvent)
        outState.putLong("ORIGINAL_START_TS", originalStartTs)
    }

    /**
     * A null calendar clears calendarId to 0 and runs the selector 8 background action. Otherwise
     * the calendar is handed to a background DispatchTask with selector 3.
     */
    fun setCalendar(calendar: CalDAVCalendar?) {
        binding.apply {
            if (calendar == null) {
                calendarId = 0
                BackgroundExecutor.execute(BirthdayActivityLambda(this@AddBirthdayAnniversaryActivity, 8))
            } else {
                BackgroundExecutor.execute(DispatchTask(3, this@AddBirthdayAnniversaryActivity, calendar))
            }
        }
    }

    /**
     * Returns the start in epoch seconds. All-day entries use midnight of taskDateTime. When time
     * zones are enabled and task.timeZoneString differs from timeZoneId, the offset difference in
     * seconds is subtracted.
     */
    fun getStartTimestampSeconds(): Long {
        var substruct = 0L

        if (isAllDay) {
            return (taskDateTime.withTimeAtStartOfDay().millis / 1000L)
        }

        if (AppHelper.getConfig(this).isTimeZoneEnabled()) {
            val selectedTimeZonePart = task.timeZoneString
            // The comparison ignores case, so zone ids that differ only in case count as equal and
            // no shift is applied.
            if (!selectedTimeZonePart.equals(timeZoneId, true)) {
                val newTimeZoneString =
                    if (timeZoneId.isNotEmpty()) timeZoneId else DateTimeZone.getDefault().id

                // Both offsets are measured at the current instant, in milliseconds.
                val time = System.currentTimeMillis()
                val selected =
                    DateTimeZone.forID(task.timeZoneString).getOffset(time)
                val new =
                    DateTimeZone.forID(newTimeZoneString).getOffset(time)
                // Example: task zone offset +7200000 ms, timeZoneId offset 0 gives diff 7200000,
                // so substruct is 7200 seconds, and 7200 is subtracted from the start seconds.
                val diff = selected - new
                substruct = (diff / 1000L)
            }
        }

        return (taskDateTime.millis / 1000L) - substruct
    }

    /**
     * The monthly label followed by the month name. in_months is indexed by monthOfYear - 1, so
     * January (1) reads index 0.
     */
    fun yearlyRepeatLabel(repeatRule: Int): String =
        monthlyRepeatLabel(repeatRule) + " " + resources.getStringArray(R.array.in_months)[taskDateTime.monthOfYear - 1]

    /**
     * Builds a label such as "<every> <ordinal> <weekday>" from taskDateTime. Monday, Tuesday,
     * Thursday and Friday pick the _m string variants and the other days the _f variants.
     */
    fun monthlyRepeatLabel(type: Int): String {
        val dayOfWeek: Int = taskDateTime.dayOfWeek
        val isMale = dayOfWeek == DateTimeConstants.MONDAY || dayOfWeek == DateTimeConstants.TUESDAY || dayOfWeek == DateTimeConstants.THURSDAY || dayOfWeek == DateTimeConstants.FRIDAY

        var everyString = getString(
            if (isMale) {
                R.string.repeat_every_m
            } else {
                R.string.repeat_every_f
            }
        )

        // Which occurrence of this weekday the date is. Day 15 gives 14 / 7 + 1 = 3, and day 29
        // gives 5.
        var weekOfMonth: Int = (taskDateTime.dayOfMonth - 1) / 7 + 1

        // type 2 takes the last weekday of the month, e.g. the last Monday
        if (isLastWeekOfMonth && type == 2) {
            weekOfMonth = -1
        }

        // Values 1 to 5 become "1st" to "5th". The -1 set for type 2 falls to else and shows the
        // "last" string.
        val weekString: String = when (weekOfMonth) {
            1 -> ordinalSuffixOf(1)
            2 -> ordinalSuffixOf(2)
            3 -> ordinalSuffixOf(3)
            4 -> ordinalSuffixOf(4)
            5 -> ordinalSuffixOf(5)
            else -> getString(if (isMale) R.string.last_m else R.string.last_f)
        }

        val weekdayString = getString(
            when (dayOfWeek) {
                DateTimeConstants.MONDAY -> R.string.monday_alt
                DateTimeConstants.TUESDAY -> R.string.tuesday_alt
                DateTimeConstants.WEDNESDAY -> R.string.wednesday_alt
                DateTimeConstants.THURSDAY -> R.string.thursday_alt
                DateTimeConstants.FRIDAY -> R.string.friday_alt
                DateTimeConstants.SATURDAY -> R.string.saturday_alt
                else -> R.string.sunday_alt
            }
        )

        everyString = getString(
            if (isMale) {
                R.string.every_m
            } else {
                R.string.every_f
            }
        )

        // Example: the 15th that falls on a Wednesday gives every_f, "3rd" and wednesday_alt
        // joined by spaces.
        return "$everyString $weekString $weekdayString"
    }

    @Suppress("UNCHECKED_CAST")
    fun collectReminders(): ArrayList<Reminder> {
        val filteredReminders = selectedRepeatTypes.sortedWith(compareBy<Int> { it }).distinct()

        val type0 = filteredReminders.getOrNull(0) ?: -1
        val type1 = filteredReminders.getOrNull(1) ?: -1
        val type2 = filteredReminders.getOrNull(2) ?: -1

        return arrayListOf(
            Reminder(type0, reminder1Type),
            Reminder(type1, reminder2Type),
            Reminder(type2, reminder3Type)
        ).filter { it.minutes != -1 }.sortedWith(compareBy<Reminder> { it.minutes }).toMutableList() as ArrayList<Reminder>
    }

    /**
     * True only on the month's final day. For example 31 January is true; 28 February is true in
     * 2023 and false in 2024.
     */
    val isLastDayOfMonth: Boolean
        get() = taskDateTime.dayOfMonth == taskDateTime.dayOfMonth().withMaximumValue().dayOfMonth

    /**
     * True when a date one week later falls in another month, meaning this is the month's last
     * occurrence of the weekday. 25 January gives 1 February, so true; 24 January gives 31
     * January, so false.
     */
    val isLastWeekOfMonth: Boolean
        get() = taskDateTime.monthOfYear != taskDateTime.plusDays(7).monthOfYear


    /**
     * Redraws the notification chips from their tags. Choosing Off tags only Off as selected and
     * clears every other tag. Any other chip only recolors: tagged chips get the primary text
     * color and the rest get the icon color.
     */
    fun updateNotificationSelection(selectedView: MediumTextView) {
        // With any values in selectedRepeatTypes, Off loses its tag first, so a non-Off choice
        // draws it as unselected.
        if (selectedRepeatTypes.size > 0) {
            binding.notificationPanel.textViewNotificationOff.tag = ""
            binding.notificationPanel.textViewNotificationOff.backgroundTintList =
                ColorStateList.valueOf(accentColor)
            binding.notificationPanel.textViewNotificationOff.setTextColor(iconColor)
        }
        if (selectedView == binding.notificationPanel.textViewNotificationOff) {
            ca1.S("Entered in If::::::::::::::::")
            for (index in notificationViews.indices) {
                if (notificationViews[index] == binding.notificationPanel.textViewNotificationOff) {
                    binding.notificationPanel.textViewNotificationOff.tag = "selected"
                    binding.notificationPanel.textViewNotificationOff.backgroundTintList =
                        ColorStateList.valueOf(accentColor)
                    binding.notificationPanel.textViewNotificationOff.setTextColor(
                        textPrimaryColor
                    )
                } else {
                    notificationViews[index].backgroundTintList =
                        ColorStateList.valueOf(accentColor)
                    notificationViews[index].setTextColor(iconColor)
                    notificationViews[index].tag = ""
                }
            }
        } else {
            for (index in notificationViews.indices) {
                if (notificationViews[index].tag == "selected") {
                    notificationViews[index].backgroundTintList =
                        ColorStateList.valueOf(accentColor)
                    notificationViews[index].setTextColor(textPrimaryColor)
                } else {
                    notificationViews[index].backgroundTintList =
                        ColorStateList.valueOf(accentColor)
                    notificationViews[index].setTextColor(iconColor)
                }
            }
        }
    }

    /**
     * Makes the three stop options act as one exclusive group by unchecking the other two by hand.
     * "After count" also focuses the count field with the cursor at the end of its text.
     */
    fun selectStopOption(option: MaterialRadioButton) {
        if (option === binding.radioButtonStopNever) {
            dc1.n(this@AddBirthdayAnniversaryActivity)
            binding.editTextRepeatCount.clearFocus()
            binding.radioButtonStopAfterCount.isChecked = false
            binding.radioButtonStopAtDate.isChecked = false
            binding.radioButtonStopNever.isChecked = true
        } else if (option === binding.radioButtonStopAfterCount) {
            binding.editTextRepeatCount.requestFocus()
            binding.editTextRepeatCount.setSelection(binding.editTextRepeatCount.length())
            dc1.u(
                this@AddBirthdayAnniversaryActivity,
                binding.editTextRepeatCount
            )
            binding.radioButtonStopNever.isChecked = false
            binding.radioButtonStopAtDate.isChecked = false
            binding.radioButtonStopAfterCount.isChecked = true
        } else if (option === binding.radioButtonStopAtDate) {
            dc1.n(this@AddBirthdayAnniversaryActivity)
            binding.editTextRepeatCount.clearFocus()
            binding.radioButtonStopNever.isChecked = false
            binding.radioButtonStopAfterCount.isChecked = false
            binding.radioButtonStopAtDate.isChecked = true
        }
    }

    /**
     * Maps a minute offset to its chip and tags that chip "selected" as a side effect. Offsets
     * with no chip, such as 45, fall back to the OnTime chip.
     */
    fun getNotificationOptionView(minutes: Int): MediumTextView {
        val notificationPanel = binding.notificationPanel
        return when (minutes) {
            0 -> notificationPanel.textViewNotificationOnTime.apply {
                tag = "selected"
            }

            1 -> notificationPanel.textViewNotification1Min.apply { tag = "selected" }
            5 -> notificationPanel.textViewNotification5Min.apply { tag = "selected" }
            10 -> notificationPanel.textViewNotification10Min.apply { tag = "selected" }
            15 -> notificationPanel.textViewNotification15Min.apply { tag = "selected" }
            30 -> notificationPanel.textViewNotification30Min.apply { tag = "selected" }
            60 -> notificationPanel.textViewNotification1Hour.apply { tag = "selected" }
            else -> notificationPanel.textViewNotificationOnTime.apply { tag = "selected" }
        }
    }

    /**
     * Switches the type to birthday only when it is not already selected. It sets eventTypeId,
     * swaps the selected state and subtitle, and scales the chosen icon up and the other down over
     * 200 ms.
     */
    fun selectBirthday() {
        val b = binding

        dc1.n(this@AddBirthdayAnniversaryActivity)

        if (!b.imageViewBirthday.isSelected) {
            eventTypeId = MonthConstants.BIRTHDAY_EVENT_TYPE_ID
            b.imageViewBirthday.isSelected = true
            b.imageViewAnniversary.isSelected = false
            b.toolbar.subtitleText.text = getString(R.string.add_birthday)
            b.imageViewBirthday.animate().scaleX(1.1f).scaleY(1.1f).alpha(1.0f).setDuration(200)
            b.imageViewAnniversary.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(200)
        }
    }

    /**
     * The anniversary counterpart of selectBirthday, with the same guard and the same animation.
     */
    fun selectAnniversary() {
        val b = binding

        dc1.n(this@AddBirthdayAnniversaryActivity)
        if (!b.imageViewAnniversary.isSelected) {
            eventTypeId = MonthConstants.ANNIVERSARY_EVENT_TYPE_ID
            b.imageViewAnniversary.isSelected = true
            b.imageViewBirthday.isSelected = false
            b.toolbar.subtitleText.text = getString(R.string.add_anniversary)
            b.imageViewAnniversary.animate().scaleX(1.1f).scaleY(1.1f).alpha(1.0f).setDuration(200)
            b.imageViewBirthday.animate().scaleX(0.9f).scaleY(0.9f).alpha(0.6f).setDuration(200)
        }
    }

    /**
     * Stores the rule. Only a 0 rule resets repeatInterval and may recurse with a non-zero rule:
     * the start day's bit for weekly, or 1 for monthly and yearly. The recursion therefore stops
     * after one level.
     */
    fun setRepeatRule(repeatRule: Int) {
        this.repeatRule = repeatRule

        if (repeatRule == 0) {
            repeatInterval = 0

            if (RepeatUtils.isWeekly(0)) {
                // 2^(dayOfWeek - 1). Thursday (4) gives 8, matching weekdayModels.
                setRepeatRule(repeatRule = 2.0.pow((taskDateTime.dayOfWeek - 1).toDouble()).toInt())
            } else if (RepeatUtils.isMonthly(repeatInterval)) {
                setRepeatRule(repeatRule = 1)
            } else if (RepeatUtils.isYearly(repeatInterval)) {
                setRepeatRule(repeatRule = 1)
            }
        }
    }

    /**
     * Rebuilds the repeat section for the current repeatInterval, then sets visibility and
     * highlight from selectedView. The option list follows repeatInterval and the visibility
     * follows selectedView, so callers set repeatInterval first for the two to agree.
     */
    fun updateRepeatOptions(selectedView: MediumTextView) {
        dc1.n(this@AddBirthdayAnniversaryActivity)
        when {
            // Weekly resets the rule to the start day's bit alone. Earlier multi-day choices are
            // replaced.
            RepeatUtils.isWeekly(repeatInterval) -> {
                repeatRule = 2.0.pow((taskDateTime.dayOfWeek - 1).toDouble()).toInt()
            }

            // Monthly falls back to rule 1 when none is set. The options carry ids 1 (same day), 4
            // (nth weekday), 2 (last weekday, only in the last week) and 3 (last day, only on the
            // last day of the month).
            RepeatUtils.isMonthly(repeatInterval) -> {
                if (repeatRule == 0) {
                    repeatRule = 1
                }

                val monthlyOptions = arrayListOf(
                    RepeatOption(
                        "Same Day - Every Month",
                        1,
                        1
                    )
                )
                monthlyOptions.add(
                    RepeatOption(
                        4,
                        monthlyRepeatLabel(4)
                    ))
                if (isLastWeekOfMonth) {
                    monthlyOptions.add(
                        RepeatOption(
                            2,
                            monthlyRepeatLabel(
                                2
                            )
                        )
                    )
                }

                if (isLastDayOfMonth) {
                    monthlyOptions.add(
                        RepeatOption(
                            getString(R.string.repeat_on_the_last_day_monthly),
                            3,
                            3
                        )
                    )
                }

                ca1.S("Items on Monthly Repetition => $monthlyOptions")
                for (item in monthlyOptions) {
                    ca1.S(item.title)
                }

                // Old radio buttons are removed before the options are added, so repeated calls do
                // not stack duplicates.
                binding.apply {
                    if (repeatChipLayout.childCount > 0) {
                        repeatChipLayout.removeAllViews()
                    }
                    repeatChipLayout.removeAllViews()
                    for (i in monthlyOptions.indices) {
                        // Inflated without a parent. Its layout params come from the addView call
                        // below.
                        val rb = layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
                        rb.text = monthlyOptions[i].title
                        // The view id is the list index, not the option id. The check state
                        // compares the option id with repeatRule, and the click handler gets the
                        // whole list together with the button.
                        rb.isChecked = monthlyOptions[i].id == repeatRule
                        rb.id = i
                        rb.setOnClickListener(
                            app.calendar.handlers.ActionClickListener(
                                this@AddBirthdayAnniversaryActivity,
                                monthlyOptions,
                                rb,
                                0
                            )
                        )
                        // The button grows horizontally from 10 % to full width over 200 ms, and
                        // its height stays at full scale.
                        val animator: Animation =
                            ScaleAnimation(0.1f, 1.0f, 1.0f, 1.0f)
                        animator.duration = 200
                        rb.startAnimation(animator)
                        ca1.N(rb, accentColor, headerColor)
                        val params = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        repeatChipLayout.addView(rb, params)

                    }
                }
            }

            // Yearly uses the same ids as monthly, except that the last-day option (id 3) is never
            // offered. Its labels come from yearlyRepeatLabel, which adds the month name.
            RepeatUtils.isYearly(repeatInterval) -> {
                if (repeatRule == 0) {
                    repeatRule = 1
                }

                val yearlyOptions = arrayListOf(
                    RepeatOption(
                        "Same Day - Every Year",
                        1,
                        1
                    )
                )
                yearlyOptions.add(
                    RepeatOption(
                        4,
                        yearlyRepeatLabel(4)
                    ))
                if (isLastWeekOfMonth) {
                    yearlyOptions.add(
                        RepeatOption(
                            2,
                            yearlyRepeatLabel(
                                2
                            )
                        )
                    )
                }

                ca1.S("Items on Yearly Repetition => $yearlyOptions")
                for (item in yearlyOptions) {
                    ca1.S(item.title)
                }


                binding.apply {
                    if (repeatChipLayout.childCount > 0) {
                        repeatChipLayout.removeAllViews()
                    }
                    for (i in yearlyOptions.indices) {
                        val rb = layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
                        rb.text = yearlyOptions[i].title
                        rb.isChecked = yearlyOptions[i].id == repeatRule
                        rb.id = i
                        rb.setOnClickListener(
                            app.calendar.handlers.ActionClickListener(
                                this@AddBirthdayAnniversaryActivity,
                                yearlyOptions,
                                rb,
                                1
                            )
                        )
                        val animator: Animation =
                            ScaleAnimation(0.1f, 1.0f, 1.0f, 1.0f)
                        animator.duration = 200
                        rb.startAnimation(animator)
                        ca1.N(rb, accentColor, headerColor)
                        val params = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )
                        repeatChipLayout.addView(rb, params)

                    }
                }
            }
        }
        // Repeat details show for any choice but Never. The repeat-type list shows only for
        // monthly and yearly, and the weekday panel only for weekly.
        binding.groupRepeatOptions.beVisibleIf(selectedView !== binding.repeatPanel.textViewRepeatNever)
        binding.layoutRepeatType.beVisibleIf((selectedView !== binding.repeatPanel.textViewRepeatNever) && (selectedView !== binding.repeatPanel.textViewRepeatDaily) && (selectedView !== binding.repeatPanel.textViewRepeatWeekly)
        )
        binding.weekdayPanel.root.beVisibleIf(selectedView === binding.repeatPanel.textViewRepeatWeekly)
        // Weekday chips scale in over 400 ms when weekly is chosen and shrink to zero otherwise.
        if (selectedView === binding.repeatPanel.textViewRepeatWeekly) {
            for (textView in repeatScaleViews) {
                textView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(400)
            }
            ca1.l(binding.weekdayPanel.root)
        } else {
            for (textView in repeatScaleViews) {
                textView.animate().scaleX(0.0f).scaleY(0.0f).setDuration(400)
            }
            ca1.j(binding.weekdayPanel.root)
        }

        // Only the chip passed in is marked selected and gets the primary text color. The others
        // get the icon color.
        for (index in repeatOptionViews.indices) {
            if (repeatOptionViews[index] === selectedView) {
                repeatOptionViews[index].backgroundTintList = ColorStateList.valueOf(accentColor)
                repeatOptionViews[index].setTextColor(textPrimaryColor)
                repeatOptionViews[index].isSelected = true
            } else {
                repeatOptionViews[index].isSelected = false
                repeatOptionViews[index].backgroundTintList = ColorStateList.valueOf(accentColor)
                repeatOptionViews[index].setTextColor(iconColor)
            }
        }
    }

    /**
     * Flips the tapped weekday chip with a pop or shrink animation, recolors every weekday chip
     * from its model's isSelected, and rebuilds repeatRule from the selected models.
     */
    fun toggleWeekday(selectedView: MediumTextView) {
        selectedView.isSelected = !selectedView.isSelected
        if (selectedView.isSelected) {
            selectedView.animate().scaleX(1.4f).scaleY(1.4f).setDuration(300)
            ca1.H(200L, ViewScaleLambda(selectedView, 0))
        } else {
            selectedView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(300)
            ca1.H(200L, ViewScaleLambda(selectedView, 1))
        }

        dc1.n(this@AddBirthdayAnniversaryActivity)
        for (allModel in weekdayModels) {
            if (allModel.isSelected) {
                allModel.view.backgroundTintList =
                    ColorStateList.valueOf(accentColor)
                allModel.view.setTextColor(textPrimaryColor)
            } else {
                allModel.view.backgroundTintList =
                    ColorStateList.valueOf(accentColor)
                allModel.view.setTextColor(iconColor)
            }
        }

        // Sum of the selected bits. Monday, Wednesday and Friday give 1 + 4 + 16 = 21.
        var updatedRepeatRule = 0
        val selectedWeekdays = weekdayModels.filter { it.isSelected }
        for (selectedModel in selectedWeekdays) {
            updatedRepeatRule += selectedModel.bit
        }
        repeatRule = updatedRepeatRule
        ca1.S("Selected Weekday Rule Count ===> $updatedRepeatRule")
    }

    /**
     * Formats 24-hour values as a zero-padded 12-hour string. Examples: 0:05 gives "12:05 AM",
     * 12:30 gives "12:30 PM", 13:07 gives "01:07 PM".
     */
    fun formatTime(hour: Int, minute: Int): String {
        var hr = hour
        val min = minute
        val format: String
        if (hr >= 12) {
            if (hr > 12) hr -= 12
            format = "PM"
        } else {
            if (hr == 0) hr = 12
            format = "AM"
        }
        val hourStr = if (hr < 10) "0$hr" else "" + hr
        val minuteStr = if (min < 10) "0$min" else "" + min
        return "$hourStr:$minuteStr $format"
    }

    /**
     * Changes only hour and minute of taskDateTime and refreshes the time label. Seconds and
     * milliseconds stay as they were until saveEvent zeroes them.
     */
    fun setTaskTime(hour: Int, minute: Int) {
        taskDateTime = taskDateTime.withHourOfDay(hour).withMinuteOfHour(minute)
        binding.editTextStartTime.text = DateFormatter.formatTimeFromDateTime(this, taskDateTime)
    }

    /**
     * month is zero-based, so it is shifted by one for Joda's 1 to 12 months. Repeat rules that
     * depend on the date are adjusted afterward.
     */
    fun setTaskDate(year: Int, month: Int, day: Int) {
        taskDateTime = taskDateTime.withDate(year, month + 1, day)
        binding.editTextStartDate.text = DateFormatter.formatDayLabelFromDateTime(this, taskDateTime)
        if (RepeatUtils.isWeekly(repeatInterval)) {
            // A single-day weekly rule moves to the new date's weekday. A rule of 1 (Monday) with
            // a new Thursday start becomes 8. Multi-day sums such as 21 are kept.
            if (repeatRule == 1 || repeatRule == 2 || repeatRule == 4 || repeatRule == 8 || repeatRule == 16 || repeatRule == 32 || repeatRule == 64) {
                val dayOfWeek = taskDateTime.dayOfWeek
                val weekdayRule = (2.0.pow((dayOfWeek - 1).toDouble()).toInt())
                setRepeatRule(repeatRule = weekdayRule)
            }
        } else if (RepeatUtils.isMonthly(repeatInterval) || RepeatUtils.isYearly(repeatInterval)) {
            // The last-day option (3) is valid only on the month's final day. Otherwise the rule
            // falls back to 1.
            if (repeatRule == 3 && !isLastDayOfMonth) {
                repeatRule = 1
            }
        }
    }

    /**
     * Enables or disables every editable control. Both sections are dimmed to 70 % opacity while
     * disabled.
     */
    fun setFormEnabled(enabled: Boolean) {
        binding.apply {
            editTextTitle.isEnabled = enabled

            editTextDescription.isEnabled = enabled
            editTextDescription.isEnabled = enabled
            switchAllDay.isClickable = enabled
            editTextStartDate.isEnabled = enabled
            imageViewStartCalendar.isClickable = enabled
            editTextStartTime.isEnabled = enabled
            imageViewStartClock.isClickable = enabled
            editTextStopRepeatDate.isEnabled = enabled
            imageViewStopRepeatCalendar.isClickable = enabled
            radioButtonStopNever.isEnabled = enabled
            radioButtonStopAfterCount.isEnabled = enabled
            radioButtonStopAtDate.isEnabled = enabled
            editTextRepeatCount.isEnabled = enabled
            textViewRepeatTime.isEnabled = enabled
            weekdayPanel.textViewRepeatSun.isEnabled = enabled
            weekdayPanel.textViewRepeatMon.isEnabled = enabled
            weekdayPanel.textViewRepeatTue.isEnabled = enabled
            weekdayPanel.textViewRepeatWed.isEnabled = enabled
            weekdayPanel.textViewRepeatThu.isEnabled = enabled
            weekdayPanel.textViewRepeatFri.isEnabled = enabled
            weekdayPanel.textViewRepeatSat.isEnabled = enabled
            notificationPanel.textViewNotificationOff.isEnabled = enabled
            notificationPanel.textViewNotificationOnTime.isEnabled = enabled
            notificationPanel.textViewNotification1Min.isEnabled = enabled
            notificationPanel.textViewNotification5Min.isEnabled = enabled
            notificationPanel.textViewNotification10Min.isEnabled = enabled
            notificationPanel.textViewNotification15Min.isEnabled = enabled
            notificationPanel.textViewNotification30Min.isEnabled = enabled
            notificationPanel.textViewNotification1Hour.isEnabled = enabled
            repeatPanel.textViewRepeatNever.isEnabled = enabled
            repeatPanel.textViewRepeatDaily.isEnabled = enabled
            repeatPanel.textViewRepeatWeekly.isEnabled = enabled
            repeatPanel.textViewRepeatMonthly.isEnabled = enabled
            repeatPanel.textViewRepeatYearly.isEnabled = enabled

            if (enabled) {
                binding.secondSection.alpha = 1.0f
                binding.firstSection.alpha = 1.0f
            } else {
                binding.secondSection.alpha = 0.7f
                binding.firstSection.alpha = 0.7f
            }
        }
    }

    /**
     * Inserts when task has no id and updates otherwise, through the events helper with completion
     * handlers of selectors 6 and 7. An update also posts true to
     * HomeActivity.themeChangeLiveData.
     */
    fun saveTask(duplicate: Boolean) {
        if (task.id == null) {
            ca1.S("<======= Add Task =======>")
            HomeActivity.lastTitle = task.title
            val eventsHelper = AppHelper.getEventsHelper(this@AddBirthdayAnniversaryActivity)
            eventsHelper.insertEvent(task, true, BirthdayActivityLambda(this, 6))

        } else {
            ca1.S("<======= Update Task =======>")
            dc1.n(this)

            HomeActivity.themeChangeLiveData.postValue(true)
            ca1.S("Event for Update =====> $task")
            val eventsHelper = AppHelper.getEventsHelper(this@AddBirthdayAnniversaryActivity)
            eventsHelper.updateEvent(task, true, true, BirthdayActivityLambda(this, 7))

        }
    }

    /**
     * Closes directly when nothing changed or when pressed within 1000 ms of the last save prompt.
     * Otherwise it asks to save or discard. lastBackPressMillis starts at 0, so the first press
     * always runs the change check.
     */
    override fun onBackAction() {
        // A result of 1 from this check removes the whole task instead of only finishing.
        if (ca1.n(this) == 1) {
            finishAndRemoveTask()
            return
        }

        if (System.currentTimeMillis() - lastBackPressMillis > 1000L) {
            val hasChanged = if (::task.isInitialized) {
                val newDate = getStartTimestampSeconds()
                val oldDate = originalStartTs
                // Both values are compared in seconds, because getStartTimestampSeconds returns
                // seconds. When originalStartTs is 0, the stored task.startTS is used as the
                // reference instead.
                val dateChanged = if (oldDate == 0L) task.startTS != newDate else oldDate != newDate

                // Each form value is compared with the stored task. Any difference counts as a
                // change.
                val newReminders = collectReminders()
                val titleChanged = binding.editTextTitle.text.toString() != task.title
                val descChanged = binding.editTextDescription.text.toString() != task.description
                // List equality, so the same reminders in another order or with another type count
                // as changed.
                val remChanged = newReminders != task.reminders
                val intervalChanged = repeatInterval != task.repeatInterval
                val ruleChanged = repeatRule != task.repeatRule
                val typeChanged = eventTypeId != task.eventType
                val allDayChanged = isAllDay != task.getIsAllDay()
                val colorChanged = eventColor != task.color

                titleChanged || descChanged || dateChanged || remChanged ||
                        intervalChanged || ruleChanged || typeChanged || allDayChanged || colorChanged
            } else false

            if (hasChanged) {
                // Stamping the time here lets a second back press within a second skip the prompt
                // and finish.
                lastBackPressMillis = System.currentTimeMillis()
                val view = binding.toolbar.imageViewEdit
                // When the edit icon shows, the entry is only being viewed: the activity finishes
                // without offering to save (as the task screen does).
                if (view.isVisible()) {
                    finish()
                    return
                }
                val message = getString(R.string.save_data_desc)
                val save = getString(R.string.save)
                val discard = getString(R.string.discard)
                // Shows the save or discard prompt. The second callback is the selector 1
                // BirthdayActivityLambda.
                bc1.w(
                    this,
                    message,
                    save,
                    discard,
                    true,
                    // Save does what the toolbar's save button does.
                    { ActivityListener(this, 1).invoke(binding.toolbar.imageViewClose) },
                    BirthdayActivityLambda(this, 1),
                    SyncOptions.NONE
                )
                return
            }
        }

        finish()
    }

    /**
     * Static helpers called with the activity instance. Each one reads the activity's fields
     * directly.
     */
    companion object {
        const val NO_VALUE2 = 0

        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Opens a themed calendar picker for the repeat end date, starting at taskDateTime. Dates
         * before the day preceding the start are disabled, and a confirmed choice goes to the
         * selector 12 handler.
         */
        @JvmStatic
        fun showEndDatePicker(activity: AddBirthdayAnniversaryActivity) {
            dc1.n(activity)

            // Theme names map to picker styles. "theme_dark_cream" uses the grey style, and
            // unknown names use light blue.
            val themeStyle: Int = when (AppHelper.getConfig(activity).themeName) {
                "theme_light_blue" -> R.style.DatePickerThemeLightBlue
                "theme_dark_blue" -> R.style.DatePickerThemeDarkBlue
                "theme_dark_red" -> R.style.DatePickerThemeDarkRed
                "theme_light_orange" -> R.style.DatePickerThemeLightOrange
                "theme_dark_cyan" -> R.style.DatePickerThemeDarkCyan
                "theme_dark_cream" -> R.style.DatePickerThemeDarkGrey
                "theme_dark_purple" -> R.style.DatePickerThemeDarkPurple
                "theme_dark_pink" -> R.style.DatePickerThemeDarkPink
                else -> R.style.DatePickerThemeLightBlue
            }

            val constraintsBuilder = CalendarConstraints.Builder()
            // Picker dates are day starts while taskDateTime carries a time of day. Moving the
            // limit back one day keeps the start day itself selectable.
            constraintsBuilder.setValidator(DateValidatorPointForward.from(activity.taskDateTime.minusDays(1).millis))
            ca1.S("Minimum Repeat Range Date =====> " + ca1.m(activity.minRepeatDateMillis, "dd MMM yyyy"))

            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            datePickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            datePickerBuilder.setTheme(themeStyle)
            datePickerBuilder.setSelection(activity.taskDateTime.millis)
            datePickerBuilder.setCalendarConstraints(constraintsBuilder.build())
            datePickerBuilder.setTitleText("Select end date")
            val endPicker = datePickerBuilder.build()
            activity.endDatePicker = endPicker

            // Uses the same fragment tag as the start date picker.
            endPicker.show(activity.supportFragmentManager, "DATE_PICKER")

            val picker = activity.endDatePicker
            picker?.addOnPositiveButtonClickListener(ResultCallback(0, ActivityListener(activity, 12)))
        }

        /**
         * Opens a themed 12-hour time picker preset to startHour:startMinute. Confirming passes
         * the picker to ActionClickListener with selector 2.
         */
        @JvmStatic
        fun showStartTimePicker(activity: AddBirthdayAnniversaryActivity) {
            dc1.n(activity)

            val themeStyle: Int = when (AppHelper.getConfig(activity).themeName) {
                "theme_light_blue" -> R.style.TimePickerThemeLightBlue
                "theme_dark_blue" -> R.style.TimePickerThemeDarkBlue
                "theme_dark_red" -> R.style.TimePickerThemeDarkRed
                "theme_light_orange" -> R.style.TimePickerThemeLightOrange
                "theme_dark_cyan" -> R.style.TimePickerThemeDarkCyan
                "theme_dark_cream" -> R.style.TimePickerThemeDarkGrey
                "theme_dark_purple" -> R.style.TimePickerThemeDarkPurple
                "theme_dark_pink" -> R.style.TimePickerThemeDarkPink
                else -> R.style.TimePickerThemeLightBlue
            }

            val tpb = MaterialTimePicker.Builder()
            tpb.setHour(activity.startHour)
            tpb.setMinute(activity.startMinute)
            tpb.setTheme(themeStyle)
            tpb.setTitleText("Select start time")
            tpb.setTimeFormat(TimeFormat.CLOCK_12H)

            val picker = tpb.build()
            picker.show(activity.supportFragmentManager, "TIME_PICKER")
            picker.addOnPositiveButtonClickListener(
                ActionClickListener(
                    2,
                    activity,
                    picker
                )
            )
        }

        /**
         * Opens the start date picker preset to taskDateTime. Unlike the end picker it has no date
         * limits, and its result goes to the selector 14 handler.
         */
        @JvmStatic
        fun showStartDatePicker(activity: AddBirthdayAnniversaryActivity) {
            dc1.n(activity)

            val themeStyle: Int = when (AppHelper.getConfig(activity).themeName) {
                "theme_light_blue" -> R.style.DatePickerThemeLightBlue
                "theme_dark_blue" -> R.style.DatePickerThemeDarkBlue
                "theme_dark_red" -> R.style.DatePickerThemeDarkRed
                "theme_light_orange" -> R.style.DatePickerThemeLightOrange
                "theme_dark_cyan" -> R.style.DatePickerThemeDarkCyan
                "theme_dark_cream" -> R.style.DatePickerThemeDarkGrey
                "theme_dark_purple" -> R.style.DatePickerThemeDarkPurple
                "theme_dark_pink" -> R.style.DatePickerThemeDarkPink
                else -> R.style.DatePickerThemeLightBlue
            }

            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
            datePickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            datePickerBuilder.setTheme(themeStyle)
            datePickerBuilder.setSelection(activity.taskDateTime.millis)
            datePickerBuilder.setTitleText("Select start date")
            val startPicker = datePickerBuilder.build()
            activity.startDatePicker = startPicker

            startPicker.show(activity.supportFragmentManager, "DATE_PICKER")

            val picker = activity.startDatePicker
            picker?.addOnPositiveButtonClickListener(ResultCallback(1, ActivityListener(activity, 14)))
        }

        /**
         * Chooses between the two follow-up actions. Selector 5 runs once, only when an alarm is
         * set and the warning was never shown; every other case runs selector 4.
         */
        @JvmStatic
        fun maybeShowAlarmWarning(activity: AddBirthdayAnniversaryActivity) {
            val config = AppHelper.getConfig(activity)
            val prefs = config.prefs

            val warningShown = prefs.getBoolean("was_alarm_warning_shown", false)

            val hasAlarm = activity.reminder1Minutes != -1 ||
                    activity.reminder2Minutes != -1 ||
                    activity.reminder3Minutes != -1

            // The flag is saved before dispatching, so the warning path is taken at most once per
            // install even if the action fails.
            if (!warningShown && hasAlarm) {
                prefs.edit().putBoolean("was_alarm_warning_shown", true).apply()
                BackgroundExecutor.execute(BirthdayActivityLambda(activity, 5))
            } else {
                BackgroundExecutor.execute(BirthdayActivityLambda(activity, 4))
            }
        }

        /**
         * Validates the title and copies the form into task. It then either requests notification
         * permission, runs a background save or calls saveTask. UI feedback is posted with
         * runOnUiThread.
         */
        @JvmStatic
        fun saveEvent(activity: AddBirthdayAnniversaryActivity) {
            val newTitle = ca1.x(activity.binding.editTextTitle)

            // An empty title only triggers the selector 0 runnable, and nothing is saved.
            if (newTitle.isEmpty()) {
                activity.runOnUiThread(AddBirthdayRunnable(activity, 0))
            } else {
                activity.getStartTimestampSeconds()

                val oldEventType = activity.task
                // Read from the task before its fields are overwritten below, so it reflects the
                // stored repeat state.
                val isTaskBeingRepeated: Boolean = oldEventType.repeatInterval > 0
                val originalSource = oldEventType.source
                // An existing entry keeps its import id. A new one gets a fresh id from
                // EventMapper.
                val importId: String?
                if (activity.task.id != null) {
                    importId = activity.task.importId
                } else {
                    importId = EventMapper.generateImportId()
                }

                val eventType: Long
                // The calendar path runs only when sync is on, a calendar is configured and this
                // entry has one. A read-only match aborts with the selector 1 runnable. If no
                // calendar matches, nothing is checked.
                if (AppHelper.getConfig(activity).isSyncEnabled() && AppHelper.getConfig(
                        activity
                    ).getCalendarIdOrZero() != 0 && activity.calendarId != 0
                ) {
                    val calendars = AppHelper.getCalDAVHelper(activity)
                        .getCalDAVCalendars("", true)
                    val mainCalendars: CalDAVCalendar? =
                        calendars.firstOrNull { it.id == activity.calendarId }
                    if (mainCalendars != null && !mainCalendars.canWrite()) {
                        activity.runOnUiThread(AddBirthdayRunnable(activity, 1))
                        return
                    }
                    // Falls back to the configured default type when no event type is linked to
                    // the calendar.
                    eventType = AppHelper.getEventsHelper(activity).getEventTypeWithCalendarId(activity.calendarId)?.id
                        ?: AppHelper.getConfig(activity).getDefaultEventTypeId()
                } else {
                    eventType = activity.eventTypeId
                }

                // This eventType is used only to store the default type. The event itself takes
                // activity.eventTypeId further down.
                if (!AppHelper.getConfig(activity).isSyncEnabled() || activity.calendarId == 0) {
                    AppHelper.getConfig(activity).setDefaultEventTypeId(eventType)
                }

                val newReminder1 = activity.collectReminders()

                // For timed entries, reminders with minutes below -1 are dropped. Indexes are
                // checked from 2 down to 0 so each removal cannot shift an index still to be
                // checked.
                if (!activity.binding.switchAllDay.isChecked) {
                    if ((newReminder1.getOrNull(2)?.minutes ?: 0) < -1) {
                        newReminder1.removeAt(2)
                    }

                    if ((newReminder1.getOrNull(1)?.minutes ?: 0) < -1) {
                        newReminder1.removeAt(1)
                    }

                    if ((newReminder1.getOrNull(0)?.minutes ?: 0) < -1) {
                        newReminder1.removeAt(0)
                    }
                }

                // Empty slots become Reminder(-1, 0), so the event always gets three reminder
                // fields.
                val updateActionReminder1: Reminder = newReminder1.getOrNull(0) ?: Reminder(-1, 0)
                val updateActionReminder2: Reminder = newReminder1.getOrNull(1) ?: Reminder(-1, 0)
                val updateActionReminder3: Reminder = newReminder1.getOrNull(2) ?: Reminder(-1, 0)

                activity.reminder1Type =
                    if (activity.calendarId == 0) 0 else updateActionReminder1.type
                activity.reminder2Type =
                    if (activity.calendarId == 0) 0 else updateActionReminder2.type
                activity.reminder3Type =
                    if (activity.calendarId == 0) 0 else updateActionReminder3.type

                val config = AppHelper.getConfig(activity)
                // With reminder sync on, the chosen minutes are also stored in preferences under
                // three keys.
                if (config.isReminderSyncEnabled()) {
                    val prefs = config.prefs
                    prefs.edit().putInt("reminder_minutes", updateActionReminder1.minutes).apply()
                    prefs.edit().putInt("reminder_minutes_2", updateActionReminder2.minutes).apply()
                    prefs.edit().putInt("reminder_minutes_3", updateActionReminder3.minutes).apply()
                }

                val eventToEdit = activity.task
                // Seconds and milliseconds are zeroed so the start lands exactly on a minute.
                // endTS equals startTS, so the entry has no duration.
                val selectedDateTime = activity.taskDateTime.withSecondOfMinute(0).withMillisOfSecond(0)
                eventToEdit.startTS = selectedDateTime.millis / 1000L
                eventToEdit.endTS = eventToEdit.startTS
                eventToEdit.title = newTitle
                eventToEdit.description = ca1.x(activity.binding.editTextDescription)
                if (!isTaskBeingRepeated && activity.task.isTaskCompleted) {
                    // Clears bit 8 whether or not it was set: flags 9 give (9 | 8) - 8 = 1, and
                    // flags 1 give (1 | 8) - 8 = 1.
                    activity.task.flags = (activity.task.flags or 8) - 8
                    BackgroundExecutor.execute(DispatchTask(2, activity, eventToEdit))
                }

                eventToEdit.importId = importId
                eventToEdit.reminder1Minutes = updateActionReminder1.minutes
                eventToEdit.reminder2Minutes = updateActionReminder2.minutes
                eventToEdit.reminder3Minutes = updateActionReminder3.minutes
                eventToEdit.reminder1Type = activity.reminder1Type
                eventToEdit.reminder2Type = activity.reminder2Type
                eventToEdit.reminder3Type = activity.reminder3Type
                eventToEdit.repeatInterval = activity.repeatInterval
                // All-day entries and entries without a zone get the device default zone.
                eventToEdit.timeZone = if (activity.isAllDay || eventToEdit.timeZone.isEmpty()) {
                    DateTimeZone.getDefault().id
                } else {
                    eventToEdit.timeZone
                }
                // Bit 1 is the all-day flag. The else branch clears it the same way: flags 9 give
                // (9 | 1) - 1 = 8.
                if (activity.binding.switchAllDay.isChecked) {
                    eventToEdit.flags = activity.task.flags or 1
                } else {
                    eventToEdit.flags = (activity.task.flags or 1) - 1
                }
                eventToEdit.lastUpdated = System.currentTimeMillis()
                eventToEdit.repeatLimit =
                    if (eventToEdit.repeatInterval == 0) 0L else activity.repeatLimit
                eventToEdit.repeatRule = activity.repeatRule
                // type is reset to 0 on every save.
                eventToEdit.eventType = activity.eventTypeId
                eventToEdit.type = 0

                // Birthday uses one color resource and any other type uses the other. ca1.w
                // converts the color before it is stored.
                val useBirthday = activity.eventTypeId == MonthConstants.BIRTHDAY_EVENT_TYPE_ID
                val colorRes = if (useBirthday) R.color.event_bg_10_original else R.color.event_bg_05_original
                val color = ContextCompat.getColor(activity, colorRes)
                eventToEdit.color = ca1.w(activity, color)

                ca1.S("Task to Store =======> ${activity.task}")
                // With reminders on Android 13 (TIRAMISU) or newer, saving waits for
                // POST_NOTIFICATIONS with request code 111. Older versions save through a
                // background action, and without reminders saveTask runs at once.
                if (!activity.task.reminders.isEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.requestPermission(
                            "android.permission.POST_NOTIFICATIONS",
                            111,
                            CalendarUpdateCallback(activity, isTaskBeingRepeated, 0)
                        )
                    } else {
                        BackgroundExecutor.execute(AddBirthdayToggleAction(activity, isTaskBeingRepeated, 1))
                    }
                } else {
                    activity.saveTask(isTaskBeingRepeated)
                }
            }
        }
    }
}
