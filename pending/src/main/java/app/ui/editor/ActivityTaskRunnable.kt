package app.ui.editor

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import app.calendar.background.BackgroundExecutor
import app.calendar.datetime.toDateTime
import app.calendar.handlers.BirthdayActivityLambda
import app.calendar.handlers.TaskSaveAction
import app.calendar.refs.AdapterHolder
import app.calendar.time.DefaultDuration
import app.calendar.util.AppUtils
import app.prefs2.AppHelper
import backends.PayloadBackend
import callbacks.ResultCallback
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.ColorsModel
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.utils.customViews.MediumTextView
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.TaskActivity
import com.simplemobiletools.commons.views.MyAppCompatCheckbox
import json.JsonSerializer
import org.joda.time.DateTimeZone
import persistence.EventStore
import transport.BackendRequest
import transport.Payload
import java.util.ArrayList
import kotlin.math.pow

/**
 * One Runnable serves several screens. The kind value picks the branch and fixes what each untyped
 * constructor argument must be. 0 schedules through AgendaListAdapter, 1 fills the
 * birthday/anniversary editor, 2 hands off to EventActivity, 3 toggles an account's calendar
 * checkboxes on HomeActivity, and any other value fills the task editor. Passing the wrong
 * argument types throws ClassCastException at the casts.
 */
class ActivityTaskRunnable(
    private val target: Any,
    private val savedState: Any?,
    private val eventType: Any?,
    private val event: Any?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = target as AgendaListAdapter
                val request = savedState as BackendRequest
                val callback = eventType as ResultCallback
                val payload = event as Payload
                val TAG = AgendaListAdapter.logger
                try {
                    // Failures go to the callback instead of being thrown. An unknown backend name
                    // passes an IllegalArgumentException and runs no job.
                    val backend = scheduler.backendRegistry.getBackend(request.backendName)
                    if (backend == null) {
                        val msg = String.format("Transport backend '%s' is not registered", request.backendName)
                        TAG.warning(msg)
                        callback.onResult(IllegalArgumentException(msg))
                    } else {
                        // The backend transforms the payload before the job is built, and the job
                        // receives the transformed one.
                        val effectivePayload = (backend as PayloadBackend).transform(payload)
                        (scheduler.guard as EventStore).runJob(SchedulerJob(scheduler, request, effectivePayload, 0))
                        callback.onResult(null)
                    }
                } catch (e: Exception) {
                    TAG.warning("Error scheduling event ${e.message}")
                    callback.onResult(e)
                }
            }
            1 -> {
                val activity = target as AddBirthdayAnniversaryActivity
                val savedInstanceState = savedState as Bundle?
                val eventTypeArg = eventType as EventType?
                val eventArg = event as Event?
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                val b = activity.binding
                // When no event type is passed, or the type is tied to a CalDAV calendar, the
                // stored selected type is reset to 0.
                if (eventTypeArg == null || eventTypeArg.caldavCalendarId != 0) {
                    AppHelper.config(activity).setSelectedEventTypeId(0L)
                }

                val reminderList = activity.selectedReminders
                val reminderVisibleMapList = activity.weekdaysList
                if (eventArg != null) {
                    activity.mTask = eventArg
                    activity.eventOccurrenceTS = activity.intent.getLongExtra("event_occurrence_ts", System.currentTimeMillis())
                    // Fields are filled only on a fresh start; after recreation the activity keeps
                    // its restored state. The duplicate/id step below runs either way.
                    if (savedInstanceState == null) {
                        activity.isEditMode = true

                        ca1.j(b.imageViewBirthday)
                        ca1.j(b.imageViewAnniversary)
                        activity.setFieldsEnabled(false)
                        activity.hasChanges = false

                        // A zero occurrence timestamp falls back to the task's own start. Both are
                        // in seconds here: they go to toDateTime directly and are multiplied by
                        // 1000 for display.
                        val startTS = activity.eventOccurrenceTS.takeIf { it != 0L } ?: activity.mTask.startTS

                        activity.originalStartTS = startTS
                        // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so editing opens with the keyboard
                        // down and the fields disabled.
                        activity.window.setSoftInputMode(3)
                        activity.eventTimeZone = activity.mTask.timeZone
                        // DateTimeZone.forID throws on an unknown or null id. The error is shown
                        // and the time falls back to the default zone, so the form still loads.
                        if (AppHelper.config(activity).useEventTimeZone()) {
                            try {
                                activity.mTaskDateTime =
                                    startTS.toDateTime().withZone(DateTimeZone.forID(activity.eventTimeZone))
                            } catch (e: Exception) {
                                AppUtils.showError(activity, e)
                                activity.mTaskDateTime = startTS.toDateTime()
                            }
                        } else {
                            activity.mTaskDateTime = startTS.toDateTime()
                        }

                        activity.selectedHour = activity.mTaskDateTime.hourOfDay
                        activity.selectedMinute = activity.mTaskDateTime.minuteOfHour

                        // Any type other than the birthday type is treated as an anniversary, both
                        // for the title and for the selection below.
                        b.toolbar.textViewTitle.text = if (activity.mTask.eventType == HomeActivity.birthdayEventTypeId) {
                            activity.getString(R.string.edit_birthday)
                        } else {
                            activity.getString(R.string.edit_anniversary)
                        }

                        if (activity.mTask.eventType == HomeActivity.birthdayEventTypeId) {
                            b.imageViewBirthday.isSelected = true
                            b.imageViewAnniversary.isSelected = false
                            activity.selectBirthday()
                        } else {
                            b.imageViewBirthday.isSelected = false
                            b.imageViewAnniversary.isSelected = true
                            activity.selectAnniversary()
                        }


                        b.editTextTitle.setText(activity.mTask.title)
                        b.editTextDescription.setText(activity.mTask.description)

                        ca1.l(b.toolbar.imageViewDelete)
                        ca1.l(b.toolbar.imageViewEdit)
                        ca1.j(b.toolbar.imageViewClose)

                        ca1.S("<<<<<<Edit_StartDateTime=-=-=-=-=-=> ${activity.mTaskDateTime}")

                        // Weekday bit for the start date. Joda's dayOfWeek runs from Monday=1 to
                        // Sunday=7, so Monday gives 1, Wednesday 4 and Sunday 64. The weekday
                        // model whose ruleCount equals this value is the only one marked selected.
                        activity.repeatRule = 2.0.pow((activity.mTaskDateTime.dayOfWeek - 1)).toInt()

                        ca1.S("Repeat Rule at start ==============|> ${activity.repeatRule}")

                        reminderVisibleMapList.forEach { weekdaysModel ->
                            weekdaysModel.isSelected = weekdaysModel.ruleCount == activity.repeatRule
                        }

                        activity.selectWeekday(reminderVisibleMapList.firstOrNull { it.isSelected }?.textView as MediumTextView)


                        b.textViewDate.text = ca1.m(
                            activity.eventOccurrenceTS * 1000L,
                            "dd MMM yyyy"
                        )
                        val c = ca1.r(activity.eventOccurrenceTS * 1000L)
                        val t = ca1.s(activity.eventOccurrenceTS * 1000L)
                        val time = activity.formatTime(c, t)
                        b.textViewTime.text = time


                        // If the task color is in the palette, the model list is rebuilt with only
                        // the matching entry selected. The list is cleared and refilled in place,
                        // so holders of the same list instance see the change.
                        if (activity.colorValues.contains(activity.mTask.color)) {
                            activity.selectedColor = activity.mTask.color
                            ca1.S("----------------------------Same Color----------------------------")
                            val nList = ArrayList<ColorsModel>(activity.colorModels.size)
                            activity.colorModels.forEach { colorsModel ->
                                if (colorsModel.color == ca1.u(activity, activity.mTask.color)) {
                                    nList.add(colorsModel.copy(isSelected = true))
                                } else {
                                    nList.add(colorsModel.copy(isSelected = false))
                                }
                            }
                            activity.colorModels.clear()
                            activity.colorModels.addAll(nList)
                        } else {
                            ca1.S("----------------------------Different Color----------------------------")
                            // Otherwise the first model already marked selected provides the
                            // color. With none selected, selectedColor is left as it was.
                            val tempColorList = mutableListOf<ColorsModel>()
                            for (model in activity.colorModels)
                                if (model.isSelected)
                                    tempColorList.add(model)

                            if (tempColorList.isNotEmpty()) {
                                activity.selectedColor = tempColorList[0].color
                                ca1.S("----------------------------Color Changed to ${tempColorList[0].color}----------------------------")
                            }
                        }
                        activity.reminder1Minutes = activity.mTask.reminder1Minutes
                        activity.reminder2Minutes = activity.mTask.reminder2Minutes
                        activity.reminder3Minutes = activity.mTask.reminder3Minutes
                        activity.reminder1Type = activity.mTask.reminder1Type
                        activity.reminder2Type = activity.mTask.reminder2Type
                        activity.reminder3Type = activity.mTask.reminder3Type
                        activity.repeatInterval = activity.mTask.repeatInterval
                        activity.repeatLimit = activity.mTask.repeatLimit
                        // This overwrites the weekday bit computed from the occurrence date with
                        // the task's stored rule.
                        activity.repeatRule = activity.mTask.repeatRule
                        activity.eventTypeId = activity.mTask.eventType
                        activity.calDAVCalendarId = activity.mTask.calDAVCalendarId
                        activity.availability = activity.mTask.availability
                        activity.selectedColor = activity.mTask.color

                        // The reminder list and the at-time tag are reset first, so the slots
                        // below are not added on top of earlier selections.
                        reminderList.clear()
                        b.layoutNotification.textViewNotificationAtTime.tag = ""

                        val tagList = activity.mTask.repeatRule
                        ca1.S("Pow ====> $tagList")

                        // The stored rule is a bitmask read by list position: index i tests bit
                        // 2^i, so the weekday list order must match ruleCount. For example, a rule
                        // of 5 selects indexes 0 and 2. This replaces the single-day selection
                        // made from the occurrence date.
                        reminderVisibleMapList.forEachIndexed { index, weekdaysModel ->
                            val rule = 2.0.pow(index).toInt()

                            val isSelection = (tagList and rule) != 0
                            weekdaysModel.isSelected = isSelection
                            ca1.S("Pow ====> $rule")
                            ca1.S("Rule count ====> ${reminderVisibleMapList[index].ruleCount} Selection => $isSelection")
                            if (isSelection) {
                                activity.selectWeekday(weekdaysModel.textView as MediumTextView)
                            }
                        }
                        // -1 marks an unused reminder slot. "Off" is chosen only when all three
                        // are -1. Otherwise each used slot is added to the list in slot order and
                        // its view is selected.
                        if (activity.mTask.reminder1Minutes == -1 && activity.mTask.reminder2Minutes == -1 && activity.mTask.reminder3Minutes == -1) {
                            reminderList.clear()
                            activity.selectReminder(b.layoutNotification.textViewNotificationOff)
                        } else {
                            if (activity.mTask.reminder1Minutes != -1) {
                                reminderList.add(activity.mTask.reminder1Minutes)
                                activity.selectReminder(activity.getReminderView(activity.mTask.reminder1Minutes))
                            }

                            if (activity.mTask.reminder2Minutes != -1) {
                                reminderList.add(activity.mTask.reminder2Minutes)
                                activity.selectReminder(activity.getReminderView(activity.mTask.reminder2Minutes))
                            }

                            if (activity.mTask.reminder3Minutes != -1) {
                                reminderList.add(activity.mTask.reminder3Minutes)
                                activity.selectReminder(activity.getReminderView(activity.mTask.reminder3Minutes))
                            }
                        }

                        if (activity.mTask.repeatInterval == 0) {
                            activity.selectRepeat(b.layoutRepeat.textViewRepeatNever)
                        } else {
                            // Only these exact second counts map to an option: 86400 is one day,
                            // 604800 one week, 31536000 a 365-day year. Any other nonzero interval
                            // leaves no repeat option selected.
                            when (activity.mTask.repeatInterval) {
                                86400 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatDaily)
                                604800 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatWeekly)
                                2592001 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatMonthly)
                                31536000 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatYearly)
                            }
                        }


                        activity.startDateMillis = activity.mTask.startTS * 1000L

                        // repeatLimit packs the end condition into one signed value. Positive is a
                        // stop date in seconds, negative is an occurrence count (-5 shows "5"),
                        // and zero repeats forever.
                        if (activity.repeatLimit > 0L) {
                            // On Day Selected
                            activity.selectRepeatEnd(b.radioButtonStopAtDate)
                            b.textViewRepeatUntil.text = ca1.m(
                                activity.repeatLimit * 1000L,
                                "dd MMM yyyy"
                            )
                            activity.repeatLimitMillis = activity.repeatLimit * 1000L
                        } else if (activity.repeatLimit < 0L) {
                            // On After Selected
                            activity.selectRepeatEnd(b.radioButtonStopAfterCount)
                            b.editTextRepeatCount.setText((-activity.repeatLimit).toString())
                            // For a count limit, the until text shows the entry's end date.
                            b.textViewRepeatUntil.text = ca1.m(
                                activity.mTask.endTS * 1000L,
                                "dd MMM yyyy"
                            )
                        } else {
                            // On None Selected
                            activity.selectRepeatEnd(b.radioButtonStopNever)
                        }
                    }

                    // A duplicate clears the id, so saving stores a new entry instead of updating
                    // the source. Otherwise the loaded event must have an id, or !! throws.
                    if (activity.intent.getBooleanExtra("is_duplicate_intent", false)) {
                        activity.mTask.id = null
                        b.toolbar.textViewTitle.text = activity.getString(R.string.add_birthday)
                    } else {
                        val id = activity.mTask.id!!
                        AppHelper.onEventLoaded(activity, id)
                    }
                } else {
                    activity.isEditMode = false
                    activity.mTask = Event()
                    val config = AppHelper.config(activity)
                    // A stored previous reminder is reused only when that option is on and the
                    // value is at least -1. Anything lower falls back to the default prefs: 10
                    // minutes for the first slot, -1 (unused) for the others.
                    activity.reminder1Minutes =
                        if (config.usePreviousReminders() && config.previousReminder1() >= -1) config.previousReminder1() else
                            config.prefs.getInt("default_reminder_1", 10)
                    activity.reminder2Minutes =
                        if (config.usePreviousReminders() && config.previousReminder2() >= -1) config.previousReminder2() else
                            config.prefs.getInt("default_reminder_2", -1)
                    activity.reminder3Minutes =
                        if (config.usePreviousReminders() && config.previousReminder3() >= -1) config.previousReminder3() else
                            config.prefs.getInt("default_reminder_3", -1)

                    ca1.l(b.imageViewBirthday)
                    ca1.l(b.imageViewAnniversary)

                    if (savedInstanceState == null) {
                        val startTS = activity.intent.getLongExtra(
                            "event_occurrence_ts", System.currentTimeMillis()
                        )
                        // In the new-entry branch the intent extra is treated as milliseconds. It
                        // is divided by 1000 for mTaskDateTime and kept whole as startDateMillis.
                        activity.mTaskDateTime = (startTS / 1000L).toDateTime()
                        activity.startDateMillis = startTS
                        // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE. It is paired with focusing the
                        // title so a new entry can be typed at once.
                        activity.window.setSoftInputMode(5)

                        b.editTextTitle.requestFocus()

                        // -1 means no default event type. When one is set, the selected CalDAV
                        // calendar follows that type's calendar, or 0 if the type is not in the
                        // list.
                        if (AppHelper.config(activity).defaultEventTypeId() != -1L) {
                            val selectedConfig = AppHelper.config(activity)
                            val eventType = activity.eventTypes.firstOrNull {
                                it.id == AppHelper.config(activity).defaultEventTypeId()
                            }

                            selectedConfig.setSelectedCalDAVCalendarId(eventType?.caldavCalendarId ?: 0)
                        }


                        b.toolbar.textViewTitle.text = activity.getString(R.string.add_birthday)
                        ca1.j(b.toolbar.imageViewDelete)
                        ca1.j(b.toolbar.imageViewEdit)
                        b.toolbar.imageViewClose.setImageResource(R.drawable.ic_done)

                        if (activity.intent.getBooleanExtra("new_event_set_hour_duration", false)) {
                            activity.selectedHour = ca1.r(activity.startDateMillis)
                            activity.selectedMinute = 0
                        } else {
                            activity.selectedHour = DefaultDuration.defaultStartHour(activity)
                            activity.selectedMinute = 0
                        }
                        // Must follow the hour and minute choice above, because the start instant
                        // is built from them.
                        activity.startMillis = activity.computeStartMillis(activity.selectedHour, activity.selectedMinute, startTS)

                        activity.repeatRule = 2.0.pow((activity.mTaskDateTime.dayOfWeek - 1)).toInt()

                        ca1.S("Repeat Rule at start ==============|> ${activity.repeatRule}")

                        reminderVisibleMapList.forEach { weekdaysModel ->
                            weekdaysModel.isSelected = weekdaysModel.ruleCount == activity.repeatRule
                        }

                        // A new entry defaults to a single reminder of 0 minutes, and the at-time
                        // option is tagged as selected to match.
                        reminderList.add(0)
                        b.layoutNotification.textViewNotificationAtTime.tag = "selected"
                        activity.selectWeekday(reminderVisibleMapList.firstOrNull { it.isSelected }?.textView as MediumTextView)


                        ca1.S("StartDateTime=-=-=-=-=-=> ${activity.mTaskDateTime}")
                        activity.setStartDate(ca1.y(activity.startDateMillis), ca1.t(activity.startDateMillis), ca1.q(activity.startDateMillis))
                        activity.setStartTime(activity.selectedHour, activity.selectedMinute)
                        ca1.S("StartMillis================> ${activity.startMillis}")

                        b.textViewDate.text = ca1.m(
                            activity.startDateMillis,
                            "dd MMM yyyy"
                        )

                        val timeDate = ca1.m(
                            activity.startDateMillis,
                            "dd MMM yyyy"
                        )
                        b.textViewRepeatUntil.text = timeDate


                        val time = activity.formatTime(activity.selectedHour, activity.selectedMinute)
                        b.textViewTime.text = time

                        val date = b.textViewDate.text.toString()

                        // A new entry starts with zero length: start and end are the same second.
                        // They are stored in seconds, as the edit branch reads them.
                        activity.mTask.startTS = activity.mTaskDateTime.millis / 1000L
                        activity.mTask.endTS   = activity.mTaskDateTime.millis / 1000L
                        activity.mTask.reminder1Minutes = activity.reminder1Minutes
                        activity.mTask.reminder1Type =  activity.reminder1Type
                        activity.mTask.reminder2Minutes = activity.reminder2Minutes
                        activity.mTask.reminder2Type = activity.reminder2Type
                        activity.mTask.reminder3Minutes = activity.reminder3Minutes
                        activity.mTask.reminder3Type =  activity.reminder3Type
                        activity.mTask.eventType =  activity.eventTypeId
                    }
                }

                // Calendar choice is set only on a fresh start, so a restored choice is not
                // overwritten.
                if (savedInstanceState == null) {
                    if (AppHelper.config(activity).caldavSyncEnabled()) {
                        val calendars = AppHelper.calDAVHelper(activity).getCalDAVCalendars("", true)
                        val writableCalendars = calendars.filter {
                            it.canWrite() && AppHelper.config(activity).syncedCalendarIds()
                                .contains(it.id)
                        }
                        // calDAVCalendarId 0 means no calendar. Entries from "my-calendar" use the
                        // configured id instead of the stored one. Only writable, synced calendars
                        // are candidates, and no match passes null.
                        val caldavCalendar = if (activity.calDAVCalendarId != 0) {
                            val caldavCalendarId =
                                if (activity.mTask.source == "my-calendar") {
                                    AppHelper.config(activity).myCalendarId()
                                } else {
                                    activity.mTask.calDAVCalendarId
                                }

                            writableCalendars.firstOrNull { it.id == caldavCalendarId }
                        } else {
                            null
                        }

                        activity.updateCalDAVCalendar(caldavCalendar)
                    } else {
                        activity.updateCalDAVCalendar(null)
                    }
                }

                BackgroundExecutor.execute(BirthdayActivityLambda(activity, 9))

                b.switchAllDay.apply {
                    isChecked = activity.mTask.getIsAllDay()
                    // Shows the switch in its set state without playing the toggle animation.
                    jumpDrawablesToCurrentState()
                }
            }
            2 -> {
                val activity = target as EventActivity
                val savedInstanceState = savedState as Bundle?
                val eventTypeArg = eventType as EventType?
                val eventArg = event as Event?
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // Only the liveness check happens here; the rest of the setup is delegated to the
                // activity.
                activity.setupEvent(savedInstanceState, eventTypeArg, eventArg)
            }
            3 -> {
                val activity = target as HomeActivity
                val holder = savedState as AdapterHolder
                val view = eventType as ImageView
                val accountName = event as String
                val childCount = activity.binding.layoutCalendars.childCount

                // The range is inclusive, so the loop runs once more than there are children.
                // getChildAt returns null for that last index, which fails the RelativeLayout
                // check. That extra pass is where the arrow toggle below runs, after every
                // checkbox has been updated.
                for (index in 0..childCount) {
                    val childView = activity.binding.layoutCalendars.getChildAt(index)
                    if (childView is RelativeLayout) {
                        val checkBoxes = childView.getChildAt(0)
                        if (checkBoxes is MyAppCompatCheckbox) {
                            // Only checkboxes whose Int tag is in the holder's list belong to this
                            // account; the others are left alone. A tag that is not an Int throws
                            // here.
                            if ((holder.value as ArrayList<*>).contains(checkBoxes.tag as Int)) {
                                // Rotation 270 marks the account group as expanded. The value is
                                // read before animate() starts on the last pass, so every child in
                                // the loop sees the same state.
                                if (view.rotation == 270f) {
                                    ca1.j(checkBoxes)
                                    ca1.S("Check Box to Hide =====> ${checkBoxes.text}")
                                } else {
                                    ca1.l(checkBoxes)
                                    ca1.S("Check Box to Show =====> ${checkBoxes.text}")
                                }
                            }
                        }
                    }

                    // Runs once, on the extra pass. The arrow flips, and the account's dropdown
                    // flag is stored so the expanded state survives a restart.
                    if (index == childCount) {
                        if (view.rotation == 270f) {

                            view.animate().rotation(90f)
                            val accountIndex =
                                activity.calendarDropDowns.indexOfFirst { it.accountName == accountName }
                            ca1.S("Index for $accountName =====> $accountIndex")
                            // An account missing from calendarDropDowns (index -1) still has its
                            // arrow and checkboxes toggled, but nothing is persisted.
                            if (accountIndex != -1) {
                                activity.calendarDropDowns[accountIndex].setShowCheckboxes(false)
                                // The whole dropdown list is serialized and stored, not just the
                                // changed entry.
                                val serializedHolderList = JsonSerializer().toJson(activity.calendarDropDowns)
                                AppHelper.config(activity)
                                    .setCalendarDropDowns(serializedHolderList)
                            }

                        } else {
                            view.animate().rotation(270f)
                            val accountIndex =
                                activity.calendarDropDowns.indexOfFirst { it.accountName == accountName }
                            ca1.S("Index for $accountName =====> $accountIndex")
                            if (accountIndex != -1) {
                                activity.calendarDropDowns[accountIndex].setShowCheckboxes(true)
                                val serializedHolderList = JsonSerializer().toJson(activity.calendarDropDowns)
                                AppHelper.config(activity)
                                    .setCalendarDropDowns(serializedHolderList)
                            }
                        }
                    }
                }
            }

            else -> setUpTask()
        }
    }

    /**
     * Task-editor version of the birthday setup. It follows the same steps, plus the completion
     * flag and a color adapter refresh, and has no birthday/anniversary choice.
     */
    private fun setUpTask() {
        val activity = target as TaskActivity
        val savedInstanceState = savedState as Bundle?
        val eventTypeArg = eventType as EventType?
        val eventArg = event as Event?
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        val b = activity.binding
        if (eventTypeArg == null || eventTypeArg.caldavCalendarId != 0) {
            AppHelper.config(activity).setSelectedEventTypeId(0L)
        }

        val reminderVisibleMapList = activity.weekdaysList
        val reminderList = activity.selectedReminders
        if (eventArg != null) {
            activity.mTask = eventArg
            activity.eventOccurrenceTS = activity.intent.getLongExtra(
                "event_occurrence_ts",
                System.currentTimeMillis()
            )
            // A missing extra means the task is not completed.
            activity.isTaskCompleted = activity.intent.getBooleanExtra("is_task_completed", false)


            if (savedInstanceState == null) {
                activity.isEditMode = true
                activity.setFieldsEnabled(false)
                activity.hasChanges = false

                val startTS = activity.eventOccurrenceTS.takeIf { it != 0L } ?: activity.mTask.startTS

                activity.originalStartTS = startTS
                ca1.S("Start Date Millis ====> ${activity.startDateMillis}")
                activity.window.setSoftInputMode(3)
                activity.eventTimeZone = activity.mTask.timeZone
                if (AppHelper.config(activity).useEventTimeZone()) {
                    try {
                        activity.mTaskDateTime =
                            startTS.toDateTime().withZone(DateTimeZone.forID(activity.eventTimeZone))
                    } catch (e: Exception) {
                        AppUtils.showError(activity, e)
                        activity.mTaskDateTime = startTS.toDateTime()
                    }
                } else {
                    activity.mTaskDateTime = startTS.toDateTime()
                }

                BackgroundExecutor.execute(TaskSaveAction(activity, 7))

                activity.selectedHour = activity.mTaskDateTime.hourOfDay
                activity.selectedMinute = activity.mTaskDateTime.minuteOfHour
                b.toolbar.textViewTitle.text = activity.getString(R.string.edit_task)
                b.editTextTitle.setText(activity.mTask.title)
                b.editTextDescription.setText(activity.mTask.description)
                ca1.l(b.toolbar.imageViewDelete)
                ca1.l(b.toolbar.imageViewEdit)
                ca1.j(b.toolbar.imageViewClose)


                ca1.S("<<<<<<Edit_StartDateTime=-=-=-=-=-=> ${activity.mTaskDateTime}")


                b.textViewDate.text = ca1.m(
                    activity.eventOccurrenceTS * 1000L,
                    "dd MMM yyyy"
                )
                val c = ca1.r(activity.eventOccurrenceTS * 1000L)
                val t = ca1.s(activity.eventOccurrenceTS * 1000L)
                val time = activity.formatTime(c, t)
                b.textViewTime.text = time

                if (activity.colorValues.contains(activity.mTask.color)) {
                    activity.selectedColor = activity.mTask.color
                    ca1.S("----------------------------Same Color----------------------------")
                    val nList = ArrayList<ColorsModel>(activity.colorModels.size)
                    activity.colorModels.forEach { colorsModel ->
                        if (colorsModel.color == ca1.u(activity, activity.mTask.color)) {
                            nList.add(colorsModel.copy(isSelected = true))

                        } else {
                            nList.add(colorsModel.copy(isSelected = false))
                        }
                    }
                    activity.colorModels.clear()
                    activity.colorModels.addAll(nList)
                } else {
                    ca1.S("----------------------------Different Color----------------------------")
                    val tempColorList = mutableListOf<ColorsModel>()
                    for (model in activity.colorModels)
                        if (model.isSelected)
                            tempColorList.add(model)

                    if (tempColorList.isNotEmpty()) {
                        activity.selectedColor = tempColorList[0].color
                        ca1.S("----------------------------Color Changed to ${tempColorList[0].color}----------------------------")
                    }
                }

                // The adapter gets the rebuilt list and is redrawn. isInitialLoad is cleared only
                // after that refresh.
                val colorsAdapter = activity.colorsAdapter
                colorsAdapter.colorsList = activity.colorModels
                colorsAdapter.notifyDataSetChanged()
                colorsAdapter.isInitialLoad = false
                activity.reminder1Minutes = activity.mTask.reminder1Minutes
                activity.reminder2Minutes = activity.mTask.reminder2Minutes
                activity.reminder3Minutes = activity.mTask.reminder3Minutes
                activity.reminder1Type = activity.mTask.reminder1Type
                activity.reminder2Type = activity.mTask.reminder2Type
                activity.reminder3Type = activity.mTask.reminder3Type
                activity.repeatInterval = activity.mTask.repeatInterval
                activity.repeatLimit = activity.mTask.repeatLimit
                activity.repeatRule = activity.mTask.repeatRule
                activity.eventTypeId = activity.mTask.eventType
                activity.calDAVCalendarId = activity.mTask.calDAVCalendarId
                activity.availability = activity.mTask.availability
                activity.selectedColor = activity.mTask.color

                reminderList.clear()
                b.layoutNotification.textViewNotificationAtTime.tag = ""

                val tagList = activity.mTask.repeatRule
                ca1.S("Pow ====> $tagList")

                // Same bitmask rule as the birthday editor: index i tests bit 2^i of the stored
                // rule.
                reminderVisibleMapList.forEachIndexed { index, weekdaysModel ->
                    val rule = 2.0.pow(index).toInt()

                    val isSelection = (tagList and rule) != 0
                    weekdaysModel.isSelected = isSelection
                    ca1.S("Pow ====> $rule")
                    ca1.S("Rule count ====> ${reminderVisibleMapList[index].ruleCount} Selection => $isSelection")
                    if (isSelection) {
                        activity.selectWeekday(weekdaysModel.textView as MediumTextView)
                    }
                }
                // -1 marks an unused slot; "off" is chosen only when all three slots are unused.
                if (activity.mTask.reminder1Minutes == -1 && activity.mTask.reminder2Minutes == -1 && activity.mTask.reminder3Minutes == -1) {
                    reminderList.clear()
                    activity.selectReminder(b.layoutNotification.textViewNotificationOff)
                } else {
                    if (activity.mTask.reminder1Minutes != -1) {
                        reminderList.add(activity.mTask.reminder1Minutes)
                        activity.selectReminder(activity.getReminderView(activity.mTask.reminder1Minutes))
                    }

                    if (activity.mTask.reminder2Minutes != -1) {
                        reminderList.add(activity.mTask.reminder2Minutes)
                        activity.selectReminder(activity.getReminderView(activity.mTask.reminder2Minutes))
                    }

                    if (activity.mTask.reminder3Minutes != -1) {
                        reminderList.add(activity.mTask.reminder3Minutes)
                        activity.selectReminder(activity.getReminderView(activity.mTask.reminder3Minutes))
                    }
                }

                if (activity.mTask.repeatInterval == 0) {
                    activity.selectRepeat(b.layoutRepeat.textViewRepeatNever)
                } else {
                    when (activity.mTask.repeatInterval) {
                        86400 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatDaily)
                        604800 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatWeekly)
                        2592001 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatMonthly)
                        31536000 -> activity.selectRepeat(b.layoutRepeat.textViewRepeatYearly)
                    }
                }


                activity.startDateMillis = activity.mTask.startTS * 1000L

                // Positive is a stop date in seconds, negative an occurrence count, and zero never
                // ends.
                if (activity.repeatLimit > 0L) {
                    // On Day Selected
                    activity.selectRepeatEnd(b.radioButtonStopAtDate)
                    b.textViewRepeatUntil.text = ca1.m(
                        activity.repeatLimit * 1000L,
                        "dd MMM yyyy"
                    )
                    activity.repeatLimitMillis = activity.repeatLimit * 1000L
                } else if (activity.repeatLimit < 0L) {
                    // On After Selected
                    activity.selectRepeatEnd(b.radioButtonStopAfterCount)
                    b.editTextRepeatCount.setText((-activity.repeatLimit).toString())
                    // For a count limit, the until text here shows the occurrence date, not the
                    // end date.
                    b.textViewRepeatUntil.text = ca1.m(
                        activity.eventOccurrenceTS * 1000L,
                        "dd MMM yyyy"
                    )
                } else {
                    // On None Selected
                    activity.selectRepeatEnd(b.radioButtonStopNever)
                }
            }

            // A duplicate clears the id so it saves as a new task. Otherwise a loaded task must
            // have an id, or !! throws.
            if (activity.intent.getBooleanExtra("is_duplicate_intent", false)) {
                activity.mTask.id = null
                b.toolbar.textViewTitle.text = activity.getString(R.string.new_task)
            } else {
                val id = activity.mTask.id!!
                AppHelper.onEventLoaded(activity, id)
            }
        } else {
            activity.isEditMode = false
            activity.mTask = Event()
            val config = AppHelper.config(activity)
            activity.reminder1Minutes =
                if (config.usePreviousReminders() && config.previousReminder1() >= -1) config.previousReminder1() else
                    config.prefs.getInt("default_reminder_1", 10)
            activity.reminder2Minutes =
                if (config.usePreviousReminders() && config.previousReminder2() >= -1) config.previousReminder2() else
                    config.prefs.getInt("default_reminder_2", -1)
            activity.reminder3Minutes =
                if (config.usePreviousReminders() && config.previousReminder3() >= -1) config.previousReminder3() else
                    config.prefs.getInt("default_reminder_3", -1)


            // Defaults are filled only on a fresh start, and the extra is read as milliseconds
            // here.
            if (savedInstanceState == null) {
                val startTS = activity.intent.getLongExtra(
                    "event_occurrence_ts", System.currentTimeMillis()
                )
                activity.mTaskDateTime = (startTS / 1000L).toDateTime()
                activity.startDateMillis = startTS
                activity.window.setSoftInputMode(5)

                b.editTextTitle.requestFocus()

                if (AppHelper.config(activity).defaultEventTypeId() != -1L) {
                    val selectedConfig = AppHelper.config(activity)
                    val eventType = activity.eventTypes.firstOrNull {
                        it.id == AppHelper.config(activity).defaultEventTypeId()
                    }

                    selectedConfig.setSelectedCalDAVCalendarId(eventType?.caldavCalendarId ?: 0)
                }

                b.toolbar.textViewTitle.text = activity.getString(R.string.new_task)
                val taskEditIcon = b.toolbar
                ca1.j(taskEditIcon.imageViewDelete)
                ca1.j(taskEditIcon.imageViewEdit)
                taskEditIcon.imageViewClose.setImageResource(R.drawable.ic_done)

                if (activity.intent.getBooleanExtra("new_event_set_hour_duration", false)) {
                    activity.selectedHour = ca1.r(activity.startDateMillis)
                    activity.selectedMinute = 0
                } else {
                    activity.selectedHour = DefaultDuration.defaultStartHour(activity)
                    activity.selectedMinute = 0
                }
                activity.startMillis = activity.computeStartMillis(activity.selectedHour, activity.selectedMinute, startTS)

                ca1.S("TaskDateTime 1 ======> ${activity.mTaskDateTime}")
                activity.repeatRule = 2.0.pow((activity.mTaskDateTime.dayOfWeek - 1)).toInt()

                reminderVisibleMapList.forEach { weekdaysModel ->
                    weekdaysModel.isSelected = weekdaysModel.ruleCount == activity.repeatRule
                }


                reminderList.add(0)
                b.layoutNotification.textViewNotificationAtTime.tag = "selected"
                activity.selectWeekday(reminderVisibleMapList.firstOrNull { it.isSelected }?.textView as MediumTextView)
                ca1.S("StartDateTime=-=-=-=-=-=> ${activity.mTaskDateTime}")
                activity.setStartDate(ca1.y(activity.startDateMillis), ca1.t(activity.startDateMillis), ca1.q(activity.startDateMillis))
                activity.setStartTime(activity.selectedHour, activity.selectedMinute)


                ca1.S("TaskDateTime 2 ======> ${activity.mTaskDateTime}")


                b.textViewDate.text = ca1.m(
                    activity.startDateMillis,
                    "dd MMM yyyy"
                )


                b.textViewRepeatUntil.text = ca1.m(
                    activity.startDateMillis,
                    "dd MMM yyyy"
                )


                val time = activity.formatTime(activity.selectedHour, activity.selectedMinute)
                b.textViewTime.text = time

                val date = b.textViewDate.text.toString()

                ca1.S("TaskDateTime 4 ======> ${activity.mTaskDateTime}")

                // Zero-length start: both ends get the same second.
                activity.mTask.startTS = activity.mTaskDateTime.millis / 1000L
                activity.mTask.endTS = activity.mTaskDateTime.millis / 1000L
                activity.mTask.reminder1Minutes = activity.reminder1Minutes
                activity.mTask.reminder1Type = activity.reminder1Type
                activity.mTask.reminder2Minutes = activity.reminder2Minutes
                activity.mTask.reminder2Type = activity.reminder2Type
                activity.mTask.reminder3Minutes = activity.reminder3Minutes
                activity.mTask.reminder3Type = activity.reminder3Type
                activity.mTask.eventType = activity.eventTypeId
            }
        }

        if (savedInstanceState == null) {
            if (AppHelper.config(activity).caldavSyncEnabled()) {
                val calendars = AppHelper.calDAVHelper(activity).getCalDAVCalendars("", true)
                val writableCalendars = calendars.filter {
                    it.canWrite() && AppHelper.config(activity).syncedCalendarIds()
                        .contains(it.id)
                }
                val caldavCalendar = if (activity.calDAVCalendarId != 0) {
                    val caldavCalendarId =
                        if (activity.mTask.source == "my-calendar") {
                            AppHelper.config(activity)
                                .myCalendarId()
                        } else {
                            activity.mTask.calDAVCalendarId
                        }

                    writableCalendars.firstOrNull { it.id == caldavCalendarId }
                } else {
                    null
                }

                activity.updateCalDAVCalendar(caldavCalendar)
            } else {
                activity.updateCalDAVCalendar(null)
            }
        }

        BackgroundExecutor.execute(TaskSaveAction(activity, 13))

        b.switchAllDay.apply {
            isChecked = activity.mTask.getIsAllDay()
            jumpDrawablesToCurrentState()
        }
    }
}
