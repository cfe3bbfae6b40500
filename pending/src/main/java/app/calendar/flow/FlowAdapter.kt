@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calendar.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

/**
 * Flow whose collection depends on [kind]: kinds 0 and 1 collect the wrapped flow through a
 * [WrappedCollector], any other kind runs a collector block inside a [SafeCollector].
 */
class FlowAdapter : Flow<Any?> {
    val kind: Int
    val delegate: Any

    constructor(flow: Flow<*>, kind: Int) {
        this.kind = kind
        this.delegate = flow
    }

    constructor(block: FlowCollectLambda) {
        this.kind = 2
        this.delegate = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (delegate as Flow<Any?>).collect(WrappedCollector(collector, 0))
            1 -> (delegate as Flow<Any?>).collect(WrappedCollector(collector, 1))
            else -> {
                // SafeCollector checks that every emission stays in this coroutine's context.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (delegate as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally so the intercepted continuation is released even when
                    // the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
