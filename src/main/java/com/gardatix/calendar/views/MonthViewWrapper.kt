/*
 * Keeps the inflated month layout as child 0 and lays a transparent View over each day cell to
 * catch taps. updateDays stores the data. Once the layout has a size, refresh recomputes the cell
 * size with the same formula MonthView.onDraw uses, rebuilds the tap cells and passes the days to
 * the MonthView. A size change or a change to either grid preference runs refresh again;
 * ignoreUpdates blocks every refresh.
 */
package com.gardatix.calendar.views

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.prefs2.AppHelper
import app.binding.MonthViewBaseBinding2
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.DayMonthly

/** Holds a MonthView (the month_view layout) and a tap target over each of its days. */
class MonthViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: MonthViewBaseBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.month_view, this, true)
    var days = ArrayList<DayMonthly>()
    var monthInfo = false
    var ignoreUpdates = false
    private var dayClickCallback: ((DayMonthly) -> Any?)? = null
    private var dayWidth = 0f
    private var dayHeight = 0f
    /** The grid and week-number settings, changed in Settings while this page stays open, redraw it. */
    private val settingsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == "show_grid" || key == "show_week_numbers") refresh()
    }

    init {
        setWillNotDraw(false)
    }

    fun setDays(newDays: ArrayList<DayMonthly>, addEvents: Boolean, callback: ((DayMonthly) -> Any?)?) = updateDays(newDays, addEvents, callback)

    /** Shows the days: with their event bars when addEvents, else (the month-and-day page) with event dots. */
    fun updateDays(newDays: ArrayList<DayMonthly>, addEvents: Boolean, callback: ((DayMonthly) -> Any?)?) {
        days = newDays
        monthInfo = !addEvents
        dayClickCallback = callback
        // Before the first layout the width is 0 and every cell would have no size, so the refresh
        // is posted to run after layout.
        if (width > 0) refresh() else post { refresh() }
    }

    private fun refresh() {
        // An empty list changes nothing: the old tap cells and the old drawing stay.
        if (ignoreUpdates || days.isEmpty()) return
        updateSizes()
        addDayViews()
        binding.monthView.updateDays(days, monthInfo)
    }

    fun updateSizes() {
        // maxOf(1, …) keeps the division defined; the row count must match the one
        // MonthView.onDraw computes, or the taps miss the drawn days.
        val rows = maxOf(1, (days.size + 6) / 7)
        dayWidth = (width - binding.monthView.weekNumberWidth) / 7f
        dayHeight = (height - binding.monthView.headerHeight) / rows
    }

    fun addDayViews() {
        // Child 0 is the inflated month layout; every other child is a tap cell from the previous
        // refresh.
        removeViews(1, childCount - 1)
        days.forEachIndexed { index, day ->
            val cell = View(context)
            // Sizes are cut to whole pixels, so the cells can leave a gap of less than a pixel at
            // the right and bottom.
            cell.layoutParams = LayoutParams(dayWidth.toInt(), dayHeight.toInt())
            cell.x = binding.monthView.weekNumberWidth + (index % 7) * dayWidth
            cell.y = binding.monthView.headerHeight + (index / 7) * dayHeight
            // Each listener holds its own day and reads the callback at tap time, so a later
            // updateDays with a new callback takes effect only after the cells are rebuilt.
            cell.setOnClickListener { dayClickCallback?.invoke(day) }
            addView(cell)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is a field so that the same instance is unregistered in
        // onDetachedFromWindow; preference changes made while the wrapper is detached do nothing.
        AppHelper.getConfig(context).prefs.registerOnSharedPreferenceChangeListener(settingsListener)
    }

    override fun onDetachedFromWindow() {
        AppHelper.getConfig(context).prefs.unregisterOnSharedPreferenceChangeListener(settingsListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The refresh is posted so the tap cells are rebuilt after the current layout pass, not in
        // the middle of it.
        if (w != oldw || h != oldh) post { refresh() }
    }
}
