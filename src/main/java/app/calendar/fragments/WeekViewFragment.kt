/*
 * Renders the events of one day, starting at the week_start_timestamp argument, as a fragment with
 * an all-day area on top and a scrollable hour grid below. onCreate reads config and arguments,
 * and onCreateView builds the day column and pinch zoom. onResume loads event type colours, builds
 * the day header and calls fetchEvents; WeeklyCalendarImpl answers through onEventsLoaded, which
 * calls renderEvents on the main thread. renderEvents rebuilds dayEventMap, rowOccupancy,
 * allDayRows and eventRows each time, and every vertical position comes from hourHeight, which
 * recalculateHeight refreshes after zooming. binding, res and config must be set up before any
 * render.
 */
package app.calendar.fragments

import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Range
import android.view.DragEvent
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import calendar.WeeklyCalendarImpl
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.bc1
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.views.activities.EventActivity
import com.gardatix.calendar.models.Event
import com.gardatix.calendar.models.EventWeeklyView
import com.gardatix.calendar.utils.customViews.MediumTextView
import com.gardatix.calendar.utils.customViews.RegularTextView
import com.gardatix.calendar.views.MyScrollView

import app.concurrent.BackgroundExecutor
import app.events.CalendarConfig
import android.util.LongSparseArray
import java.util.Calendar
import org.joda.time.DateTimeConstants
import app.binding.WeekViewBinding3 as FragmentDailyBinding
import app.binding.SingleViewBinding
import app.binding.EventMarkerBinding as WeekEventMarkerBinding
import app.binding.DateHeaderBinding as WeeklyViewDayLetterBinding
import extensions.config
import extensions.eventsHelper
import extensions.getWeeklyViewItemHeight
import app.calendar.util.AppHelper as Formatter
import interfaces.WeekFragmentListener
import interfaces.WeeklyCalendar
import com.simplemobiletools.commons.extensions.beVisibleIf
import com.simplemobiletools.commons.extensions.onGlobalLayout
import textstyle.applyStyle

import org.joda.time.DateTime
import org.joda.time.Days

import kotlin.math.max
import kotlin.math.min

/**
 * Acts as the WeeklyCalendar callback passed to WeeklyCalendarImpl in fetchEvents. Only one day
 * column is built (the `0 until 1` loops and `index < 1` check), even though the layout logic
 * works per day code.
 */
class WeekViewFragment : Fragment(), WeeklyCalendar {

    /**
     * Gets scroll positions, row heights and top-margin heights. Most calls are made only while
     * menuVisible is true, but updateRowHeight from pinch zoom is not.
     */
    var listener: WeekFragmentListener? = null
    /**
     * Seconds, not milliseconds: it is compared with millis / 1000 values in the all-day
     * placement.
     */
    var weekStartTs = 0L
    /**
     * Pixel height of one hour row. minuteHeight is hourHeight / 60, so an hourHeight of 120 gives
     * 2 px per minute.
     */
    var hourHeight = 0f
    var primaryColor = 0
    /**
     * hashCode of the last rendered list, so a list with equal contents is not drawn again.
     * onResume sets it to 0 to force the next list through.
     */
    var eventsHash = 0
    /**
     * Span reported by the previous scale callback; onScale uses only the change since then.
     */
    var prevScaleSpanY = 0f
    var scaleCenterPercent = 0f
    var rowHeight = 0f
    /**
     * Hour row under the last tap or drop: y / hourHeight truncated. For example, y 250 with
     * hourHeight 100 gives row 2.
     */
    var selectedRow = 0
    var prevScaleFactor = 0f
    var scaleFactor = 0f
    /**
     * Set in onDestroyView and never cleared. Late callbacks check it before touching views.
     */
    var viewDestroyed = false
    /**
     * Mirrors setMenuVisibility. Listener scroll and margin updates are sent only while it is
     * true.
     */
    var menuVisible = false
    /**
     * Guards the lateinit scrollView and binding in updateScrollY and setMenuVisibility before
     * onCreateView has run.
     */
    var viewCreated = false
    var isPaused = false
    var pendingRefresh = false
    /**
     * View that started the last drag. Its alpha is set back to 1 when any marker sees
     * ACTION_DRAG_ENDED.
     */
    var draggedView: View? = null
    /**
     * Marker currently in weekEventsHolder. It is removed before a new one is added, so at most
     * one is shown.
     */
    var nowMarkerView: ImageView? = null
    @JvmField var loadingView: View? = null
    /**
     * Assigned in onCreateView, so renderEvents and updateNowMarker must not run before it.
     */
    lateinit var binding: FragmentDailyBinding
    lateinit var scrollView: MyScrollView
    /**
     * res and config are assigned in onCreate.
     */
    lateinit var res: Resources
    lateinit var config: CalendarConfig

    /**
     * Label of the ClipData built on long press. The day column accepts a drag only when the clip
     * description carries this label.
     */
    val eventIdLabel = "event_id_label"
    val dragDelayMs = 5000L
    /**
     * Pinch zoom clamps the hour-height multiplier into minZoom..maxZoom, and zoomStep scales each
     * span change.
     */
    val minZoom = 0.3f
    val maxZoom = 5f
    val zoomStep = 0.02f
    val zoomRange = maxZoom - minZoom

    /**
     * DateTime of weekStartTs. It supplies the column tag and the header label.
     */
    var weekStart = DateTime()
    // index of today's column, -1 when today is not shown
    var selectedDay = -1
    /**
     * Loaded from config.dimPastEvents and config.dimCompletedTasks in onCreate.
     */
    var showPastEvents = true
    var showCompletedTasks = true
    var highlightWeekends = false
    val handler = Handler()

    /**
     * One layout per all-day row. Its indexes match rowOccupancy because renderEvents always
     * appends to both together.
     */
    val allDayRows = ArrayList<RelativeLayout>()
    // day-of-month indexes already taken in each all-day row
    val rowOccupancy = ArrayList<HashSet<Int>>()
    /**
     * All-day event to the row it was placed in. Insertion order lets first/last lookups by id
     * find the earliest and latest placed occurrence.
     */
    val eventRows = LinkedHashMap<Event, Int>()
    /**
     * Last list passed to onEventsLoaded; recalculateHeight draws it again at the new height.
     */
    @JvmField var events: MutableList<Event> = ArrayList()
    /**
     * Day column layouts, each tagged with its day code string. renderEvents finds columns by that
     * tag.
     */
    val dayColumns = ArrayList<RelativeLayout>()
    /**
     * Event type id to colour. renderEvents falls back to primaryColor for a missing id.
     */
    val eventTypeColors = LongSparseArray<Int>()
    /**
     * Day code to (event id to minute range and slot data) for timed events only. It is cleared
     * and rebuilt on every render.
     */
    val dayEventMap = LinkedHashMap<String, LinkedHashMap<Long, EventWeeklyView>>()

    /**
     * Lists whose hash equals the last rendered one are ignored. So are lists that arrive after
     * the view is destroyed or the fragment is detached.
     */
    override fun onEventsLoaded(events: ArrayList<Event>) {
        val cnt = events.hashCode()
        if (cnt != eventsHash && !viewDestroyed && context != null) {
            eventsHash = cnt
            // runOnUiThread keeps view work on the main thread whichever thread delivers the list.
            // fetchEvents is also started from inside the BackgroundExecutor task in onResume.
            requireActivity().runOnUiThread {
                this.events = events
                renderEvents(events)
            }
        }
    }

    /**
     * Draws a line at the current time of day across the column marked as today. It does nothing
     * when no column is today, and hides the old marker when selectedDay is past the built
     * columns.
     */
    fun updateNowMarker() {
        val numDays = 1
        val minutes = Calendar.getInstance()
        val nowMinutes = minutes.get(Calendar.HOUR_OF_DAY) * 60 + minutes.get(Calendar.MINUTE)
        if (selectedDay == -1) {
            return
        }

        if (selectedDay >= dayColumns.size) {
            nowMarkerView?.alpha = 0f
            return
        }

        // Removing the previous marker first keeps repeated calls from stacking lines.
        nowMarkerView?.let { binding.weekEventsHolder.removeView(it) }
        val marker = layoutInflater.inflate(R.layout.week_now_marker, null, false) as ImageView
        marker.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
        // Index 0 puts the marker before the other children of weekEventsHolder in drawing order.
        binding.weekEventsHolder.addView(marker, 0)
        val offset = res.getDimension(R.dimen.activity_margin).toInt()
        val desiredHeight = res.getDimension(R.dimen.weekly_view_now_height).toInt()
        val minuteHeight = hourHeight / 60
        marker.layoutParams = (marker.layoutParams as RelativeLayout.LayoutParams).apply {
            width = (binding.root.width / numDays) + offset
            height = desiredHeight
        }
        marker.x = 0f
        // Centres the line on the current minute. For example, at 14:30 nowMinutes is 870; with
        // hourHeight 120 that is 1740 px, minus half the marker height.
        marker.y = nowMinutes * minuteHeight - desiredHeight / 2
        nowMarkerView = marker
    }

    /**
     * Works in three passes. The first pass records a minute range for each timed event on each
     * day code. The second assigns side-by-side slots to overlapping ranges. The third inflates
     * views, sending all-day and spanning events to all-day rows and timed events to their
     * columns.
     */
    fun renderEvents(events: List<Event>) {
        (0 until 1).mapNotNull { dayColumns.getOrNull(it) }.forEachIndexed { index, relativeLayout ->
            relativeLayout.removeAllViews()
            // A tap stores the hour row under the finger in selectedRow.
            val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                    selectedRow = (motionEvent.y / hourHeight).toInt()
                    return super.onSingleTapUp(motionEvent)
                }
            })
            // Returning false leaves the touch unconsumed, so the column's own touch handling
            // still runs.
            relativeLayout.setOnTouchListener { _, motionEvent ->
                detector.onTouchEvent(motionEvent)
                false
            }
            relativeLayout.setOnDragListener { _, dragEvent ->
                when (dragEvent.action) {
                    // Returning true only for clips labelled eventIdLabel decides whether this
                    // column keeps getting events for that drag.
                    DragEvent.ACTION_DRAG_STARTED -> dragEvent.clipDescription?.label == eventIdLabel
                    DragEvent.ACTION_DROP -> {
                        // A drop stores the hour row at the drop point, the same way a tap does.
                        selectedRow = (dragEvent.y / hourHeight).toInt()
                        true
                    }

                    else -> true
                }
            }
        }

        // Drops all rows and maps from the previous render before rebuilding.
        allDayRows.clear()
        rowOccupancy.clear()
        dayEventMap.clear()
        // rowOccupancy and addAllDayRow each get one entry, so row 0 exists in both and their
        // indexes stay aligned.
        rowOccupancy.add(HashSet())
        binding.weekViewAllDayEventsHolder.removeAllViews()
        addAllDayRow()
        eventRows.clear()

        val minuteHeight = hourHeight / 60
        // Timed events shorter than this many pixels are stretched to it in the first pass.
        val minimalHeight = res.getDimension(R.dimen.weekly_view_minimal_event_height).toInt()
        // Horizontal shift applied to markers in slot 2 or higher.
        val collisionOffset = bc1.v(res.displayMetrics.density)

        // First pass: only events that isSpanningEvent sends to the timed grid get minute ranges,
        // one per day code they cover.
        for (event in events) {
            val startTime = Formatter.getDateTimeFromTS(event.startTS)
            val startCode = Formatter.getDayCodeFromDateTime(startTime)
            val endTime = Formatter.getDateTimeFromTS(event.endTS)
            val endCode = Formatter.getDayCodeFromDateTime(endTime)
            val isAllDay = event.isAllDay

            if (!isSpanningEvent(startCode, endCode, isAllDay)) {
                var code = Formatter.getDayCodeFromDateTime(startTime)
                var time = startTime
                do {
                    // Only the first day starts at the event's start minute; later days start at
                    // 0. Only the last day ends at the end minute; earlier days run 1440 minutes
                    // past fromMinutes.
                    val fromMinutes = if (code == startCode && !isAllDay) startTime.minuteOfDay else 0
                    // Example: 09:00 to 10:30 on one day gives fromMinutes 540 and toMinutes 540 +
                    // (630 - 540) = 630.
                    var toMinutes = fromMinutes + if (code == endCode && !isAllDay) endTime.minuteOfDay - fromMinutes else 1440
                    // Stretches short ranges. With minuteHeight 1 and minimalHeight 20, a 540–550
                    // event becomes 540–560.
                    if ((toMinutes - fromMinutes) * minuteHeight < minimalHeight) {
                        toMinutes = fromMinutes + (minimalHeight / minuteHeight).toInt()
                    }
                    val eventPosition = EventWeeklyView(Range(fromMinutes, toMinutes))
                    if (!dayEventMap.containsKey(code)) {
                        dayEventMap[code] = LinkedHashMap()
                    }
                    // Keyed by event.id, which must not be null. A second event with the same id
                    // on the same day replaces the first.
                    dayEventMap[code]?.put(event.id!!, eventPosition)
                    time = time.plusDays(1)
                    // The loop continues while the next day code, parsed as an Int, is not past
                    // the end code, so day codes must be numeric.
                    code = Formatter.getDayCodeFromDateTime(time)
                } while (code.toInt() <= endCode.toInt())
            }
        }

        // give overlapping events of a day their own slots side by side
        for ((_, dayEvents) in dayEventMap) {
            // Second pass, per day in map order. Ids already handled are left out of later
            // comparisons, so each pair is examined once.
            val handledIds = ArrayList<Long>()
            for ((eventId, eventPosition) in dayEvents) {
                // An event still in slot 0 was not placed by an earlier collision, so it takes
                // slot 1 alone.
                if (eventPosition.slot == 0) {
                    eventPosition.slot = 1
                    eventPosition.slotMax = 1
                }
                handledIds.add(eventId)

                val eventsToCheck = dayEvents.filterKeys { !handledIds.contains(it) }
                for ((otherEventId, otherEvent) in eventsToCheck) {
                    val touches = touch(eventPosition.range, otherEvent.range)
                    // Ranges that only meet at a boundary do not collide. For 540–600 then
                    // 600–660, upper 600 is not greater than lower 600. The exception is a
                    // zero-length event ending exactly where the other starts.
                    if (touches && (eventPosition.range.upper > otherEvent.range.lower ||
                                eventPosition.range.lower == eventPosition.range.upper && eventPosition.range.upper == otherEvent.range.lower)
                    ) {
                        // Only an unplaced event gets a slot here; already placed ones just get
                        // the collision recorded below.
                        if (otherEvent.slot == 0) {
                            val newSlot = eventPosition.slotMax + 1
                            // Candidate slots 1..slotMax. Every slot already used by an
                            // overlapping neighbour, and this event's own slot, is replaced with
                            // newSlot.
                            val skippedPositions = Array(eventPosition.slotMax) { it + 1 }
                            val collisions = dayEvents.filterKeys { eventPosition.collisions.contains(it) }
                            for ((_, collision) in collisions) {
                                if (touch(collision.range, otherEvent.range)) {
                                    skippedPositions[collision.slot - 1] = newSlot
                                }
                            }
                            skippedPositions[eventPosition.slot - 1] = newSlot

                            // The smallest remaining value is the lowest free slot, or newSlot
                            // when all are taken. Example: this event in slot 1, slotMax 2, a
                            // neighbour in slot 2 that also overlaps. Then [3, 3] gives slot 3; if
                            // the neighbour did not overlap, [3, 2] gives slot 2.
                            val freeSlot = skippedPositions.minOrNull()!!
                            otherEvent.slot = freeSlot
                            // A brand-new slot widens the group, so this event, the new one and
                            // every recorded collision get a larger slotMax.
                            if (freeSlot == newSlot) {
                                otherEvent.slotMax = newSlot
                                eventPosition.slotMax = newSlot
                                for ((_, collision) in collisions) {
                                    collision.slotMax = collision.slotMax + 1
                                }
                            } else {
                                otherEvent.slotMax = eventPosition.slotMax
                            }
                        }
                        // Collisions are recorded both ways, so either event can later find the
                        // other among its neighbours.
                        eventPosition.collisions.add(otherEventId)
                        otherEvent.collisions.add(eventId)
                    }
                }
            }
        }

        // Third pass: builds one view per all-day row placement or per visible day of a timed
        // event.
        for (event in events) {
            var startTime = Formatter.getDateTimeFromTS(event.startTS)
            val startCode = Formatter.getDayCodeFromDateTime(startTime)
            val endCode = Formatter.getDayCodeFromDateTime(Formatter.getDateTimeFromTS(event.endTS))
            val isAllDay = event.isAllDay

            // All-day branch: one bar across all its days in a shared all-day row.
            if (isSpanningEvent(startCode, endCode, isAllDay)) {
                val eventLabel = WeekEventMarkerBinding.inflateAllDayMarker(layoutInflater)
                // An event colour of 0 means the event type colour, or primaryColor when that type
                // is unknown. Any other value is converted from event.color.
                val color: Int = if (event.color == 0) {
                    eventTypeColors.get(event.eventType, primaryColor)
                } else {
                    ca1.u(requireContext(), event.color)
                }
                // The colour applied to the label text and task icon.
                val contrastColor = dc1.l(color)
                if (event.isTask) {
                    if (showCompletedTasks) {
                        event.isTaskCompleted
                    }
                } else if (showPastEvents) {
                    event.isPastEvent
                }

                val eventBounds = eventLabel.root
                eventBounds.background = ColorDrawable(color)
                eventLabel.labelView.apply {
                    setTextColor(contrastColor)
                    maxLines = if (event.isTask) 1 else 2
                    text = event.title
                    applyStyle(event.shouldStrikeThrough())
                    contentDescription = text
                }
                val taskImage = eventLabel.taskImage
                taskImage.beVisibleIf(event.isTask)
                if (event.isTask) {
                    taskImage.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
                }

                val eventStartTime = Formatter.getDateTimeFromTS(event.startTS)
                val eventEndTime = Formatter.getDateTimeFromTS(event.endTS)
                // Day starts in seconds, used below to compare the event's day span with its
                // repeat interval.
                val startDayTS = eventStartTime.withTimeAtStartOfDay().millis / 1000L
                val endDayTS = eventEndTime.withTimeAtStartOfDay().millis / 1000L
                // Clamps the event to a window that starts at weekStartTs and ends 1209600 seconds
                // later.
                val startAdjusted = max(eventStartTime.millis / 1000L, weekStartTs)
                val endAdjusted = min(eventEndTime.millis / 1000L, weekStartTs + 1209600)

                // An event whose clamped start and end both fall exactly 604800 seconds after
                // weekStartTs gets no bar.
                if (startAdjusted == endAdjusted && startAdjusted - weekStartTs == 604800L) {
                    continue
                }

                val endsAtMidnight = Formatter.getDateTimeFromTS(endAdjusted) == Formatter.getDateTimeFromTS(endAdjusted).withTimeAtStartOfDay()
                // Calendar days between the clamped ends. Example: Monday 10:00 to Tuesday 00:00
                // gives 1, and because it ends at midnight it becomes 0, a single day.
                var eventDurationDays = Days.daysBetween(
                    Formatter.getDateTimeFromTS(startAdjusted).toLocalDate(),
                    Formatter.getDateTimeFromTS(endAdjusted).toLocalDate()
                ).days
                if (eventDurationDays == 1 && endsAtMidnight) {
                    eventDurationDays = 0
                }

                // Rows track occupancy by day of month. A 2-day event starting on the 14th takes
                // 14..16.
                val startIndex = Formatter.getDateTimeFromTS(startAdjusted).dayOfMonth
                val endIndex = startIndex + eventDurationDays
                val daysRange = startIndex..endIndex

                // shouldCropEvent is true for a bar that fits in one day. shouldCropEvent2 is true
                // when the event's day span is at least its repeatInterval.
                val shouldCropEvent = startIndex == endIndex
                val shouldCropEvent2 = endDayTS - startDayTS >= event.repeatInterval

                var rowIndex = 0
                var wasEventHandled = false
                // Places the bar in the first row whose days in daysRange are all free and that
                // passes the occurrence checks. If the last row fails, a new row is appended and
                // used.
                for (row in 0 until rowOccupancy.size) {
                    val occupiedDays = rowOccupancy[row]
                    val canUseThisRow = daysRange.none { occupiedDays.contains(it) }

                    // Rows already given to occurrences with the same id. occurrenceIndex is this
                    // occurrence's position among same-id events in this.events.
                    val firstEvent = eventRows.keys.firstOrNull { it.id == event.id }
                    val lastEvent = eventRows.keys.lastOrNull { it.id == event.id }
                    val firstEventRow = eventRows[firstEvent]
                    val lastEventRow = eventRows[lastEvent]
                    val sameEvents = this.events.filter { event.id == it.id }
                    val occurrenceIndex = sameEvents.indexOf(event)
                    // With no earlier occurrence placed, any row qualifies. Otherwise only the row
                    // at the first occurrence's row plus occurrenceIndex qualifies, and only if it
                    // is below the last one. For example, first in row 0 with occurrenceIndex 1
                    // and last in row 0 accepts row 1.
                    val needsNewRow = if (lastEvent != null) {
                        firstEventRow!! + occurrenceIndex == row && lastEventRow!! < row
                    } else {
                        true
                    }

                    if (canUseThisRow && (!shouldCropEvent2 || shouldCropEvent || needsNewRow)) {
                        for (day in daysRange) {
                            occupiedDays.add(day)
                        }
                        eventRows[event] = row
                        rowIndex = row
                        wasEventHandled = true
                    } else if (row != rowOccupancy.lastIndex) {
                        rowIndex = row
                    } else {
                        // Appends a row to both rowOccupancy and allDayRows and puts the bar
                        // there, so every all-day event ends up in some row.
                        rowOccupancy.add(HashSet())
                        addAllDayRow()
                        rowIndex = row + 1
                        val newRow = rowOccupancy.last()
                        for (day in daysRange) {
                            newRow.add(day)
                        }
                        eventRows[event] = rowOccupancy.lastIndex
                        wasEventHandled = true
                    }

                    if (wasEventHandled) {
                        break
                    }
                }

                val startDayCode = Formatter.getDayCodeFromDateTime(eventStartTime).toInt()
                val endDayCode = Formatter.getDayCodeFromDateTime(eventEndTime).toInt()
                // The first column whose day code equals the start day or lies after it, up to the
                // end day. This lets an event that began earlier still find the shown day.
                val indexOfStartDay = dayColumns.indexOfFirst {
                    it.tag.toString().toInt() == startDayCode || it.tag.toString().toInt() in startDayCode + 1..endDayCode
                }

                // When no column matches, no view is added, although the days were already marked
                // as occupied in the chosen row.
                if (indexOfStartDay != -1) {
                    allDayRows[rowIndex].addView(eventBounds)
                    val newWidth = binding.root.width / 1
                    (eventBounds.layoutParams as RelativeLayout.LayoutParams).apply {
                        // Each day is root width wide. Example: start column 0, eventDurationDays
                        // 2 and a 1080 px root give a 3240 px bar.
                        leftMargin = indexOfStartDay * newWidth
                        bottomMargin = 1
                        width = (eventDurationDays + 1) * newWidth
                    }

                    // Once laid out, the top holder's height, which depends on the number of
                    // all-day rows, is passed to updateHoursTopMargin.
                    binding.weekTopHolder.onGlobalLayout {
                        if (menuVisible && !viewDestroyed) {
                            listener?.updateHoursTopMargin(binding.weekTopHolder.height)
                        }
                    }
                    // The block given with the bar starts EventActivity with this event's id.
                    ca1.A(eventBounds) {
                        startActivity(Intent(requireContext(), EventActivity::class.java).putExtra("event_id", event.id))
                    }
                }
                // Skips the timed drawing below.
                continue
            }

            // Timed branch: walks the event's day codes and draws a marker for each one that has a
            // built column.
            var code = Formatter.getDayCodeFromDateTime(startTime)
            do {
                val index = dayColumns.indexOfFirst { it.tag == code }
                // Only column 0 is drawn, since only one column exists.
                if (index != -1 && index < 1) {
                    val currentDay = dayColumns[index]
                    val eventBinding = WeekEventMarkerBinding.inflateMarker(layoutInflater)
                    val color: Int = if (event.color == 0) {
                        eventTypeColors.get(event.eventType, primaryColor)
                    } else {
                        ca1.u(requireContext(), event.color)
                    }
                    val contrastColor = dc1.l(color)
                    // Reads the range and slot stored by the first pass for this day code and id.
                    // The first pass stored one for every timed day walked here.
                    val eventPosition = dayEventMap[code]!![event.id]
                    if (event.isTask) {
                        if (showCompletedTasks) {
                            event.isTaskCompleted
                        }
                    } else if (showPastEvents) {
                        event.isPastEvent
                    }

                    val stubColBg = eventBinding.root
                    stubColBg.background = ColorDrawable(color)
                    currentDay.addView(stubColBg)
                    // Vertical position in pixels from the start minute; 540 with minuteHeight 2
                    // gives 1080.
                    stubColBg.y = eventPosition!!.range.lower.toFloat() * minuteHeight
                    stubColBg.y -= eventPosition.range.lower / 60 / 2

                    val taskImage = eventBinding.taskImage
                    taskImage.beVisibleIf(event.isTask)
                    if (event.isTask) {
                        taskImage.setColorFilter(contrastColor, PorterDuff.Mode.SRC_IN)
                    }
                    eventBinding.labelView.apply {
                        setTextColor(contrastColor)
                        // Timed, non-task events with a duration get up to 3 lines; tasks and
                        // zero-length events get 1.
                        maxLines = if (!event.isTask && event.startTS != event.endTS) 3 else 1
                        text = event.title
                        applyStyle(event.shouldStrikeThrough())
                        contentDescription = text
                        // Zero-length events get the minimal height. Others get their range in
                        // pixels minus 1; for example, 540–600 at 2 px per minute gives 119.
                        minHeight = if (event.startTS == event.endTS) {
                            minimalHeight
                        } else {
                            ((eventPosition.range.upper - eventPosition.range.lower) * minuteHeight).toInt() - 1
                        }
                    }

                    (stubColBg.layoutParams as RelativeLayout.LayoutParams).apply {
                        // Column width is split evenly among slotMax slots. Width 301 with slotMax
                        // 3 gives 100 px, and slot 2 starts at x 100, shifted right and narrowed
                        // by collisionOffset.
                        width = (currentDay.width - 1) / eventPosition.slotMax
                        stubColBg.x = ((eventPosition.slot - 1) * width).toFloat()
                        if (eventPosition.slot > 1) {
                            stubColBg.x += collisionOffset
                            width -= collisionOffset
                        }
                    }

                    // The block given with the marker starts EventActivity with this event's id.
                    ca1.A(stubColBg) {
                        startActivity(Intent(requireContext(), EventActivity::class.java).putExtra("event_id", event.id))
                    }
                    // A long press starts a drag carrying the event id under eventIdLabel, with
                    // the marker as local state.
                    stubColBg.setOnLongClickListener { view ->
                        draggedView = view
                        val clipData = ClipData.newPlainText(eventIdLabel, event.id.toString())
                        view.startDragAndDrop(clipData, View.DragShadowBuilder(view), view, 0)
                        true
                    }
                    // Returns false, so the marker itself takes no drag data; it only restores
                    // draggedView's alpha at the end.
                    stubColBg.setOnDragListener { _, dragEvent ->
                        if (dragEvent.action == DragEvent.ACTION_DRAG_ENDED) {
                            draggedView?.alpha = 1f
                        }
                        false
                    }
                    startTime = startTime.plusDays(1)
                    code = Formatter.getDayCodeFromDateTime(startTime)
                } else {
                    // A single-day event whose day has no built column stops here; longer ones
                    // move to the next day.
                    if (startCode == endCode) {
                        break
                    }
                    startTime = startTime.plusDays(1)
                    code = Formatter.getDayCodeFromDateTime(startTime)
                }
            } while (code.toInt() <= endCode.toInt())
        }

        // Reports the final top holder height after all rows are added, then redraws the now
        // marker against the new layout.
        binding.weekTopHolder.onGlobalLayout {
            if (menuVisible && !viewDestroyed) {
                listener?.updateHoursTopMargin(binding.weekTopHolder.height)
            }
        }
        updateNowMarker()
    }

    /**
     * Reads everything renderEvents depends on: resources, config, hour and row heights, the week
     * start and the dimming and colour settings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        res = requireContext().resources
        config = requireContext().config
        hourHeight = requireContext().getWeeklyViewItemHeight()
        rowHeight = res.getDimension(R.dimen.weekly_view_row_height)
        // requireArguments throws when the fragment was created without arguments.
        weekStartTs = requireArguments().getLong("week_start_timestamp")
        weekStart = Formatter.getDateTimeFromTS(weekStartTs)
        showPastEvents = config.dimPastEvents
        showCompletedTasks = config.dimCompletedTasks
        highlightWeekends = config.prefs.getBoolean("highlight_weekends", false)
        primaryColor = requireContext().config.primaryColor
        // Row 0 exists before the first render; renderEvents resets it anyway.
        rowOccupancy.add(HashSet())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Height of all 24 hour rows, with the per-hour height truncated to whole pixels first.
        val newHourHeight = requireContext().getWeeklyViewItemHeight().toInt() * 24
        val dailyBinding = FragmentDailyBinding.inflate(inflater, container, false)
        scrollView = dailyBinding.weekEventsScrollview
        dailyBinding.dailyCalendarHolder.layoutParams.height = newHourHeight
        dailyBinding.weekViewDayColumnsHolder.layoutParams.height = newHourHeight
        val scaleDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                prevScaleSpanY = detector.currentSpanY
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val diff = detector.currentSpanY - prevScaleSpanY
                prevScaleSpanY = detector.currentSpanY
                // New multiplier = current hour/row ratio plus the span change scaled by zoomStep.
                // Example: hourHeight 120 and rowHeight 60 give 2, a 30 px span change adds 30 /
                // 60 × 0.02 = 0.01, so the result is 2.01, clamped into 0.3..5.
                val newFactor = (hourHeight / rowHeight + diff / rowHeight * zoomStep).coerceIn(minZoom, maxZoom)
                // recalculateHeight reads the height back through getWeeklyViewItemHeight, so the
                // multiplier must be stored first.
                config.weeklyViewItemHeightMultiplier = newFactor
                recalculateHeight()
                listener?.updateRowHeight(hourHeight.toInt())
                return true
            }
        })
        // The scroll view is blocked only while a pinch is in progress; otherwise it scrolls
        // normally.
        scrollView.setOnTouchListener { _, motionEvent ->
            scaleDetector.onTouchEvent(motionEvent)
            scaleDetector.isInProgress
        }
        binding = dailyBinding
        binding.weekTopHolder.backgroundTintList = ColorStateList.valueOf(config.backgroundColor)
        binding.setTintColor(config.textColor)
        binding.weekViewDayColumnsHolder.removeAllViews()

        for (i in 0 until 1) {
            val dayColumn = SingleViewBinding.inflateWeeklyColumn(layoutInflater, binding.weekViewDayColumnsHolder).root as RelativeLayout
            val day = weekStart.plusDays(i)
            // The tag must be the day code string; renderEvents matches columns against it.
            dayColumn.tag = Formatter.getDayCodeFromDateTime(day)
            binding.weekViewDayColumnsHolder.addView(dayColumn)
            dayColumns.add(dayColumn)
        }
        scrollView.setOnScrollviewListener { scrollY ->
            if (menuVisible) {
                listener?.scrollTo(scrollY)
            }
        }
        // When the content is shorter than the scroll view, the scroll view is shrunk to the
        // content height minus one dp.
        scrollView.onGlobalLayout {
            if (newHourHeight < scrollView.height) {
                scrollView.layoutParams.height = newHourHeight - res.getDimension(R.dimen.one_dp).toInt()
            }
        }
        viewCreated = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Event type colours load on the background executor, then reset eventsHash and fetch again so
     * the events redraw with those colours. The header and a first fetch are done right away.
     */
    override fun onResume() {
        super.onResume()
        val eventsHelper = requireContext().eventsHelper
        val activity = requireActivity()
        BackgroundExecutor.execute {
            eventsHelper.getEventTypes(activity) { eventTypes ->
                eventTypes.forEach { eventTypeColors.put(it.id!!, it.color) }
                eventsHash = 0
                fetchEvents()
            }
        }
        var currentDate = weekStart
        val todayCode = Formatter.getDayCodeFromDateTime(DateTime())
        val currentContext = context
        if (currentContext != null) {
            val screenWidth = (currentContext.resources.displayMetrics.widthPixels / 1).toFloat()
            // Chooses between week_day_letters and week_days_short depending on whether the screen
            // width exceeds weekly_view_min_day_label.
            val shouldDrawLetters = screenWidth > res.getDimension(R.dimen.weekly_view_min_day_label)
            binding.weekDayLabelsHolder.removeAllViews()
            val dayCode = Formatter.getDayCodeFromDateTime(currentDate)
            val labelsId = if (shouldDrawLetters) R.array.week_day_letters else R.array.week_days_short
            // Joda dayOfWeek runs 1 (Monday) to 7, so it is shifted to a 0-based array index.
            val weekInitial = res.getStringArray(labelsId).asList()[currentDate.dayOfWeek - 1]
            // Colour priority: today uses primaryColor, then weekends when highlighting is on,
            // then the normal weekday colour.
            val drawColor = if (todayCode == dayCode) {
                primaryColor
            } else if (highlightWeekends && (currentDate.dayOfWeek == DateTimeConstants.SATURDAY || currentDate.dayOfWeek == DateTimeConstants.SUNDAY)) {
                config.highlightWeekendsColor
            } else {
                config.weekDaysTextColor
            }
            val dayTextColor = if (todayCode == dayCode) {
                ContextCompat.getColor(requireContext(), R.color.white)
            } else if (highlightWeekends && (currentDate.dayOfWeek == DateTimeConstants.SATURDAY || currentDate.dayOfWeek == DateTimeConstants.SUNDAY)) {
                config.highlightWeekendsColor
            } else {
                config.weekDaysTextColor
            }
            val layout = WeeklyViewDayLetterBinding.inflate(layoutInflater, binding.weekDayLabelsHolder, false)
            layout.weekDayLabel.text = weekInitial
            layout.weekDayLabel.setTextColor(drawColor)
            layout.dateLabel.text = currentDate.dayOfMonth.toString()
            layout.iconView.imageTintList = ColorStateList.valueOf(config.primaryColor)
            if (todayCode == dayCode) {
                ca1.l(layout.iconView)
                // Marks column 0 as today, so updateNowMarker draws there.
                selectedDay = 0
            } else {
                layout.iconView.visibility = View.INVISIBLE
            }
            layout.dateLabel.setTextColor(dayTextColor)

            binding.weekDayLabelsHolder.addView(layout.root)
            currentDate = currentDate.plusDays(1)
        }
        fetchEvents()
        // Draws the marker only once the hour height and the root width are known.
        if (hourHeight != 0f && binding.root.width != 0) {
            updateNowMarker()
        }
    }

    /**
     * Callers must also append a set to rowOccupancy, so both lists keep the same indexes.
     */
    fun addAllDayRow() {
        val layout = layoutInflater.inflate(R.layout.all_day_events_holder_line, null, false) as RelativeLayout
        binding.weekViewAllDayEventsHolder.addView(layout)
        allDayRows.add(layout)
    }

    // true for events placed in the all-day area: single-day all-day events, and multi-day events when shown at the top
    fun isSpanningEvent(startCode: String, endCode: String, allDay: Boolean): Boolean {
        // Timed single-day events return false. So do multi-day events when the preference is off;
        // they are then drawn day by day in the grid.
        val isSameDay = startCode == endCode
        if (allDay && isSameDay) {
            return true
        }
        return !isSameDay && config.prefs.getBoolean("show_midnight_spanning_events_at_top", true)
    }

    /**
     * Results come back through onEventsLoaded; without a context nothing is requested.
     */
    fun fetchEvents() {
        if (context == null) {
            return
        }

        loadingView = null

        WeeklyCalendarImpl(this, requireContext()).updateWeeklyCalendar(weekStartTs)
    }

    /**
     * Ignored until onCreateView has created scrollView.
     */
    fun updateScrollY(y: Int) {
        if (viewCreated) {
            scrollView.scrollY = y
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        this.menuVisible = menuVisible
        // On becoming visible, the listener gets the top margin and scroll offset so surrounding
        // views line up with this page.
        if (menuVisible && viewCreated) {
            listener?.updateHoursTopMargin(binding.weekTopHolder.height)
            val scrollY = scrollView.scrollY
            if (this.menuVisible) {
                listener?.scrollTo(scrollY)
            }
            val bottomViewScrolledViewOffset = (listener?.getFullFragmentHeight() ?: 0) - binding.weekTopHolder.height
            if (scrollView.height < bottomViewScrolledViewOffset) {
                // Makes 24 rows fill the space below the top holder. With a full height of 2000
                // and a top of 200, integer division gives 1800 / 24 = 75, which divided by a
                // rowHeight of 60 gives a multiplier of 1.25.
                config.weeklyViewItemHeightMultiplier = bottomViewScrolledViewOffset / 24 / rowHeight
                recalculateHeight()
                listener?.updateRowHeight(hourHeight.toInt())
            }
        }
    }

    /**
     * Does nothing when detached. Otherwise it resizes the grid from the stored multiplier and
     * redraws, because every marker position depends on hourHeight.
     */
    fun recalculateHeight() {
        val context = context ?: return
        hourHeight = context.getWeeklyViewItemHeight()
        val minusHeight = res.getDimension(R.dimen.one_dp).toInt()
        // The content is never shorter than the scroll view plus one dp. The scroll view then gets
        // one dp less than the content.
        val newHeight = max(hourHeight.toInt() * 24, scrollView.height + minusHeight)
        scrollView.layoutParams.height = newHeight - minusHeight
        binding.dailyCalendarHolder.layoutParams.height = newHeight
        binding.weekViewDayColumnsHolder.layoutParams.height = newHeight
        renderEvents(events)
    }

    /** Whether two minute ranges share at least one minute. */
    private fun touch(a: Range<Int>, b: Range<Int>) = a.upper >= b.lower && a.lower <= b.upper
}
