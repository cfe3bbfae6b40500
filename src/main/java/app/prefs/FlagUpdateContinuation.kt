// SuspendLambda and CoroutineSingletons are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that runs [block] on the preferences and freezes the preferences it returns. */
class FlagUpdateContinuation(
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before block is called and 1 once block has been
     * called and may have suspended. Any other value ends in IllegalStateException.
     */
    var label = 0
    /**
     * Holds the Preferences passed to create. Only the first pass reads it.
     */
    var input: Any? = null

    /**
     * Each call builds a fresh instance through create, so separate calls never share label or
     * input. The new instance is then started with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Preferences, p2 as Continuation<*>) as FlagUpdateContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows a failure passed in at start instead of running block.
                result.getOrThrow()
                val mutable = input as Preferences
                // Set before block runs, so a resume after a suspension enters branch 1 rather
                // than calling block a second time.
                label = 1
                val r = block.invoke(mutable, this)
                if (r === coroutineSuspended) return coroutineSuspended
                val m = r as Preferences
                (m as MutablePreferences).freeze()
                return m
            }

            1 -> {
                // On resume, result carries block's final value or its exception, which getOrThrow
                // rethrows.
                val m = result.getOrThrow() as Preferences
                (m as MutablePreferences).freeze()
                return m
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = FlagUpdateContinuation(block, completion as Continuation<Any?>)
        c.input = value
        return c
    }
}
