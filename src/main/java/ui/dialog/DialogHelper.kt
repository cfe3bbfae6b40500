/*
 * Constructing the object shows the dialog at once, unless the activity is finishing or destroyed
 * and has no live window to attach it to.
 */
package ui.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.calendar.scheduleplanner.agendaplanner.R

/** The notice shown once when the app is installed on the SD card (reminders need it in the internal storage). */
class DialogHelper(activity: Activity) {
    init {
        if (!activity.isFinishing && !activity.isDestroyed) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.app_on_sd_card)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }
}
