/*
 * Runs action on messages taken from the scope's source, one at a time, until activeCount drops to
 * zero.
 */
package app.calendar.flow

import app.callbacks.LoopScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class SupervisedLoop(val scope: LoopScope) {

    @OptIn(InternalCoroutinesApi::class)
    suspend fun apply() {
        // Precondition is at least one pending message. For example, a count of 2 gives two
        // iterations if nothing else changes it.
        check(scope.activeCount.get() > 0)
        do {
            // Stop consuming once the owning scope has been cancelled
            val job = scope.coroutineScope.coroutineContext[Job]
            if (job != null) {
                if (!job.isActive) {
                    throw job.getCancellationException()
                }
            }
            scope.action(scope.source.receive())
        } while (scope.activeCount.decrementAndGet() != 0)
    }

}
