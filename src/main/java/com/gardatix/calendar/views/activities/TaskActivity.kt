/*
 * Drives one screen that creates, views and edits a calendar task. onCreate wires the binding, the
 * notification, repeat and weekday chips, the colour list and the click handlers, then loads any
 * existing event named by the "event_id" extra on a background executor. User choices collect in
 * the activity's mutable fields, such as taskDateTime, reminderSelections, repeatInterval,
 * repeatRule and eventColor, and the companion methods open themed Material pickers whose results
 * come back through handler objects. saveTask copies those fields and the form into the shared
 * task object and may ask for the notification permission before addOrUpdateTask inserts or
 * updates the task through AppDatabase. onSaveInstanceState and onRestoreInstanceState carry the
 * same fields across recreation under matching keys.
 */
package com.gardatix.calendar.views.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import app.calendar.adapters.ColorHolidayAdapter
import app.ads.AdConfig
import app.ads.BannerAdLoader
import analytics.AnalyticsLogger
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.google.android.material.radiobutton.MaterialRadioButton
import com.gardatix.calendar.models.CalDAVCalendar
import com.gardatix.calendar.models.ColorsModel
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.MyTimeZone
import com.gardatix.calendar.models.Reminder
import com.gardatix.calendar.models.WeekdaysModel
import com.gardatix.calendar.utils.customViews.MediumTextView
import app.data.DispatchTask
import app.data.AppDatabase
import app.binding.EventEditorBinding2 as ActivityTaskBinding
import app.binding.EventEditBindingImpl as ActivityTaskBindingImpl
import app.calendar.util.AppHelper as Formatter
import app.calendar.handlers.ActivityInitLambda
import app.calendar.handlers.AllDayCheckListener
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.BindingFactory
import app.calendar.handlers.CalendarUpdateCallback
import app.calendar.handlers.ListenerWrapper
import app.calendar.handlers.StopAfterCountFocusListener
import app.calendar.handlers.TaskActivityAction
import app.calendar.handlers.TaskActivityRunnable
import app.calendar.handlers.TaskClickHandler
import app.calendar.handlers.TaskClickListener
import app.calendar.handlers.TaskRuleClickListener
import app.calendar.handlers.TaskSaveAction
import app.calendar.handlers.ViewScaleLambda
import app.prefs2.AppHelper
import app.prefs2.SyncOptions
import app.mappers.EventMapper
import items.RadioItem
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beVisible
import com.simplemobiletools.commons.extensions.beVisibleIf
import com.simplemobiletools.commons.extensions.isVisible
import repeat.RepeatUtils
import app.tasks.BackgroundTask
import app.concurrent.BackgroundExecutor
import app.ui2.ActionClickListener

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone

import java.util.Calendar
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

/**
 * Holds the editor state. taskDateTime and task are lateinit and are assigned in onCreate or
 * onRestoreInstanceState, so every picker and save path must run after one of those has set them.
 */
class TaskActivity : BaseThemedActivity() {
    companion object {
        /**
         * Opens a date picker for the repeat end date, themed from the saved app theme name; an
         * unknown name falls back to the light blue style. The picker starts in calendar mode
         * (input mode 0) on the task's start date and is kept in endDatePicker.
         */
        @JvmStatic
        fun showRepeatEndDatePicker(activity: TaskActivity) {
            dc1.n(activity)
            val themeName = AppHelper.getConfig(activity).appTheme
            val datePickerTheme = when (themeName) {
                "theme_light_blue" -> R.style.DatePickerThemeLightBlue
                "theme_dark_blue" -> R.style.DatePickerThemeDarkBlue
                "theme_dark_cyan" -> R.style.DatePickerThemeDarkCyan
                "theme_dark_pink" -> R.style.DatePickerThemeDarkPink
                "theme_light_orange" -> R.style.DatePickerThemeLightOrange
                "theme_dark_cream" -> R.style.DatePickerThemeDarkGrey
                "theme_dark_purple" -> R.style.DatePickerThemeDarkPurple
                "theme_dark_red" -> R.style.DatePickerThemeDarkRed
                else -> R.style.DatePickerThemeLightBlue
            }
            val constraints = CalendarConstraints.Builder()
            // DateValidatorPointForward enables only days at or after the given instant, so days
            // from one day before the task's start instant onward can be picked.
            constraints.setValidator(DateValidatorPointForward.from(activity.taskDateTime.minusDays(1).millis))
            ca1.S("Minimum Repeat Range Date =====> " + ca1.m(activity.repeatRangeStartMillis, "dd MMM yyyy"))
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setInputMode(0)
            builder.setTheme(datePickerTheme)
            builder.setSelection(activity.taskDateTime.millis)
            builder.setCalendarConstraints(constraints.build())
            builder.setTitleText("Select end date")
            val datePicker = builder.build()
            // Stored on the activity before the listener is attached, and the listener is then
            // added through that field, which holds this same picker.
            activity.endDatePicker = datePicker
            datePicker.show(activity.getSupportFragmentManager(), "DATE_PICKER")
            // The chosen date reaches the activity through ListenerWrapper variant 8 wrapped
            // around TaskClickHandler variant 11.
            activity.endDatePicker?.addOnPositiveButtonClickListener(ListenerWrapper(8, TaskClickHandler(activity, 11)))
        }

        /**
         * Opens a 12-hour Material time picker seeded from startHour and startMinute and themed by
         * the same theme-name mapping as the date pickers. The picker is not stored in a field; it
         * is passed straight to its positive-button listener instead.
         */
        @JvmStatic
        fun showStartTimePicker(activity: TaskActivity) {
            dc1.n(activity)
            val timePickerTheme = when (AppHelper.getConfig(activity).appTheme) {
                "theme_light_blue" -> R.style.TimePickerThemeLightBlue
                "theme_dark_blue" -> R.style.TimePickerThemeDarkBlue
                "theme_dark_cyan" -> R.style.TimePickerThemeDarkCyan
                "theme_dark_pink" -> R.style.TimePickerThemeDarkPink
                "theme_light_orange" -> R.style.TimePickerThemeLightOrange
                "theme_dark_cream" -> R.style.TimePickerThemeDarkGrey
                "theme_dark_purple" -> R.style.TimePickerThemeDarkPurple
                "theme_dark_red" -> R.style.TimePickerThemeDarkRed
                else -> R.style.TimePickerThemeLightBlue
            }
            val builder = MaterialTimePicker.Builder()
            builder.setHour(activity.startHour)
            builder.setMinute(activity.startMinute)
            builder.setTheme(timePickerTheme)
            builder.setTitleText("Select start time")
            builder.setTimeFormat(TimeFormat.CLOCK_12H)
            val timePicker = builder.build()
            timePicker.show(activity.getSupportFragmentManager(), "TIME_PICKER")
            // ActionClickListener variant 4 handles the positive button and receives both the
            // activity and this picker.
            timePicker.addOnPositiveButtonClickListener(ActionClickListener(4, activity, timePicker))
        }

        /**
         * Works like the end-date picker but sets no date constraint. It preselects taskDateTime
         * and keeps the picker in startDatePicker.
         */
        @JvmStatic
        fun showStartDatePicker(activity: TaskActivity) {
            dc1.n(activity)
            val datePickerTheme = when (AppHelper.getConfig(activity).appTheme) {
                "theme_light_blue" -> R.style.DatePickerThemeLightBlue
                "theme_dark_blue" -> R.style.DatePickerThemeDarkBlue
                "theme_dark_cyan" -> R.style.DatePickerThemeDarkCyan
                "theme_dark_pink" -> R.style.DatePickerThemeDarkPink
                "theme_light_orange" -> R.style.DatePickerThemeLightOrange
                "theme_dark_cream" -> R.style.DatePickerThemeDarkGrey
                "theme_dark_purple" -> R.style.DatePickerThemeDarkPurple
                "theme_dark_red" -> R.style.DatePickerThemeDarkRed
                else -> R.style.DatePickerThemeLightBlue
            }
            val builder = MaterialDatePicker.Builder.datePicker()
            builder.setInputMode(0)
            builder.setTheme(datePickerTheme)
            builder.setSelection(activity.taskDateTime.millis)
            builder.setTitleText("Select start date")
            val datePicker = builder.build()
            activity.startDatePicker = datePicker
            datePicker.show(activity.getSupportFragmentManager(), "DATE_PICKER")
            // The start-date result goes through ListenerWrapper variant 7 and TaskClickHandler
            // variant 13.
            activity.startDatePicker?.addOnPositiveButtonClickListener(ListenerWrapper(7, TaskClickHandler(activity, 13)))
        }

        /**
         * Chooses which save path runs on the background executor. The first time any of the three
         * reminder fields holds a value other than -1, the "was_alarm_warning_shown" preference is
         * set to true and TaskSaveAction variant 6 runs. Every other call runs variant 5. The flag
         * is written before the work is queued, so a later call never takes the first branch
         * again.
         */
        @JvmStatic
        fun handleAlarmWarning(activity: TaskActivity) {
            val hasShownAlarmWarning = AppHelper.getConfig(activity).prefs.getBoolean("was_alarm_warning_shown", false)
            val hasReminders = activity.reminder1Minutes != -1 || activity.reminder2Minutes != -1 || activity.reminder3Minutes != -1
            if (!hasShownAlarmWarning && hasReminders) {
                AppHelper.getConfig(activity).prefs.edit().putBoolean("was_alarm_warning_shown", true).apply()
                BackgroundExecutor.execute(TaskSaveAction(activity, 6))
            } else {
                BackgroundExecutor.execute(TaskSaveAction(activity, 5))
            }
        }

        /**
         * Copies the form and the activity fields into task and persists it. It returns early,
         * after posting a UI action, when the title is empty or when the chosen CalDAV calendar
         * exists but cannot be written. All UI feedback goes through runOnUiThread, which lets
         * this method run off the main thread.
         */
        @JvmStatic
        fun saveTask(activity: TaskActivity) {
            val input = ca1.x(activity.binding.editTextTitle)
            // An empty title stops the save and posts TaskActivityAction variant 1 to the UI
            // thread.
            if (input.isEmpty()) {
                activity.runOnUiThread(TaskActivityAction(activity, 1))
                return
            }

            // True only when the task already had a positive repeatInterval before this save
            // replaces it with the activity's value. addOrUpdateTask combines it with the
            // activity's repeatInterval to pick the path for recurring tasks.
            val isUpdate = activity.task.repeatInterval > 0
            activity.task.source
            // A null id means the task has never been stored, so a new import id is generated. A
            // stored task keeps its existing id.
            val isTaskUpdate = activity.task.id != null
            val importId = if (isTaskUpdate) activity.task.importId else EventMapper.generateImportId()

            val eventType: Long
            // The CalDAV path needs three things: sync switched on, a remembered CalDAV calendar
            // id, and a calendar chosen on this screen. Without all three, the local eventTypeId
            // field is used as it is.
            if (AppHelper.getConfig(activity).caldavSync && AppHelper.getConfig(activity).lastUsedCaldavCalendarId != 0 && activity.calendarId != 0) {
                // The calendar is matched by id among those returned by getCalDAVCalendars. If
                // none matches, the write check is skipped and the save goes on.
                val verifiedSyncCalendar = AppHelper.getCalDAVHelper(activity).getCalDAVCalendars("", true).firstOrNull { it.id == activity.calendarId }
                if (verifiedSyncCalendar != null && !verifiedSyncCalendar.canWrite()) {
                    // A calendar that cannot be written stops the save and posts
                    // TaskActivityAction variant 2.
                    activity.runOnUiThread(TaskActivityAction(activity, 2))
                    return
                }
                val calendarEventType = AppHelper.getEventsHelper(activity).getEventTypeWithCalDAVCalendarId(activity.calendarId)
                val calendarEventTypeId = calendarEventType?.id
                // Falls back to the last local event type when no event type is linked to the
                // chosen calendar or the linked one has a null id.
                eventType = if (calendarEventType != null && calendarEventTypeId != null) {
                    calendarEventTypeId
                } else {
                    AppHelper.getConfig(activity).lastUsedLocalEventTypeId
                }
            } else {
                eventType = activity.eventTypeId
            }

            // Only local saves update the remembered local event type, so a CalDAV save never
            // overwrites it.
            if (!AppHelper.getConfig(activity).caldavSync || activity.calendarId == 0) {
                AppHelper.getConfig(activity).lastUsedLocalEventTypeId = eventType
            }

            // Reminder logic
            val mappedReminderMins = activity.reminderSelections.sorted()

            // The selections are sorted ascending and the first three fill the three slots, with
            // -1 for any empty slot. For example, selections [30, 0, 5] give 0, 5 and 30, and [15]
            // gives 15, -1 and -1; a fourth value is dropped. The types stay bound to slot
            // position, so reminder1Type goes with the smallest number of minutes.
            val reminder1Mins = mappedReminderMins.getOrNull(0) ?: -1
            val reminder2Mins = mappedReminderMins.getOrNull(1) ?: -1
            val reminder3Mins = mappedReminderMins.getOrNull(2) ?: -1

            // Empty slots (-1) are filtered out before sorting, so adjustedReminders holds zero to
            // three real reminders in ascending order.
            val reminders = arrayListOf(
                Reminder(reminder1Mins, activity.reminder1Type),
                Reminder(reminder2Mins, activity.reminder2Type),
                Reminder(reminder3Mins, activity.reminder3Type)
            ).filter { it.minutes != -1 }

            val adjustedReminders = reminders.sortedBy { it.minutes }.toMutableList()

            // For timed tasks, reminders with minutes below -1 are dropped. Indexes are checked
            // from highest to lowest so that a removal never shifts an entry still waiting to be
            // checked. A missing entry reads as 0 and so is never removed. Because the list is
            // ascending, any negative values sit at its front.
            if (!activity.binding.switchAllDay.isChecked) {
                val lastReminder = adjustedReminders.getOrNull(2)
                if ((lastReminder?.minutes ?: 0) < -1) adjustedReminders.removeAt(2)

                val secondReminder = adjustedReminders.getOrNull(1)
                if ((secondReminder?.minutes ?: 0) < -1) adjustedReminders.removeAt(1)

                val firstReminder = adjustedReminders.getOrNull(0)
                if ((firstReminder?.minutes ?: 0) < -1) adjustedReminders.removeAt(0)
            }

            // Missing slots are refilled with Reminder(-1, 0), so the task always receives three
            // slot values.
            val rem1 = adjustedReminders.getOrNull(0) ?: Reminder(-1, 0)
            val rem2 = adjustedReminders.getOrNull(1) ?: Reminder(-1, 0)
            val rem3 = adjustedReminders.getOrNull(2) ?: Reminder(-1, 0)

            // Without a CalDAV calendar (calendarId 0), every reminder type is forced to 0.
            // Otherwise each slot takes the type of the reminder now in that slot.
            activity.reminder1Type = if (activity.calendarId == 0) 0 else rem1.type
            activity.reminder2Type = if (activity.calendarId == 0) 0 else rem2.type
            activity.reminder3Type = if (activity.calendarId == 0) 0 else rem3.type

            val appConfig = AppHelper.getConfig(activity)
            // When usePreviousEventReminders is on, the three minute values are written under
            // "reminder_minutes", "reminder_minutes_2" and "reminder_minutes_3", each with its own
            // apply call. Empty slots are written as -1.
            if (appConfig.usePreviousEventReminders) {
                val r1 = rem1.minutes
                val prefs = appConfig.prefs
                prefs.edit().putInt("reminder_minutes", r1).apply()
                val r2 = rem2.minutes
                prefs.edit().putInt("reminder_minutes_2", r2).apply()
                prefs.edit().putInt("reminder_minutes_3", rem3.minutes).apply()
            }

            // Setup Task object
            val currentTask = activity.task
            // Seconds and milliseconds are cleared before the conversion to epoch seconds, so a
            // start of 10:15:42.500 is stored as 10:15:00. The end equals the start, which gives
            // the task zero duration.
            val taskTime = activity.taskDateTime.withSecondOfMinute(0).withMillisOfSecond(0)

            currentTask.startTS = taskTime.millis / 1000L
            currentTask.endTS = currentTask.startTS
            currentTask.title = input
            currentTask.description = ca1.x(activity.binding.editTextDescription)

            // Runs only when the task had no positive repeat interval and is marked completed. The
            // completed bit is cleared on task, which is the same object as currentTask, and
            // DispatchTask variant 9 is queued with it.
            if (!isUpdate && activity.task.isTaskCompleted) {
                // Clear the completed flag (bit 8)
                activity.task.flags = (activity.task.flags or 8) - 8
                BackgroundExecutor.execute(DispatchTask(9, activity, currentTask))
            }

            currentTask.importId = importId
            currentTask.reminder1Minutes = rem1.minutes
            currentTask.reminder2Minutes = rem2.minutes
            currentTask.reminder3Minutes = rem3.minutes
            currentTask.reminder1Type = activity.reminder1Type
            currentTask.reminder2Type = activity.reminder2Type
            currentTask.reminder3Type = activity.reminder3Type
            currentTask.repeatInterval = activity.repeatInterval

            // A non-empty zone already on the task is kept unless isCustomTimeZone is set;
            // otherwise the device's default zone id is used. onActivityResult writes a picked
            // zone directly into task.timeZone.
            val eventTimezone = if (!activity.isCustomTimeZone && currentTask.timeZone.isNotEmpty()) {
                currentTask.timeZone
            } else {
                DateTimeZone.getDefault().id
            }
            currentTask.timeZone = eventTimezone

            // Bit 1 marks an all-day task
            val allDayFlags = activity.task.flags or 1
            // Bit 1 is first forced on and then subtracted when the switch is off, so the bit ends
            // up matching the switch whatever its earlier value. For example, flags 9 with the
            // switch off become 8.
            val isCheckbox = activity.binding.switchAllDay.isChecked
            currentTask.flags = if (!isCheckbox) allDayFlags - 1 else allDayFlags
            currentTask.lastUpdated = System.currentTimeMillis()

            // A non-repeating task (interval 0) always gets repeatLimit 0, whatever the stop
            // options hold.
            var repeatLimit = activity.repeatLimit
            if (currentTask.repeatInterval == 0) repeatLimit = 0L
            currentTask.repeatLimit = repeatLimit
            currentTask.repeatRule = activity.repeatRule
            currentTask.eventType = eventType
            // Every save from this screen sets type to 1.
            currentTask.type = 1
            currentTask.color = activity.eventColor

            ca1.S("Task to Store =======> " + activity.task)

            // getReminders on the updated task picks the path. With reminders on API 33 and above,
            // POST_NOTIFICATIONS is requested with request code 111, and
            // onRequestPermissionsResult picks up the answer. Without reminders, addOrUpdateTask
            // runs at once on the current thread.
            val hasNotifications = activity.task.getReminders().isNotEmpty()
            if (hasNotifications) {
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.requestPermission(
                        "android.permission.POST_NOTIFICATIONS",
                        111,
                        CalendarUpdateCallback(activity, isUpdate, 2)
                    )
                } else {
                    // Below API 33 there is no runtime notification permission, so the save goes
                    // on through TaskActivityRunnable variant 1 on the background executor,
                    // carrying isUpdate.
                    BackgroundExecutor.execute(TaskActivityRunnable(activity, isUpdate, 1))
                }
            } else {
                activity.addOrUpdateTask(isUpdate)
            }
        }

        /**
         * 0 stands for both "no repeat interval" and "unset repeat rule".
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first use by BindingFactory variant 20. LazyThreadSafetyMode.NONE adds no
     * synchronisation, so the first access should happen on one thread; onCreate's setContentView
     * makes that access.
     */
    val binding: ActivityTaskBinding by lazy(LazyThreadSafetyMode.NONE) { BindingFactory(this, 20).invoke() as ActivityTaskBinding }
    /**
     * The working start date and time. The pickers, the repeat labels and saveTask all read it.
     * onCreate sets it to the current time, and a restore replaces it from START_TS.
     */
    lateinit var taskDateTime: DateTime

    /**
     * The event being edited. saveTask writes into it in place, and onSaveInstanceState saves
     * nothing until it has been assigned.
     */
    lateinit var task: Event
    @JvmField var repeatRangeStartMillis: Long = 0L
    /**
     * Set each time the matching date picker opens, so each refers to the most recently shown
     * picker.
     */
    @JvmField var startDatePicker: MaterialDatePicker<Long>? = null
    @JvmField var endDatePicker: MaterialDatePicker<Long>? = null

    /**
     * Seed values for the start time picker.
     */
    @JvmField var startHour = 0
    @JvmField var startMinute = 0
    @JvmField var lastSavedMillis = 0L
    @JvmField var isLoading = false
    @JvmField var isEditing = false
    @JvmField var colorAdapter: ColorHolidayAdapter? = null
    @JvmField var isCustomTimeZone = false
    /**
     * Reminder minutes, with -1 meaning no reminder. handleAlarmWarning checks these fields and
     * instance state saves them, while saveTask builds its reminders from reminderSelections.
     */
    @JvmField var reminder1Minutes = -1
    @JvmField var reminder2Minutes = -1
    @JvmField var reminder3Minutes = -1
    @JvmField var reminder1Type = 0
    @JvmField var reminder2Type = 0
    @JvmField var reminder3Type = 0
    /**
     * 0 means the task does not repeat. RepeatUtils classifies other values as weekly, monthly or
     * yearly.
     */
    @JvmField var repeatInterval = DEFAULT_VALUE
    @JvmField var repeatLimit = 0L
    @JvmField var timeStampMillis = 0L
    /**
     * For weekly repeats, this is a sum of weekday bits from Monday 1 to Sunday 64. For monthly
     * and yearly repeats, it is the id (1, 2, 3 or 4) of the rule item built in
     * selectRepeatOption.
     */
    @JvmField var repeatRule = DEFAULT_VALUE
    @JvmField var eventTypeId = 0L
    @JvmField var occurrenceTs = 0L
    /**
     * Time of the last back press that went past the one-second check in onBackAction.
     */
    @JvmField var lastBackPressMillis = 0L
    /**
     * The chosen CalDAV calendar id, or 0 for a local task. saveTask and setCalendar both treat 0
     * as "no calendar".
     */
    @JvmField var calendarId = 0
    @JvmField var availability = 0
    @JvmField var selectedItems: List<Any> = ArrayList()
    @JvmField var timeZoneId: String = DateTimeZone.getDefault().id
    @JvmField var originalStartTs = 0L
    @JvmField var isNewEvent = true
    @JvmField var isAllDay = false
    @JvmField var eventColor = 0

    /**
     * Chip lists used to restyle a whole group at once; onCreate fills them.
     */
    @JvmField val notificationViews = ArrayList<MediumTextView>()
    @JvmField val repeatViews = ArrayList<MediumTextView>()
    @JvmField val weekdayViews = ArrayList<MediumTextView>()
    /**
     * Reminder minutes picked on the notification chips; saveTask keeps only the three smallest.
     */
    @JvmField val reminderSelections = ArrayList<Int>()
    /**
     * A fixed list of colour ints, kept apart from colorModels, which feeds the colour list
     * adapter.
     */
    @JvmField val colorChoices = ArrayList<Int>()

    @JvmField val colorModels = ArrayList<ColorsModel>()
    @JvmField val weekdayModels = ArrayList<WeekdaysModel>()

    /**
     * When ca1.n(this) returns 1, the whole task is finished and removed. Otherwise, a press more
     * than one second after the last recorded one either finishes at once, while the edit button
     * is visible, or opens the save-or-discard dialog wired to TaskSaveAction variants 1 and 2. A
     * second press within that second finishes without saving.
     */
    override fun onBackAction() {
        if (ca1.n(this) == 1) {
            finishAndRemoveTask()
        } else if (System.currentTimeMillis() - lastBackPressMillis > 1000L) {
            lastBackPressMillis = System.currentTimeMillis()

            val editButton = binding.toolbar.imageViewEdit
            if (editButton.isVisible()) {
                finish()
            } else {
                val message = getString(R.string.save_data_desc)
                val positiveText = getString(R.string.save)
                val negativeText = getString(R.string.discard)

                bc1.w(
                    this,
                    message,
                    positiveText,
                    negativeText,
                    true,
                    TaskSaveAction(this, 1),
                    TaskSaveAction(this, 2),
                    SyncOptions.NONE
                )
            }
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Only a successful result carrying "time_zone" changes the zone. The extra is cast to
        // MyTimeZone and its zoneName is copied into task.
        if (resultCode == RESULT_OK && resultData != null && resultData.hasExtra("time_zone")) {
            val myTimeZone = resultData.getSerializableExtra("time_zone") as MyTimeZone
            task.timeZone = myTimeZone.zoneName
        }
        super.onActivityResult(requestCode, resultCode, resultData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Night mode follows the theme name: the two light themes get mode 1 (never night) and
        // every other name gets mode 2 (always night).
        AppCompatDelegate.setDefaultNightMode(if (AppHelper.getConfig(this).appTheme == "theme_light_blue" || AppHelper.getConfig(this).appTheme == "theme_light_orange") 1 else 2)

        setContentView(binding.root)
        AnalyticsLogger.logEvent(this, "activity", "open", "TaskActivity")

        // getDateTimeFromTS takes seconds, hence the division by 1000; a restored START_TS uses
        // the same unit.
        this.taskDateTime = Formatter.getDateTimeFromTS(System.currentTimeMillis() / 1000)

        val eventPanel = binding.includeNotification
        // Panel order: Off first, then on time and the longer lead times up to one hour.
        // selectNotificationOption walks this list.
        notificationViews.add(eventPanel.textViewNotificationOff)
        notificationViews.add(eventPanel.textViewNotificationOnTime)
        notificationViews.add(eventPanel.textViewNotification1Min)
        notificationViews.add(eventPanel.textViewNotification5Min)
        notificationViews.add(eventPanel.textViewNotification10Min)
        notificationViews.add(eventPanel.textViewNotification15Min)
        notificationViews.add(eventPanel.textViewNotification30Min)
        notificationViews.add(eventPanel.textViewNotification1Hour)

        val repeatPanel = binding.includeRepeat
        repeatViews.add(repeatPanel.textViewRepeatNever)
        repeatViews.add(repeatPanel.textViewRepeatDaily)
        repeatViews.add(repeatPanel.textViewRepeatWeekly)
        repeatViews.add(repeatPanel.textViewRepeatMonthly)
        repeatViews.add(repeatPanel.textViewRepeatYearly)

        val weekdaysPanel = binding.includeRepeatWeekdays
        // weekdayViews runs Sunday to Saturday and only drives the show and hide scale animation.
        // weekdayModels below starts with Monday and carries the repeat bits.
        weekdayViews.add(weekdaysPanel.textViewRepeatSun)
        weekdayViews.add(weekdaysPanel.textViewRepeatMon)
        weekdayViews.add(weekdaysPanel.textViewRepeatTue)
        weekdayViews.add(weekdaysPanel.textViewRepeatWed)
        weekdayViews.add(weekdaysPanel.textViewRepeatThu)
        weekdayViews.add(weekdaysPanel.textViewRepeatFri)
        weekdayViews.add(weekdaysPanel.textViewRepeatSat)

        // The bits run Monday 1, Tuesday 2, Wednesday 4 and so on up to Sunday 64. They match
        // 2^(dayOfWeek - 1) with Joda's Monday-first day numbers, as used in selectRepeatOption
        // and setTaskDate. Monday, Wednesday and Friday together give 1 + 4 + 16 = 21.
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatMon, 1, false))
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatTue, 2, false))
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatWed, 4, false))
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatThu, 8, false))
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatFri, 16, false))
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatSat, 32, false))
        weekdayModels.add(WeekdaysModel(weekdaysPanel.textViewRepeatSun, 64, false))

        // The first colour model is marked selected, which matches the default eventColor set from
        // event_bg_01 further down.
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_01_original), true))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_02_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_03_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_04_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_05_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_06_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_07_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_08_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_09_original), false))
        colorModels.add(ColorsModel(ContextCompat.getColor(this, R.color.event_bg_10_original), false))

        val eventEditorBinding = binding
        val backgroundColor = dividerColor
        // The cast to the implementation class lets the background colour be pushed directly. A
        // dirty bit is set under the binding's own lock, then notifyChange and
        // executePendingBindings apply the colour straight away.
        val bindingImpl = eventEditorBinding as ActivityTaskBindingImpl
        bindingImpl.backgroundColor = backgroundColor
        synchronized(bindingImpl) { bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 512L }
        bindingImpl.notifyChange()
        bindingImpl.executePendingBindings()
        eventEditorBinding.setSecondaryColor(secondaryColor)
        eventEditorBinding.setTertiaryColor(accentColor)
        eventEditorBinding.setIconColor(iconColor)
        eventEditorBinding.setAccentColor(textPrimaryColor)
        eventEditorBinding.setPrimaryColor(adBackgroundColor)

        eventEditorBinding.includeNotification.setDayTextColor(iconColor)
        eventEditorBinding.includeNotification.setDayState(dividerColor)
        eventEditorBinding.includeNotification.setDayTextSize(textPrimaryColor)
        eventEditorBinding.includeRepeat.setPrimaryColor(iconColor)
        eventEditorBinding.includeRepeat.setSecondaryColor(textPrimaryColor)
        eventEditorBinding.includeRepeat.setTextColor(dividerColor)
        val weekdaysBinding = eventEditorBinding.includeRepeatWeekdays
        weekdaysBinding.setWeekdayTextColor(iconColor)
        weekdaysBinding.setAccentTextColor(textPrimaryColor)
        eventEditorBinding.toolbar.setBackgroundColor(backgroundColor)
        eventEditorBinding.toolbar.setIconColor(textPrimaryColor)
        eventEditorBinding.toolbar.setTextColor(textPrimaryColor)
        ca1.j(eventEditorBinding.toolbar.imageViewSearch)
        ca1.j(eventEditorBinding.toolbar.imageViewDelete)
        ca1.j(eventEditorBinding.toolbar.imageViewViewType)
        ca1.j(eventEditorBinding.toolbar.titleText)
        ca1.j(eventEditorBinding.toolbar.imageViewCurrentDay)
        ca1.l(eventEditorBinding.toolbar.imageViewClose)
        eventEditorBinding.toolbar.imageViewClose.setImageResource(R.drawable.ic_done)
        ca1.j(eventEditorBinding.layoutRepeatType)
        ca1.j(eventEditorBinding.layoutRepeatRange)

        // The default reminder is the on-time chip. It is tagged "selected" before
        // selectNotificationOption runs, because that method styles chips by their tag. Repeat
        // starts at Never, which hides the repeat option groups.
        notificationViews.add(eventEditorBinding.includeNotification.textViewNotificationOnTime)
        eventEditorBinding.includeNotification.textViewNotificationOnTime.tag = "selected"
        selectNotificationOption(eventEditorBinding.includeNotification.textViewNotificationOnTime)
        selectRepeatOption(eventEditorBinding.includeRepeat.textViewRepeatNever)

        ca1.O(eventEditorBinding.switchAllDay, this)
        ca1.N(eventEditorBinding.radioButtonStopNever, accentColor, headerColor)
        ca1.N(eventEditorBinding.radioButtonStopAfterCount, accentColor, headerColor)
        ca1.N(eventEditorBinding.radioButtonStopAtDate, accentColor, headerColor)
        colorChoices.add(-5242874)
        colorChoices.add(-3374528)
        colorChoices.add(-3562718)
        colorChoices.add(-14118368)
        colorChoices.add(-12076657)
        colorChoices.add(-3387324)
        colorChoices.add(-4934476)
        colorChoices.add(-15422801)
        colorChoices.add(-6299161)
        colorChoices.add(-5802036)

        // The default colour, paired with the first colour model marked selected above.
        eventColor = ContextCompat.getColor(this, R.color.event_bg_01)

        colorAdapter = ColorHolidayAdapter(this, colorModels, TaskClickHandler(this, 14))
        eventEditorBinding.recyclerViewColors.setAdapter(colorAdapter)

        // A blank event with a null id; saveTask treats a null id as a new task and inserts it.
        this.task = Event(null)

        binding.switchAllDay.setOnCheckedChangeListener(AllDayCheckListener(this, binding, 3))

        val taskBinding = binding
        // Each click target gets a handler object with its own variant number.
        ca1.A(taskBinding.toolbar.imageViewStartIcon, TaskClickHandler(this, 1))
        ca1.A(taskBinding.btnMarkAsCompleted, TaskClickHandler(this, 2))
        ca1.A(taskBinding.imageViewStartCalendar, TaskClickHandler(this, 3))
        ca1.A(taskBinding.imageViewStartClock, TaskClickHandler(this, 4))
        ca1.A(taskBinding.imageViewStopRepeatCalendar, TaskClickHandler(this, 5))
        ca1.A(taskBinding.toolbar.imageViewDelete, TaskClickHandler(this, 6))
        ca1.A(taskBinding.editTextStartDate, TaskClickHandler(this, 7))
        ca1.A(taskBinding.editTextStartTime, TaskClickHandler(this, 8))
        ca1.A(taskBinding.editTextStopRepeatDate, TaskClickHandler(this, 9))
        ca1.A(taskBinding.toolbar.imageViewClose, TaskClickHandler(this, 0))
        // The edit button and the colour, notification, repeat, weekday and stop-option targets
        // use TaskClickListener, which also receives the binding.
        ca1.A(taskBinding.toolbar.imageViewEdit, TaskClickListener(taskBinding, this))
        ca1.A(taskBinding.layoutShowColors, TaskClickListener(this, taskBinding, 1))

        ca1.A(taskBinding.includeNotification.textViewNotificationOff, TaskClickListener(this, taskBinding, 2))
        ca1.A(taskBinding.includeNotification.textViewNotificationOnTime, TaskClickListener(this, taskBinding, 3))
        ca1.A(taskBinding.includeNotification.textViewNotification1Min, TaskClickListener(this, taskBinding, 4))
        ca1.A(taskBinding.includeNotification.textViewNotification5Min, TaskClickListener(this, taskBinding, 5))
        ca1.A(taskBinding.includeNotification.textViewNotification10Min, TaskClickListener(this, taskBinding, 6))
        ca1.A(taskBinding.includeNotification.textViewNotification15Min, TaskClickListener(this, taskBinding, 7))
        ca1.A(taskBinding.includeNotification.textViewNotification30Min, TaskClickListener(this, taskBinding, 8))
        ca1.A(taskBinding.includeNotification.textViewNotification1Hour, TaskClickListener(this, taskBinding, 9))
        ca1.A(taskBinding.includeRepeat.textViewRepeatNever, TaskClickListener(this, taskBinding, 10))
        ca1.A(taskBinding.includeRepeat.textViewRepeatDaily, TaskClickListener(this, taskBinding, 11))
        ca1.A(taskBinding.includeRepeat.textViewRepeatWeekly, TaskClickListener(this, taskBinding, 12))
        ca1.A(taskBinding.includeRepeat.textViewRepeatMonthly, TaskClickListener(this, taskBinding, 13))
        ca1.A(taskBinding.includeRepeat.textViewRepeatYearly, TaskClickListener(this, taskBinding, 14))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatMon, TaskClickListener(this, taskBinding, 15))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatTue, TaskClickListener(this, taskBinding, 16))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatWed, TaskClickListener(this, taskBinding, 17))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatThu, TaskClickListener(this, taskBinding, 18))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatFri, TaskClickListener(this, taskBinding, 19))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatSat, TaskClickListener(this, taskBinding, 20))
        ca1.A(taskBinding.includeRepeatWeekdays.textViewRepeatSun, TaskClickListener(this, taskBinding, 21))
        ca1.A(taskBinding.radioButtonStopNever, TaskClickListener(this, taskBinding, 22))
        ca1.A(taskBinding.radioButtonStopAfterCount, TaskClickListener(this, taskBinding, 23))
        ca1.A(taskBinding.radioButtonStopAtDate, TaskClickListener(this, taskBinding, 24))
        ca1.A(taskBinding.textViewRepeatTime, TaskClickListener(this, taskBinding, 25))
        // The repeat-count field responds to focus changes through its own listener rather than to
        // clicks.
        taskBinding.editTextRepeatCount.setOnFocusChangeListener(StopAfterCountFocusListener(this, taskBinding, 2))

        // Without an intent the method stops here, so neither the event load nor the banner setup
        // runs.
        val intent = intent ?: return
        val eventId = intent.getLongExtra("event_id", 0L)

        ca1.S("---------------------Open From Task List")

        // The event with this id is loaded on the background executor, together with
        // savedInstanceState. The id is 0 when the extra is absent.
        BackgroundExecutor.execute(ActivityInitLambda(this, eventId, savedInstanceState, 2))

        Log.e("", "callBannerNativeAd TaskActivity")
        // The banner is shown only when the active network reports validated internet. With no
        // active network, getNetworkCapabilities returns null and the banner stays hidden.
        val connectivityManager = getSystemService("connectivity") as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val hasInternet = networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

        if (hasInternet) {
            // When AdConfig says live ads are off, a fixed ad unit string is passed instead of the
            // admob_banner_event resource.
            BannerAdLoader(2).showBanner(this, binding.frameBanner, binding.adDivider, "TaskActivity",
                if (AdConfig.isLiveAdsEnabled(this)) getString(R.string.admob_banner_event)
                else "ca-app-pub-3940256099942544/6300978111")

            binding.frameBanner.beVisible()
        } else {
            binding.frameBanner.beGone()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 111 is the request code saveTask uses for the notification permission. The grant results
        // go to handlePermissionResult with TaskClickHandler variant 12.
        if (requestCode == 111) {
            ca1.S("-----------------------> On Request Permission Result")
            BaseThemedActivity.handlePermissionResult(grantResults, TaskClickHandler(this, 12))
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // START_TS is written only once task is initialised, so a bundle without it closes the
        // activity rather than running with unset state.
        if (!savedInstanceState.containsKey("START_TS")) {
            dc1.n(this)
            finish()
            return
        }
        // The keys and types mirror onSaveInstanceState. START_TS is stored in seconds and turned
        // back into a DateTime here.
        task = savedInstanceState.getSerializable("EVENT") as Event
        taskDateTime = Formatter.getDateTimeFromTS(savedInstanceState.getLong("START_TS"))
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Returning here leaves START_TS out of the bundle, which makes onRestoreInstanceState
        // finish the activity.
        if (!this::task.isInitialized) {
            return
        }

        outState.putSerializable("EVENT", task)
        outState.putLong("START_TS", taskDateTime.millis / 1000L)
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

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns the given instant with its hour, minute and second replaced, in the device's default
     * zone; the millisecond field keeps its input value. For example, hour 9 and minute 30 applied
     * to 14:05:12 on some day give 09:30:00 on that same day.
     */
    fun toTimeMillis(hour: Int, minute: Int, millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    // Get ordinal suffix (st, nd, rd, th)
    fun getOrdinal(number: Int): String {
        // Teens are checked first, so 11, 12 and 13 (and 111 to 113) get "th". Other numbers go by
        // their last digit: 21 gives "21st", 22 gives "22nd" and 103 gives "103rd". Negative
        // numbers fall through to "th", because Kotlin's remainder keeps the sign.
        return when {
            number % 100 in 11..13 -> "${number}th"
            number % 10 == 1 -> "${number}st"
            number % 10 == 2 -> "${number}nd"
            number % 10 == 3 -> "${number}rd"
            else -> "${number}th"
        }
    }

    /**
     * Adds the task's month name after the monthly label. The name comes from the in_months array
     * at index monthOfYear - 1, so the array needs twelve entries in calendar order.
     */
    fun getYearlyRepeatLabel(i: Int): String {
        val monthRule = getMonthlyRepeatLabel(i)
        val months = resources.getStringArray(R.array.in_months)
        return "$monthRule ${months[taskDateTime.monthOfYear - 1]}"
    }

    /**
     * Builds a label of the form every, position, weekday from taskDateTime. The position is
     * (dayOfMonth - 1) / 7 + 1, so days 1 to 7 give 1, day 15 gives 3 and day 29 gives 5. When i
     * is 2 and the date falls in the month's last seven days, the position becomes -1 and the
     * "last" string is used. Monday, Tuesday, Thursday and Friday take the _m strings; the other
     * days take the _f strings.
     */
    fun getMonthlyRepeatLabel(i: Int): String {
        val dayLabel: String
        val weekRule: String
        when (taskDateTime.dayOfWeek) {
            DateTimeConstants.MONDAY, DateTimeConstants.TUESDAY, DateTimeConstants.THURSDAY, DateTimeConstants.FRIDAY -> {
                dayLabel = getString(R.string.repeat_every_m)
            }

            else -> {
                dayLabel = getString(R.string.repeat_every_f)
            }
        }

        var weekPos = ((taskDateTime.dayOfMonth - 1) / 7) + 1
        if (isLastWeekOfMonth() && i == 2) {
            weekPos = -1
        }

        val isMasculine = (taskDateTime.dayOfWeek == DateTimeConstants.MONDAY ||
                taskDateTime.dayOfWeek == DateTimeConstants.TUESDAY ||
                taskDateTime.dayOfWeek == DateTimeConstants.THURSDAY ||
                taskDateTime.dayOfWeek == DateTimeConstants.FRIDAY)

        when (weekPos) {
            1 -> weekRule = getOrdinal(1)
            2 -> weekRule = getOrdinal(2)
            3 -> weekRule = getOrdinal(3)
            4 -> weekRule = getOrdinal(4)
            5 -> weekRule = getOrdinal(5)
            else -> weekRule = getString(if (isMasculine) R.string.last_m else R.string.last_f)
        }
        var weekLabel: Int
        when (taskDateTime.dayOfWeek) {
            DateTimeConstants.MONDAY -> weekLabel = R.string.monday_alt
            DateTimeConstants.TUESDAY -> weekLabel = R.string.tuesday_alt
            DateTimeConstants.WEDNESDAY -> weekLabel = R.string.wednesday_alt
            DateTimeConstants.THURSDAY -> weekLabel = R.string.thursday_alt
            DateTimeConstants.FRIDAY -> weekLabel = R.string.friday_alt
            DateTimeConstants.SATURDAY -> weekLabel = R.string.saturday_alt
            else -> weekLabel = R.string.sunday_alt
        }
        val validWeek = getString(weekLabel)

        val isMasculineGender = (taskDateTime.dayOfWeek == DateTimeConstants.MONDAY ||
                 taskDateTime.dayOfWeek == DateTimeConstants.TUESDAY ||
                 taskDateTime.dayOfWeek == DateTimeConstants.THURSDAY ||
                 taskDateTime.dayOfWeek == DateTimeConstants.FRIDAY)
        val weekLabelText = getString(if (isMasculineGender) R.string.every_m else R.string.every_f)

        return "$weekLabelText $weekRule $validWeek"
    }

    /**
     * Maps a reminder minute value to its chip; any other value, including -1, falls back to the
     * on-time chip. The returned chip is also tagged "selected", so a later
     * selectNotificationOption call shows it as chosen.
     */
    fun getNotificationTextView(minutes: Int): MediumTextView {
        val notificationOptions = binding.includeNotification
        val textView = when (minutes) {
            0 -> notificationOptions.textViewNotificationOnTime
            1 -> notificationOptions.textViewNotification1Min
            5 -> notificationOptions.textViewNotification5Min
            10 -> notificationOptions.textViewNotification10Min
            15 -> notificationOptions.textViewNotification15Min
            30 -> notificationOptions.textViewNotification30Min
            60 -> notificationOptions.textViewNotification1Hour
            else -> notificationOptions.textViewNotificationOnTime
        }
        textView.tag = "selected"
        return textView
    }

    /**
     * Restyles the notification chips. If any reminder is selected, Off first loses its tag and
     * its selected colours. Choosing Off marks only Off and clears every other tag. Choosing any
     * other chip styles all chips by their current tag, so the caller must set the tag first.
     */
    fun selectNotificationOption(textView: MediumTextView) {
        val offView = binding.includeNotification.textViewNotificationOff

        if (reminderSelections.size > 0) {
            offView.tag = ""
            offView.backgroundTintList = ColorStateList.valueOf(dividerColor)
            offView.setTextColor(iconColor)
        }

        val views = this.notificationViews
        if (textView == offView) {
            ca1.S("Entered in If::::::::::::::::")
            for (i in 0 until views.size) {
                if (views[i] == offView) {
                    offView.tag = "selected"
                    offView.backgroundTintList = ColorStateList.valueOf(accentColor)
                    offView.setTextColor(textPrimaryColor)
                } else {
                    views[i].backgroundTintList = ColorStateList.valueOf(dividerColor)
                    views[i].setTextColor(iconColor)
                    views[i].tag = ""
                }
            }
        } else {
            for (i in 0 until views.size) {
                if (views[i].tag == "selected") {
                    views[i].backgroundTintList = ColorStateList.valueOf(accentColor)
                    views[i].setTextColor(textPrimaryColor)
                } else {
                    views[i].backgroundTintList = ColorStateList.valueOf(dividerColor)
                    views[i].setTextColor(iconColor)
                }
            }
        }
    }

    /**
     * Keeps the three stop options mutually exclusive by unchecking the other two by hand. "After
     * count" also focuses the count field and places the cursor at its end.
     */
    fun selectStopOption(radioButton: MaterialRadioButton) {
        if (radioButton == binding.radioButtonStopNever) {
            dc1.n(this)
            binding.editTextRepeatCount.clearFocus()
            binding.radioButtonStopAfterCount.isChecked = false
            binding.radioButtonStopAtDate.isChecked = false
            binding.radioButtonStopNever.isChecked = true
        } else if (radioButton == binding.radioButtonStopAfterCount) {
            binding.editTextRepeatCount.requestFocus()
            binding.editTextRepeatCount.setSelection(binding.editTextRepeatCount.length())
            dc1.u(this, binding.editTextRepeatCount)
            binding.radioButtonStopNever.isChecked = false
            binding.radioButtonStopAtDate.isChecked = false
            binding.radioButtonStopAfterCount.isChecked = true
        } else if (radioButton == binding.radioButtonStopAtDate) {
            dc1.n(this)
            binding.editTextRepeatCount.clearFocus()
            binding.radioButtonStopNever.isChecked = false
            binding.radioButtonStopAfterCount.isChecked = false
            binding.radioButtonStopAtDate.isChecked = true
        }
    }

    /**
     * Picks its branch from the repeatInterval field, not from the tapped view, so repeatInterval
     * must already hold the new interval. Weekly resets repeatRule to the start date's weekday
     * bit. Monthly and yearly default an unset rule to 1 and rebuild the rule radio buttons. The
     * visibility and chip styling at the end run for every interval.
     */
    fun selectRepeatOption(textView: MediumTextView) {
        dc1.n(this)

        if (RepeatUtils.isWeekly(repeatInterval)) {
            // For example, a Wednesday start (dayOfWeek 3) gives 2^2 = 4, the Wednesday bit in
            // weekdayModels.
            repeatRule = Math.pow(2.0, (taskDateTime.dayOfWeek - 1).toDouble()).toInt()
        } else if (RepeatUtils.isMonthly(repeatInterval)) {
            if (repeatRule == DEFAULT_VALUE) {
                repeatRule = 1
            }
            // The rule ids are 1 for the same day each month, 4 for the nth weekday, 2 for the
            // last weekday (offered only in the month's last seven days) and 3 for the last day
            // (offered only on the month's final day). A button is checked when its item's id
            // equals repeatRule.
            val items = arrayListOf(RadioItem("Same Day - Every Month", 1, 1))
            items.add(RadioItem(4, getMonthlyRepeatLabel(4)))

            if (isLastWeekOfMonth()) {
                items.add(RadioItem(2, getMonthlyRepeatLabel(2)))
            }

            if (isLastDayOfMonth()) {
                items.add(RadioItem(getString(R.string.repeat_on_the_last_day_monthly), 3, 3))
            }

            ca1.S("Items on Monthly Repetition => " + items)
            for (item in items) {
                ca1.S(item.title)
            }

            val radioGroup = binding.radioGroupRepeatRule
            if (radioGroup.getChildCount() > 0) {
                radioGroup.removeAllViews()
            }

            radioGroup.removeAllViews()

            for (i in 0 until items.size) {
                val radioButton = layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
                radioButton.text = items[i].title
                radioButton.isChecked = items[i].id == repeatRule
                // The view id is the item's index. TaskRuleClickListener receives the items list
                // and the button; monthly uses variant 0 and yearly uses variant 1.
                radioButton.id = i
                radioButton.setOnClickListener(TaskRuleClickListener(this, items, radioButton, 0))
                // Each button grows horizontally from 10% to full width over 200 ms as it is
                // added.
                val scale = ScaleAnimation(0.1F, 1.0F, 1.0F, 1.0F).apply { duration = 200L }
                radioButton.startAnimation(scale)
                ca1.N(radioButton, accentColor, headerColor)
                radioGroup.addView(radioButton, RadioGroup.LayoutParams(-1, -2))
            }
        } else if (RepeatUtils.isYearly(repeatInterval)) {
            if (repeatRule == DEFAULT_VALUE) {
                repeatRule = 1
            }

            // Yearly offers the same day each year (1), the nth weekday of the month (4) and,
            // within the last seven days, the last weekday (2). It has no last-day item.
            val items = arrayListOf(RadioItem("Same Day - Every Year", 1, 1))
            items.add(RadioItem(4, getYearlyRepeatLabel(4)))

            if (isLastWeekOfMonth()) {
                items.add(RadioItem(2, getYearlyRepeatLabel(2)))
            }

            ca1.S("Items on Yearly Repetition => " + items)
            for (item in items) {
                ca1.S(item.title)
            }

            val radioGroup = binding.radioGroupRepeatRule
            if (radioGroup.getChildCount() > 0) {
                radioGroup.removeAllViews()
            }

            for (i in 0 until items.size) {
                val radioButton = layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
                radioButton.text = items[i].title
                radioButton.isChecked = items[i].id == this.repeatRule
                radioButton.id = i
                radioButton.setOnClickListener(TaskRuleClickListener(this, items, radioButton, 1))
                val scale = ScaleAnimation(0.1F, 1.0F, 1.0F, 1.0F).apply { duration = 200L }
                radioButton.startAnimation(scale)
                ca1.N(radioButton, accentColor, headerColor)
                radioGroup.addView(radioButton, RadioGroup.LayoutParams(-1, -2))
            }
        }

        val repeatOptions = binding.includeRepeat
        // The repeat options show for every choice except Never. The rule group shows only for
        // monthly and yearly, and the weekday strip only for weekly, where its chips scale in over
        // 400 ms; for other choices they scale out.
        binding.groupRepeatOptions.beVisibleIf(textView != repeatOptions.textViewRepeatNever)
        binding.layoutRepeatType.beVisibleIf(
            textView != repeatOptions.textViewRepeatNever && textView != repeatOptions.textViewRepeatDaily && textView != repeatOptions.textViewRepeatWeekly
        )

        binding.includeRepeatWeekdays.root.beVisibleIf(textView == repeatOptions.textViewRepeatWeekly)

        if (textView == repeatOptions.textViewRepeatWeekly) {
            for (view in weekdayViews) {
                view.animate().scaleX(1F).scaleY(1F).setDuration(400L)
            }
            ca1.l(binding.includeRepeatWeekdays.root)
        } else {
            for (view in weekdayViews) {
                view.animate().scaleX(0F).scaleY(0F).setDuration(400L)
            }
            ca1.j(binding.includeRepeatWeekdays.root)
        }

        // The tapped chip gets the accent colours and isSelected set to true; every other repeat
        // chip is reset.
        val views = this.repeatViews
        for (i in 0 until views.size) {
            if (views[i] == textView) {
                views[i].backgroundTintList = ColorStateList.valueOf(accentColor)
                views[i].setTextColor(textPrimaryColor)
                views[i].isSelected = true
            } else {
                views[i].isSelected = false
                views[i].backgroundTintList = ColorStateList.valueOf(dividerColor)
                views[i].setTextColor(iconColor)
            }
        }
    }

    /**
     * Flips the tapped day and animates it up to 1.4 or down to 0.7 over 300 ms. It then restyles
     * every day from its model's isSelected and sets repeatRule to the sum of the selected days'
     * bits. Tuesday and Saturday give 2 + 32 = 34; no selected day gives 0.
     */
    fun toggleWeekday(v: MediumTextView) {
        v.isSelected = !v.isSelected
        if (v.isSelected) {
            v.animate().scaleX(1.4F).scaleY(1.4F).setDuration(300L)
            ca1.H(200L, ViewScaleLambda(v, 4))
        } else {
            v.animate().scaleX(0.7F).scaleY(0.7F).setDuration(300L)
            ca1.H(200L, ViewScaleLambda(v, 5))
        }

        dc1.n(this)
        val models = this.weekdayModels

        for (model in models) {
            if (model.isSelected) {
                model.view.backgroundTintList = ColorStateList.valueOf(accentColor)
                model.view.setTextColor(textPrimaryColor)
            } else {
                model.view.backgroundTintList = ColorStateList.valueOf(dividerColor)
                model.view.setTextColor(iconColor)
            }
        }

        val selectedDays = models.filter { it.isSelected }
        var totalRuleCount = 0

        for (day in selectedDays) {
            totalRuleCount += day.bit
        }

        this.repeatRule = totalRuleCount
        ca1.S("Selected Weekday Rule Count ===> $totalRuleCount")
    }

    /**
     * Stores the rule. When the rule equals DEFAULT_VALUE, it also resets repeatInterval to
     * DEFAULT_VALUE and checks RepeatUtils, calling itself again with a weekday bit or 1 if a
     * check passes. Any other rule is stored with no further change.
     */
    fun updateRepeatRule(rule: Int) {
        repeatRule = rule
        if (rule == DEFAULT_VALUE) {
            repeatInterval = DEFAULT_VALUE
            if (RepeatUtils.isWeekly(0)) {
                updateRepeatRule(Math.pow(2.0, (taskDateTime.dayOfWeek - 1).toDouble()).toInt())
            } else if (RepeatUtils.isMonthly(repeatInterval)) {
                updateRepeatRule(1)
            } else if (RepeatUtils.isYearly(repeatInterval)) {
                updateRepeatRule(1)
            }
        }
    }

    /**
     * A null id means insert: the title goes to HomeActivity.lastTitle, and TaskSaveAction variant
     * 11 runs on the UI thread from the insert callback. For an existing task, a positive
     * repeatInterval together with a true isUpdate posts TaskActivityAction variant 0 instead of
     * updating. Otherwise the task is updated, with callback variant 12 run on the UI thread.
     */
    fun addOrUpdateTask(isUpdate: Boolean) {
        if (task.id == null) {
            ca1.S("<======= Add Task =======>")
            HomeActivity.lastTitle = task.title
            AppDatabase.insertTask(
                AppHelper.getEventsHelper(this), task, true, { runOnUiThread { TaskSaveAction(this, 11).invoke() } }
            )
        } else {
            ca1.S("<======= Update Task =======>")
            if (repeatInterval > 0 && isUpdate) {
                runOnUiThread(TaskActivityAction(this, 0))
            } else {
                dc1.n(this)
                // postValue, unlike setValue, may be called from a background thread.
                HomeActivity.themeChangeLiveData.postValue(true)
                ca1.S("Event for Update =====> " + task)
                AppDatabase.updateEvent(AppHelper.getEventsHelper(this), task, true, true, { runOnUiThread { TaskSaveAction(this, 12).invoke() } }, 8)
            }
        }
    }

    /**
     * Changes only the hour and minute; saveTask clears the seconds later.
     */
    fun setTaskTime(hour: Int, minute: Int) {
        taskDateTime = taskDateTime.withHourOfDay(hour).withMinuteOfHour(minute)
        binding.editTextStartTime.text = Formatter.getTime(this, taskDateTime)
    }

    /**
     * A null calendar resets calendarId to 0 (a local task) and queues DispatchTask variant 10.
     * Otherwise the calendar and the binding go to a BackgroundTask.
     */
    fun setCalendar(calendar: CalDAVCalendar?) {
        val taskBinding = binding
        if (calendar == null) {
            this.calendarId = 0
            BackgroundExecutor.execute(DispatchTask(10, this, taskBinding))
        } else {
            BackgroundExecutor.execute(BackgroundTask(this, calendar, taskBinding, 3))
        }
    }

    /**
     * The month argument is zero-based, so 0 becomes January for Joda. A weekly rule with exactly
     * one day bit follows the new weekday: rule 4 (Wednesday) becomes 16 when the new date is a
     * Friday. A multi-day rule such as 21 is left alone. A monthly or yearly last-day rule (3)
     * falls back to 1 when the new date is not the month's last day.
     */
    fun setTaskDate(year: Int, month: Int, day: Int) {
        this.taskDateTime = this.taskDateTime.withDate(year, month + 1, day)
        binding.editTextStartDate.text = Formatter.getDate(this, taskDateTime)

        if (RepeatUtils.isWeekly(repeatInterval)) {
            if (repeatRule == 1 ||
                repeatRule == 2 ||
                repeatRule == 4 ||
                repeatRule == 8 ||
                repeatRule == 16 ||
                repeatRule == 32 ||
                repeatRule == 64
            ) {
                updateRepeatRule(Math.pow(2.0, (taskDateTime.dayOfWeek - 1).toDouble()).toInt())
            }
        } else if (RepeatUtils.isMonthly(repeatInterval) || RepeatUtils.isYearly(repeatInterval)) {
            if (repeatRule == 3 && !isLastDayOfMonth()) {
                repeatRule = 1
            }
        }
    }

    /**
     * Toggles every editable control together. Disabling also dims the content and options layouts
     * to 70% opacity, and enabling restores full opacity.
     */
    fun setFormEnabled(enabled: Boolean) {
        val taskBinding = binding
        taskBinding.editTextTitle.isEnabled = enabled
        taskBinding.editTextDescription.isEnabled = enabled
        taskBinding.layoutShowColors.isClickable = enabled
        taskBinding.editTextDescription.isEnabled = enabled
        taskBinding.switchAllDay.isClickable = enabled
        taskBinding.editTextStartDate.isEnabled = enabled
        taskBinding.imageViewStartCalendar.isClickable = enabled
        taskBinding.editTextStartTime.isEnabled = enabled
        taskBinding.imageViewStartClock.isClickable = enabled
        taskBinding.editTextStopRepeatDate.isEnabled = enabled
        taskBinding.imageViewStopRepeatCalendar.isClickable = enabled
        taskBinding.recyclerViewColors.isEnabled = enabled
        taskBinding.radioButtonStopNever.isEnabled = enabled
        taskBinding.radioButtonStopAfterCount.isEnabled = enabled
        taskBinding.radioButtonStopAtDate.isEnabled = enabled
        taskBinding.editTextRepeatCount.isEnabled = enabled
        taskBinding.textViewRepeatTime.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatSun.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatMon.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatTue.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatWed.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatThu.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatFri.isEnabled = enabled
        taskBinding.includeRepeatWeekdays.textViewRepeatSat.isEnabled = enabled
        taskBinding.includeNotification.textViewNotificationOff.isEnabled = enabled
        taskBinding.includeNotification.textViewNotificationOnTime.isEnabled = enabled
        taskBinding.includeNotification.textViewNotification1Min.isEnabled = enabled
        taskBinding.includeNotification.textViewNotification5Min.isEnabled = enabled
        taskBinding.includeNotification.textViewNotification10Min.isEnabled = enabled
        taskBinding.includeNotification.textViewNotification15Min.isEnabled = enabled
        taskBinding.includeNotification.textViewNotification30Min.isEnabled = enabled
        taskBinding.includeNotification.textViewNotification1Hour.isEnabled = enabled
        taskBinding.includeRepeat.textViewRepeatNever.isEnabled = enabled
        taskBinding.includeRepeat.textViewRepeatDaily.isEnabled = enabled
        taskBinding.includeRepeat.textViewRepeatWeekly.isEnabled = enabled
        taskBinding.includeRepeat.textViewRepeatMonthly.isEnabled = enabled
        taskBinding.includeRepeat.textViewRepeatYearly.isEnabled = enabled
        taskBinding.recyclerViewColors.isEnabled = enabled
        if (enabled) {
            taskBinding.layoutContent.alpha = 1.0f
            taskBinding.layoutOptions.alpha = 1.0f
            return
        }
        taskBinding.layoutContent.alpha = 0.7f
        taskBinding.layoutOptions.alpha = 0.7f
    }

    /**
     * Turns a 24-hour time into a zero-padded 12-hour string: hour 0 becomes 12 AM, 12 stays 12 PM
     * and 13 becomes 01 PM. So (13, 5) gives "01:05 PM" and (0, 0) gives "12:00 AM". The AM and PM
     * strings are fixed and not localised.
     */
    fun formatTime(hour: Int, minute: Int): String {
        var hour12 = hour
        val period: String
        if (hour >= 12) {
            period = "PM"
            if (hour > 12) {
                hour12 -= 12
            }
        } else {
            period = "AM"
            if (hour == 0) {
                hour12 = 12
            }
        }
        val hourLabel = if (hour12 < 10) "0" + hour12 else hour12
        val minuteLabel = if (minute < 10) "0" + minute else minute
        return "$hourLabel:$minuteLabel $period"
    }

    /**
     * True only on the month's final day, found by comparing with that month's maximum day; for
     * example 31 January, or 28 February in a common year.
     */
    fun isLastDayOfMonth(): Boolean {
        return (taskDateTime.dayOfMonth == this.taskDateTime.dayOfMonth().withMaximumValue().dayOfMonth)
    }

    /**
     * True when adding seven days lands in another month, which means the date is in the month's
     * last seven days. In a 31-day month, day 25 gives true and day 24 gives false.
     */
    fun isLastWeekOfMonth(): Boolean {
        val nextWeek = taskDateTime.plusDays(DateTimeConstants.DAYS_PER_WEEK)
        return taskDateTime.monthOfYear != nextWeek.monthOfYear
    }
}
