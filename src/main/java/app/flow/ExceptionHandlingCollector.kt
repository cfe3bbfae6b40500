package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collects the upstream flow; a failure raised upstream is handed to onError.
class ExceptionHandlingCollector(
    private val downstream: Flow<Any?>,
    private val onError: suspend (FlowCollector<Any?>, Throwable) -> Unit
) : Flow<Any?> {


    override suspend fun collect(collector: FlowCollector<Any?>) {
        // exception is the upstream failure or null (a downstream one is rethrown); the same
        // collector goes to onError, which can still emit fallback values.
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        val exception = try {
            downstream.collect(ExceptionTrackingFlow(collector, fromDownstream)); null
        } catch (e: Throwable) {
            if (e === fromDownstream.element) throw e else e
        }
        if (exception != null) {
            onError(collector, exception)
        }
    }
}
