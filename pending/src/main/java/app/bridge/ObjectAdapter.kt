package app.bridge

import androidx.activity.d_2
import dialogs.YearSelectionDialog
import eventcolor.YearSelectionCallback
import kotlin.jvm.internal.Lambda

/**
 * The holiday year sheet's answers by kind: 0 the years already stored (shows "Remove all"),
 * 1 the colour picked, 2 the years checked, 3 "Add to calendar", 4 "Remove all".
 */
class ObjectAdapter(val target: Any?, val kind: Int) : Lambda<Any?>(1), YearSelectionCallback {
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 4 are the year sheet's; the merged library lambdas that share this class use others.
        val sheet = target as? YearSelectionDialog ?: return Unit
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val storedYears = p1 as ArrayList<Any?>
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
