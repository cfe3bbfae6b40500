/*
 * Builds and shows a single-choice AlertDialog from a list of items as soon as it is constructed,
 * so callers can discard the instance. The init block reads the lazy binding, applies the
 * activity's colour to it, then adds one themed RadioButton per item to the binding's radio group
 * and wires each to a UiCallback with that item's position. The selector is kept in onSelected for
 * use after a pick.
 */
package app.dialogs

import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.CalendarSelectBaseBinding
import app.binding.RadioDialogBinding
import app.calendar.fragments.TimestampSelector
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.BindingFactory
import app.calendar.handlers.UiCallback
import app.logging.DebugLog
import items.RadioItem as ChoiceItem
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

class RadioDialog(
    activity: BaseThemedActivity,
    items: ArrayList<ChoiceItem>,
    selector: (ChoiceItem) -> Any?
) {

    val items: ArrayList<ChoiceItem>
    /**
     * Stays -1, so a button starts checked only if its item's id is -1.
     */
    val selectedIndex: Int = -1
    val onSelected: Function1<*, *>

    val builder: AlertDialog
    val activity: BaseThemedActivity
    var isReady: Boolean = false

    /**
     * LAZILY creating RadioDialogBinding
     */
    val binding: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, BindingFactory(activity, 27))

    init {
        this.activity = activity
        this.items = items
        this.onSelected = selector
        // The binding's lazy mode NONE does no locking, so it must first be read on the thread
        // building the dialog, as here.
        val radioDialogBinding = binding.value as RadioDialogBinding
        radioDialogBinding.checkedId = activity.secondaryColor
        // Marks the bound value as changed before the binding refreshes.
        synchronized(radioDialogBinding) {
            radioDialogBinding.dirtyFlags = radioDialogBinding.dirtyFlags or 1L
        }
        radioDialogBinding.notifyChange()
        // Applies the pending change now rather than on the next frame, before the view goes into
        // the dialog.
        radioDialogBinding.executePendingBindings()
        builder = AlertDialog.Builder(activity, R.style.CustomAlertDialog)
            .create()
        (binding.value as CalendarSelectBaseBinding).radioGroup.also {
            for (i in 0 until items.size) {
                val view =
                    activity.getLayoutInflater().inflate(
                        R.layout.radio_button,
                        null
                    )
                val button: RadioButton = view as RadioButton
                DebugLog.log("Button Name ===> ", items[i].title)

                button.text = items[i].title
                // setTextSize(float) is in sp, while setPadding below takes raw pixels.
                button.setTextSize(14f)
                button.setTextColor(activity.iconColor)
                button.isChecked = items[i].id == this.selectedIndex
                // Button ids are list positions 0..n-1, not item ids, matching the index given to
                // UiCallback.
                button.setId(i)

                val regularFont = ResourcesCompat.getFont(button.context, R.font.poppins_regular)
                button.setTypeface(regularFont)
                button.setIncludeFontPadding(false)
                button.setPadding(16, 0, 0, 0)
                ca1.N(
                    button,
                    activity.accentColor,
                    activity.headerColor
                )
                ca1.A(
                    button,
                    UiCallback(
                        this,
                        i,
                        1
                    )
                )

                val id = items[i].id
                it.addView(
                    button,
                    RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // Set only after every button is in the group.
            this.isReady = true
        }
        builder.setView((binding.value as CalendarSelectBaseBinding).root)
        // show is called from init, so constructing a RadioDialog is what opens it.
        builder.show()
    }
}
