package app.calendar.flow

import kotlinx.coroutines.flow.FlowCollector
import transform.PredicateFlow

/**
 * Collector block that asks the store to read when no data is loaded yet and then
 * forwards the filtered state flow to the collector.
 */
class FlowCollectLambda(val store: StoreHolder) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The state is read once, and both the read request and the filter use this snapshot.
        val state = store.stateFlow.value as StoreState
        // A read is requested only when nothing is loaded yet, and collection goes ahead either
        // way.
        if (state !is LoadedState) {
            val message = ReadMessage(state)
            store.actor.offer(message)
        }
        val filter = StateFilter(state, null)
        val filtered = PredicateFlow(store.stateFlow, filter, 1)
        val adapter = FlowAdapter(filtered, 0)
        adapter.collect(collector)
    }
}
