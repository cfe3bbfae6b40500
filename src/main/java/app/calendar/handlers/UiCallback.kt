/*
 * Dispatches a one-argument callback by kind. Kind 0 stores years picked in a HolidayListActivity,
 * kind 1 confirms a RadioDialog choice, and every other kind opens the month view after a
 * CalendarMonthFragment tap. target is cast to the class each kind expects, and position serves as
 * the event index, the item index or the month number. All kinds other than 0 cast the result to
 * View and route it through onViewClicked.
 */
package app.calendar.handlers

import android.os.Bundle
import android.view.View
import app.calendar.fragments.CalendarMonthFragment
import app.calendar.fragments.MonthsFragment
import app.calendar.util.AppHelper
import app.dialogs.RadioDialog
import app.prefs2.AppHelper as PrefsHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.views.activities.HolidayListActivity
import com.gardatix.calendar.views.activities.HomeActivity
import org.joda.time.DateTime
import kotlin.jvm.internal.Lambda

class UiCallback(val target: Any, val position: Int, val kind: Int) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the result must be an ArrayList<String> (the years). An empty list leaves selectedYears
                // untouched.
                @Suppress("UNCHECKED_CAST")
                val years = result as java.util.ArrayList<String>
                if (years.isNotEmpty()) {
                    val scope = target as HolidayListActivity
                    scope.selectedYears.clear()
                    scope.selectedYears.addAll(years)

                    // The success message is raised only for the last event's callback; with 3
                    // events, only position 2 triggers it.
                    if (position == scope.events.lastIndex) {
                        val message = scope.getString(R.string.successfully_added_to_calendar)
                        ca1.Q(1, scope, message, true)
                    }
                }
            }
            1 -> onViewClicked(result as View)
            else -> onViewClicked(result as View)
        }
    }

    fun onViewClicked(view: View) {
        when (kind) {
            1 -> {
                val scope = target as RadioDialog
                // Before isReady is set, a tap does nothing and the dialog stays open. Afterwards
                // the item at position goes to onSelected and the dialog is dismissed.
                if (scope.isReady) {
                    val selectedItem = scope.items[position]
                    @Suppress("UNCHECKED_CAST")
                    (scope.onSelected as (Any?) -> Any?).invoke(selectedItem)
                    scope.builder.dismiss()
                }
            }
            else -> {
                val scope = target as CalendarMonthFragment
                val ctx = scope.requireContext()
                PrefsHelper.getConfig(ctx).viewType = 1
                ca1.S("Clicked Month ::::::::::::::: " + position)
                ca1.S("Month of the year ===> " + position)
                val activity = scope.activity as HomeActivity
                val mYear = scope.year
                // position is used as the month of scope.year, so position 3 gives day 1 of the
                // third month; Joda rejects values outside 1 to 12 with an exception.
                val selectedDate = DateTime().withDate(mYear, position, 1)
                HomeActivity.viewType1Navigation.value = ""

                val lastItem = activity.fragmentHistory.lastOrNull()
                // If MonthsFragment is already on top, nothing is pushed or replaced. The
                // preference and the month navigation reset above still apply.
                if (lastItem !is MonthsFragment) {
                    // open if it isn't already opened
                    ca1.S("Date of calendar to be opened -----------------------> " + selectedDate)
                    val fragment = MonthsFragment()
                    // The new fragment is added to fragmentHistory before the transaction, which
                    // is the entry the lastItem check reads on the next tap.
                    activity.fragmentHistory.add(fragment)

                    val bundle = Bundle()
                    // The chosen date reaches MonthsFragment only through the day_code argument.
                    bundle.putString("day_code", AppHelper.toDayCode(selectedDate))
                    fragment.arguments = bundle
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.fragments_holder, fragment)
                        .commit()
                    ca1.l(activity.binding.cardViewAddEvent)
                }
            }
        }
    }
}
