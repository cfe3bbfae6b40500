/*
 * Moves one event to a new day and hour in a WeekViewFragment as a () -> Unit callback, following
 * the same steps as EventRescheduler. It differs in passing the event's own start and end to
 * RescheduleRunnable for repeating events, and in the UI task and scroll callback it uses.
 */
package app.calendar.fragments

import androidx.activity.d_2
import app.calendar.handlers.BaseThemedActivity
import app.prefs2.AppHelper

class SimpleEventRescheduler(
    private val host: WeekViewFragment, private val eventId: Long,
    private val dayDelta: Int, private val hour: Int
) : () -> Unit {

    override fun invoke() {
        val eventOrDefault = host.context
            ?.let { AppHelper.getEventDao(it) }
            ?.getEventById(eventId)

        // Returns with nothing changed when the context is gone or no event has this id.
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
        // Keeps the event's length by adding the old duration to the new start.
        val newEvent = event.copy(
            startTS = newStartTS,
            endTS = event.endTS - event.startTS + newStartTS,
            flags = (event.flags or 1) - 1
        )

        // Any positive repeat interval skips the direct update below.
        if (event.repeatInterval > 0) {
            (host.activity as BaseThemedActivity).let {
                it.runOnUiThread(RescheduleRunnable(it, event, host, newEvent, event.startTS, event.endTS))
            }
            return
        }
        if (event.startTS == newEvent.startTS
            && event.endTS == newEvent.endTS
        ) {
            host.activity?.runOnUiThread(d_2(host, 23))
        } else {
            host.context?.apply {
                AppHelper.getEventsHelper(this).updateEvent(newEvent, true, false, callback = ScrollStateUpdaterAlt(host, 2))
            }
        }
    }

}
