/*
 * Joins label and value with no separator, and a null value prints as "null".
 */
package app.logging

import android.util.Log

/**
 * The app's debug logger: a label and the value it describes, on one line.
 */
object DebugLog {
    @JvmStatic
    fun log(label: String, value: Any?) {
        Log.d("DebugLog", label + value)
    }
}
