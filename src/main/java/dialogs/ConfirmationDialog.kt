/*
 * Shows the message with OK and Cancel as soon as it is constructed. The OK handler is given this
 * instance, so it can reach both dialog and listener. Cancel only dismisses.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.calendar.handlers.DialogClickListener
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.dc1

/** Asks to confirm a message; OK (DialogClickListener mode 1) closes the dialog, then runs listener. */
class ConfirmationDialog(activity: Activity, message: String, @JvmField val listener: () -> Any?) {
    /**
     * Assigned from show(), so it holds the dialog already on screen.
     */
    @JvmField var dialog: AlertDialog? = null

    init {
        dialog = dc1.k(activity)
            .setMessage(message)
            .setPositiveButton(R.string.ok, DialogClickListener(this, 1))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
