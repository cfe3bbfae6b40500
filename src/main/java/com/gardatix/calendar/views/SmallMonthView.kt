/*
 * Lays the month out in a fixed grid of seven columns by six rows that fills the view: day d sits
 * in cell firstDay + d − 1, counted left to right, then top to bottom. The caller sets firstDay,
 * days and todaysId; onDraw reads only these fields and eventDays.
 */
package com.gardatix.calendar.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A month of the year page: the day numbers in rows of seven, today circled and a dot under each
 * day that has events. setEvents takes the days of the month (day-of-month numbers) that have events.
 */
class SmallMonthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 9 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var eventDays = HashSet<Int>()
        private set

    /** Column of the month's first day (0 = first column). */
    var firstDay = 0
    var days = 31
    /** Day of month that is today, or -1. */
    var todaysId = -1
    var textColor = themeColor(android.R.attr.textColorPrimary, Color.BLACK)
    var primaryColor = themeColor(android.R.attr.colorPrimary, Color.rgb(29, 105, 237))

    private fun themeColor(attr: Int, fallback: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        } else fallback
    }

    fun setEvents(events: ArrayList<*>?) {
        // Entries that are not Numbers are dropped, and a null list clears all dots. Posting the
        // redraw runs it on the UI thread after the current message.
        eventDays = events?.mapNotNullTo(HashSet()) { (it as? Number)?.toInt() } ?: HashSet()
        post { refresh(this) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / 7f
        // The height is always split into six rows, the most a month can need, so row size does
        // not change from month to month. Example: firstDay 6 puts day 31 in cell 36, which is row
        // 5, column 1.
        val cellHeight = height / 6f
        for (day in 1..days) {
            val cell = firstDay + day - 1
            val x = (cell % 7 + 0.5f) * cellWidth
            val y = (cell / 7 + 0.5f) * cellHeight
            if (day == todaysId) {
                dotPaint.color = primaryColor
                // Today's circle has a radius of 0.45 of the smaller cell side, so it stays inside
                // its cell.
                canvas.drawCircle(x, y, minOf(cellWidth, cellHeight) * 0.45f, dotPaint)
            }
            textPaint.color = if (day == todaysId) Color.WHITE else textColor
            // Moving the baseline down by a third of the text size makes the digits look centred
            // on y.
            canvas.drawText(day.toString(), x, y + textPaint.textSize / 3, textPaint)
            if (day in eventDays) {
                dotPaint.color = primaryColor
                canvas.drawCircle(x, y + textPaint.textSize * 0.8f, 1.5f * density, dotPaint)
            }
        }
    }

    companion object {
        @JvmStatic
        fun refresh(view: SmallMonthView) = view.invalidate()
    }
}
