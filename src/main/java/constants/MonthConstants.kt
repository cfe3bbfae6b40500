package constants

import org.joda.time.DateTime

/**
 * The app's time constants and helpers. Event times are seconds since the epoch.
 */
object MonthConstants {
    @JvmStatic
    fun getNowSeconds() = System.currentTimeMillis() / 1000L

    @JvmStatic
    fun getNow(): DateTime = DateTime.now()
}
