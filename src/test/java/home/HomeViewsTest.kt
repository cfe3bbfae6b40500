/*
 * Drives the home activity under Robolectric through its month, month-and-day, week, day and year
 * views, the view-type panel, the arrows and the drawer. Each test opens the activity at a stored
 * view type through the base class. It then reads what is shown straight from views and adapters
 * (day cells, list items, column children) rather than from the database. After taps, settle runs
 * before assertions, and navigation is checked through intents caught by Robolectric's shadow
 * activity, the title and the fragment history. Expected days come from today: the dentist falls
 * on today, and gym repeats weekly from twenty days back.
 */
package home

import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.calendar.adapters.EventListAdapter2
import app.calendar.fragments.CalendarMonthFragment
import app.calendar.fragments.DayFragment
import app.calendar.fragments.MonthDayFragment
import app.calendar.fragments.MonthFragment2
import app.calendar.fragments.MonthsDaysHolderFragment
import app.calendar.fragments.MonthsFragment
import app.calendar.fragments.WeekFragmentsHolder
import app.calendar.fragments.WeekViewFragment
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.views.MonthViewWrapper
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.ViewEventActivity
import com.simplemobiletools.commons.views.MyViewPager
import org.joda.time.DateTime
import org.joda.time.Days
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog

/** The home screen's views show the events saved through the app's helper. */
@RunWith(RobolectricTestRunner::class)
class HomeViewsTest : HomeTestBase() {

    @Test
    fun monthViewShowsTheMonthsEventsAndOpensTheTappedDay() {
        val activity = open(1)
        // The pager in the fragments holder; its first child view is the page whose month grid is
        // checked.
        val pager = views(activity.binding.fragmentsHolder, MyViewPager::class.java).single()
        val month = views(pager.getChildAt(0), MonthViewWrapper::class.java).single()
        // Maps each day code of the shown month that has events to its titles; cells belonging to
        // neighbouring months are dropped by isThisMonth.
        val shown = month.days.filter { it.isThisMonth && it.dayEvents.isNotEmpty() }.associate { it.code to it.dayEvents.map { e -> e.title } }
        // Seven weekly gym days starting twenty days back, kept only when they fall in this month;
        // with today on the 25th they are the 5th, 12th, 19th and 26th.
        val gymDays = (0..6).map { today.minusDays(20).plusWeeks(it) }.filter { it.monthOfYear == today.monthOfYear }
        // Exactly these days plus today carry events, so no other day of the month may show one.
        assertEquals(gymDays.map { it.toString("yyyyMMdd") }.toSet() + today.toString("yyyyMMdd"), shown.keys)
        assertTrue(shown.getValue(today.toString("yyyyMMdd")).contains("Dentist"))
        assertEquals(today.toString("MMMM yyyy"), title(activity))

        // Day cells start at child index one, so a day's cell sits one past its index in days.
        month.getChildAt(1 + month.days.indexOfFirst { it.code == today.toString("yyyyMMdd") }).performClick()
        settle()
        val dayDetail = shadowOf(activity).nextStartedActivity
        // A day with events opens the event viewer with that day code.
        assertEquals("com.gardatix.calendar.views.activities.ViewEventActivity", dayDetail.component!!.className)
        assertEquals(today.toString("yyyyMMdd"), dayDetail.getStringExtra("day_code"))
        val detail = Robolectric.buildActivity(ViewEventActivity::class.java, dayDetail).setup().get()
        settle()
        assertTrue(texts(detail.window.decorView).contains("Dentist"))
        // The first day without events; tapping it opens the editor instead of the viewer.
        val empty = month.days.first { it.dayEvents.isEmpty() }
        month.getChildAt(1 + month.days.indexOf(empty)).performClick()
        settle()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals("com.gardatix.calendar.views.activities.EventActivity", editor.component!!.className)
        // The editor gets that day's midnight in milliseconds, parsed from the day code in the
        // default zone.
        assertEquals(DateTime.parse(empty.code, org.joda.time.format.DateTimeFormat.forPattern("yyyyMMdd")).millis, editor.getLongExtra("event_occurrence_ts", 0))

        // Paging forward by one switches the title to the next month.
        pager.currentItem = pager.currentItem + 1
        settle()
        assertEquals(today.plusMonths(1).toString("MMMM yyyy"), title(activity))
    }

    @Test
    fun homeOpensOnTheStoredDefaultViewWithItsToolbarDrawerAndEventTypes() {
        val activity = open(7)
        // The stored view type decides the single fragment the activity starts with.
        assertTrue(activity.fragmentHistory.single() is MonthsDaysHolderFragment)
        assertEquals(7, AppHelper.getConfig(context).viewType)
        // The toolbar shows the full date while the view title shows only month and year.
        assertEquals(today.toString("d MMMM yyyy"), activity.binding.toolbar.titleText.text.toString())
        assertEquals(today.toString("MMMM yyyy"), title(activity))
        assertTrue(texts(activity.binding.drawerLayout).containsAll(listOf("All Events", "Your Tasks", "Settings", "Version 8.0.0")))
        assertTrue(off { AppHelper.getEventsHelper(context).getEventTypes() }.any { it.title == "Regular event" })
    }

    @Test
    fun monthAndDayViewListsTheMonthThenTheTappedDay() {
        val activity = open(7)
        val page = views(activity.binding.fragmentsHolder, MyViewPager::class.java).single().getChildAt(0)
        val list = page.findViewById<RecyclerView>(R.id.month_day_events_list)
        // Titles of the event rows in the adapter, skipping items of any other kind.
        fun listed() = (list.adapter as EventListAdapter2).items.filterIsInstance<ListEvent>().map { it.title }
        // The whole month is listed before any tap, so distinct and sorted collapse the repeated
        // gym rows.
        assertEquals(listOf("Dentist", "Gym"), listed().distinct().sorted())
        assertTrue(texts(list).contains("Dentist"))
        val month = views(page, MonthViewWrapper::class.java).single()
        month.getChildAt(1 + month.days.indexOfFirst { it.code == today.toString("yyyyMMdd") }).performClick()
        settle()
        // After tapping today the list holds only today's single event.
        assertEquals(listOf("Dentist"), listed())
    }

    @Test
    fun weekViewPlacesEventsByHourAndOpensMovesAndCreatesThem() {
        // Set before opening so the week pages are laid out with seven day columns.
        AppHelper.getConfig(context).setWeekViewDays(7)
        save(Event(null, ts(today.withMinuteOfHour(30)), ts(today.withMinuteOfHour(30)) + 3600, "Call"))
        val activity = open(4)
        // The page whose seven days contain today: weekStart is on or before today, and today is
        // before weekStart plus seven days.
        val week = pages(activity).filterIsInstance<DayFragment>().single { !today.isBefore(it.weekStart) && today.isBefore(it.weekStart.plusDays(7)) }
        // The column index is the day offset from the week's start; for a week starting two days
        // before today it is 2.
        val column = week.binding!!.columnsHolder.getChildAt(Days.daysBetween(week.weekStart.toLocalDate(), today.toLocalDate()).days) as ViewGroup
        val marker = (0 until column.childCount).map { column.getChildAt(it) }.single { texts(it) == listOf("Dentist") }
        // A marker's y is its start hour times hourHeight, so 10 places the dentist at 10:00, with
        // one pixel of slack.
        assertEquals(10 * week.hourHeight, marker.y, 1f)
        // The overlapping call sits beside the dentist, not on top of it.
        val call = (0 until column.childCount).map { column.getChildAt(it) }.single { texts(it) == listOf("Call") }
        // Different x positions show the call was laid out beside the dentist.
        assertTrue(call.x != marker.x)

        marker.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals("com.gardatix.calendar.views.activities.EventActivity", editor.component!!.className)
        val id = editor.getLongExtra("event_id", 0)
        // Tapping the marker opens the editor for the stored dentist's id.
        assertEquals(dentist.id, id)

        // 15.5 hours down the column, that is 15:30.
        val y = 15.5f * week.hourHeight
        column.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, y, 0))
        // A down and an up at the same point is a tap on empty time; the view it adds as the
        // column's last child is clicked next.
        column.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5f, y, 0))
        column.getChildAt(column.childCount - 1).performClick()
        views(ShadowDialog.getLatestDialog().window!!.decorView, RadioButton::class.java).single { it.text == "Task" }.performClick()
        val task = shadowOf(activity).nextStartedActivity
        assertEquals("com.gardatix.calendar.views.activities.TaskActivity", task.component!!.className)
        // The tap at 15:30 yields a start of 15:00, so the tapped time is rounded down to the
        // hour.
        assertEquals(ts(today.withHourOfDay(15)), task.getLongExtra("new_event_start_ts", 0))

        val nextDay = week.binding!!.columnsHolder.getChildAt(week.binding!!.columnsHolder.indexOfChild(column) + 1)
        // The drag payload is plain text of the form id;start;end, in seconds.
        val clip = ClipData.newPlainText("event_id_label", "$id;${ts(today)};${ts(today) + 3600}")
        // ACTION_DRAG_STARTED is sent first, as in a real drag, before the drop.
        nextDay.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setClipDescription(clip.description).build())
        // A drop at 14.2 hours (14:12) moves the event to the next day at 14:00, dropping the
        // minutes as the tap above did.
        assertTrue(nextDay.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setY(14.2f * week.hourHeight).setClipData(clip).build()))
        settle()
        // Read back from the DAO on another thread to see the stored start rather than the view.
        assertEquals(ts(today.plusDays(1).withHourOfDay(14)), off { AppHelper.getEventDao(context).getEventById(id) }!!.startTS)
    }

    @Test
    fun dayViewShowsTheDaysEventsAndPagesToTheNextDay() {
        val activity = open(5)
        // The page starting at today's midnight.
        val day = pages(activity).filterIsInstance<WeekViewFragment>().single { it.weekStart == today.withTimeAtStartOfDay() }
        // One colour entry for each stored event type.
        assertEquals(off { AppHelper.getEventsHelper(context).getEventTypes() }.size, day.eventTypeColors.size())
        val column = day.dayColumns.single()
        val marker = (0 until column.childCount).map { column.getChildAt(it) }.single { texts(it) == listOf("Dentist") }
        // Ten pixels of slack here, against one in the week view.
        assertEquals(10 * day.hourHeight, marker.y, 10f)
        marker.performClick()
        assertEquals(dentist.id, shadowOf(activity).nextStartedActivity.getLongExtra("event_id", 0))
        activity.binding.cardViewNextArrow.performClick()
        settle()
        // The next arrow moves on by one day, so tomorrow's weekday name appears.
        assertTrue(texts(activity.binding.fragmentsHolder).contains(today.plusDays(1).toString("EEEE")))
    }

    /** A day code handed to Home opens the one-day week view on that day, not on today. */
    @Test
    fun oneDayWeekViewOpensOnTheGivenDay() {
        AppHelper.getConfig(context).setWeekViewDays(1)
        val target = today.plusDays(10)
        val activity = open(4, Intent(context, HomeActivity::class.java).putExtra("day_code", target.toString("yyyyMMdd")))
        // currentStartTS is in seconds and equals the start of the given day, ten days ahead,
        // rather than today.
        assertEquals(ts(target.withTimeAtStartOfDay()), (activity.fragmentHistory.single() as WeekFragmentsHolder).currentStartTS)
    }

    @Test
    fun yearViewMarksTheEventDaysAndOpensTheTappedMonth() {
        val activity = open(2)
        val year = pages(activity).filterIsInstance<CalendarMonthFragment>().single { it.year == today.year }
        // Twelve month holders titled January to December in order, in the default locale's month
        // names.
        assertEquals((1..12).map { DateTime().withDate(today.year, it, 1).toString("MMMM") }, year.monthHolders.map { it.titleText.text.toString() })
        val month = year.monthHolders[today.monthOfYear - 1]
        // The fourth gym day is twenty days back plus three weeks, so its day of month is one day
        // after today's.
        assertTrue(month.smallMonthView.eventDays.containsAll(listOf(today.dayOfMonth, today.minusDays(20).plusWeeks(3).dayOfMonth)))
        assertEquals(today.year.toString(), title(activity))
        month.root.performClick()
        settle()
        // Tapping a month pushes a month view onto the history instead of replacing the year view.
        assertTrue(activity.fragmentHistory.last() is MonthsFragment)
        assertEquals(today.toString("MMMM yyyy"), title(activity))
    }

    @Test
    fun viewPanelArrowsTodayAndDateJumpNavigate() {
        val activity = open(1)
        activity.binding.cardViewNextArrow.performClick()
        settle()
        assertEquals(today.plusMonths(1).toString("MMMM yyyy"), title(activity))
        activity.binding.toolbar.imageViewViewType.performClick()
        // The first tap only opens the view-type panel.
        assertTrue(activity.isViewTypesOpen)
        activity.binding.layoutWeekly.performClick()
        settle()
        val week = activity.fragmentHistory.single() as WeekFragmentsHolder
        assertEquals(4, AppHelper.getConfig(context).viewType)
        // Switching type leaves a single week holder in the history and no month fragment behind.
        assertTrue(activity.supportFragmentManager.fragments.none { it is MonthFragment2 })
        val start = week.currentStartTS
        activity.binding.cardViewNextArrow.performClick()
        settle()
        // The next arrow advances the week start by seven days in seconds.
        assertEquals(start + 7 * 86400, week.currentStartTS)
        activity.binding.toolbar.imageViewCurrentDay.performClick()
        settle()
        // The today button returns to the week the view started on.
        assertEquals(start, week.currentStartTS)

        // Back on the month view, the earlier "next" is not replayed.
        activity.binding.toolbar.imageViewViewType.performClick()
        activity.binding.layoutMonthly.performClick()
        settle()
        assertEquals(today.toString("MMMM yyyy"), title(activity))

        activity.binding.toolbar.imageViewViewType.performClick()
        activity.binding.layoutDailymonthly.performClick()
        settle()
        // The month-and-day page for the current month; tapping its subtitle opens a date dialog.
        pages(activity).filterIsInstance<MonthDayFragment>().single { it.dayCode.startsWith(today.toString("yyyyMM")) }.binding.subtitleView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // DatePicker months count from zero, so 2 is March, which the title then shows.
        views(dialog.window!!.decorView, DatePicker::class.java).single().updateDate(2027, 2, 10)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("March 2027", title(activity))
    }

    @Test
    fun addButtonOpensTheEditorAtTheShownMonth() {
        val activity = open(1)
        activity.binding.cardViewNextArrow.performClick()
        settle()
        activity.binding.cardViewAddEvent.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals("com.gardatix.calendar.views.activities.EventActivity", editor.component!!.className)
        // One month ahead of today, the editor gets the first day of that month at midnight, in
        // milliseconds.
        assertEquals(today.plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay().millis, editor.getLongExtra("event_occurrence_ts", 0))
    }

    @Test
    fun drawerOpensAndItsEntriesOpenTheirScreens() {
        val activity = open(1)
        var state = -1
        activity.binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { state = newState }
        })
        activity.binding.toolbar.imageViewStartIcon.performClick()
        // The drawer has begun moving after the start icon's tap.
        assertEquals(DrawerLayout.STATE_SETTLING, state)
        val b = activity.binding
        val opened = listOf(b.layoutDwrEvents, b.layoutDwrTasks, b.layoutDwrBirthday, b.layoutDwrImportHolidays, b.layoutDwrLanguage, b.layoutDwrTheme, b.layoutDwrSettings).map {
            it.performClick()
            // Each entry yields the started activity's simple class name, with the is_task extra
            // appended when present, so the events and tasks entries, which open the same screen,
            // can be told apart.
            shadowOf(activity).nextStartedActivity.let { intent -> intent.component!!.shortClassName.substringAfterLast('.') + (if (intent.hasExtra("is_task")) intent.getBooleanExtra("is_task", false) else "") }
        }
        assertEquals(listOf("AllTaskActivityfalse", "AllTaskActivitytrue", "BirthdayAnniversaryActivity", "AddHolidaysNewActivity", "LanguageActivity", "ThemeActivity", "SettingsActivity"), opened)
        b.layoutDwrRate.performClick()
        // The rate entry shows a dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
