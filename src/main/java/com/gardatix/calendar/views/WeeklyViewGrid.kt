/*
 * Splits the height into 24 equal hour rows with 23 lines and the width into daysCount columns.
 * Setting daysCount or lineColor invalidates the view, so the next draw uses the new value.
 */
package com.gardatix.calendar.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The hour grid behind the week view: a line at every hour and a line between the day columns. */
open class WeeklyViewGrid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var daysCount = 7
        set(value) {
            field = value
            invalidate()
        }
    var lineColor = Color.argb(64, 128, 128, 128)
        set(value) {
            field = value
            // onDraw reads the colour only from paint, so the setter must copy it there.
            paint.color = value
            invalidate()
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rowHeight = height / 24f
        for (hour in 1 until 24) {
            val y = hour * rowHeight
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
        // coerceAtLeast(1) avoids dividing by zero when daysCount is 0. Example: width 700 with 7
        // days gives columns 100 wide and dividers at 100 to 600.
        val columnWidth = width / daysCount.coerceAtLeast(1).toFloat()
        for (day in 1 until daysCount) {
            val x = day * columnWidth
            canvas.drawLine(x, 0f, x, height.toFloat(), paint)
        }
    }
}
