/*
 * The form is built in two steps. onCreate creates the weekday models, the colour list and a
 * handler for every control, then hands the event id and saved state to ActivityInitLambda on the
 * background executor. Until save, edits live in the activity's fields, not in the Event;
 * mEventStartDateTime drives the weekday and monthly rules. save checks the title, the order of
 * start and end, and whether the calendar can be written. It then writes the fields into the Event
 * and asks for notification permission when needed. saveEventToStorage then inserts, updates or
 * asks which occurrences to change.
 */
package com.gardatix.calendar.views.activities

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.animation.ScaleAnimation
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import analytics.AnalyticsLogger
import app.calendar.adapters.ColorHolidayAdapter
import app.calendar.handlers.ActivityInitLambda
import app.calendar.handlers.AllDayCheckListener
import app.calendar.handlers.CalendarUpdateCallback
import app.calendar.handlers.EventActionHandler
import app.calendar.handlers.EventActionRunnable
import app.calendar.handlers.EventActivityHandler
import app.calendar.handlers.EventClickHandler
import app.calendar.handlers.EventRuleClickListener
import app.calendar.handlers.StopAfterCountFocusListener
import app.calendar.handlers.TimePickerClickListener2
import app.concurrent.BackgroundExecutor
import app.mappers.EventMapper
import app.prefs2.AppHelper
import app.prefs2.SyncOptions
import app.ui2.ActionClickListener
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.models.WeekdaysModel
import com.gardatix.calendar.utils.customViews.MediumTextView
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.timepicker.MaterialTimePicker
import items.RadioItem
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import repeat.RepeatUtils
import util.EventTimeDefaults
import viewmodels.EventViewModel

/**
 * The event editor. The form is AddEventActivity's (binding, notification and repeat chips,
 * colours, start and end day and time, the map launcher); this screen loads an event into it
 * (extra event_id, occurrence event_occurrence_ts) or starts a new one (new_event_start_ts in
 * seconds or event_occurrence_ts in milliseconds), and saves, updates or deletes it through the
 * events helper. Day fields (startMillis, endMillis) with startHour/startMinute and
 * endHour/endMinute are what is saved.
 */
class EventActivity : AddEventActivity() {
    companion object {
        /**
         * Value that repeatInterval and repeatRule hold when nothing is chosen; selectRepeatOption
         * treats a rule of 0 as "no monthly or yearly rule yet".
         */
        const val UNSET = 0

        /**
         * Each date picker opens on its current day field and sends the picked day to its
         * EventActivityHandler mode: start 19, end 16, repeat end 17.
         */
        @JvmStatic
        fun showStartDatePicker(activity: EventActivity) =
            activity.showDatePicker(activity.startMillis, "Select start date", 19)

        @JvmStatic
        fun showEndDatePicker(activity: EventActivity) =
            activity.showDatePicker(activity.endMillis, "Select end date", 16)

        @JvmStatic
        fun showRepeatUntilDatePicker(activity: EventActivity) =
            activity.showDatePicker(activity.repeatUntilMillis, "Select end date", 17)

        /**
         * Time pickers open on the current hour and minute; kind 0 is the start, kind 1 the end.
         */
        @JvmStatic
        fun showStartTimePicker(activity: EventActivity) =
            activity.showTimePicker(activity.startHour, activity.startMinute, "Select start time", 0)

        @JvmStatic
        fun showEndTimePicker(activity: EventActivity) =
            activity.showTimePicker(activity.endHour, activity.endMinute, "Select end time", 1)

        /** Saves off the main thread; the first save with reminders marks the alarm warning as shown. */
        @JvmStatic
        fun showAlarmWarningAndNotifications(activity: EventActivity) {
            val prefs = AppHelper.getConfig(activity).prefs
            // The flag is written before the save is queued, so only the first save with reminders
            // takes handler mode 4. apply() updates the in-memory value at once, so even a quick
            // second save takes mode 5.
            if (!prefs.getBoolean("was_alarm_warning_shown", false) && activity.selectedNotifications.isNotEmpty()) {
                prefs.edit().putBoolean("was_alarm_warning_shown", true).apply()
                BackgroundExecutor.execute(EventActionHandler(activity, 4))
            } else {
                BackgroundExecutor.execute(EventActionHandler(activity, 5))
            }
        }

        /** Checks the form, writes it into the event and stores it (after asking for notifications). */
        @JvmStatic
        fun saveEvent(activity: EventActivity) = activity.save()
    }

    lateinit var event: Event
    /**
     * Set in setupEvent; setDate, setTime and the repeat helpers read these, so they must not run
     * before the event is set up.
     */
    lateinit var mEventStartDateTime: DateTime
    lateinit var mEventEndDateTime: DateTime
    lateinit var colorsAdapter: ColorHolidayAdapter
    /**
     * Exposed as the Lazy itself so Java callers can reach it; the view model is created on first
     * access.
     */
    @JvmField val viewModel: Lazy<EventViewModel> = viewModels()
    @JvmField var eventTypes: List<EventType> = ArrayList()
    /**
     * Filled in onCreate from Monday to Sunday, so index i holds bit 1 shl i.
     */
    @JvmField val weekdaysModels = ArrayList<WeekdaysModel>()
    /**
     * Colour ints in colorModels order; index 0 is the colour selected by default.
     */
    @JvmField val colorValues = ArrayList<Int>()
    @JvmField var startTimeMillis = 0L
    @JvmField var endTimeMillis = 0L
    /**
     * Millisecond day of the stop-at-date option; repeatLimit stores that day in seconds when
     * positive, a count when negative, and 0 for never.
     */
    @JvmField var repeatUntilMillis = 0L
    @JvmField var repeatInterval = UNSET
    @JvmField var repeatRule = UNSET
    @JvmField var repeatLimit = 0L
    @JvmField var isEditing = false
    @JvmField var isAllDay = false
    @JvmField var isTitleChanged = false
    @JvmField var lastClickTime = 0L
    @JvmField var lastClickMillis = 0L
    /**
     * A colour is saved only when hasSelectedColor is true; otherwise save writes 0. defaultColor
     * is the event type's colour, shown while nothing is picked.
     */
    @JvmField var selectedColor = 0
    @JvmField var defaultColor = 0
    @JvmField var hasSelectedColor = false
    @JvmField var eventTypeId = 0L
    /**
     * 0 means the event is stored locally rather than in a CalDAV calendar.
     */
    @JvmField var calDavCalendarId = 0
    /**
     * Second timestamps of the shown occurrence and its start and end.
     */
    @JvmField var occurrenceTs = 0L
    @JvmField var originalStartTs = 0L
    @JvmField var originalEndTs = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.logEvent(this, "activity", "open", "EventActivity")
        val b = getBinding()
        val weekdays = b.layoutRepeatWeekdays
        // The list order gives the bits: Monday 1, Wednesday 4, Sunday 64. This matches the Joda
        // rule used later, 1 shl (dayOfWeek − 1), where Monday is 1.
        listOf(weekdays.textViewRepeatMon, weekdays.textViewRepeatTue, weekdays.textViewRepeatWed, weekdays.textViewRepeatThu,
            weekdays.textViewRepeatFri, weekdays.textViewRepeatSat, weekdays.textViewRepeatSun).forEachIndexed { index, view ->
            weekdaysModels.add(WeekdaysModel(view, 1 shl index, false))
        }
        // Every colour model must be a ColorsModel, and there must be at least one, or the next
        // line throws.
        for (model in colorModels) colorValues.add((model as com.gardatix.calendar.models.ColorsModel).color)
        selectedColor = colorValues[0]
        colorsAdapter = ColorHolidayAdapter(this, colorModels, EventClickHandler(this, b, 26))
        b.colorList.adapter = colorsAdapter

        val toolbar = b.toolbarBinding
        // Each control is passed with its own EventActivityHandler mode. The icon and the text
        // field for the same value get different modes, for example start calendar icon 1 and
        // start date field 10.
        ca1.A(toolbar.imageViewStartIcon, EventActivityHandler(this, 9))
        ca1.A(toolbar.imageViewClose, EventActivityHandler(this, 6))
        ca1.A(toolbar.imageViewDelete, EventActivityHandler(this, 0))
        ca1.A(toolbar.imageViewEdit, EventClickHandler(this, b, 0))
        ca1.A(b.imageViewStartCalendar, EventActivityHandler(this, 1))
        ca1.A(b.imageViewStartClock, EventActivityHandler(this, 2))
        ca1.A(b.imageViewEndCalendar, EventActivityHandler(this, 3))
        ca1.A(b.imageViewEndClock, EventActivityHandler(this, 4))
        ca1.A(b.imageViewStopRepeatCalendar, EventActivityHandler(this, 5))
        ca1.A(b.editTextLocation, EventActivityHandler(this, 7))
        ca1.A(b.imageViewLocation, EventActivityHandler(this, 8))
        ca1.A(b.editTextStartDate, EventActivityHandler(this, 10))
        ca1.A(b.editTextEndDate, EventActivityHandler(this, 11))
        ca1.A(b.editTextStartTime, EventActivityHandler(this, 12))
        ca1.A(b.editTextEndTime, EventActivityHandler(this, 13))
        ca1.A(b.editTextStopRepeatDate, EventActivityHandler(this, 14))
        ca1.A(b.layoutShowColors, EventClickHandler(this, b, 1))
        val chips = b.layoutNotification
        // The chip order gives EventClickHandler modes 2–9: off 2, on time 3, 1 min 4, 5 min 5, 10
        // min 6, 15 min 7, 30 min 8, 1 hour 9.
        listOf(chips.textViewNotificationOff, chips.textViewNotificationOnTime, chips.textViewNotification1Min,
            chips.textViewNotification5Min, chips.textViewNotification10Min, chips.textViewNotification15Min,
            chips.textViewNotification30Min, chips.textViewNotification1Hour).forEachIndexed { index, view ->
            ca1.A(view, EventClickHandler(this, b, 2 + index))
        }
        val repeat = b.layoutRepeat
        // Repeat chips get modes 10–14 in the order never, daily, weekly, monthly, yearly.
        listOf(repeat.textViewRepeatNever, repeat.textViewRepeatDaily, repeat.textViewRepeatWeekly,
            repeat.textViewRepeatMonthly, repeat.textViewRepeatYearly).forEachIndexed { index, view ->
            ca1.A(view, EventClickHandler(this, b, 10 + index))
        }
        // Weekday chips get modes 15 (Monday) to 21 (Sunday); the stop options then take 22–24 and
        // the colour list 26.
        weekdaysModels.forEachIndexed { index, model -> ca1.A(model.view, EventClickHandler(this, b, 15 + index)) }
        ca1.A(b.radioButtonStopNever, EventClickHandler(this, b, 22))
        ca1.A(b.radioButtonStopAfterCount, EventClickHandler(this, b, 23))
        ca1.A(b.radioButtonStopAtDate, EventClickHandler(this, b, 24))
        b.editTextRepeatCount.onFocusChangeListener = StopAfterCountFocusListener(this, b, 1)
        b.allDaySwitch.setOnCheckedChangeListener(AllDayCheckListener(this, b, 2))
        ca1.O(b.allDaySwitch, this)

        // Loading runs off the main thread. A missing event_id extra arrives as 0.
        BackgroundExecutor.execute(ActivityInitLambda(this, intent.getLongExtra("event_id", 0L), savedInstanceState, 1))
    }

    /** Fills the form from the loaded event, or with a new event's defaults (event is null). */
    fun setupEvent(savedInstanceState: Bundle?, eventType: EventType?, loaded: Event?) {
        val b = getBinding()
        val config = AppHelper.getConfig(this)
        val toolbar = b.toolbarBinding
        // Clearing first keeps reminders from piling up if the form is set up again.
        selectedNotifications.clear()
        if (loaded != null) {
            event = loaded
            isEditing = true
            // The extra chooses which occurrence of a repeating event is shown; 0 or absent falls
            // back to the event's own start. Duration is kept: an event with endTS − startTS =
            // 5400 at occurrence O ends at O + 5400.
            occurrenceTs = intent.getLongExtra("event_occurrence_ts", 0L).takeIf { it != 0L } ?: event.startTS
            originalStartTs = occurrenceTs
            originalEndTs = occurrenceTs + event.endTS - event.startTS
            mEventStartDateTime = DateTime(originalStartTs * 1000L)
            mEventEndDateTime = DateTime(originalEndTs * 1000L)
            toolbar.subtitleText.text = getString(R.string.event)
            b.editTextTitle.setText(event.title)
            b.editTextLocation.setText(event.location)
            b.editTextDescription.setText(event.description)
            repeatInterval = event.repeatInterval
            repeatRule = event.repeatRule
            repeatLimit = event.repeatLimit
            eventTypeId = event.eventType
            calDavCalendarId = event.calDAVCalendarId
            // Only a colour from the palette is shown as picked; any other event colour leaves
            // hasSelectedColor false.
            if (colorValues.contains(event.color)) {
                selectedColor = event.color
                hasSelectedColor = true
                val models = colorModels.map { it as com.gardatix.calendar.models.ColorsModel }
                // The list is rebuilt in place so the adapter, which was given this same list,
                // sees the copies with the new isSelected.
                colorModels.clear()
                models.forEach { colorModels.add(it.copy(isSelected = it.color == event.color)) }
                colorsAdapter.notifyDataSetChanged()
            }
            // −1 marks an empty reminder slot. Each other value tags its chip; minutes other than
            // 1, 5, 10, 15, 30 and 60 tag the "on time" chip.
            listOf(event.reminder1Minutes, event.reminder2Minutes, event.reminder3Minutes).filter { it != -1 }.forEach {
                selectedNotifications.add(it)
                reminderView(it).tag = "selected"
            }
            ca1.l(toolbar.imageViewDelete)
            ca1.l(toolbar.imageViewEdit)
            ca1.j(toolbar.imageViewClose)
            // A loaded event opens read-only: colours cannot be tapped and the form is disabled
            // and faded.
            colorsAdapter.clickable = false
            setFormEnabled(false)
        } else {
            event = Event()
            isEditing = false
            val startMillisExtra = when {
                intent.hasExtra("new_event_start_ts") -> intent.getLongExtra("new_event_start_ts", 0L) * 1000L
                intent.hasExtra("event_occurrence_ts") -> intent.getLongExtra("event_occurrence_ts", 0L)
                else -> System.currentTimeMillis()
            }
            // The end is one hour after the start with the same minute, capped at hour 23. A start
            // at 23:30 therefore also ends at 23:30.
            if (intent.getBooleanExtra("new_event_set_hour_duration", false)) {
                startHour = ca1.r(startMillisExtra)
                startMinute = ca1.s(startMillisExtra)
                endHour = (startHour + 1).coerceAtMost(23)
                endMinute = startMinute
            } else {
                // Only the hours come from the defaults; startMinute and endMinute keep the values
                // the fields already hold.
                startHour = EventTimeDefaults.startHour(this)
                endHour = EventTimeDefaults.endHour(this)
            }
            // Both start and end take startMillisExtra as their day, so a new event starts and
            // ends on the same day.
            mEventStartDateTime = DateTime(toMillis(startHour, startMinute, startMillisExtra))
            mEventEndDateTime = DateTime(toMillis(endHour, endMinute, startMillisExtra))
            // The last used local type wins; then the given type; then 0.
            eventTypeId = config.lastUsedLocalEventTypeId.takeIf { it != 0L } ?: eventType?.id ?: 0L
            // The default weekly rule is the start's weekday: a Wednesday start (Joda 3) gives bit
            // 4.
            repeatRule = 1 shl (mEventStartDateTime.dayOfWeek - 1)
            // Previous reminders are used only when the option is on and the first stored one is ≥
            // −1. Otherwise the defaults apply, 10, −1 and −1 unless changed, and negative values
            // are dropped by the filter below.
            val reminders = if (config.usePreviousEventReminders && config.previousReminder1() >= -1) {
                listOf(config.previousReminder1(), config.previousReminder2(), config.previousReminder3())
            } else {
                listOf(config.prefs.getInt("default_reminder_1", 10), config.prefs.getInt("default_reminder_2", -1), config.prefs.getInt("default_reminder_3", -1))
            }
            reminders.filter { it >= 0 }.forEach {
                selectedNotifications.add(it)
                reminderView(it).tag = "selected"
            }
            toolbar.subtitleText.text = getString(R.string.new_event)
            ca1.j(toolbar.imageViewDelete)
            ca1.j(toolbar.imageViewEdit)
            ca1.l(toolbar.imageViewClose)
            b.editTextTitle.requestFocus()
        }
        // From here both branches are the same: the day and time fields are read back from the two
        // DateTimes. startTimeMillis and endTimeMillis keep these starting values.
        startMillis = mEventStartDateTime.millis
        endMillis = mEventEndDateTime.millis
        startHour = mEventStartDateTime.hourOfDay
        startMinute = mEventStartDateTime.minuteOfHour
        endHour = mEventEndDateTime.hourOfDay
        endMinute = mEventEndDateTime.minuteOfHour
        startTimeMillis = startMillis
        endTimeMillis = endMillis
        // A positive limit is a stop day in seconds, so it is multiplied by 1000. Otherwise the
        // stop-date picker starts on the end day.
        repeatUntilMillis = if (repeatLimit > 0L) repeatLimit * 1000L else endMillis
        b.editTextStartDate.text = ca1.m(startMillis, "dd MMM yyyy")
        b.editTextEndDate.text = ca1.m(endMillis, "dd MMM yyyy")
        b.editTextStartTime.text = formatTime(startHour, startMinute)
        b.editTextEndTime.text = formatTime(endHour, endMinute)
        b.editTextStopRepeatDate.text = ca1.m(repeatUntilMillis, "dd MMM yyyy")
        // A negative limit is a count: −5 shows 5 and selects "after count"; 0 selects "never".
        if (repeatLimit < 0L) b.editTextRepeatCount.setText((-repeatLimit).toString())
        selectStopRepeatOption(if (repeatLimit > 0L) b.radioButtonStopAtDate else if (repeatLimit < 0L) b.radioButtonStopAfterCount else b.radioButtonStopNever)
        // Infix and binds tighter than !=, so this tests (repeatRule and bit) != 0. Example: rule
        // 5 selects Monday (1) and Wednesday (4), but only when the interval is weekly.
        weekdaysModels.forEach { it.isSelected = RepeatUtils.isWeekly(repeatInterval) && repeatRule and it.bit != 0 }
        refreshWeekdays()
        if (selectedNotifications.isEmpty()) {
            selectNotification(b.layoutNotification.textViewNotificationOff)
        } else {
            selectNotification(reminderView(selectedNotifications[0] as Int))
        }
        val repeat = b.layoutRepeat
        // Yearly is checked before monthly and weekly. Any other non-zero interval shows as daily.
        selectRepeatOption(when {
            repeatInterval == 0 -> repeat.textViewRepeatNever
            RepeatUtils.isYearly(repeatInterval) -> repeat.textViewRepeatYearly
            RepeatUtils.isMonthly(repeatInterval) -> repeat.textViewRepeatMonthly
            RepeatUtils.isWeekly(repeatInterval) -> repeat.textViewRepeatWeekly
            else -> repeat.textViewRepeatDaily
        })
        // jumpDrawablesToCurrentState shows the prefilled switch without its toggle animation.
        b.allDaySwitch.isChecked = event.getIsAllDay()
        b.allDaySwitch.jumpDrawablesToCurrentState()
        // A restored loaded event skips this. Otherwise the chosen calendar id is read before
        // setCalendarSelection(null) resets calDavCalendarId to 0, then set again once the list
        // arrives.
        if (savedInstanceState == null || loaded == null) {
            val loadedCalendarId = calDavCalendarId
            setCalendarSelection(null)
            if (config.caldavSync) {
                BackgroundExecutor.execute {
                    // Only writable calendars are offered. If the loaded id is not among them,
                    // findCalDavCalendarById gives null and the event shows as stored locally.
                    val calendars = AppHelper.getCalDAVHelper(this).getCalDAVCalendars("", true).filter { it.canWrite() }
                    runOnUiThread {
                        b.textViewCalendarName.setOnClickListener(ActionClickListener(3, this, calendars))
                        setCalendarSelection(findCalDavCalendarById(loadedCalendarId, calendars))
                    }
                }
            }
        }
        // Only a loaded event is reported; a new one has no id yet.
        if (loaded != null) AppHelper.onEventLoaded(this, EventMapper.eventId(event))
    }

    /** The notification chip of a reminder's minutes; other values fall back to "on time". */
    private fun reminderView(minutes: Int): MediumTextView {
        val chips = getBinding().layoutNotification
        return when (minutes) {
            1 -> chips.textViewNotification1Min
            5 -> chips.textViewNotification5Min
            10 -> chips.textViewNotification10Min
            15 -> chips.textViewNotification15Min
            30 -> chips.textViewNotification30Min
            60 -> chips.textViewNotification1Hour
            else -> chips.textViewNotificationOnTime
        }
    }

    /**
     * Returns null when no calendar has that id; setCalendarSelection shows null as local storage.
     */
    fun findCalDavCalendarById(id: Int, calendars: List<CalDAVCalendar>): CalDAVCalendar? = calendars.firstOrNull { it.id == id }

    /** Shows the chosen device calendar (its colour through the background task), or the local type. */
    fun setCalendarSelection(calendar: CalDAVCalendar?) {
        val b = getBinding()
        // Local storage: the type's colour is loaded in the background. hasSelectedColor is
        // checked on the UI thread after the load, so a colour picked meanwhile is kept.
        if (calendar == null) {
            calDavCalendarId = 0
            b.textViewCalendarName.text = getString(R.string.store_locally_only)
            BackgroundExecutor.execute {
                val eventType = AppHelper.getEventTypeDao(this).getById(eventTypeId)
                runOnUiThread {
                    if (eventType != null && !hasSelectedColor) {
                        defaultColor = eventType.color
                        b.viewEventColor.backgroundTintList = ColorStateList.valueOf(dc1.d(ca1.p(this), defaultColor))
                    }
                }
            }
        } else {
            calDavCalendarId = calendar.id
            // A device calendar: its id is stored now and BackgroundTask kind 1 handles the rest.
            BackgroundExecutor.execute(app.tasks.BackgroundTask(this, calendar, b, 1))
        }
    }

    /**
     * Any theme name not listed gets the light blue picker style; the time picker below uses the
     * same mapping.
     */
    private fun datePickerTheme() = when (AppHelper.getConfig(this).appTheme) {
        "theme_dark_blue" -> R.style.DatePickerThemeDarkBlue
        "theme_dark_cyan" -> R.style.DatePickerThemeDarkCyan
        "theme_dark_pink" -> R.style.DatePickerThemeDarkPink
        "theme_light_orange" -> R.style.DatePickerThemeLightOrange
        "theme_dark_cream" -> R.style.DatePickerThemeDarkGrey
        "theme_dark_purple" -> R.style.DatePickerThemeDarkPurple
        "theme_dark_red" -> R.style.DatePickerThemeDarkRed
        else -> R.style.DatePickerThemeLightBlue
    }

    private fun timePickerTheme() = when (AppHelper.getConfig(this).appTheme) {
        "theme_dark_blue" -> R.style.TimePickerThemeDarkBlue
        "theme_dark_cyan" -> R.style.TimePickerThemeDarkCyan
        "theme_dark_pink" -> R.style.TimePickerThemeDarkPink
        "theme_light_orange" -> R.style.TimePickerThemeLightOrange
        "theme_dark_cream" -> R.style.TimePickerThemeDarkGrey
        "theme_dark_purple" -> R.style.TimePickerThemeDarkPurple
        "theme_dark_red" -> R.style.TimePickerThemeDarkRed
        else -> R.style.TimePickerThemeLightBlue
    }

    /** A date picker at the given day; the picked day goes to EventActivityHandler's date mode. */
    private fun showDatePicker(selection: Long, title: String, mode: Int) {
        dc1.n(this)
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTheme(datePickerTheme())
            .setSelection(selection)
            .setTitleText(title)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .build()
        // The selection is passed to the handler as the Long the picker returns.
        picker.addOnPositiveButtonClickListener { EventActivityHandler(this, mode).invoke(it) }
        picker.show(supportFragmentManager, "DATE_PICKER")
    }

    /** A time picker at the given time; kind 0 applies the pick to the start, 1 to the end. */
    private fun showTimePicker(hour: Int, minute: Int, title: String, kind: Int) {
        dc1.n(this)
        val picker = MaterialTimePicker.Builder()
            .setHour(hour)
            .setMinute(minute)
            .setTheme(timePickerTheme())
            .setTitleText(title)
            .build()
        picker.addOnPositiveButtonClickListener(TimePickerClickListener2(this, picker, kind))
        picker.show(supportFragmentManager, "TIME_PICKER")
    }

    /** Sets the day of the start (isStart) or of the end; month counts from 0. */
    fun setDate(year: Int, month: Int, day: Int, isStart: Boolean) {
        if (isStart) {
            // The picker's month starts at 0 and Joda's at 1: picker month 0 is January.
            mEventStartDateTime = mEventStartDateTime.withDate(year, month + 1, day)
            // A weekly rule with a single weekday follows the new start day; a rule with several
            // weekdays is kept. Example: rule 4 (Wednesday) with the start moved to a Friday
            // becomes 16.
            if (RepeatUtils.isWeekly(repeatInterval) && Integer.bitCount(repeatRule) == 1) {
                repeatRule = 1 shl (mEventStartDateTime.dayOfWeek - 1)
                weekdaysModels.forEach { it.isSelected = it.bit == repeatRule }
                refreshWeekdays()
            } else if ((RepeatUtils.isMonthly(repeatInterval) || RepeatUtils.isYearly(repeatInterval)) && repeatRule == 3 && !isLastDayOfMonth()) {
                repeatRule = 1
            }
        } else {
            // The end is not compared with the start here; save rejects an end before the start.
            mEventEndDateTime = mEventEndDateTime.withDate(year, month + 1, day)
        }
    }

    /** Sets the time of the start (isStart) or of the end. */
    fun setTime(hour: Int, minute: Int, isStart: Boolean) {
        if (isStart) {
            // Seconds and milliseconds are zeroed, so only hour and minute remain.
            mEventStartDateTime = mEventStartDateTime.withTime(hour, minute, 0, 0)
        } else {
            mEventEndDateTime = mEventEndDateTime.withTime(hour, minute, 0, 0)
        }
    }

    /** Locks or unlocks the form; a locked form (an event being viewed) is drawn faded. */
    fun setFormEnabled(enabled: Boolean) {
        val b = getBinding()
        listOf(b.editTextTitle, b.editTextLocation, b.editTextDescription, b.editTextStartDate, b.editTextStartTime,
            b.editTextEndDate, b.editTextEndTime, b.editTextStopRepeatDate, b.editTextRepeatCount, b.imageViewStartCalendar,
            b.imageViewStartClock, b.imageViewEndCalendar, b.imageViewEndClock, b.imageViewLocation, b.imageViewStopRepeatCalendar,
            b.layoutShowColors, b.allDaySwitch, b.radioButtonStopNever, b.radioButtonStopAfterCount, b.radioButtonStopAtDate,
            b.textViewCalendarName).forEach { it.isEnabled = enabled }
        notificationViews.forEach { (it as MediumTextView).isEnabled = enabled }
        repeatViews.forEach { (it as MediumTextView).isEnabled = enabled }
        weekdaysModels.forEach { it.view.isEnabled = enabled }
        b.getRoot().findViewById<android.view.View>(R.id.scrollView).alpha = if (enabled) 1.0f else 0.7f
    }

    /** Leaves the form: at once when nothing is being edited, else after asking whether to save. */
    fun closeForm() {
        val b = getBinding()
        // && binds before ||: the form closes at once when a new event has an empty title, or when
        // the edit icon is visible, which means the event is only being viewed.
        if (ca1.x(b.editTextTitle).isEmpty() && !isEditing || b.toolbarBinding.imageViewEdit.visibility == android.view.View.VISIBLE) {
            finish()
            return
        }
        // Save behaves like tapping close (handler mode 6 with the close view); discard just
        // finishes.
        bc1.w(this, getString(R.string.save_data_desc), getString(R.string.save), getString(R.string.discard), true,
            { EventActivityHandler(this, 6).invoke(b.toolbarBinding.imageViewClose) }, { finish() }, SyncOptions.NONE)
    }

    override fun onBackAction() = closeForm()

    /** Picks the repeat chip: shows its options (weekdays for weekly, the rule choice for monthly and yearly). */
    fun selectRepeatOption(textView: MediumTextView) {
        dc1.n(this)
        val b = getBinding()
        val repeat = b.layoutRepeat
        if (RepeatUtils.isWeekly(repeatInterval)) {
            // Switching to weekly with no weekday picked selects the start's weekday.
            if (weekdaysModels.none { it.isSelected }) {
                repeatRule = 1 shl (mEventStartDateTime.dayOfWeek - 1)
                weekdaysModels.forEach { it.isSelected = it.bit == repeatRule }
            }
            refreshWeekdays()
        } else if (RepeatUtils.isMonthly(repeatInterval) || RepeatUtils.isYearly(repeatInterval)) {
            val yearly = RepeatUtils.isYearly(repeatInterval)
            // Rules: 1 same day, 4 nth weekday, 2 last weekday, 3 last day. Anything outside 1–4
            // starts as 1.
            if (repeatRule == UNSET || repeatRule > 4) repeatRule = 1
            val items = arrayListOf(RadioItem(if (yearly) "Same Day - Every Year" else "Same Day - Every Month", 1, 1))
            items.add(RadioItem(4, repeatLabel(4, yearly)))
            // Option 2 appears only in the month's last seven days. Example: a start on 27 October
            // is 3 November a week later, so it is offered.
            if (isLastWeekOfMonth()) items.add(RadioItem(2, repeatLabel(2, yearly)))
            // Last-day repetition is offered for monthly only, and only when the start is on the
            // month's last day, for example 30 April.
            if (!yearly && isLastDayOfMonth()) items.add(RadioItem(getString(R.string.repeat_on_the_last_day_monthly), 3, 3))
            val group = b.radioGroupRepeatType
            // The buttons are rebuilt on every call. Each one's id is its index in items, and the
            // checked button is the one whose id equals repeatRule.
            group.removeAllViews()
            items.forEachIndexed { index, item ->
                val button = layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
                button.text = item.title
                button.isChecked = item.id == repeatRule
                button.id = index
                // EventRuleClickListener kind 1 is yearly, 0 monthly; it receives the whole items
                // list to map the button back to its rule.
                button.setOnClickListener(EventRuleClickListener(this, items, button, if (yearly) 1 else 0))
                button.startAnimation(ScaleAnimation(0.1f, 1.0f, 1.0f, 1.0f).apply { duration = 200L })
                ca1.N(button, accentColor, headerColor)
                group.addView(button, RadioGroup.LayoutParams(-1, -2))
            }
        } else {
            repeatRule = UNSET
        }
        val never = textView == repeat.textViewRepeatNever
        // Never hides all repeat options. The rule choice shows only for monthly and yearly, and
        // the weekdays only for weekly.
        b.groupRepeatOptions.visibility = if (never) android.view.View.GONE else android.view.View.VISIBLE
        b.layoutRepeatRange.visibility = b.groupRepeatOptions.visibility
        b.layoutRepeatType.visibility = if (textView == repeat.textViewRepeatMonthly || textView == repeat.textViewRepeatYearly) android.view.View.VISIBLE else android.view.View.GONE
        b.radioGroupRepeatType.visibility = b.layoutRepeatType.visibility
        b.layoutRepeatWeekdays.root.visibility = if (textView == repeat.textViewRepeatWeekly) android.view.View.VISIBLE else android.view.View.GONE
        selectRepeat(textView)
        // Exactly one repeat chip ends up selected: the one passed in.
        repeatViews.forEach { (it as MediumTextView).isSelected = it == textView }
    }

    /** A weekday chip was toggled (its model already flipped): the rule becomes the selected days' bits. */
    fun selectRepeatWeekday(textView: MediumTextView) {
        dc1.n(this)
        // refreshWeekdays runs after this, so the view still holds its old state: a chip being
        // turned on grows to 1.2, one being turned off shrinks back to 1.0.
        textView.animate().scaleX(if (textView.isSelected) 1.0f else 1.2f).scaleY(if (textView.isSelected) 1.0f else 1.2f).setDuration(200L)
        // The bits are distinct, so their sum equals their OR: Monday and Friday give 1 + 16 = 17.
        // With no day picked the rule is 0.
        repeatRule = weekdaysModels.filter { it.isSelected }.sumOf { it.bit }
        refreshWeekdays()
    }

    private fun refreshWeekdays() {
        for (model in weekdaysModels) {
            model.view.isSelected = model.isSelected
            // Selected chips use the accent colour with primary text; others use the divider
            // colour with the icon colour.
            model.view.backgroundTintList = ColorStateList.valueOf(if (model.isSelected) accentColor else dividerColor)
            model.view.setTextColor(if (model.isSelected) textPrimaryColor else iconColor)
        }
    }

    /** Picks how the repetition stops: never, after the count typed, or at a day. */
    fun selectStopRepeatOption(radioButton: MaterialRadioButton) {
        val b = getBinding()
        b.radioButtonStopNever.isChecked = radioButton == b.radioButtonStopNever
        b.radioButtonStopAfterCount.isChecked = radioButton == b.radioButtonStopAfterCount
        b.radioButtonStopAtDate.isChecked = radioButton == b.radioButtonStopAtDate
        // Choosing the count option focuses the count field with the cursor at its end; the other
        // options take the focus away from it.
        if (radioButton == b.radioButtonStopAfterCount) {
            b.editTextRepeatCount.requestFocus()
            b.editTextRepeatCount.setSelection(b.editTextRepeatCount.length())
        } else {
            b.editTextRepeatCount.clearFocus()
            dc1.n(this)
        }
    }

    private fun repeatLabel(option: Int, yearly: Boolean): String {
        val start = mEventStartDateTime
        // The _m strings are used for Monday, Tuesday, Thursday and Friday, the _f strings for the
        // other days.
        val masculine = start.dayOfWeek in listOf(DateTimeConstants.MONDAY, DateTimeConstants.TUESDAY, DateTimeConstants.THURSDAY, DateTimeConstants.FRIDAY)
        // The week number is (dayOfMonth − 1) / 7 + 1, so the 15th gives 3 and the 29th gives 5;
        // option 2 says "last" instead.
        val week = if (option == 2) getString(if (masculine) R.string.last_m else R.string.last_f) else ordinal((start.dayOfMonth - 1) / 7 + 1)
        val day = getString(
            when (start.dayOfWeek) {
                DateTimeConstants.MONDAY -> R.string.monday_alt
                DateTimeConstants.TUESDAY -> R.string.tuesday_alt
                DateTimeConstants.WEDNESDAY -> R.string.wednesday_alt
                DateTimeConstants.THURSDAY -> R.string.thursday_alt
                DateTimeConstants.FRIDAY -> R.string.friday_alt
                DateTimeConstants.SATURDAY -> R.string.saturday_alt
                else -> R.string.sunday_alt
            }
        )
        val label = "${getString(if (masculine) R.string.every_m else R.string.every_f)} $week $day"
        // Yearly labels add the month name from in_months at index monthOfYear − 1.
        return if (yearly) "$label ${resources.getStringArray(R.array.in_months)[start.monthOfYear - 1]}" else label
    }

    /**
     * Only sees 1–5 here, where the last digit gives the right suffix.
     */
    private fun ordinal(number: Int) = when {
        number % 10 == 1 -> "${number}st"
        number % 10 == 2 -> "${number}nd"
        number % 10 == 3 -> "${number}rd"
        else -> "${number}th"
    }

    /**
     * True for the 30th of April and for 29 February in a leap year.
     */
    private fun isLastDayOfMonth() = mEventStartDateTime.dayOfMonth == mEventStartDateTime.dayOfMonth().maximumValue

    /**
     * True when the same weekday a week later falls in the next month.
     */
    private fun isLastWeekOfMonth() = mEventStartDateTime.monthOfYear != mEventStartDateTime.plusDays(7).monthOfYear

    private fun save() {
        val b = getBinding()
        val title = ca1.x(b.editTextTitle)
        // An empty title stops the save with EventActionRunnable mode 0 on the UI thread; nothing
        // is written.
        if (title.isEmpty()) {
            runOnUiThread(EventActionRunnable(this, 0))
            return
        }
        isAllDay = b.allDaySwitch.isChecked
        // The start and end are rebuilt from the day fields and the hour and minute fields, not
        // from mEventStartDateTime, which is updated only after the checks pass.
        val start = DateTime(toMillis(startHour, startMinute, startMillis))
        val end = DateTime(toMillis(endHour, endMinute, endMillis))
        // An all-day event moves both ends to the start of their day before converting to seconds,
        // so an all-day event on one day has startTS == endTS.
        val startTS = (if (isAllDay) start.withTimeAtStartOfDay() else start).millis / 1000L
        val endTS = (if (isAllDay) end.withTimeAtStartOfDay() else end).millis / 1000L
        // Equal start and end pass; only an end before the start is rejected, with mode 1.
        if (startTS > endTS) {
            runOnUiThread(EventActionRunnable(this, 1))
            return
        }
        mEventStartDateTime = start
        mEventEndDateTime = end
        val config = AppHelper.getConfig(this)
        // Read before event.apply overwrites repeatInterval, so it tells whether the stored event
        // repeated.
        val wasRepeating = event.repeatInterval > 0
        var typeId = eventTypeId
        var source = event.source
        // A calendar that is found but read-only stops the save with mode 2; an id that is not
        // found passes. The type is the one linked to the calendar, else the last local type, and
        // the source becomes "Caldav-<id>".
        if (config.caldavSync && calDavCalendarId != 0) {
            val calendar = AppHelper.getCalDAVHelper(this).getCalDAVCalendars("", true).firstOrNull { it.id == calDavCalendarId }
            if (calendar != null && !calendar.canWrite()) {
                runOnUiThread(EventActionRunnable(this, 2))
                return
            }
            typeId = AppHelper.getEventsHelper(this).getEventTypeWithCalDAVCalendarId(calDavCalendarId)?.id ?: config.lastUsedLocalEventTypeId
            source = "Caldav-$calDavCalendarId"
        } else {
            // Saving locally remembers the type and clears a CalDAV source, so the event no longer
            // belongs to that calendar.
            config.lastUsedLocalEventTypeId = typeId
            if (source.startsWith("Caldav-")) source = ""
        }
        config.setCalendarId(calDavCalendarId)
        // Sorted ascending and capped at three: chips 30 and 10 give reminder1 10, reminder2 30,
        // reminder3 −1. Any values beyond the third are dropped.
        val reminders = selectedNotifications.map { it as Int }.sorted()
        val reminder1 = reminders.getOrNull(0) ?: -1
        val reminder2 = reminders.getOrNull(1) ?: -1
        val reminder3 = reminders.getOrNull(2) ?: -1
        // The three slots are stored under the reminder_minutes keys only when the
        // previous-reminders option is on.
        if (config.usePreviousEventReminders) {
            config.prefs.edit().putInt("reminder_minutes", reminder1).putInt("reminder_minutes_2", reminder2)
                .putInt("reminder_minutes_3", reminder3).apply()
        }
        event.apply {
            this.startTS = startTS
            this.endTS = endTS
            this.title = title
            location = ca1.x(b.editTextLocation)
            description = ca1.x(b.editTextDescription)
            reminder1Minutes = reminder1
            reminder2Minutes = reminder2
            reminder3Minutes = reminder3
            reminder1Type = 0
            reminder2Type = 0
            reminder3Type = 0
            repeatInterval = this@EventActivity.repeatInterval
            // Inside apply, repeatInterval is the value just written into the event: the rule is
            // stored as 0 for an interval of 0 or 86400, and the limit as 0 when the event does
            // not repeat.
            repeatRule = if (repeatInterval == 0 || repeatInterval == 86400) 0 else this@EventActivity.repeatRule
            repeatLimit = if (repeatInterval == 0) 0L else this@EventActivity.repeatLimit
            // An existing import id and time zone are kept; they are filled only when empty.
            if (importId.isEmpty()) importId = EventMapper.generateImportId()
            if (timeZone.isEmpty()) timeZone = DateTimeZone.getDefault().id
            // Bit 1 of flags is the all-day flag; the other bits are kept. Example: flags 6
            // becomes 7 for all-day, and 7 becomes 6 otherwise.
            flags = if (this@EventActivity.isAllDay) flags or 1 else flags and 1.inv()
            lastUpdated = System.currentTimeMillis()
            eventType = typeId
            this.source = source
            color = if (hasSelectedColor) selectedColor else 0
            type = 0
        }
        ca1.S("Event to Store =======> $event")
        // On API 33 and later, an event with reminders first asks for POST_NOTIFICATIONS with
        // request code 111. The request runs on the UI thread, and CalendarUpdateCallback carries
        // wasRepeating on to the save.
        if (event.getReminders().isNotEmpty() && Build.VERSION.SDK_INT >= 33) {
            runOnUiThread { requestPermission("android.permission.POST_NOTIFICATIONS", 111, CalendarUpdateCallback(this, wasRepeating, 1)) }
        } else {
            saveEventToStorage(wasRepeating)
        }
    }

    /**
     * Writes the event: a new one is inserted; a repeating one that still repeats asks which
     * occurrences the change is for; any other is updated whole.
     */
    fun saveEventToStorage(wasRepeating: Boolean) {
        val helper = AppHelper.getEventsHelper(this)
        // A new event has no id until it is inserted; the callback passes the id it then has to
        // handler mode 21.
        if (event.id == null) {
            helper.insertEvent(event, true) { runOnUiThread { EventActivityHandler(this, 21).invoke(event.id) } }
        } else if (wasRepeating && repeatInterval > 0) {
            runOnUiThread(EventActionRunnable(this, 3))
        } else {
            // themeChangeLiveData is posted true before the update starts; the update's callback
            // then runs handler mode 9.
            HomeActivity.themeChangeLiveData.postValue(true)
            helper.updateEvent(event, true, true) { runOnUiThread { EventActionHandler(this, 9).invoke() } }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 111, the notification permission asked for in save, is handled here;
        // the result goes to handler mode 18.
        if (requestCode == 111) {
            handlePermissionResult(grantResults, EventActivityHandler(this, 18))
        }
    }
}
