/*
 * Moves one event to a new day and hour in a DayFragment, run as a () -> Unit callback. It loads
 * the event by id, keeps the old start's minute, second and millisecond, shifts the end so the
 * duration stays, and clears bit 0 of flags. Repeating events go to RescheduleRunnable on the UI
 * thread; otherwise an unchanged time only posts a UI task and a changed one is saved through
 * updateEvent.
 */
package app.calendar.fragments

import androidx.activity.d_2
import app.calendar.handlers.BaseThemedActivity
import app.prefs2.AppHelper

class EventRescheduler(
    private val host: DayFragment,
    private val eventId: Long,
    private val dayDelta: Int,
    private val hour: Int,
    private val startTimestamp: Long,
    private val endTimestamp: Long
) : () -> Unit {

    override fun invoke() {
        val eventOrDefault = host.context
            ?.let { AppHelper.getEventDao(it) }
            ?.getEventById(eventId)

        // A missing context or unknown id ends the call with nothing changed.
        val event = eventOrDefault ?: return
        val dateTime = app.calendar.util.AppHelper.toDateTime(
            event.startTS
        )

        val plusDays = host.weekStart.plusDays(dayDelta)
        val minuteOfHour = dateTime.minuteOfHour
        val secondOfMinute = dateTime.secondOfMinute
        val millisOfSecond = dateTime.millisOfSecond

        val startTime = plusDays.withTime(hour, minuteOfHour, secondOfMinute, millisOfSecond)
        val newStartTS = startTime.millis / 1000L
        // Duration is kept: 10:15 to 11:45 moved to hour 14 gives 14:15 to 15:45. (flags or 1) - 1
        // clears bit 0, so 5 and 4 both become 4.
        val newEvent = event.copy(
            startTS = newStartTS,
            endTS = event.endTS - event.startTS + newStartTS,
            flags = (event.flags or 1) - 1
        )

        // Any positive repeat interval skips the direct update below.
        if (event.repeatInterval > 0) {
            (host.activity as BaseThemedActivity).let {
                it.runOnUiThread(
                    RescheduleRunnable(
                        it, event, host, newEvent, startTimestamp,
                        endTimestamp
                    )
                )
            }
            return
        }
        if (event.startTS == newEvent.startTS
            && event.endTS == newEvent.endTS
        ) {
            host.activity?.runOnUiThread(d_2(host, 25))
        } else {
            host.context?.apply {
                AppHelper.getEventsHelper(this).updateEvent(newEvent, true, false,
                    callback = ScrollStateUpdater(
                        host,
                        3
                    )
                )
            }
        }
    }
}
