/*
 * Wraps addEventRepetitionException in a Runnable so the exclusion can be handed to any thread.
 */
package app.calendar.handlers

import app.data.AppDatabase

/** Leaves the occurrence at occurrenceTS out of the repeating event eventId. */
class EventTimestampRunnable(private val helper: AppDatabase, private val eventId: Long, private val occurrenceTS: Long) : Runnable {
    override fun run() = helper.addEventRepetitionException(eventId, occurrenceTS)
}
