/*
 * Passes values from an upstream flow to a delegate chosen by kind. Kind 0 unwraps store State
 * objects, forwards only the value inside a StateBox and rethrows any stored error. Kind 1
 * forwards non-null values. Any other kind emits nothing and instead records each DataStoreValue
 * in a holder.
 */
package app.calendar.flow

import datastore.DataStoreHolder
import app.calendar.db.DataStoreValue
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(val kind: Int, val delegate: Any?) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val flowCollector = this.delegate as FlowCollector<Any?>
                val state = value as State
                // Both error states carry their own error, which is rethrown unchanged to the
                // collector.
                if (state is StateInitialError) {
                    throw state.error
                } else if (state is StateFinalError) {
                    throw state.error
                }
                // Past the error checks only a StateBox continues; StateUninitialized and any
                // other State subtype end collection with an exception.
                if (state !is StateBox) {
                    if (state is StateUninitialized) {
                        throw IllegalStateException(
                            "This is a bug in DataStore. " + "Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&" +
                                    "template=1466542"
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val data = state.value
                flowCollector.emit(data)
            }
            1 -> {
                val rr = value
                // Nulls are dropped, so the delegate never receives null.
                if (rr != null) {
                    val flowCollector = delegate as FlowCollector<Any?>
                    flowCollector.emit(rr)
                }
            }
            else -> {
                // Each value overwrites the previous one in holder.latest, so only the most recent
                // is kept.
                val latestValue = value as DataStoreValue
                val holder: DataStoreHolder = this.delegate as DataStoreHolder
                holder.latest.set(latestValue)
            }
        }
    }

}
