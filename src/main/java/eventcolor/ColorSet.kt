/*
 * A callable that rebuilds the holder's holidayItems from the given colours and marks the one
 * equal to selectedColor as selected. It only fills the list and notifies no adapter.
 */
package eventcolor

import com.gardatix.calendar.models.ColorsModel
import dialogs.YearSelectionDialog as PreferenceState

/** Puts the colours in the holiday colour list, the one already chosen marked selected. */
class ColorSet(private val holder: PreferenceState, private vararg val colors: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val items = holder.holidayItems as ArrayList<ColorsModel>
        // Clearing first means a second run doesn't duplicate entries, but a colour repeated in
        // colors is added, and marked, twice.
        items.clear()
        colors.forEach { items.add(ColorsModel(it, it == holder.selectedColor)) }
    }
}
