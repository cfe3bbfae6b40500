/*
 * Bridges SharedPreferences callbacks into a coroutine channel: every change, to any key, runs the
 * handler again and offers its result.
 */
package app.kotlin

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

/** Sends the handler's value into the flow each time a preference changes. */
class PreferenceChangeForwarder(
    private val scope: ProducerScope<Any?>,
    private val changeHandler: () -> Any?
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        // trySend never suspends the listener's thread; when the channel is full or closed, the
        // value is dropped rather than thrown.
        scope.trySend(changeHandler())
    }
}
