/*
 * Holds an integer range plus mutable slot counters and collision ids.
 */
package com.gardatix.calendar.models

import android.util.Range

data class EventWeeklyView(val range: Range<Int>, var slot: Int = 0, var slotMax: Int = 0, var collisions: ArrayList<Long> = ArrayList())
