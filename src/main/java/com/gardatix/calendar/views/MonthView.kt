/*
 * Draws everything on the canvas from a flat list of days, read in rows of seven from index 0.
 * updateDays stores the days, builds the event bars once, and invalidates. onDraw then derives the
 * cell size from the current view size and draws, in order: the header, the optional grid and week
 * numbers, the day numbers, and finally dots or bars. dayWidth and dayHeight are written only by
 * onDraw. MonthViewWrapper computes the same sizes by itself for its tap cells.
 */
package com.gardatix.calendar.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import app.prefs2.AppHelper
import com.gardatix.calendar.models.DayMonthly
import com.gardatix.calendar.models.MonthViewEvent
import org.joda.time.format.DateTimeFormat

/**
 * The month grid: a row of weekday letters, then the days in rows of seven, with grid lines when "show_grid" and a
 * week-number column before them when "show_week_numbers". A full month page
 * draws each day's events as coloured bars (an event over several days as one bar per row); the
 * month-and-day page draws a dot under each day that has events.
 */
class MonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 13 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val eventTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10 * resources.displayMetrics.scaledDensity
        color = Color.WHITE
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint().apply { strokeWidth = density }
    private var days = ArrayList<DayMonthly>()
    private var isMonthDayView = false
    private var events = ArrayList<MonthViewEvent>()

    /**
     * Both colours are resolved from the theme once, at construction; a caller may overwrite them
     * before the next draw.
     */
    var textColor = themeColor(android.R.attr.textColorPrimary, Color.BLACK)
    var primaryColor = themeColor(android.R.attr.colorPrimary, Color.rgb(29, 105, 237))
    var dayWidth = 0f
        private set
    var dayHeight = 0f
        private set
    val headerHeight = 24 * density
    /**
     * The config is read on every access, so a changed preference takes effect on the next draw,
     * and on the wrapper's next size calculation.
     */
    val weekNumberWidth get() = if (AppHelper.getConfig(context).showWeekNumbers) 24 * density else 0f

    /**
     * A theme attribute that points to a resource is read through getColor. A literal colour comes
     * from data. An attribute that does not resolve gives the fallback.
     */
    private fun themeColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else fallback
    }

    fun updateDays(newDays: ArrayList<DayMonthly>, isMonthDayView: Boolean) {
        days = newDays
        this.isMonthDayView = isMonthDayView
        events = groupEvents(newDays)
        invalidate()
    }

    /** Joins an event's consecutive days within one week row into one bar, in the order longest, all-day, start, end. */
    private fun groupEvents(days: List<DayMonthly>): ArrayList<MonthViewEvent> {
        val bars = ArrayList<MonthViewEvent>()
        // Maps an event key to the index of the bar that ended on the previous day.
        val open = HashMap<Any, Int>()
        days.forEachIndexed { index, day ->
            if (index % 7 == 0) open.clear()
            val seen = HashMap<Any, Int>()
            for (event in day.dayEvents) {
                // Events without an id are keyed by the event object, so they join only when the
                // next day holds an equal object.
                val key = event.id ?: event
                val barIndex = open[key]
                // A bar grows only if it ends exactly on the previous day. Example: a bar at
                // startDayIndex 8 with daysCnt 2 covers 8 and 9; on index 10, 8 + 2 == 10, so
                // daysCnt becomes 3.
                if (barIndex != null && bars[barIndex].startDayIndex + bars[barIndex].daysCnt == index) {
                    bars[barIndex] = bars[barIndex].copy(daysCnt = bars[barIndex].daysCnt + 1)
                    seen[key] = barIndex
                } else {
                    bars.add(MonthViewEvent(event.title, event.startTS, event.endTS, event.color, index, 1, event.isAllDay))
                    seen[key] = bars.size - 1
                }
            }
            // Only events present today stay open, so an event missing for one day starts a fresh
            // bar after the gap.
            open.clear()
            open.putAll(seen)
        }
        // The row comes first because drawBars fills levels greedily in this order. Within a row,
        // longer bars and all-day bars claim the upper levels before shorter timed ones.
        val sorted = bars.sortedWith(compareBy<MonthViewEvent>({ it.startDayIndex / 7 }, { -it.daysCnt }, { !it.isAllDay }, { it.startTS }, { it.endTS }, { it.startDayIndex }, { it.title }))
        return ArrayList(sorted)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no days, nothing is drawn, not even the weekday header.
        if (days.isEmpty()) return
        // Rounds up to whole rows: 35 days give 5 rows, 36 give 6.
        val rows = (days.size + 6) / 7
        val weekWidth = weekNumberWidth
        // Example: width 724 px with a 24 px week column gives dayWidth (724 − 24) / 7 = 100.
        dayWidth = (width - weekWidth) / 7f
        dayHeight = (height - headerHeight) / rows
        textPaint.color = textColor
        // Grid lines use the text colour at alpha 48 of 255.
        gridPaint.color = Color.argb(48, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
        // After this, x = 0 is the left edge of the first day column; the week numbers are drawn
        // at negative x.
        canvas.translate(weekWidth, 0f)
        val letters = DateTimeFormat.forPattern("EEE")
        // The header names come from the first row's own dates, so they follow whatever weekday
        // the list starts on. A list shorter than seven days labels only the columns it has.
        for (column in 0 until minOf(7, days.size)) {
            // Each day's code is parsed with the yyyyMMdd pattern; a code in another shape throws
            // here.
            val letter = letters.print(DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(days[column].code))
            canvas.drawText(letter, (column + 0.5f) * dayWidth, headerHeight * 0.7f, textPaint)
        }
        if (AppHelper.getConfig(context).prefs.getBoolean("show_grid", true)) {
            // Lines go only between rows and columns, not around the outside; horizontal lines
            // span 7 × dayWidth.
            for (row in 1 until rows) {
                val y = headerHeight + row * dayHeight
                canvas.drawLine(0f, y, 7 * dayWidth, y, gridPaint)
            }
            for (column in 1 until 7) {
                canvas.drawLine(column * dayWidth, headerHeight, column * dayWidth, height.toFloat(), gridPaint)
            }
        }
        // The band at the top of each cell holds the day number; the today circle, the dot and the
        // first bar level are placed relative to it.
        val numberHeight = textPaint.textSize * 1.6f
        if (weekWidth > 0) {
            textPaint.color = Color.argb(110, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
            for (row in 0 until rows) {
                // Each row takes its week number from its fourth cell (index row × 7 + 3). The
                // index is clamped to the last day, so a short final row still has a date. This
                // middle day gives the ISO week when rows start on Monday.
                val week = DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(days[minOf(row * 7 + 3, days.size - 1)].code).weekOfWeekyear
                // Centred in the week column at −weekWidth / 2, on the same baseline as the day
                // numbers.
                canvas.drawText(week.toString(), -weekWidth / 2, headerHeight + row * dayHeight + numberHeight * 0.68f, textPaint)
            }
        }
        days.forEachIndexed { index, day ->
            val left = (index % 7) * dayWidth
            val top = headerHeight + (index / 7) * dayHeight
            val centerX = left + dayWidth / 2
            if (day.isToday) {
                fillPaint.color = primaryColor
                // The today circle has a diameter equal to the number band and sits centred in it,
                // under the white number.
                canvas.drawCircle(centerX, top + numberHeight / 2, numberHeight / 2, fillPaint)
            }
            textPaint.color = when {
                day.isToday -> Color.WHITE
                // Days outside the month use the text colour at alpha 110.
                day.isThisMonth -> textColor
                else -> Color.argb(110, Color.red(textColor), Color.green(textColor), Color.blue(textColor))
            }
            canvas.drawText(day.value.toString(), centerX, top + numberHeight * 0.68f, textPaint)
            if (isMonthDayView && day.dayEvents.isNotEmpty()) {
                // Colour 0 means no colour was set, so the dot falls back to primaryColor; only
                // the first event's colour is used.
                fillPaint.color = day.dayEvents.first().color.takeIf { it != 0 } ?: primaryColor
                canvas.drawCircle(centerX, top + numberHeight + 4 * density, 2.5f * density, fillPaint)
            }
        }
        if (!isMonthDayView) drawBars(canvas, numberHeight)
    }

    private fun drawBars(canvas: Canvas, numberHeight: Float) {
        val barHeight = eventTextPaint.textSize * 1.4f
        // This is how many bars, each with a one-density gap, fit under the number band. Example:
        // dayHeight 120, numberHeight 30, barHeight 21, density 1 gives 90 / 22 = 4 levels.
        // Negative space gives 0 levels, and then no bar is drawn.
        val levels = maxOf(0, ((dayHeight - numberHeight) / (barHeight + density)).toInt())
        val taken = HashMap<Int, BooleanArray>()
        for (bar in events) {
            val row = bar.startDayIndex / 7
            // Each row has its own 7 × levels occupancy table: level l, column c sits at l × 7 +
            // c. Bars never cross a row, so c + daysCnt stays within 7.
            val used = taken.getOrPut(row) { BooleanArray(7 * levels) }
            // Takes the first level where all of the bar's days are free. When no level is free,
            // the bar is skipped and not drawn. Example: at one level, a bar over columns 2–4
            // blocks a later bar over columns 3–5, which moves down a level.
            val level = (0 until levels).firstOrNull { l -> (0 until bar.daysCnt).none { used[l * 7 + bar.startDayIndex % 7 + it] } } ?: continue
            (0 until bar.daysCnt).forEach { used[level * 7 + bar.startDayIndex % 7 + it] = true }
            val left = (bar.startDayIndex % 7) * dayWidth + density
            val top = headerHeight + row * dayHeight + numberHeight + level * (barHeight + density)
            // Inset by one density on each side, so bars in adjacent cells do not touch.
            val rect = RectF(left, top, left + bar.daysCnt * dayWidth - 2 * density, top + barHeight)
            fillPaint.color = bar.color.takeIf { it != 0 } ?: primaryColor
            canvas.drawRoundRect(rect, 3 * density, 3 * density, fillPaint)
            // The title is cut with an ellipsis to the bar width minus 4 density of padding;
            // ellipsize needs a TextPaint, so one is made from eventTextPaint.
            val title = TextUtils.ellipsize(bar.title, android.text.TextPaint(eventTextPaint), rect.width() - 4 * density, TextUtils.TruncateAt.END)
            // The baseline sits a quarter of a bar height above the bottom, so the text fits
            // inside the bar.
            canvas.drawText(title.toString(), rect.left + 2 * density, rect.bottom - barHeight * 0.25f, eventTextPaint)
        }
    }
}
