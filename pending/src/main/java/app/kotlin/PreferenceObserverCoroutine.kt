package app.kotlin

import android.content.SharedPreferences
import app.data.DispatchTask
import vd.m_2

class PreferenceObserverCoroutine(
    val preferences: SharedPreferences,
    val changeHandler: () -> Any?
) {
    suspend fun suspendCoroutine(scope: m_2) {
        val listener = PreferenceChangeForwarder(scope, changeHandler)
        // The listener is registered before x8.b_2.a receives the task holding these same
        // preferences and listener.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        val dispatchTask =
            DispatchTask(13, preferences, listener)
        x8.b_2.a(scope, dispatchTask)
    }
}
