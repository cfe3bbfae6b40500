package app.calendar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.MonthGridBindingBase
import app.binding.SmallMonthBinding
import app.calendar.handlers.UiCallback
import app.calendar.util.AppHelper
import app.events.EventsLoader
import app.prefs2.AppHelper as PrefsHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import org.joda.time.DateTime

/**
 * A page of the year view: the twelve months of "year" as small grids with a dot on each day that
 * has events (filled by EventsLoader.loadYear through CallbackDispatcher kind 4). A tap on a month
 * opens it in the month view (UiCallback).
 */
class CalendarMonthFragment : Fragment() {
    @JvmField var year = 0
    @JvmField var lastHash = 0
    @JvmField var monthHolders = ArrayList<SmallMonthBinding>()
    private var loader: EventsLoader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        year = requireArguments().getInt("year")
        val binding = DataBindingUtil.inflate<MonthGridBindingBase>(inflater, R.layout.fragment_year, container, false)
        val config = PrefsHelper.getConfig(requireContext())
        val today = DateTime()
        monthHolders.clear()
        for (index in 0 until binding.dayGrid.childCount) {
            val holder = DataBindingUtil.getBinding<SmallMonthBinding>(binding.dayGrid.getChildAt(index)) ?: continue
            val month = index + 1
            val first = DateTime().withDate(year, month, 1)
            holder.titleText.text = AppHelper.getMonthName(requireContext(), month)
            holder.setTextColor(config.textColor)
            holder.smallMonthView.firstDay = (first.dayOfWeek - config.firstDayOfWeek + 7) % 7
            holder.smallMonthView.days = first.dayOfMonth().maximumValue
            holder.smallMonthView.todaysId = if (today.year == year && today.monthOfYear == month) today.dayOfMonth else -1
            holder.smallMonthView.textColor = config.textColor
            holder.smallMonthView.primaryColor = config.primaryColor
            ca1.A(holder.root, UiCallback(this, month, 2))
            monthHolders.add(holder)
        }
        loader = EventsLoader(this, requireContext())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        loadEvents()
    }

    fun loadEvents() {
        loader?.loadYear(year)
    }
}
