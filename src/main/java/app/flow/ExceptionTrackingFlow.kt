package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Records any exception thrown while emitting downstream before rethrowing it.
class ExceptionTrackingFlow(
    private val upstream: FlowCollector<Any?>,
    private val errorRef: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // Storing the exception lets the caller tell a downstream emit failure from an
            // upstream one; rethrowing still aborts collection.
            errorRef.element = e


            throw e
        }
    }
}
