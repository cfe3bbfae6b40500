/*
 * Exercises the event editor through its views: a new event with reminders, weekday repeats, a
 * count and a colour; refused input; an end pushed past midnight; editing or deleting one,
 * following or all occurrences of a weekly series; a monthly all-day series with an end date; and
 * the layout of the colours toggle. Each editor is built with open, which waits until it has
 * filled in its start time, and each change is saved by tapping the toolbar's close icon. Results
 * are read straight from the event table with Steps.events once the activity is finishing.
 */
package edit

import android.app.AlarmManager
import android.content.Intent
import android.widget.TextView
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.database.CalendarDatabase
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.views.activities.EventActivity
import edit.Steps.context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.timepicker.MaterialTimePicker

@RunWith(RobolectricTestRunner::class)
class EventEditorTest {
    /**
     * 14 May 2030 is a Tuesday, so with weekly rule 2 the series below falls on 21 May, 28 May and
     * 4 June.
     */
    private val day = DateTime(2030, 5, 14, 0, 0)
    private val start = day.withHourOfDay(9).millis / 1000

    @Before
    fun setUp() {
        // A fresh database for each test, and the notification permission already held when the
        // editor asks.
        CalendarDatabase.instance = null
        shadowOf(context as android.app.Application).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        .also { a -> Steps.waitFor { a.startTimeMillis != 0L } }

    private fun openEvent(event: Event, occurrence: Long) =
        open(Intent(context, EventActivity::class.java).putExtra("event_id", event.id).putExtra("event_occurrence_ts", occurrence))

    /** E1: a new event from the home screen's add button, with its reminders, weekly days, a count limit and a colour. */
    @Test
    fun addEvent() {
        val activity = open(Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", day.millis))
        val b = activity.getBinding()
        b.editTextTitle.setText("Dentist")
        b.editTextLocation.setText("Main street")
        b.editTextDescription.setText("Bring the card")
        b.layoutNotification.textViewNotification1Hour.performClick()
        b.layoutRepeat.textViewRepeatWeekly.performClick()
        b.layoutRepeatWeekdays.textViewRepeatThu.performClick()
        b.radioButtonStopAfterCount.performClick()
        b.editTextRepeatCount.setText("5")
        // The colour list has swatch views only after a measure and layout pass; the third one is
        // tapped.
        b.colorList.measure(1080, 300); b.colorList.layout(0, 0, 1080, 300)
        b.colorList.getChildAt(2).findViewById<android.view.View>(R.id.imageView_color).performClick()
        b.toolbarBinding.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        val saved = Steps.events().single()
        // 10 is a reminder set without any tap and 60 the tapped one hour; 604800 is a week; rule
        // 2 + 8 is the start's Tuesday plus the tapped Thursday; -5 means five occurrences; type 0
        // is a plain event.
        assertEquals(listOf("Dentist", "Main street", "Bring the card", 10, 60, 604800, 2 + 8, -5L, activity.colorValues[2], 0),
            listOf(saved.title, saved.location, saved.description, saved.reminder1Minutes, saved.reminder2Minutes, saved.repeatInterval, saved.repeatRule, saved.repeatLimit, saved.color, saved.type))
        assertEquals(DateTime(saved.startTS * 1000L).toString("yyyyMMdd"), "20300514")
        // The first scheduled alarm is the 60-minute reminder, so it fires 3600 seconds before the
        // start, in milliseconds.
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals((saved.startTS - 3600) * 1000L, alarm.triggerAtTime)
        // A fresh editor opens with the same two reminders already chosen.
        assertEquals(listOf(10, 60), open(Intent(context, EventActivity::class.java)).selectedNotifications.toList())
    }

    /**
     * The app's toasts use their own layout, so the message is read from its toastText view.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString()

    /** An empty title, and an end time before the start (picked in a dark theme's picker), are refused with the app's messages; nothing is stored. */
    @Test
    fun refusals() {
        // The dark theme is stored before the editor opens, so its time picker is built in that
        // theme.
        app.prefs2.AppHelper.getConfig(context).prefs.edit().putString("theme_name", "theme_dark_blue").apply()
        // A 09:00 start keeps the picker's AM/PM half the same for the hour before it, whatever the time of day.
        val activity = open(Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", day.withHourOfDay(9).millis)
            .putExtra("new_event_set_hour_duration", true))
        val b = activity.getBinding()
        // Closing with no title shows the empty-title message and stores nothing.
        b.toolbarBinding.imageViewClose.performClick()
        Steps.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.title_empty), toastText())
        b.imageViewEndClock.performClick()
        Steps.waitFor { activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
        // One hour before the start puts the end ahead of it.
        picker.hour = activity.startHour - 1
        picker.requireView().findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        // Waits for the toast to differ from the empty-title one before reading it.
        Steps.waitFor { toastText() != activity.getString(R.string.title_empty) }
        assertEquals(activity.getString(R.string.end_time_can_t_be_less_than_start_time), toastText())
        assertEquals(emptyList<Event>(), Steps.events())
    }

    /** A start picked after the end, at 23:30, moves the end to 00:30 on the next day. */
    @Test
    fun lateStartMovesTheEndPastMidnight() {
        val activity = open(Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", day.withHourOfDay(22).millis)
            .putExtra("new_event_set_hour_duration", true))
        val b = activity.getBinding()
        b.imageViewStartClock.performClick()
        Steps.waitFor { activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
        picker.hour = 23
        picker.minute = 30
        picker.requireView().findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        // formatTime gives the expected text in the editor's own time format; 00:30 on 15 May is
        // the picked 23:30 plus one hour.
        assertEquals(listOf(activity.formatTime(0, 30), "15 May 2030"), listOf(b.editTextEndTime.text.toString(), b.editTextEndDate.text.toString()))
    }

    /** E1 edit: a repeating event opened at its second occurrence shows its fields; saved for that occurrence only. */
    @Test
    fun editOneOccurrence() {
        val weekly = Steps.save(Event(null, start, start + 3600, "Yoga", repeatInterval = 604800, repeatRule = 2))
        // Opened at 21 May, the series' second Tuesday.
        val activity = openEvent(weekly, start + 604800)
        val b = activity.getBinding()
        assertEquals("Yoga", b.editTextTitle.text.toString())
        b.toolbarBinding.imageViewEdit.performClick()
        b.editTextTitle.setText("Pilates")
        b.toolbarBinding.imageViewClose.performClick()
        // Two dialogs in turn: which occurrences, then a confirmation.
        Steps.tapInDialog(activity.getString(R.string.only_this_occurrence))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        // The series comes first in the table, the new one-off second.
        val (series, single) = Steps.events()
        assertEquals(listOf("20300521"), series.repetitionExceptions)
        // The one-off takes the occurrence's start and names the series as its parent, while the
        // series skips that day.
        assertEquals(listOf("Pilates", start + 604800, weekly.id), listOf(single.title, single.startTS, single.parentId))
    }

    /** E2: deleting from an occurrence on ends the series before it. */
    @Test
    fun deleteFollowing() {
        val weekly = Steps.save(Event(null, start, start + 3600, "Yoga", repeatInterval = 604800, repeatRule = 2))
        val activity = openEvent(weekly, start + 2 * 604800)
        activity.getBinding().toolbarBinding.imageViewDelete.performClick()
        Steps.tapInDialog(activity.getString(R.string.this_and_following_occurrences))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        // The series is not removed: its limit becomes one second before 28 May, so only 14 and 21
        // May remain.
        assertEquals(start + 2 * 604800 - 1, Steps.events().single().repeatLimit)
    }

    /** E1 and E2, the other choices: edit all occurrences, edit from one on (a new series), delete one, delete all. */
    @Test
    fun otherOccurrenceChoices() {
        val weekly = Steps.save(Event(null, start, start + 3600, "Yoga", repeatInterval = 604800, repeatRule = 2))
        // A null title deletes the opened occurrence; any other title replaces the title and saves
        // under the chosen scope.
        fun choose(event: Event, occurrence: Long, choice: Int, title: String? = null) {
            val a = openEvent(event, occurrence)
            val bar = a.getBinding().toolbarBinding
            if (title == null) bar.imageViewDelete.performClick()
            else { bar.imageViewEdit.performClick(); a.getBinding().editTextTitle.setText(title); bar.imageViewClose.performClick() }
            Steps.tapInDialog(a.getString(choice))
            Steps.tapInDialog(a.getString(R.string.ok))
            Steps.waitFor { a.isFinishing }
        }
        choose(weekly, start, R.string.all_occurrences, "Pilates")
        choose(weekly, start + 2 * 604800, R.string.this_and_following_occurrences, "Tai chi")
        val (series, split) = Steps.events()
        // Splitting at 28 May ends the first series one second before it and starts a new series
        // with no limit.
        assertEquals(listOf("Pilates" to start + 2 * 604800 - 1, "Tai chi" to 0L), listOf(series, split).map { it.title to it.repeatLimit })
        // 4 June is the split series' second occurrence and is kept as a day-code exception;
        // deleting all of the first series then leaves only the split one.
        choose(split, start + 3 * 604800, R.string.only_this_occurrence)
        choose(series, start, R.string.all_occurrences)
        assertEquals(listOf("Tai chi" to listOf("20300604")), Steps.events().map { it.title to it.repetitionExceptions })
    }

    /** All occurrences edited from a later one (Thursday's, moved from 9:00 to 10:00): the series keeps its first Tuesday, at 10:00. */
    @Test
    fun editAllFromLaterOccurrence() {
        // 12 January 2027 is a Tuesday; rule 2 + 8 repeats the series on Tuesdays and Thursdays.
        val tuesday = DateTime(2027, 1, 12, 9, 0).millis / 1000
        val series = Steps.save(Event(null, tuesday, tuesday + 1800, "Standup", repeatInterval = 604800, repeatRule = 2 + 8))
        // Two days on is the Thursday occurrence, 14 January.
        val activity = openEvent(series, tuesday + 2 * 86400)
        val b = activity.getBinding()
        b.toolbarBinding.imageViewEdit.performClick()
        b.imageViewStartClock.performClick()
        Steps.waitFor { activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("TIME_PICKER") as MaterialTimePicker
        picker.hour = 10
        picker.requireView().findViewById<android.view.View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        b.toolbarBinding.imageViewClose.performClick()
        Steps.tapInDialog(activity.getString(R.string.all_occurrences))
        Steps.tapInDialog(activity.getString(R.string.ok))
        Steps.waitFor { activity.isFinishing }
        val occurrences = mutableListOf<String>()
        // Read on a worker thread; the range ends on 20 January at 9:00, so Tuesday the 19th is
        // the last occurrence inside it and the series still starts on the 12th.
        Thread { app.prefs2.AppHelper.getEventsHelper(context).getEventsSync(tuesday - 86400, tuesday + 8 * 86400).mapTo(occurrences) { DateTime(it.startTS * 1000L).toString("d HH:mm") } }.apply { start(); join() }
        assertEquals(listOf("12 10:00", "14 10:00", "19 10:00"), occurrences)
    }

    /** E1 repeat rules: an all-day event monthly on the last day of the month, until a date typed in the picker (stored as that day's end). */
    @Test
    fun monthlyOnLastDayUntilDate() {
        val activity = open(Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", DateTime(2030, 5, 31, 0, 0).millis))
        val b = activity.getBinding()
        b.editTextTitle.setText("Rent")
        // The all-day switch sets bit 1 of flags, checked below.
        b.allDaySwitch.performClick()
        b.layoutRepeat.textViewRepeatMonthly.performClick()
        (0 until b.radioGroupRepeatType.childCount).map { b.radioGroupRepeatType.getChildAt(it) as TextView }
            .single { it.text == activity.getString(R.string.repeat_on_the_last_day_monthly) }.performClick()
        b.radioButtonStopAtDate.performClick()
        b.imageViewStopRepeatCalendar.performClick()
        Steps.waitFor { activity.supportFragmentManager.findFragmentByTag("DATE_PICKER") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("DATE_PICKER")!!.requireView()
        // The header toggle turns the date picker into text input; its EditText sits deep in the
        // view tree, so edit finds the first one depth-first.
        picker.findViewById<android.view.View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        fun edit(v: android.view.View): android.widget.EditText? = v as? android.widget.EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        Steps.waitFor { edit(picker) != null }
        edit(picker)!!.setText("12/31/2030")
        picker.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button).performClick()
        b.toolbarBinding.imageViewClose.performClick()
        Steps.waitFor { activity.isFinishing }
        val saved = Steps.events().single()
        // 2592001 is the monthly interval and rule 3 the last day of the month; the end date is
        // kept as 23:59:59 on 31 December and the all-day start as midnight on 31 May.
        assertEquals(listOf(2592001L, 3L, DateTime(2030, 12, 31, 23, 59, 59).millis / 1000, 1L, DateTime(2030, 5, 31, 0, 0).millis / 1000),
            listOf(saved.repeatInterval.toLong(), saved.repeatRule.toLong(), saved.repeatLimit, (saved.flags and 1).toLong(), saved.startTS))
    }

    /** The colours toggle, tapped under a weekly repeat: its whole label on one line, in a row of its own under the repeat stops. */
    @Test
    fun coloursToggleRow() {
        val activity = open(Intent(context, EventActivity::class.java).putExtra("event_occurrence_ts", day.millis))
        val b = activity.getBinding()
        // A weekly repeat shows the repeat stops, which the toggle must sit below.
        b.layoutRepeat.textViewRepeatWeekly.performClick()
        b.layoutShowColors.performClick()
        // Idling the main looper runs the layout pass that the positions below come from.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val toggle = b.layoutShowColors
        val stops = b.layoutRepeatRange
        assertEquals(listOf(activity.getString(R.string.show_colors), 1, stops.left, stops.right, true),
            listOf(b.textViewShowColors.text.toString(), b.textViewShowColors.lineCount, toggle.left, toggle.right, toggle.top >= stops.bottom))
    }
}
