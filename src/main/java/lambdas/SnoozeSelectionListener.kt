/*
 * Turns a snooze list choice into a callback call, opening a dialog for the custom entry.
 */
package lambdas

import android.app.Activity
import dialogs.CustomIntervalDialog

/**
 * The snooze screen's choice (seconds): passed on to [callback], or for "custom" (-2) asked for in
 * the custom interval dialog, starting from [selectedSeconds].
 */
class SnoozeSelectionListener(
    val selectedSeconds: Int,
    val activity: Activity,
    val callback: (Any?) -> Any?,
    val showSeconds: Boolean
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // For -2, the dialog's chosen seconds reach the same callback, so that entry yields
        // seconds rather than -2.
        if (value == -2) {
            CustomIntervalDialog(activity, selectedSeconds) { seconds -> callback(seconds) }
        } else {
            callback(value)
        }
    }
}
