package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import n9.k1_2

// Collects the upstream flow; a failure raised upstream is handed to onError.
class ExceptionHandlingCollector(
    private val downstream: Flow<Any?>,
    private val onError: suspend (FlowCollector<Any?>, Throwable) -> Unit
) : Flow<Any?> {


    override suspend fun collect(collector: FlowCollector<Any?>) {
        // k1_2.a returns the upstream failure or null; the same collector goes to onError, which
        // can still emit fallback values.
        val exception = k1_2.a(downstream, collector)
        if (exception != null) {
            onError(collector, exception)
        }
    }
}
