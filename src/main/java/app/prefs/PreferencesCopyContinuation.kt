// SuspendLambda and CoroutineSingletons are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.prefs

import java.util.Collections
import java.util.LinkedHashMap
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that runs [block] on a mutable copy of the preferences and returns the copy. */
class PreferencesCopyContinuation(
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before block runs and 1 after block has been
     * called. Any other value ends in IllegalStateException.
     */
    var label = 0
    /**
     * Starts as the incoming preferences and is replaced by the copy, so branch 1 can still return
     * the copy after a suspension.
     */
    var input: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Preferences, p2 as Continuation<*>) as PreferencesCopyContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The incoming value must be a MutablePreferences, or the cast on the next line
                // fails.
                val mutable = input as Preferences
                val delegate = mutable as MutablePreferences
                // The entries are placed in a new LinkedHashMap. Edits made by block land in the
                // copy, and the incoming preferences keep their own map.
                val copy = MutablePreferences(LinkedHashMap(Collections.unmodifiableMap(delegate.preferencesMap)), false)
                input = copy
                label = 1
                // Block's own return value is ignored. On this path and after a resume, the result
                // is the copy.
                if (block.invoke(copy, this) === coroutineSuspended) return coroutineSuspended
                return copy
            }

            1 -> {
                val copy = input as MutablePreferences
                // Checked after the copy is read back. A failure from block is rethrown, and the
                // copy is not returned.
                result.getOrThrow()
                return copy
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val c = PreferencesCopyContinuation(block, completion as Continuation<Any?>)
        c.input = value
        return c
    }
}
