/*
 * Sets up screens and scheduling work for other objects: one Runnable carries a target and three
 * loosely typed arguments, and the integer kind picks which job run() performs. Kind 0 looks up a
 * transport backend, persists the decorated event inside the scheduler's guard and reports the
 * outcome to a callback. Kind 1 and the fallback fill the birthday and task editors, either from a
 * stored Event or, for a new entry, from intent extras and preferences. Kind 2 hands off to
 * EventActivity, and kind 3 flips one account's calendar checkboxes in HomeActivity. The birthday
 * and task paths run in the same order: lifecycle check, event-type reset, filling from an Event
 * or from defaults, then calendar choice and the all-day switch.
 */
package app.ui.editor

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import app.concurrent.BackgroundExecutor
import app.calendar.handlers.BirthdayActivityLambda
import app.calendar.handlers.TaskSaveAction
import app.calendar.util.AppHelper as Formatter
import app.prefs2.AppHelper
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
import com.google.gson.Gson
import com.simplemobiletools.commons.extensions.showErrorToast
import com.simplemobiletools.commons.views.MyAppCompatCheckbox
import kotlin.jvm.internal.Ref
import org.joda.time.DateTimeZone
import transport.DefaultScheduler
import util.EventTimeDefaults
import java.util.ArrayList
import kotlin.math.pow

/**
 * The four untyped slots hold different things per kind and are cast inside each branch, so the
 * caller must pair each kind with matching types or run() throws ClassCastException. For kind 0
 * they are a DefaultScheduler, TransportContext, callback and EventInternal. For kind 3 they are a
 * HomeActivity, an ObjectRef, an ImageView and an account name. Every other kind takes an
 * activity, a nullable Bundle, EventType and Event.
 */
class ActivityTaskRunnable(
    private val target: Any,
    private val savedState: Any?,
    private val eventType: Any?,
    private val event: Any?,
    private val kind: Int,
) : Runnable {

    /**
     * Kinds 0 to 3 are handled inline; any other value, negative ones included, goes to setUpTask,
     * which casts to TaskActivity.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = target as DefaultScheduler
                val request = savedState as DefaultScheduler.TransportContext
                val callback = eventType as DefaultScheduler.TransportScheduleCallback
                val payload = event as DefaultScheduler.EventInternal
                val TAG = DefaultScheduler.LOGGER
                try {
                    // The lookup, the decoration and the persistence all run inside this try, so
                    // any exception reaches the callback instead of escaping the runnable.
                    val backend = scheduler.backendRegistry.get(request.backendName)
                    // An unregistered backend name is not thrown: the same message is logged and
                    // delivered to the callback as an IllegalArgumentException, and nothing is
                    // persisted.
                    if (backend == null) {
                        val msg = String.format("Transport backend '%s' is not registered", request.backendName)
                        TAG.warning(msg)
                        callback.onSchedule(IllegalArgumentException(msg))
                    } else {
                        // The backend may replace the payload; only the returned event is handed
                        // to the persist section below.
                        val effectivePayload = backend.decorate(payload)
                        // Persistence runs as a critical section of the scheduler's guard, built
                        // from the scheduler, the request and the decorated event; the success
                        // callback fires only after runCriticalSection returns.
                        scheduler.guard.runCriticalSection(DefaultScheduler.PersistSection(scheduler, request, effectivePayload))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // The callback receives the exception object itself, so the caller sees the
                    // same failure that was logged.
                    TAG.warning("Error scheduling event ${e.message}")
                    callback.onSchedule(e)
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
                // A missing event type, or one tied to a CalDAV calendar (caldavCalendarId not 0),
                // resets the stored selected event type id to 0; a local event type leaves the
                // preference as it was.
                if (eventTypeArg == null || eventTypeArg.caldavCalendarId != 0) {
                    AppHelper.config(activity).setSelectedEventTypeId(0L)
                }

                // Both lists are the activity's own objects, so clearing or adding here changes
                // what the activity holds: selectedRepeatTypes collects reminder minutes,
                // weekdayModels carries the weekday chips.
                val reminderList = activity.selectedRepeatTypes
                val reminderVisibleMapList = activity.weekdayModels
                // A non-null Event opens an existing birthday or anniversary; null starts a new
                // one.
                if (eventArg != null) {
                    activity.task = eventArg
                    // event_occurrence_ts is the tapped occurrence in seconds, as the later
                    // multiplication by 1000 shows; without the extra the task's own start is
                    // used.
                    activity.occurrenceTs = activity.intent.getLongExtra("event_occurrence_ts", activity.task.startTS)
                    // Fields are filled from the Event only on a fresh start; with a saved Bundle
                    // this block is skipped and only the id handling below runs.
                    if (savedInstanceState == null) {
                        activity.isNewEvent = false

                        // The existing entry opens read-only: both type pickers get the same
                        // helper call, the form is disabled and hasChanges starts false so nothing
                        // counts as an edit yet.
                        ca1.j(b.imageViewBirthday)
                        ca1.j(b.imageViewAnniversary)
                        activity.setFormEnabled(false)
                        activity.hasChanges = false

                        // An occurrence timestamp of 0 falls back to the task start; for example
                        // occurrenceTs 0 with startTS 1000000 gives 1000000, while any non-zero
                        // occurrence is kept.
                        val startTS = activity.occurrenceTs.takeIf { it != 0L } ?: activity.task.startTS

                        activity.originalStartTs = startTS
                        // This input mode differs from the 5 used for a new entry, where the title
                        // also takes focus.
                        activity.window.setSoftInputMode(3)
                        activity.timeZoneId = activity.task.timeZone
                        // With the event-time-zone setting on, the start is shown in the task's
                        // own zone; a zone id that DateTimeZone.forID rejects shows an error toast
                        // and falls back to the unzoned conversion instead of failing the screen.
                        if (AppHelper.config(activity).useEventTimeZone()) {
                            try {
                                activity.taskDateTime =
                                    Formatter.toDateTime(startTS).withZone(DateTimeZone.forID(activity.timeZoneId))
                            } catch (e: Exception) {
                                activity.showErrorToast(e)
                                activity.taskDateTime = Formatter.toDateTime(startTS)
                            }
                        } else {
                            activity.taskDateTime = Formatter.toDateTime(startTS)
                        }

                        // Hour and minute come from the possibly zoned DateTime, so they agree
                        // with the zone chosen above.
                        activity.startHour = activity.taskDateTime.hourOfDay
                        activity.startMinute = activity.taskDateTime.minuteOfHour

                        // Only the exact birthday event type id counts as a birthday; every other
                        // type id is treated as an anniversary, both for the subtitle and for the
                        // selected picker below.
                        b.toolbar.subtitleText.text = if (activity.task.eventType == HomeActivity.birthdayEventTypeId) {
                            activity.getString(R.string.edit_birthday)
                        } else {
                            activity.getString(R.string.edit_anniversary)
                        }

                        if (activity.task.eventType == HomeActivity.birthdayEventTypeId) {
                            b.imageViewBirthday.isSelected = true
                            b.imageViewAnniversary.isSelected = false
                            activity.selectBirthday()
                        } else {
                            b.imageViewBirthday.isSelected = false
                            b.imageViewAnniversary.isSelected = true
                            activity.selectAnniversary()
                        }


                        b.editTextTitle.setText(activity.task.title)
                        b.editTextDescription.setText(activity.task.description)

                        // The delete, edit and close icons get the opposite helper calls to the
                        // new-entry path, which also swaps the close icon to ic_done.
                        ca1.l(b.toolbar.imageViewDelete)
                        ca1.l(b.toolbar.imageViewEdit)
                        ca1.j(b.toolbar.imageViewClose)

                        ca1.S("<<<<<<Edit_StartDateTime=-=-=-=-=-=> ${activity.taskDateTime}")

                        // A first guess at the repeat rule is one bit for the start weekday: Joda
                        // numbers Monday 1 to Sunday 7, so a Wednesday gives 2^(3-1) = 4 and a
                        // Sunday gives 64. It only picks the chip toggled first; the stored rule
                        // replaces it below.
                        activity.repeatRule = 2.0.pow((activity.taskDateTime.dayOfWeek - 1)).toInt()

                        ca1.S("Repeat Rule at start ==============|> ${activity.repeatRule}")

                        // Only chips whose bit equals that guess are selected; all others are
                        // cleared.
                        reminderVisibleMapList.forEach { weekdaysModel ->
                            weekdaysModel.isSelected = weekdaysModel.bit == activity.repeatRule
                        }

                        // The cast requires a selected chip, one whose bit matches the guess,
                        // whose view is a MediumTextView.
                        activity.toggleWeekday(reminderVisibleMapList.firstOrNull { it.isSelected }?.view as MediumTextView)


                        // Date and time labels use occurrenceTs in milliseconds, so a repeating
                        // entry shows the tapped occurrence rather than its first one.
                        b.textViewDate.text = ca1.m(
                            activity.occurrenceTs * 1000L,
                            "dd MMM yyyy"
                        )
                        // c and t go to formatTime in the same positions that startHour and
                        // startMinute take in the new-entry path.
                        val c = ca1.r(activity.occurrenceTs * 1000L)
                        val t = ca1.s(activity.occurrenceTs * 1000L)
                        val time = activity.formatTime(c, t)
                        b.textViewTime.text = time


                        // The birthday form has no colour palette: its colour is the task's, set
                        // with the other fields below.
                        activity.reminder1Minutes = activity.task.reminder1Minutes
                        // These assignments make the activity's working fields match the stored
                        // task; the option selectors below read the same values from the task.
                        activity.reminder2Minutes = activity.task.reminder2Minutes
                        activity.reminder3Minutes = activity.task.reminder3Minutes
                        activity.reminder1Type = activity.task.reminder1Type
                        activity.reminder2Type = activity.task.reminder2Type
                        activity.reminder3Type = activity.task.reminder3Type
                        activity.repeatInterval = activity.task.repeatInterval
                        activity.repeatLimit = activity.task.repeatLimit
                        activity.repeatRule = activity.task.repeatRule
                        activity.eventTypeId = activity.task.eventType
                        activity.calendarId = activity.task.calDAVCalendarId
                        activity.availability = activity.task.availability
                        activity.eventColor = activity.task.color

                        // The reminder list and the on-time tag are reset before refilling, so the
                        // on-time default that a new entry gets does not linger beside the stored
                        // reminders.
                        reminderList.clear()
                        b.layoutNotification.textViewNotificationOnTime.tag = ""

                        val tagList = activity.task.repeatRule
                        ca1.S("Pow ====> $tagList")

                        // Chip selection follows the stored bitmask by position, not by each
                        // chip's bit: index i tests 2^i, so a rule of 5 (binary 101) selects and
                        // toggles the first and third chips, and a rule of 0 selects none.
                        reminderVisibleMapList.forEachIndexed { index, weekdaysModel ->
                            val rule = 2.0.pow(index).toInt()

                            val isSelection = (tagList and rule) != 0
                            weekdaysModel.isSelected = isSelection
                            ca1.S("Pow ====> $rule")
                            ca1.S("Rule count ====> ${reminderVisibleMapList[index].bit} Selection => $isSelection")
                            if (isSelection) {
                                activity.toggleWeekday(weekdaysModel.view as MediumTextView)
                            }
                        }
                        // Each toggle summed the chips chosen so far; the stored rule stands.
                        activity.repeatRule = activity.task.repeatRule
                        // A value of -1 marks an unused reminder slot; with all three at -1 the
                        // off option is selected and the list stays empty.
                        if (activity.task.reminder1Minutes == -1 && activity.task.reminder2Minutes == -1 && activity.task.reminder3Minutes == -1) {
                            reminderList.clear()
                            activity.updateNotificationSelection(b.layoutNotification.textViewNotificationOff)
                        } else {
                            // Each used slot adds its minutes and marks its option in slot order;
                            // for example 10, -1, 60 adds 10 and 60 and marks two options.
                            if (activity.task.reminder1Minutes != -1) {
                                reminderList.add(activity.task.reminder1Minutes)
                                activity.updateNotificationSelection(activity.getNotificationOptionView(activity.task.reminder1Minutes))
                            }

                            if (activity.task.reminder2Minutes != -1) {
                                reminderList.add(activity.task.reminder2Minutes)
                                activity.updateNotificationSelection(activity.getNotificationOptionView(activity.task.reminder2Minutes))
                            }

                            if (activity.task.reminder3Minutes != -1) {
                                reminderList.add(activity.task.reminder3Minutes)
                                activity.updateNotificationSelection(activity.getNotificationOptionView(activity.task.reminder3Minutes))
                            }
                        }

                        // The interval is in seconds; 0 selects never, the four listed values
                        // select their option, and any other interval, such as 172800, marks no
                        // option at all.
                        if (activity.task.repeatInterval == 0) {
                            activity.updateRepeatOptions(b.layoutRepeat.textViewRepeatNever)
                        } else {
                            when (activity.task.repeatInterval) {
                                86400 -> activity.updateRepeatOptions(b.layoutRepeat.textViewRepeatDaily)
                                604800 -> activity.updateRepeatOptions(b.layoutRepeat.textViewRepeatWeekly)
                                2592001 -> activity.updateRepeatOptions(b.layoutRepeat.textViewRepeatMonthly)
                                31536000 -> activity.updateRepeatOptions(b.layoutRepeat.textViewRepeatYearly)
                            }
                        }


                        // The repeat range starts at the series' first start in milliseconds, not
                        // at the tapped occurrence.
                        activity.minRepeatDateMillis = activity.task.startTS * 1000L

                        // repeatLimit packs three cases: positive is an end time in seconds,
                        // negative is an occurrence count stored negated, and 0 means the series
                        // never stops.
                        if (activity.repeatLimit > 0L) {
                            // On Day Selected
                            activity.selectStopOption(b.radioButtonStopAtDate)
                            b.textViewRepeatUntil.text = ca1.m(
                                activity.repeatLimit * 1000L,
                                "dd MMM yyyy"
                            )
                            // The end time in milliseconds is kept in defaultEventTypeId.
                            activity.defaultEventTypeId = activity.repeatLimit * 1000L
                        } else if (activity.repeatLimit < 0L) {
                            // On After Selected
                            activity.selectStopOption(b.radioButtonStopAfterCount)
                            // The count is shown positive, so a limit of -5 shows 5; the until
                            // label here is taken from the task's endTS.
                            b.editTextRepeatCount.setText((-activity.repeatLimit).toString())
                            b.textViewRepeatUntil.text = ca1.m(
                                activity.task.endTS * 1000L,
                                "dd MMM yyyy"
                            )
                        } else {
                            // On None Selected
                            activity.selectStopOption(b.radioButtonStopNever)
                        }
                    }

                    // A duplicate keeps every copied field but drops the id and is titled as a new
                    // birthday; otherwise the id must be non-null, because the !! throws for a
                    // stored event without one.
                    if (activity.intent.getBooleanExtra("is_duplicate_intent", false)) {
                        activity.task.id = null
                        b.toolbar.subtitleText.text = activity.getString(R.string.add_birthday)
                    } else {
                        val id = activity.task.id!!
                        AppHelper.onEventLoaded(activity, id)
                    }
                } else {
                    // A new entry starts from an empty Event; each reminder comes from the
                    // previous one when that setting is on and the stored value is at least -1,
                    // else from its default_reminder preference.
                    activity.isNewEvent = true
                    activity.task = Event()
                    val config = AppHelper.config(activity)
                    // For example with previous reminders on and previousReminder1 at -2 the check
                    // fails and default_reminder_1 is used, which is 10 when unset; the other two
                    // slots fall back to -1.
                    activity.reminder1Minutes =
                        if (config.usePreviousReminders() && config.previousReminder1() >= -1) config.previousReminder1() else
                            config.prefs.getInt("default_reminder_1", 10)
                    activity.reminder2Minutes =
                        if (config.usePreviousReminders() && config.previousReminder2() >= -1) config.previousReminder2() else
                            config.prefs.getInt("default_reminder_2", -1)
                    activity.reminder3Minutes =
                        if (config.usePreviousReminders() && config.previousReminder3() >= -1) config.previousReminder3() else
                            config.prefs.getInt("default_reminder_3", -1)

                    // Both type pickers get the helper call that edit mode uses for the delete and
                    // edit toolbar icons.
                    ca1.l(b.imageViewBirthday)
                    ca1.l(b.imageViewAnniversary)

                    if (savedInstanceState == null) {
                        // A tapped hour of the week view comes as new_event_start_ts, in seconds.
                        val startTS = activity.intent.getLongExtra("new_event_start_ts", 0L).let { if (it != 0L) it * 1000L else activity.intent.getLongExtra(
                            "event_occurrence_ts", System.currentTimeMillis()
                        ) }
                        // startTS is in milliseconds here and is divided back to seconds for the
                        // DateTime, while minRepeatDateMillis keeps milliseconds; an hour-tap
                        // extra of 1700000000 becomes 1700000000000.
                        activity.taskDateTime = Formatter.toDateTime(startTS / 1000L)
                        activity.minRepeatDateMillis = startTS
                        activity.window.setSoftInputMode(5)

                        // The title takes focus so the user can type at once.
                        b.editTextTitle.requestFocus()

                        // -1 means no default event type is set; otherwise the matching EventType
                        // from pendingReminders decides the selected CalDAV calendar, and a
                        // missing match stores 0.
                        if (AppHelper.config(activity).defaultEventTypeId() != -1L) {
                            val selectedConfig = AppHelper.config(activity)
                            val eventType = activity.pendingReminders.filterIsInstance<EventType>().firstOrNull {
                                it.id == AppHelper.config(activity).defaultEventTypeId()
                            }

                            selectedConfig.setSelectedCalDAVCalendarId(eventType?.caldavCalendarId ?: 0)
                        }


                        // New entries show the add subtitle, get the opposite helper calls on
                        // delete and edit, and turn the close icon into ic_done.
                        b.toolbar.subtitleText.text = activity.getString(R.string.add_birthday)
                        ca1.j(b.toolbar.imageViewDelete)
                        ca1.j(b.toolbar.imageViewEdit)
                        b.toolbar.imageViewClose.setImageResource(R.drawable.ic_done)

                        // With new_event_set_hour_duration the start hour takes ca1.r of the
                        // tapped time; otherwise it takes EventTimeDefaults' start hour. The
                        // minute is 0 either way.
                        if (activity.intent.getBooleanExtra("new_event_set_hour_duration", false)) {
                            activity.startHour = ca1.r(activity.minRepeatDateMillis)
                            activity.startMinute = 0
                        } else {
                            activity.startHour = EventTimeDefaults.startHour(activity)
                            activity.startMinute = 0
                        }
                        // savedTimeMillis combines that hour and minute with startTS, so it must
                        // run after both are set.
                        activity.savedTimeMillis = activity.buildTimeMillis(activity.startHour, activity.startMinute, startTS)

                        // The repeat rule is seeded from the start weekday as in the edit path;
                        // here no stored rule follows, and the toggle below acts on that single
                        // chip.
                        activity.repeatRule = 2.0.pow((activity.taskDateTime.dayOfWeek - 1)).toInt()

                        ca1.S("Repeat Rule at start ==============|> ${activity.repeatRule}")

                        reminderVisibleMapList.forEach { weekdaysModel ->
                            weekdaysModel.isSelected = weekdaysModel.bit == activity.repeatRule
                        }

                        // A new entry starts with one reminder of 0 minutes, and the on-time
                        // option is tagged selected to match it.
                        reminderList.add(0)
                        b.layoutNotification.textViewNotificationOnTime.tag = "selected"
                        activity.toggleWeekday(reminderVisibleMapList.firstOrNull { it.isSelected }?.view as MediumTextView)


                        ca1.S("StartDateTime=-=-=-=-=-=> ${activity.taskDateTime}")
                        // Task date and time are applied from minRepeatDateMillis and the chosen
                        // hour and minute before the labels are written.
                        activity.setTaskDate(ca1.y(activity.minRepeatDateMillis), ca1.t(activity.minRepeatDateMillis), ca1.q(activity.minRepeatDateMillis))
                        activity.setTaskTime(activity.startHour, activity.startMinute)
                        ca1.S("StartMillis================> ${activity.savedTimeMillis}")

                        b.textViewDate.text = ca1.m(
                            activity.minRepeatDateMillis,
                            "dd MMM yyyy"
                        )

                        // The repeat-until label starts on the same date as the start label.
                        val timeDate = ca1.m(
                            activity.minRepeatDateMillis,
                            "dd MMM yyyy"
                        )
                        b.textViewRepeatUntil.text = timeDate


                        val time = activity.formatTime(activity.startHour, activity.startMinute)
                        b.textViewTime.text = time

                        val date = b.textViewDate.text.toString()

                        // startTS and endTS take the same second value, so they are equal; the
                        // working reminders and event type are then copied onto the new task.
                        activity.task.startTS = activity.taskDateTime.millis / 1000L
                        activity.task.endTS   = activity.taskDateTime.millis / 1000L
                        activity.task.reminder1Minutes = activity.reminder1Minutes
                        activity.task.reminder1Type =  activity.reminder1Type
                        activity.task.reminder2Minutes = activity.reminder2Minutes
                        activity.task.reminder2Type = activity.reminder2Type
                        activity.task.reminder3Minutes = activity.reminder3Minutes
                        activity.task.reminder3Type =  activity.reminder3Type
                        activity.task.eventType =  activity.eventTypeId
                    }
                }

                // Calendar choice runs only on a fresh start, for new and existing entries alike.
                if (savedInstanceState == null) {
                    // With CalDAV sync off the entry gets no calendar.
                    if (AppHelper.config(activity).caldavSyncEnabled()) {
                        val calendars = AppHelper.calDAVHelper(activity).getCalDAVCalendars("", true)
                        val writableCalendars = calendars.filter {
                            it.canWrite() && AppHelper.config(activity).syncedCalendarIds()
                                .contains(it.id)
                        }
                        // calendarId 0 gives null without a lookup. Otherwise only a calendar that
                        // can be written and is among the synced ids can match, so a read-only or
                        // unsynced calendar also gives null.
                        val caldavCalendar = if (activity.calendarId != 0) {
                            val caldavCalendarId =
                                if (activity.task.source == "my-calendar") {
                                    AppHelper.config(activity).myCalendarId()
                                } else {
                                    activity.task.calDAVCalendarId
                                }

                            writableCalendars.firstOrNull { it.id == caldavCalendarId }
                        } else {
                            null
                        }

                        activity.setCalendar(caldavCalendar)
                    } else {
                        activity.setCalendar(null)
                    }
                }

                // BirthdayActivityLambda with selector 9 is handed to BackgroundExecutor on every
                // path past the lifecycle check, restored or not.
                BackgroundExecutor.execute(BirthdayActivityLambda(activity, 9))

                // The switch mirrors the task's all-day flag; jumpDrawablesToCurrentState skips
                // the toggle animation so the loaded state shows at once.
                b.switchAllDay.apply {
                    isChecked = activity.task.getIsAllDay()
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
                // EventActivity does all of its own setup; this branch only adds the lifecycle
                // check and forwards the three arguments unchanged.
                activity.setupEvent(savedInstanceState, eventTypeArg, eventArg)
            }
            3 -> {
                // holder wraps a list of calendar ids matched against each checkbox's Int tag; the
                // arrow's rotation picks the direction, with 270 ending in showCheckboxes false
                // and anything else in true.
                val activity = target as HomeActivity
                val holder = savedState as Ref.ObjectRef<*>
                val view = eventType as ImageView
                val accountName = event as String
                val childCount = activity.binding.dialogSelectCalendarsHolder.childCount

                // The range includes childCount itself: getChildAt returns null for that index,
                // which fails both type checks, and that final pass is where the arrow turns and
                // the state is saved, once per call.
                for (index in 0..childCount) {
                    val childView = activity.binding.dialogSelectCalendarsHolder.getChildAt(index)
                    if (childView is RelativeLayout) {
                        val checkBoxes = childView.getChildAt(0)
                        if (checkBoxes is MyAppCompatCheckbox) {
                            // Only rows whose checkbox tag is in the holder's list are changed;
                            // other rows are left as they are.
                            if ((holder.element as ArrayList<*>).contains(checkBoxes.tag as Int)) {
                                // Every row reads the rotation before the arrow is animated, since
                                // the animation starts only on the last pass, so all rows take the
                                // same branch.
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

                    if (index == childCount) {
                        if (view.rotation == 270f) {

                            // The arrow goes from 270 to 90 and the account's showCheckboxes
                            // becomes false; the else branch does the reverse.
                            view.animate().rotation(90f)
                            // The account is found by name; an unknown name gives -1, so the arrow
                            // still turns but nothing is stored.
                            val accountIndex =
                                activity.calendarDropDowns.indexOfFirst { it.accountName == accountName }
                            ca1.S("Index for $accountName =====> $accountIndex")
                            if (accountIndex != -1) {
                                activity.calendarDropDowns[accountIndex].showCheckboxes = false
                                // The whole dropdown list is stored as one JSON string through
                                // Gson, so each toggle rewrites every account's entry.
                                val serializedHolderList = Gson().toJson(activity.calendarDropDowns)
                                AppHelper.config(activity)
                                    .setCalendarDropDowns(serializedHolderList)
                            }

                        } else {
                            view.animate().rotation(270f)
                            val accountIndex =
                                activity.calendarDropDowns.indexOfFirst { it.accountName == accountName }
                            ca1.S("Index for $accountName =====> $accountIndex")
                            if (accountIndex != -1) {
                                activity.calendarDropDowns[accountIndex].showCheckboxes = true
                                val serializedHolderList = Gson().toJson(activity.calendarDropDowns)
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
     * Builds the task editor in the same order as the birthday branch of run(), adding a colour
     * palette, TaskActivity's own field names and two BackgroundExecutor hand-offs.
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
        // Same event-type reset as for birthdays: a null or CalDAV-bound type sets the selected
        // type id to 0.
        if (eventTypeArg == null || eventTypeArg.caldavCalendarId != 0) {
            AppHelper.config(activity).setSelectedEventTypeId(0L)
        }

        val reminderVisibleMapList = activity.weekdayModels
        // reminderSelections collects the minutes of each active reminder and is cleared and
        // refilled below.
        val reminderList = activity.reminderSelections
        if (eventArg != null) {
            activity.task = eventArg
            activity.occurrenceTs = activity.intent.getLongExtra(
                "event_occurrence_ts",
                activity.task.startTS
            )
            // isEditing takes the is_task_completed extra, false when absent.
            activity.isEditing = activity.intent.getBooleanExtra("is_task_completed", false)


            if (savedInstanceState == null) {
                activity.isNewEvent = false
                activity.setFormEnabled(false)

                // A zero occurrence falls back to startTS, the same rule as the birthday editor.
                val startTS = activity.occurrenceTs.takeIf { it != 0L } ?: activity.task.startTS

                activity.originalStartTs = startTS
                ca1.S("Start Date Millis ====> ${activity.repeatRangeStartMillis}")
                activity.window.setSoftInputMode(3)
                activity.timeZoneId = activity.task.timeZone
                // Zone handling matches the birthday editor: a rejected zone id shows a toast and
                // the unzoned time is used.
                if (AppHelper.config(activity).useEventTimeZone()) {
                    try {
                        activity.taskDateTime =
                            Formatter.toDateTime(startTS).withZone(DateTimeZone.forID(activity.timeZoneId))
                    } catch (e: Exception) {
                        activity.showErrorToast(e)
                        activity.taskDateTime = Formatter.toDateTime(startTS)
                    }
                } else {
                    activity.taskDateTime = Formatter.toDateTime(startTS)
                }

                // TaskSaveAction with selector 7 goes to BackgroundExecutor once taskDateTime is
                // set, before the form fields are filled.
                BackgroundExecutor.execute(TaskSaveAction(activity, 7))

                activity.startHour = activity.taskDateTime.hourOfDay
                activity.startMinute = activity.taskDateTime.minuteOfHour
                // Edit mode gets the edit-task subtitle, the stored title and description, and the
                // same toolbar helper calls as the birthday edit path.
                b.toolbar.subtitleText.text = activity.getString(R.string.edit_task)
                b.editTextTitle.setText(activity.task.title)
                b.editTextDescription.setText(activity.task.description)
                ca1.l(b.toolbar.imageViewDelete)
                ca1.l(b.toolbar.imageViewEdit)
                ca1.j(b.toolbar.imageViewClose)


                ca1.S("<<<<<<Edit_StartDateTime=-=-=-=-=-=> ${activity.taskDateTime}")


                // Labels use the tapped occurrence in milliseconds; c and t go to formatTime in
                // the order that startHour and startMinute take in the new-task path.
                b.textViewDate.text = ca1.m(
                    activity.occurrenceTs * 1000L,
                    "dd MMM yyyy"
                )
                val c = ca1.r(activity.occurrenceTs * 1000L)
                val t = ca1.s(activity.occurrenceTs * 1000L)
                val time = activity.formatTime(c, t)
                b.textViewTime.text = time

                // A colour found in colorChoices is marked in the palette: each model is copied
                // with isSelected true only where its colour equals ca1.u of the task colour, so
                // only matching swatches end up selected.
                if (activity.colorChoices.contains(activity.task.color)) {
                    activity.eventColor = activity.task.color
                    ca1.S("----------------------------Same Color----------------------------")
                    // A new list is built and then swapped into colorModels, so the adapter below
                    // gets fresh copies rather than the old objects changed in place.
                    val nList = ArrayList<ColorsModel>(activity.colorModels.size)
                    activity.colorModels.forEach { colorsModel ->
                        if (colorsModel.color == ca1.u(activity, activity.task.color)) {
                            nList.add(colorsModel.copy(isSelected = true))

                        } else {
                            nList.add(colorsModel.copy(isSelected = false))
                        }
                    }
                    activity.colorModels.clear()
                    activity.colorModels.addAll(nList)
                } else {
                    // A colour outside the choices leaves the palette as it is and takes the first
                    // selected model's colour; with none selected, eventColor keeps its previous
                    // value here.
                    ca1.S("----------------------------Different Color----------------------------")
                    val tempColorList = mutableListOf<ColorsModel>()
                    for (model in activity.colorModels)
                        if (model.isSelected)
                            tempColorList.add(model)

                    if (tempColorList.isNotEmpty()) {
                        activity.eventColor = tempColorList[0].color
                        ca1.S("----------------------------Color Changed to ${tempColorList[0].color}----------------------------")
                    }
                }

                // The adapter gets the rebuilt list and is redrawn.
                activity.colorAdapter?.let { colorsAdapter ->
                    colorsAdapter.items = activity.colorModels
                    colorsAdapter.notifyDataSetChanged()
                }
                activity.reminder1Minutes = activity.task.reminder1Minutes
                activity.reminder2Minutes = activity.task.reminder2Minutes
                activity.reminder3Minutes = activity.task.reminder3Minutes
                activity.reminder1Type = activity.task.reminder1Type
                activity.reminder2Type = activity.task.reminder2Type
                activity.reminder3Type = activity.task.reminder3Type
                activity.repeatInterval = activity.task.repeatInterval
                activity.repeatLimit = activity.task.repeatLimit
                activity.repeatRule = activity.task.repeatRule
                activity.eventTypeId = activity.task.eventType
                activity.calendarId = activity.task.calDAVCalendarId
                activity.availability = activity.task.availability
                // On both palette paths eventColor is set to the task colour here, after the
                // selection above.
                activity.eventColor = activity.task.color

                // Cleared before refilling so the new-task on-time default does not remain.
                reminderList.clear()
                b.layoutNotification.textViewNotificationOnTime.tag = ""

                val tagList = activity.task.repeatRule
                ca1.S("Pow ====> $tagList")

                // Bit i of the stored rule selects chip i: a rule of 3 selects and toggles the
                // first two chips, and a rule of 0 selects none.
                reminderVisibleMapList.forEachIndexed { index, weekdaysModel ->
                    val rule = 2.0.pow(index).toInt()

                    val isSelection = (tagList and rule) != 0
                    weekdaysModel.isSelected = isSelection
                    ca1.S("Pow ====> $rule")
                    ca1.S("Rule count ====> ${reminderVisibleMapList[index].bit} Selection => $isSelection")
                    if (isSelection) {
                        activity.toggleWeekday(weekdaysModel.view as MediumTextView)
                    }
                }
                // Each toggle summed the chips chosen so far; the stored rule stands.
                activity.repeatRule = activity.task.repeatRule
                // -1 marks an unused slot; all three unused selects the off option, otherwise each
                // used slot adds its minutes in order and marks its option.
                if (activity.task.reminder1Minutes == -1 && activity.task.reminder2Minutes == -1 && activity.task.reminder3Minutes == -1) {
                    reminderList.clear()
                    activity.selectNotificationOption(b.layoutNotification.textViewNotificationOff)
                } else {
                    if (activity.task.reminder1Minutes != -1) {
                        reminderList.add(activity.task.reminder1Minutes)
                        activity.selectNotificationOption(activity.getNotificationTextView(activity.task.reminder1Minutes))
                    }

                    if (activity.task.reminder2Minutes != -1) {
                        reminderList.add(activity.task.reminder2Minutes)
                        activity.selectNotificationOption(activity.getNotificationTextView(activity.task.reminder2Minutes))
                    }

                    if (activity.task.reminder3Minutes != -1) {
                        reminderList.add(activity.task.reminder3Minutes)
                        activity.selectNotificationOption(activity.getNotificationTextView(activity.task.reminder3Minutes))
                    }
                }

                // Only intervals of exactly 0, 86400, 604800, 2592001 or 31536000 seconds mark an
                // option; any other value leaves all repeat options unmarked.
                if (activity.task.repeatInterval == 0) {
                    activity.selectRepeatOption(b.layoutRepeat.textViewRepeatNever)
                } else {
                    when (activity.task.repeatInterval) {
                        86400 -> activity.selectRepeatOption(b.layoutRepeat.textViewRepeatDaily)
                        604800 -> activity.selectRepeatOption(b.layoutRepeat.textViewRepeatWeekly)
                        2592001 -> activity.selectRepeatOption(b.layoutRepeat.textViewRepeatMonthly)
                        31536000 -> activity.selectRepeatOption(b.layoutRepeat.textViewRepeatYearly)
                    }
                }


                // repeatRangeStartMillis is the series start, not the tapped occurrence.
                activity.repeatRangeStartMillis = activity.task.startTS * 1000L

                // A positive limit is an end time in seconds, also kept in timeStampMillis as
                // milliseconds; a negative one is a count shown positive, so -3 shows 3; 0 selects
                // never.
                if (activity.repeatLimit > 0L) {
                    // On Day Selected
                    activity.selectStopOption(b.radioButtonStopAtDate)
                    b.textViewRepeatUntil.text = ca1.m(
                        activity.repeatLimit * 1000L,
                        "dd MMM yyyy"
                    )
                    activity.timeStampMillis = activity.repeatLimit * 1000L
                } else if (activity.repeatLimit < 0L) {
                    // On After Selected
                    activity.selectStopOption(b.radioButtonStopAfterCount)
                    b.editTextRepeatCount.setText((-activity.repeatLimit).toString())
                    // For a count limit the until label uses the tapped occurrence, not an end
                    // time.
                    b.textViewRepeatUntil.text = ca1.m(
                        activity.occurrenceTs * 1000L,
                        "dd MMM yyyy"
                    )
                } else {
                    // On None Selected
                    activity.selectStopOption(b.radioButtonStopNever)
                }
            }

            // A duplicate loses its id and is titled as a new task; any other loaded task must
            // have an id, since the !! throws on null.
            if (activity.intent.getBooleanExtra("is_duplicate_intent", false)) {
                activity.task.id = null
                b.toolbar.subtitleText.text = activity.getString(R.string.new_task)
            } else {
                val id = activity.task.id!!
                AppHelper.onEventLoaded(activity, id)
            }
        } else {
            // A new task gets an empty Event plus reminders from the previous ones when that
            // setting is on and the value is at least -1, otherwise from the default_reminder
            // preferences, falling back to 10, -1 and -1.
            activity.isNewEvent = true
            activity.task = Event()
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


            if (savedInstanceState == null) {
                // A tapped hour of the week view comes as new_event_start_ts, in seconds.
                val startTS = activity.intent.getLongExtra("new_event_start_ts", 0L).let { if (it != 0L) it * 1000L else activity.intent.getLongExtra(
                    "event_occurrence_ts", System.currentTimeMillis()
                ) }
                // Milliseconds here, seconds for the DateTime: an hour-tap extra of 1700000000
                // seconds gives startTS 1700000000000, and the DateTime is built from 1700000000
                // again.
                activity.taskDateTime = Formatter.toDateTime(startTS / 1000L)
                activity.repeatRangeStartMillis = startTS
                activity.window.setSoftInputMode(5)

                b.editTextTitle.requestFocus()

                if (AppHelper.config(activity).defaultEventTypeId() != -1L) {
                    val selectedConfig = AppHelper.config(activity)
                    // The default event type is looked up in selectedItems; without a match the
                    // selected CalDAV calendar id becomes 0.
                    val eventType = activity.selectedItems.filterIsInstance<EventType>().firstOrNull {
                        it.id == AppHelper.config(activity).defaultEventTypeId()
                    }

                    selectedConfig.setSelectedCalDAVCalendarId(eventType?.caldavCalendarId ?: 0)
                }

                // New tasks get the new-task subtitle, the toolbar helper calls opposite to edit
                // mode, and ic_done on the close icon.
                b.toolbar.subtitleText.text = activity.getString(R.string.new_task)
                val taskEditIcon = b.toolbar
                ca1.j(taskEditIcon.imageViewDelete)
                ca1.j(taskEditIcon.imageViewEdit)
                taskEditIcon.imageViewClose.setImageResource(R.drawable.ic_done)

                // The hour-tap flag takes the start hour from ca1.r of the tapped time, otherwise
                // from EventTimeDefaults; the minute is 0 either way, and lastSavedMillis is built
                // from both.
                if (activity.intent.getBooleanExtra("new_event_set_hour_duration", false)) {
                    activity.startHour = ca1.r(activity.repeatRangeStartMillis)
                    activity.startMinute = 0
                } else {
                    activity.startHour = EventTimeDefaults.startHour(activity)
                    activity.startMinute = 0
                }
                activity.lastSavedMillis = activity.toTimeMillis(activity.startHour, activity.startMinute, startTS)

                ca1.S("TaskDateTime 1 ======> ${activity.taskDateTime}")
                // Seeded with the start weekday bit, so a Friday (Joda 5) gives 16; only the chip
                // with that bit is selected and then toggled.
                activity.repeatRule = 2.0.pow((activity.taskDateTime.dayOfWeek - 1)).toInt()

                reminderVisibleMapList.forEach { weekdaysModel ->
                    weekdaysModel.isSelected = weekdaysModel.bit == activity.repeatRule
                }


                // One 0-minute reminder and the tagged on-time option form the new task's default
                // notification.
                reminderList.add(0)
                b.layoutNotification.textViewNotificationOnTime.tag = "selected"
                activity.toggleWeekday(reminderVisibleMapList.firstOrNull { it.isSelected }?.view as MediumTextView)
                ca1.S("StartDateTime=-=-=-=-=-=> ${activity.taskDateTime}")
                // Task date and time are applied from repeatRangeStartMillis and the chosen hour
                // and minute before the labels are written.
                activity.setTaskDate(ca1.y(activity.repeatRangeStartMillis), ca1.t(activity.repeatRangeStartMillis), ca1.q(activity.repeatRangeStartMillis))
                activity.setTaskTime(activity.startHour, activity.startMinute)


                ca1.S("TaskDateTime 2 ======> ${activity.taskDateTime}")


                b.textViewDate.text = ca1.m(
                    activity.repeatRangeStartMillis,
                    "dd MMM yyyy"
                )


                b.textViewRepeatUntil.text = ca1.m(
                    activity.repeatRangeStartMillis,
                    "dd MMM yyyy"
                )


                val time = activity.formatTime(activity.startHour, activity.startMinute)
                b.textViewTime.text = time

                val date = b.textViewDate.text.toString()

                ca1.S("TaskDateTime 4 ======> ${activity.taskDateTime}")

                // Start and end take the same second value, and the working reminders and event
                // type are copied onto the new task.
                activity.task.startTS = activity.taskDateTime.millis / 1000L
                activity.task.endTS = activity.taskDateTime.millis / 1000L
                activity.task.reminder1Minutes = activity.reminder1Minutes
                activity.task.reminder1Type = activity.reminder1Type
                activity.task.reminder2Minutes = activity.reminder2Minutes
                activity.task.reminder2Type = activity.reminder2Type
                activity.task.reminder3Minutes = activity.reminder3Minutes
                activity.task.reminder3Type = activity.reminder3Type
                activity.task.eventType = activity.eventTypeId
            }
        }

        // Same calendar resolution as the birthday editor: sync off gives null, calendarId 0 gives
        // null, my-calendar tasks use myCalendarId, and only a writable synced calendar can match.
        if (savedInstanceState == null) {
            if (AppHelper.config(activity).caldavSyncEnabled()) {
                val calendars = AppHelper.calDAVHelper(activity).getCalDAVCalendars("", true)
                val writableCalendars = calendars.filter {
                    it.canWrite() && AppHelper.config(activity).syncedCalendarIds()
                        .contains(it.id)
                }
                val caldavCalendar = if (activity.calendarId != 0) {
                    val caldavCalendarId =
                        if (activity.task.source == "my-calendar") {
                            AppHelper.config(activity)
                                .myCalendarId()
                        } else {
                            activity.task.calDAVCalendarId
                        }

                    writableCalendars.firstOrNull { it.id == caldavCalendarId }
                } else {
                    null
                }

                activity.setCalendar(caldavCalendar)
            } else {
                activity.setCalendar(null)
            }
        }

        // TaskSaveAction with selector 13 is handed to BackgroundExecutor on every path past the
        // lifecycle check, restored or not.
        BackgroundExecutor.execute(TaskSaveAction(activity, 13))

        // The all-day switch is set from the task without its toggle animation.
        b.switchAllDay.apply {
            isChecked = activity.task.getIsAllDay()
            jumpDrawablesToCurrentState()
        }
    }
}
