package app.calendar.fragments

import androidx.fragment.app.Fragment
import app.calendar.handlers.BaseThemedActivity
import app.concurrent.BackgroundExecutor
import app.prefs2.AppHelper
import com.bumptech.glide.j_2
import com.gardatix.calendar.models.Event

/**
 * A repeating event was dropped on another day or hour: asks which occurrences move (0 all, 1 only
 * the dropped one, 2 it and the following), saves that, then redraws the page.
 */
class RescheduleRunnable(
    private val activity: BaseThemedActivity,
    private val event: Event,
    private val host: Fragment,
    private val newEvent: Event,
    private val occurrenceStartTS: Long,
    private val occurrenceEndTS: Long
) : Runnable {

    override fun run() {
        j_2(activity, event.isTask) { choice ->
            val helper = AppHelper.getEventsHelper(activity)
            val redraw = { activity.runOnUiThread { (host as? DayFragment)?.reloadEvents() ?: (host as? WeekViewFragment)?.fetchEvents() } }
            // The dropped occurrence moves by delta; the series moves with it when all are chosen.
            val delta = newEvent.startTS - occurrenceStartTS
            BackgroundExecutor.execute {
                when (choice as Int) {
                    0 -> helper.updateEvent(event.copy(startTS = event.startTS + delta, endTS = event.endTS + delta), true, false, redraw)
                    1 -> helper.updateSingleOccurrence(newEvent.copy(endTS = occurrenceEndTS + delta), occurrenceStartTS, occurrenceEndTS, false, redraw)
                    else -> helper.updateFutureOccurrences(newEvent.copy(endTS = occurrenceEndTS + delta), occurrenceStartTS, false, redraw)
                }
            }
        }
    }
}
