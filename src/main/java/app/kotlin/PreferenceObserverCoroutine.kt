package app.kotlin

import android.content.SharedPreferences
import app.data.DispatchTask
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PreferenceObserverCoroutine(
    val preferences: SharedPreferences,
    val changeHandler: () -> Any?
) {
    suspend fun suspendCoroutine(scope: ProducerScope<Any?>) {
        val listener = PreferenceChangeForwarder(scope, changeHandler)
        // The listener is registered before awaitClose receives the task holding these same
        // preferences and listener.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val dispatchTask =
            DispatchTask(13, preferences, listener)
        scope.awaitClose(dispatchTask)
    }
}
