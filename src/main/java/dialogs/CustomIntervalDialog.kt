/*
 * Everything happens in the constructor. The starting seconds are split into a number and a unit
 * and written into the binding. The binding's root is then shown through dc1.t, with a builder
 * that carries the OK and Cancel buttons.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.DialogClickListener
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.dc1
import dialogbinding.IntervalDialogBinding

/**
 * Asks for a custom interval: a number and its unit. OK (DialogClickListener mode 2) hands the
 * interval in seconds to onIntervalSelected; the shown dialog is kept through CallbackDispatcher 15.
 */
class CustomIntervalDialog(
    @JvmField val config: Activity,
    seconds: Int,
    @JvmField val onIntervalSelected: (Int) -> Any?
) {
    @JvmField var dialog: AlertDialog? = null
    @JvmField val binding: IntervalDialogBinding = IntervalDialogBinding.inflate(config.layoutInflater)

    init {
        // The largest unit that divides the interval is preselected, e.g. 7200 s shows 2 hours.
        val (value, unit) = when {
            // Zero is tested first because 0 % 86400 is also 0 and would otherwise select days.
            seconds == 0 -> 0 to R.id.dialog_radio_minutes
            seconds % 86400 == 0 -> seconds / 86400 to R.id.dialog_radio_days
            // Anything that is not a whole number of hours falls through to minutes and is
            // truncated. For example, 5430 s gives 90 minutes and 90 s gives 1.
            seconds % 3600 == 0 -> seconds / 3600 to R.id.dialog_radio_hours
            else -> seconds / 60 to R.id.dialog_radio_minutes
        }
        binding.dialogRadioGroup.check(unit)
        // A zero value leaves the field empty rather than showing 0.
        binding.dialogCustomIntervalValue.setText(if (value == 0) "" else value.toString())
        val builder = dc1.k(config)
            .setPositiveButton(R.string.ok, DialogClickListener(this, 2))
            .setNegativeButton(R.string.cancel, null)
        // Mask 0 keeps every argument as passed: no title, and cancel on outside touch.
        dc1.t(config, binding.root, builder, 0, "", true, CallbackDispatcher(15, this), 0)
    }
}
