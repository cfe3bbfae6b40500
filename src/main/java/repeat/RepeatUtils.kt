/*
 * Tests whether a repeat interval is a whole multiple of a week, month or year length.
 */
package repeat

/**
 * Which kind of repetition an interval in seconds stands for: whole weeks, whole months (stored as
 * 2592001 seconds each) or whole 365-day years.
 */
object RepeatUtils {
    const val WEEK = 604800
    const val MONTH = 2592001
    const val YEAR = 31536000

    @JvmStatic
    fun isWeekly(interval: Int) = interval != 0 && interval % WEEK == 0

    @JvmStatic
    fun isMonthly(interval: Int) = interval != 0 && interval % MONTH == 0

    @JvmStatic
    fun isYearly(interval: Int) = interval != 0 && interval % YEAR == 0
}
