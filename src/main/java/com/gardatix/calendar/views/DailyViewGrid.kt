/*
 * Reuses the week grid drawing with daysCount 1, so the divider loop draws nothing and only the
 * hour lines show.
 */
package com.gardatix.calendar.views

import android.content.Context
import android.util.AttributeSet

/** The hour grid behind the day view: one column. */
class DailyViewGrid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WeeklyViewGrid(context, attrs) {
    init {
        daysCount = 1
    }
}
