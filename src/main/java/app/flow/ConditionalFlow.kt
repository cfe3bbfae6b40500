package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Skips values while the predicate holds; once it fails, every value is passed on.
class ConditionalFlow(
    private val flag: Ref.BooleanRef,
    private val source: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The flag persists across emissions, so once set the predicate is never called again.
        if (flag.element) {

            return source.emit(value)
        }

        val firstElement = predicate(value)
        if (!firstElement) {

            // The first value failing the predicate is emitted too, not just the ones after it.
            flag.element = true

            source.emit(value)
        }
    }
}
