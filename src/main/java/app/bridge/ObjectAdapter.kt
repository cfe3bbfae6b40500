/*
 * Routes each answer of the year sheet by kind. Selections are written into the sheet's
 * selectedColor and selectedItems, and the apply and remove kinds dismiss the dialog and pass
 * those values on. Instances built with a HashMap target are ignored by the guard in invoke.
 */
package app.bridge

import androidx.activity.d_2
import dialogs.YearSelectionDialog
import eventcolor.YearSelectionCallback
import kotlin.jvm.internal.Lambda

/**
 * The holiday year sheet's answers by kind: 0 the years already stored (shows "Remove all"),
 * 1 the colour picked, 2 the years checked, 3 "Add to calendar", 4 "Remove all".
 */
class ObjectAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), YearSelectionCallback {
    /** A merged library lambda of this class that holds a table (the measurement script's module map, kind 28). */
    constructor(kind: Int) : this(HashMap<String, Any?>(), kind)

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 4 are the year sheet's; the merged library lambdas that share this class use others.
        val sheet = target as? YearSelectionDialog ?: return Unit
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val storedYears = p1 as ArrayList<Any?>
                // Both steps go through runOnUiThread, so they run on the UI thread whatever
                // thread delivers the list; the fill runs even when the list is empty.
                if (storedYears.isNotEmpty()) sheet.activity.runOnUiThread(d_2(sheet, 21))
                sheet.activity.runOnUiThread { sheet.fillYears() }
            }
            1 -> sheet.selectedColor = p1 as Int
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val checked = ArrayList(p1 as List<String>)
                sheet.selectedItems.clear()
                sheet.selectedItems.addAll(checked)
            }
            3 -> {
                // The dialog is dismissed first, then onApply receives the colour and years
                // gathered by kinds 1 and 2.
                sheet.dialog.dismiss()
                sheet.onApply(sheet.selectedColor, sheet.selectedItems)
            }
            4 -> {
                sheet.dialog.dismiss()
                sheet.onRemove()
            }
        }
        return Unit
    }
}
