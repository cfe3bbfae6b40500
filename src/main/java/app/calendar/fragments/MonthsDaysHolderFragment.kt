/*
 * Pages through months in a ViewPager of MonthDayFragment pages, centred on the day code passed in
 * the "day_code" argument. setupPager builds the 251 first-of-month codes and gives them to a
 * DayCodePagerAdapter. It also registers a page-change listener and selects the middle page. The
 * date-dialog hooks share selectedDayCode and todayCode. Confirming rebuilds the pager around
 * today. Cancelling reloads the events of the visible page and its neighbours. Resetting opens a
 * month-and-year picker. While the view lives, the fragment also observes
 * HomeActivity.viewType7Navigation.
 */
package app.calendar.fragments

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.ViewPagerLayoutBinding
import app.binding.ViewPagerLayoutBindingImpl
import app.calendar.adapters.DayCodePagerAdapter
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.ObserverAdapter
import app.calendar.util.AppHelper
import androidx.databinding.DataBindingUtil
import app.prefs2.AppHelper as PrefsHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.views.activities.HomeActivity
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.views.MyViewPager
import listeners.NavigationListener

import org.joda.time.DateTime

class MonthsDaysHolderFragment : BaseDateFragment(), NavigationListener {
    lateinit var viewPager: MyViewPager
    /**
     * Index of the middle page after setupPager, for example 125 for 251 codes.
     */
    var currentPage = 0
    private var animate = false
    /**
     * setupPager loops over -125..125, because 251 / 2 is 125 in integer division, giving 125
     * months on each side of the selected month.
     */
    private val pageCount = 251
    private var todayCode = ""
    /**
     * An empty code makes getSelectedDate return null.
     */
    var selectedDayCode = ""
    private val daysInWeek = 7

    /**
     * The day code is parsed and its string form is parsed again into a Joda DateTime; an empty
     * code gives null instead.
     */
    override fun getSelectedDate() = if (selectedDayCode != "") DateTime(AppHelper.parseDayCode(selectedDayCode).toString()) else null

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDayCode = arguments?.getString("day_code") ?: ""
        arguments?.getBoolean("animate")
        // Today's code is captured once here, so it does not change while the fragment lives.
        todayCode = AppHelper.getTodayDayCode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<ViewPagerLayoutBinding>(inflater, R.layout.fragment_months_days_holder, container, false)
        binding.viewPager.apply {
            viewPager = this
            // The pager id is the current time in milliseconds modulo 100000, so it always falls
            // in 0..99999.
            id = (System.currentTimeMillis() % 100000).toInt()
        }
        val cardBgColor = PrefsHelper.getConfig(requireContext()).backgroundColor
        // Store the bound value, mark it dirty and schedule a rebind
        val bindingImpl = binding as ViewPagerLayoutBindingImpl
        bindingImpl.setBackgroundColor(cardBgColor)

        // setupPager needs viewPager, so it must run after the assignment in the apply block
        // above.
        setupPager()
        // This observation follows this fragment's view lifecycle.
        HomeActivity.viewType7Navigation.observe(viewLifecycleOwner, ObserverAdapter(8, CallbackDispatcher(8, this)))
        return binding.root
    }

    override fun getDialogStyle() = daysInWeek

    /**
     * Prefers the selectedDate of the visible page's MonthDayFragment when it is not empty.
     * Otherwise it returns todayCode when selectedDayCode formats to the same long date as today,
     * and selectedDayCode when it does not.
     */
    override fun getDialogTitle() =
        ((viewPager.adapter as? DayCodePagerAdapter)?.let { (it.fragments[viewPager.currentItem] as? MonthDayFragment)?.selectedDate?.ifEmpty { null } }) ?: if (AppHelper.formatDayCodeToLongDate(
                selectedDayCode
            ) == AppHelper.formatDayCodeToLongDate(todayCode)
        ) {
            todayCode
        } else {
            selectedDayCode
        }

    override fun onDateConfirmed() {
        // The pager is rebuilt from scratch around today's month rather than scrolled.
        selectedDayCode = todayCode
        setupPager()
    }

    override fun onDateCancelled() {
        (viewPager.adapter as? DayCodePagerAdapter)?.apply {
            val position = viewPager.currentItem
            // Reloads the visible page and the pages on either side; a page that is not a
            // MonthDayFragment, or has no loader, is skipped.
            for (i in -1..1) {
                (fragments[position + i] as? MonthDayFragment)?.apply {
                    loader?.loadEvents(AppHelper.parseDayCode(dayCode))
                }
            }
        }
    }
    override fun onDateReset() {
        if (activity == null) return
        val datePicker = createDatePicker()
        val daySpinnerId =
            Resources.getSystem().getIdentifier("day", "id", "android")
        val dayPickerView: View =
            datePicker.findViewById(daySpinnerId)
        // Only month and year are picked here
        dayPickerView.beGone()
        // The !! throws when selectedDayCode is empty, because getSelectedDate then returns null.
        val initialDate =
            getSelectedDate()!!
        // The day is fixed at 1 and Joda's month 1..12 is shifted, so March (3) becomes 2 in the
        // picker.
        datePicker.init(
            initialDate.year,
            initialDate.monthOfYear - 1,  // indexed from 0
            1,
            null
        )

        // Cancel only closes the dialog. OK hands the initial date and the picker to
        // DatePickerConfirmListener with mode 1.
        val builder =
            activity?.let { dc1.k(it) }!!
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(
                    R.string.ok, DatePickerConfirmListener(
                        this,
                        initialDate,
                        datePicker,
                        1
                    )
                )
        activity?.let {
            dc1.t(it, datePicker, builder, 0, null, false, null, 60)
        }
    }


    fun setupPager() {
        // Capacity is preset to the 251 codes added below.
        val codes = ArrayList<String>(pageCount)
        // The start is moved to day 1, so every code is a first of month; selecting 15 May gives 1
        // May as the middle code.
        val startTS =
            AppHelper.parseDayCode(selectedDayCode).withDayOfMonth(1)
        // One page per month, centered on the selected month
        for (i in -pageCount / 2..pageCount / 2) {
            val rangeStart =
                startTS.plusMonths(i)
            codes.add(AppHelper.toDayCode(rangeStart))
        }

        val pagerAdapter = DayCodePagerAdapter(
            childFragmentManager,
            codes,
            this
        )
        // For 251 codes this is 125, the page of the selected month.
        currentPage = codes.size / 2
        viewPager.apply {
            adapter = pagerAdapter
            // The page-change listener receives the same code list as the adapter.
            addOnPageChangeListener(PageChangeListener(this@MonthsDaysHolderFragment, codes, 1))
            // The current item is set after the adapter is attached, so index 125 refers to the
            // new pages.
            currentItem = currentPage
        }
    }
}
