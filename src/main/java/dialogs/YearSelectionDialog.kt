/*
 * Shows its bottom sheet as soon as it is constructed, then passes ca1.I a lambda that runs
 * EventColorLoader(this).load(). holidayItems and years are the lists the two adapters read, and
 * ColorSet fills holidayItems. selectedColor is mutable so a new pick can replace the starting
 * colour. selectedItems decides which year chips start checked. fillYears reads yearAdapter, which
 * must be assigned first because lateinit throws when read unset.
 */
package dialogs

import android.app.Activity
import androidx.databinding.DataBindingUtil
import app.binding.ButtonsListBinding
import app.calendar.adapters.ColorHolidayAdapter
import app.calendar.adapters.YearListAdapter
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.ColorsModel
import com.gardatix.calendar.models.Year
import com.google.android.gms.internal.ads.ca1
import com.google.android.material.bottomsheet.BottomSheetDialog
import eventcolor.EventColorLoader

/**
 * The holiday list's bottom sheet: a colour and the years to add. "Add to calendar" hands both to
 * onApply, "Remove all" (shown once the calendar's holidays are stored) runs onRemove. Its lists are
 * filled by EventColorLoader and ProviderLambda 10, its buttons answer through ObjectAdapter.
 */
class YearSelectionDialog(
    @JvmField val activity: Activity,
    @JvmField var selectedColor: Int,
    @JvmField val selectedItems: ArrayList<String>,
    @JvmField val selection: String,
    @JvmField val onApply: (Int, ArrayList<String>) -> Any?,
    @JvmField val onRemove: () -> Any?
) {
    @JvmField val holidayItems = ArrayList<ColorsModel>()
    @JvmField val years = ArrayList<Year>()
    lateinit var holidayAdapter: ColorHolidayAdapter
    lateinit var yearAdapter: YearListAdapter
    private val binding: ButtonsListBinding =
        DataBindingUtil.inflate(activity.layoutInflater, R.layout.bottom_sheet_holiday, null, false)
    @JvmField val dialog = BottomSheetDialog(activity)

    fun getBinding() = binding

    init {
        ca1.j(binding.btnRemoveAll)
        dialog.setContentView(binding.root)
        dialog.show()
        ca1.I { EventColorLoader(this).load() }
    }

    /** The year chips: last year to three years ahead, the chosen ones checked. */
    fun fillYears() {
        // Whatever ca1.y returns is taken as the current year Y. The chips run from Y-1 through
        // Y+3, five in all.
        val thisYear = ca1.y(System.currentTimeMillis())
        years.clear()
        for (year in thisYear - 1..thisYear + 3) {
            // Matching is by string, so selectedItems must hold years as plain decimal text.
            years.add(Year(year.toString(), year.toString() in selectedItems))
        }
        // A full refresh is used because the list is rebuilt from scratch.
        yearAdapter.notifyDataSetChanged()
    }
}
