/*
 * A click handler that stores, in the TaskActivity's repeatRule, the Int value of the RadioItem at
 * the index given by the bound button's id, and then logs it. Mode 0 and all other modes store the
 * same value and differ only in the log label.
 */
package app.calendar.handlers

import android.view.View
import android.widget.RadioButton
import com.gardatix.calendar.views.activities.TaskActivity
import app.logging.DebugLog
import items.RadioItem

class TaskRuleClickListener(
    private val activity: TaskActivity,
    private val items: ArrayList<RadioItem>,
    private val button: RadioButton,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode){
            0 -> {
                // The index is the id of the RadioButton passed to the constructor, not of the
                // clicked view. An id outside items, or a value that is not an Int, throws.
                activity.repeatRule = items[button.id].value as Int
                DebugLog.log("Monthly Rule ====> ", activity.repeatRule)
            }

            else -> {
                activity.repeatRule = items[button.id].value as Int
                DebugLog.log("Yearly Rule ====> ", activity.repeatRule)
            }
        }
    }
}
