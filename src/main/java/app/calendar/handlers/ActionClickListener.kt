/*
 * Handles clicks in one of three modes chosen by the type. The two repeat-rule modes copy the
 * integer value of the chosen radio option into the activity's repeatRule and log it under a
 * monthly or yearly label. The other mode dismisses the dialog held in one ref, then opens the
 * link held in the other ref and finishes the home activity's task stack. Every input is untyped
 * and cast only at click time, so the constructor accepts any combination.
 */
package app.calendar.handlers

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import com.gardatix.calendar.MyApplication
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity
import com.gardatix.calendar.views.activities.HomeActivity
import java.io.Serializable
import java.util.ArrayList
import app.logging.DebugLog
import items.RadioItem
import kotlin.jvm.internal.Ref

/**
 * The type decides how owner, items and anchor are cast: 0 and 1 expect an
 * AddBirthdayAnniversaryActivity, a list and a RadioButton, and any other value expects two
 * object refs and a HomeActivity. A mismatched combination throws ClassCastException only when
 * clicked.
 */
class ActionClickListener(
    val owner: Any,
    val items: Serializable,
    val anchor: KeyEvent.Callback,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val activity = owner as AddBirthdayAnniversaryActivity
                val repeatOptions = items as ArrayList<*>
                val selectedView = anchor as RadioButton

                // The RadioButton's view id is used as the list index, so ids must run from 0 to
                // size minus 1. For example, a button with id 2 selects the third RadioItem, and
                // id 5 in a three-item list throws IndexOutOfBoundsException.
                val item = repeatOptions[selectedView.id] as RadioItem
                // The item's value must be a non-null Int, or the cast throws.
                activity.repeatRule = item.value as Int

                DebugLog.log("Monthly Rule ====> ", activity.repeatRule)
            }

            1 -> {
                val activity = owner as AddBirthdayAnniversaryActivity
                val repeatOptions = items as ArrayList<*>
                val selectedView = anchor as RadioButton

                val item = repeatOptions[selectedView.id] as RadioItem
                activity.repeatRule = item.value as Int

                DebugLog.log("Yearly Rule ====> ", activity.repeatRule)
            }

            else -> {
                val holderDialog = owner as Ref.ObjectRef<*>
                val holderLink = items as Ref.ObjectRef<*>
                val activity = anchor as HomeActivity

                val dialog = holderDialog.element as Dialog
                dialog.dismiss()
                MyApplication.openAdHidden = true

                Log.w("msg", "isRedirectAvailable: ${holderLink.element}")
                // The link ref's element must be a non-null String, or the cast throws before any
                // intent is built.
                val storeIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(holderLink.element as String))
                activity.startActivity(storeIntent)
                // finishAffinity runs after the view intent is started and closes this activity
                // and the ones below it in the same task.
                activity.finishAffinity()
            }
        }
    }
}
