/*
 * Sets one exact wake-up alarm that broadcasts to MidnightReceiver at the next local midnight.
 */
package scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.gardatix.calendar.receivers.MidnightReceiver
import java.util.Calendar

/** The app's standing alarm: MidnightReceiver at the start of the next day (as the home screen sets it). */
object AlarmScheduler {
    @JvmStatic
    fun scheduleAlarms(context: Context) {
        // Without an AlarmManager nothing is scheduled.
        val alarmManager = context.getSystemService(AlarmManager::class.java) ?: return
        val intent = Intent(context, MidnightReceiver::class.java).setAction("com.gardatix.calendar.MIDNIGHT_ACTION")
        // The same request code and intent give the same PendingIntent, so calling again replaces
        // the earlier alarm instead of adding one.
        val pendingIntent = PendingIntent.getBroadcast(context.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val midnight = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            // Hour, minute and second are zeroed before a day is added, so at 15:30 the alarm
            // lands on 00:00 of the next day.
            add(Calendar.DAY_OF_YEAR, 1)
        }
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, midnight.timeInMillis, pendingIntent)
    }
}
