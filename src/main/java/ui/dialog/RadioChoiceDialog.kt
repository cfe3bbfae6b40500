/*
 * Builds a dialog that lists items as radio buttons inside a scrolling radio group and checks the
 * one whose id equals selectedItem. Clicks, cancel and OK are handled by listener objects that
 * hold this dialog. When an item is preselected, a task runs once the scroll view is laid out.
 * ready is set only after all of init has run.
 */
package ui.dialog

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import app.binding.ContainerBinding
import app.calendar.adapters.ItemClickListener
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.DialogClickListener
import app.tasks.BackgroundTask
import androidx.appcompat.app.AlertDialog
import com.simplemobiletools.commons.extensions.onGlobalLayout
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.dc1
import items.RadioItem

class RadioChoiceDialog(val activity: Activity, val items: ArrayList<RadioItem>, val selectedItem: Int, mailHasMandate: Boolean,
                        val onSelected: () -> Any?, val onCancel: (Any) -> Unit) {
    var dialog: AlertDialog? = null
    val theme = 0
    /**
     * -1 means no item id matched selectedItem. When several items match, the last one wins.
     */
    var selectedIndex = -1
    val ready: Boolean

    init {
        val customView = activity.layoutInflater.inflate(R.layout.dialog_select_radio_group, null, false)
        // Throws with the resource name when the inflated layout has no radio group.
        val group = androidx.viewbinding.ViewBindings.findChildViewById<RadioGroup>(customView, R.id.dialog_radio_group) as RadioGroup?
        if (group == null) {
            val resourceName = customView.resources.getResourceName(R.id.dialog_radio_group)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val scrollView = customView as ScrollView
        val binding = ContainerBinding(scrollView, group, scrollView, 4)
        for (i in items.indices) {
            val radioButton = activity.layoutInflater.inflate(
                R.layout.radio_button, null
            ) as RadioButton
            radioButton.text = items[i].title
            radioButton.isChecked = items[i].id == selectedItem
            // The view id is the item's position in items, not its RadioItem id.
            radioButton.id = i
            radioButton.setOnClickListener(ItemClickListener(this, i, 3))
            if (items[i].id == selectedItem) {
                selectedIndex = i
            }
            group.addView(radioButton, RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT))
        }

        val builder = dc1.k(activity).setOnCancelListener(RadioDialogListener(this))
        // The OK button is added only when an item is preselected and mailHasMandate is true.
        if (selectedIndex != -1 && mailHasMandate) {
            builder.setPositiveButton(R.string.ok, DialogClickListener(this, 3))
        }

        dc1.t(
            activity, binding.root, builder, theme,
            null, false, CallbackDispatcher(16, this), 24)

        if (selectedIndex != -1) {
            val child =
                binding.secondaryView as ScrollView
            // The task waits for the scroll view's global layout pass and runs only when an item
            // is preselected.
            child.onGlobalLayout {
                BackgroundTask(
                    child,
                    binding,
                    this, 5).invoke()
            }
        }

        ready = true
    }
}
