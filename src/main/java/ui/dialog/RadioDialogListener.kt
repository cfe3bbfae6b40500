/*
 * Any cancel of the dialog is forwarded to the wrapped RadioChoiceDialog's onSelected.
 */
package ui.dialog

import android.content.DialogInterface

/** A radio dialog closed without a choice: its cancel callback runs. */
class RadioDialogListener(val dialog: RadioChoiceDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        dialog.onSelected()
    }
}
