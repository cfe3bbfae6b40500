/*
 * Declares a three-argument Kotlin function type whose first argument must be a coroutine Flow.
 */
package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface TernaryCallback extends kotlin.Function {
    Object apply(Flow a, Object b, Object c);
}
