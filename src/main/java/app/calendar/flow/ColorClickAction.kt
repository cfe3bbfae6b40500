package app.calendar.flow

import android.view.View
import app.binding.ColorItemBaseBinding
import app.calendar.adapters.ColorHolidayAdapter
import com.gardatix.calendar.models.ColorsModel
import kotlin.jvm.internal.Ref

/** A tapped colour swatch: it becomes the only one selected, and the adapter's listener gets its colour. */
class ColorClickAction(
    private val adapter: ColorHolidayAdapter,
    private val item: Ref.ObjectRef<*>,
    private val binding: ColorItemBaseBinding,
    private val kind: Int
) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        val chosen = item.element as ColorsModel
        @Suppress("UNCHECKED_CAST")
        val items = adapter.items as ArrayList<Any?>
        for (i in items.indices) {
            val colour = items[i] as ColorsModel
            items[i] = ColorsModel(colour.color, colour === chosen)
        }
        adapter.notifyDataSetChanged()
        @Suppress("UNCHECKED_CAST")
        return (adapter.listener as (Any?) -> Any?).invoke(chosen.color)
    }
}
