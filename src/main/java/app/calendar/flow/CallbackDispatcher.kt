/*
 * Routes callbacks from dialogs, view pagers, event loaders, coroutine code and collection helpers
 * to one object. The integer kind, given at construction, selects the branch. The target is cast
 * to a type that depends on kind, so a kind paired with the wrong target throws ClassCastException
 * when called. invoke is the single entry point: it casts its argument for the kind and either
 * forwards to onDialogCreated, navigate, onListLoaded or handleError, or computes a return value
 * itself. Kinds used only for side effects return Unit.
 */
package app.calendar.flow

import android.util.SparseArray
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.binding.SmallMonthBinding
import app.calendar.adapters.EventSortComparator
import app.calendar.adapters.LocationDescriptionComparator
import constants.MonthConstants
import extensions.config
import extensions.eventsHelper
import app.calendar.fragments.DayFragment
import app.calendar.fragments.DayFragmentsHolder
import app.calendar.fragments.MonthFragment2
import app.calendar.fragments.MonthsDaysHolderFragment
import app.calendar.fragments.MonthsFragment
import app.calendar.fragments.WeekFragmentsHolder
import app.calendar.fragments.YearFragmentsHolder
import app.calendar.fragments.WeekViewFragment
import app.calendar.fragments.CalendarMonthFragment
import app.calendar.handlers.ActivityActionLambda
import app.calendar.handlers.OpenEventLambda
import app.mappers.EventMapper
import app.calendar.util.AppHelper
import dialogs.CustomIntervalDialog
import ui.dialog.RadioChoiceDialog
import app.events.EventsLoader
import android.app.Activity
import app.calendar.handlers.SortKeySelector
import app.concurrent.BackgroundExecutor
import calendar.WeeklyCalendarImpl
import com.simplemobiletools.commons.extensions.onGlobalLayout
import kotlinx.coroutines.CompletableJob
import kotlinx.serialization.descriptors.SerialDescriptor
import widgets.WidgetViewsFactory
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.models.DayMonthly
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventType
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.models.ListSectionDay
import com.gardatix.calendar.models.ListSectionMonth
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.SnoozeReminderActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Kind selects both the branch in every method and the type target must have. Unlisted kinds fall
 * to each when's last branch, so the fallback type differs per method.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Stores the created dialog on the target. Kind 15 also prepares keyboard input, while 14, 16
     * and any other kind treat target as a RadioChoiceDialog.
     */
    fun onDialogCreated(alertDialog: AlertDialog) {
        when (kind) {
            14 -> {
                (target as RadioChoiceDialog).dialog = alertDialog
            }
            15 -> {
                val intervalDialog = target as CustomIntervalDialog
                intervalDialog.dialog = alertDialog
                val valueView: View = intervalDialog.binding.dialogCustomIntervalValue
                // Throws if the dialog has no window, so this must run once the dialog exists.
                val window = alertDialog.window!!
                // Keeps the soft keyboard shown and focuses the value field so typing can start at
                // once. A ViewCallback with code 12 is handed to onGlobalLayout for that field.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                valueView.requestFocus()
                valueView.onGlobalLayout(ViewCallback(valueView, 12))
            }
            else -> {
                (target as RadioChoiceDialog).dialog = alertDialog
            }
        }
    }

    /**
     * Moves the target's view pager by one page. The pager comes from DayFragmentsHolder for kind
     * 7, MonthsDaysHolderFragment for 8, MonthsFragment for 10, WeekFragmentsHolder for 12, and
     * YearFragmentsHolder for 13 or any other kind.
     */
    fun navigate(direction: String?) {
        when (kind) {
            7 -> {
                // Only the exact string "next" goes forward. For kinds 7, 8, 12 and the fallback,
                // any other value, including null, goes back. For example, currentItem 5 becomes 6
                // on "next", and 4 on "previous" or null.
                if (direction == "next") {
                    ca1.S("Next Clicked Daily ========================")
                    val viewPager = (target as DayFragmentsHolder).viewPager
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    ca1.S("Previous Clicked Daily ========================")
                    val viewPager = (target as DayFragmentsHolder).viewPager
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
            8 -> {
                if (direction == "next") {
                    ca1.S("Next Clicked Month Day ========================")
                    val viewPager = (target as MonthsDaysHolderFragment).viewPager
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    ca1.S("Previous Clicked Month Day ========================")
                    val viewPager = (target as MonthsDaysHolderFragment).viewPager
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
            10 -> {
                if (direction == "next") {
                    ca1.S("Next Clicked Month ========================")
                    val viewPager = (target as MonthsFragment).viewPager
                    viewPager.currentItem = viewPager.currentItem + 1
                } else if (direction == "previous") {
                    ca1.S("Previous Clicked Month ========================")
                    val viewPager = (target as MonthsFragment).viewPager
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
            12 -> {
                if (direction == "next") {
                    ca1.S("Next Clicked Week ========================")
                    val viewPager = (target as WeekFragmentsHolder).viewPager
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    ca1.S("Previous Clicked Week ========================")
                    val viewPager = (target as WeekFragmentsHolder).viewPager
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
            else -> {
                if (direction == "next") {
                    val viewPager = (target as YearFragmentsHolder).viewPager
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    val viewPager = (target as YearFragmentsHolder).viewPager
                    viewPager.currentItem = viewPager.currentItem - 1
                }
            }
        }
    }

    /**
     * Hands a loaded list to the target. The element type is assumed per kind: Event for 1 to 4,
     * and EventType for 6, 11 and any other kind. The casts are unchecked, so a wrong element type
     * fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun onListLoaded(list: ArrayList<*>) {
        when (kind) {
            1 -> {
                val events = list as ArrayList<Event>
                val holder = target as WidgetViewsFactory

                // qq is the config's isUseLocation flag and is passed to
                // LocationDescriptionComparator. That comparator wraps a key from
                // SortKeySelector(3) inside two EventSortComparator layers with codes 0 and 1.
                val qq: Boolean = holder.context.config.isUseLocation
                val comp = LocationDescriptionComparator(
                    EventSortComparator(EventSortComparator(compareBy<Any?> { SortKeySelector(3).invoke(it) as Comparable<*>? }, 0), 1),
                    qq,
                    0
                )
                // Headers are added only when the month text or day code differs from the previous
                // event's. An event that returns to an earlier day after a different day therefore
                // gets a second header for that day.
                val sortedList = events.sortedWith(comp)

                // Today's day code and text are computed once. Each new day section compares its
                // formatted text with todayStr to set isToday.
                val todayTS = MonthConstants.getNowSeconds()
                val todayCode = AppHelper.toDayCodeFromSeconds(todayTS)
                val todayStr = AppHelper.formatDayOptionalWeekday(holder.context, todayCode, true)

                // These hold the last month text and day code seen, so a header is added once per
                // run of events sharing it.
                var lastDateTime = ""
                var lastSectionDay = ""

                // Capacity is the event count, but headers make the final list longer. For
                // example, two events on one day and one on the next day, all in one month, give
                // one month header, two day headers and three events: six items.
                val result = ArrayList<ListItem>(events.size)

                for (event in sortedList) {
                    val startCode = AppHelper.toDayCodeFromSeconds(event.startTS)
                    val startDateTime = AppHelper.formatMonthAndYear(holder.context, startCode)
                    if (startDateTime != lastDateTime) {
                        result.add(ListSectionMonth(startDateTime))
                        lastDateTime = startDateTime
                    }

                    if (startCode != lastSectionDay) {
                        val dayStr = AppHelper.formatDayWithWeekday(startCode)
                        val today = dayStr == todayStr
                        // A day section is marked past when it is not today and its first event
                        // starts before the current time. Later events on the same day do not
                        // change the section.
                        val prevSection = !today && event.startTS < todayTS

                        result.add(
                            ListSectionDay(
                                value = dayStr,
                                code = startCode,
                                isToday = today,
                                isPastSection = prevSection
                            )
                        )
                        lastSectionDay = startCode
                    }

                    val listEvent = ListEvent(
                        EventMapper.eventId(event),
                        event.startTS,
                        event.endTS,
                        event.title,
                        event.description,
                        event.getIsAllDay(),
                        event.color,
                        event.location,
                        event.isPastEvent,
                        event.repeatInterval > 0,
                        event.isTask,
                        event.isTaskCompleted,
                        event.isAttendeeInviteDeclined,
                        source = event.source
                    )

                    result.add(listEvent)
                }
                // The finished list replaces the holder's list in a single assignment.
                holder.list = result
            }
            // Kinds 2 and 3 store the events on the target first, then refresh or notify, so the
            // field is set before the callback runs.
            2 -> {
                val widget = target as EventsLoader
                widget.events = list as ArrayList<Event>
                widget.refresh(true)
            }
            3 -> {
                val holder = target as WeeklyCalendarImpl
                holder.events = list as ArrayList<Event>
                holder.callback.onEventsLoaded(list)
            }
            // Groups events by month into a SparseArray using the loader's addEvent, then pushes
            // each month's events into the fragment's small month views.
            4 -> {
                val loader = target as EventsLoader
                val monthEvents = SparseArray<ArrayList<Any>>(12)
                for (event in list as ArrayList<Event>) {
                    var time = AppHelper.getDateTimeFromTS(event.startTS)
                    loader.addEvent(monthEvents, time, event)
                    val startCode = AppHelper.getDayCodeFromDateTime(time)
                    val endCode = AppHelper.getDayCodeFromDateTime(AppHelper.getDateTimeFromTS(event.endTS))
                    // Multi-day events are added to every day they cover
                    if (startCode != endCode) {
                        // Steps one day at a time until the day code equals the end code. For
                        // example, an event running from the 3rd to the 5th is added for the 3rd,
                        // 4th and 5th.
                        while (AppHelper.getDayCodeFromDateTime(time) != endCode) {
                            time = time.plusDays(1)
                            loader.addEvent(monthEvents, time, event)
                        }
                    }
                }
                val listener = loader.listener
                // The list's content-based hash is stored on the fragment, so redelivering an
                // equal list skips the redraw. The redraw is also skipped while the fragment is
                // not added.
                val hashCode = list.hashCode()
                val fragment = listener as CalendarMonthFragment
                if (fragment.isAdded && hashCode != fragment.lastHash) {
                    fragment.lastHash = hashCode
                    // Month holders are zero-based, the loaded events are keyed from 1
                    fragment.monthHolders.forEachIndexed { index, monthHolder ->
                        (monthHolder as SmallMonthBinding).smallMonthView.setEvents(monthEvents.get(index + 1))
                    }
                }
            }
            // Fills the DayFragment's map from event type id to color; map is used only for this
            // side effect. The id!! throws if any type has no id.
            6 -> {
                val fragment = target as DayFragment
                (list as ArrayList<EventType>).map { type ->
                    fragment.eventTypeColors.put(type.id!!, type.color)
                }
            }
            else -> {
                // Kind 11 and any other unlisted kind fill the WeekViewFragment's type-color map
                // the same way.
                val fragment = target as WeekViewFragment
                (list as ArrayList<EventType>).map { type ->
                    fragment.eventTypeColors.put(type.id!!, type.color)
                }
            }
        }
    }

    /**
     * Casts p1 for the kind, then either delegates and returns Unit or returns a computed value. A
     * p1 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 20, 21, 22 -> {
                handleError(p1 as Throwable?)
                return Unit
            }
            1, 2, 3, 4, 6, 11 -> {
                onListLoaded(p1 as ArrayList<*>)
                return Unit
            }
            // Converts the number to Int and submits an ActivityActionLambda with code 2 for the
            // snooze activity to BackgroundExecutor.
            5 -> {
                val intValue = (p1 as Number).toInt()
                BackgroundExecutor.execute(
                    ActivityActionLambda(target as SnoozeReminderActivity, intValue, 2)
                )
                return Unit
            }
            7, 8, 10, 12, 13 -> {
                navigate(p1 as String?)
                return Unit
            }
            // Looks up the tapped day's events. The day code gives its start and end timestamps,
            // and getEvents reports to an OpenEventLambda holding the activity, location flag,
            // date and start timestamp. The target's activity must be a HomeActivity, or the cast
            // throws.
            9 -> {
                val monthly = p1 as DayMonthly
                val activity = (target as MonthFragment2).activity as HomeActivity
                val time = AppHelper.getDateTimeFromCode(monthly.code)
                val fromTS = AppHelper.getDayStartTS(AppHelper.getDayCodeFromDateTime(time))
                val toTS = AppHelper.getDayEndTS(AppHelper.getDayCodeFromDateTime(time))
                val useLocation = activity.config.isUseLocation
                activity.eventsHelper.getEvents(
                    fromTS,
                    toTS,
                    callback = OpenEventLambda(activity, useLocation, time, fromTS)
                )
                return Unit
            }
            14, 15, 16 -> {
                onDialogCreated(p1 as AlertDialog)
                return Unit
            }
            17 -> {
                // Keeps a collection that contains itself from printing recursively
                return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            // Returns the match group at the index. This may be null when that group did not take
            // part in the match.
            18 -> {
                val intValue = (p1 as Number).toInt()
                return (target as MatchGroupCollection)[intValue]
            }
            // The range includes both ends. For example, 1..3 of "abcdef" gives "bcd".
            19 -> {
                val range = p1 as IntRange
                return (target as CharSequence).substring(range)
            }
            else -> {
                // Any kind not listed above formats the serial element at the index as "name:
                // serialName".
                val intValue = (p1 as Number).toInt()
                val descriptor = target as SerialDescriptor
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).serialName
            }
        }
    }

    /**
     * Reacts to completion or failure. Kind 0 records the failure on the store, 20 resumes a
     * waiting coroutine, 21 completes a job, and 22 or any other kind finishes the target
     * Activity.
     */
    fun handleError(e: Throwable?) {
        when (kind) {
            0 -> {
                val holder = target as DataStoreCore
                // A null error leaves the state as it is. The file path is removed from
                // activeFiles in every case, under the shared lock.
                if (e != null) {
                    holder.state.value = StateFinalError(e)
                }
                synchronized(DataStoreCore.activeFilesLock) {
                    DataStoreCore.activeFiles.remove(holder.file.absolutePath)
                }
            }
            // A continuation can be resumed only once; a second call throws IllegalStateException.
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Unit>).resume(Unit)
            }
            21 -> {
                (target as CompletableJob).complete()
            }
            else -> {
                (target as Activity).finish()
            }
        }
    }

}
