/*
 * Both read the device clock's current hour: at 14:30 the start is 15 and the end 16, while at
 * 23:10 both come out as 23.
 */
package util

import android.content.Context
import java.util.Calendar

/** The hours a new event starts and ends at: the next full hour, and one hour later (never past 23). */
object EventTimeDefaults {
    @JvmStatic
    fun startHour(context: Context) = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1).coerceAtMost(23)

    @JvmStatic
    fun endHour(context: Context) = (startHour(context) + 1).coerceAtMost(23)
}
