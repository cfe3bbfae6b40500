/*
 * Hosts a pager of months around a selected day code, rebuilding it when the date changes and
 * reloading visible pages on demand. onCreate reads the day_code argument and today's code;
 * onCreateView inflates the pager and calls setupPager, which builds 481 month codes centred on
 * the selected month for DayCodeListPagerAdapter. The dialog callbacks then jump back to today,
 * reload events on the current page and its neighbours, or open a month-only date picker.
 * selectedDayCode is the shared state that setupPager, the title and the picker all read.
 */
package app.calendar.fragments

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PagerViewProvider
import app.calendar.adapters.DayCodeListPagerAdapter
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.ObserverAdapter
import app.calendar.util.AppHelper
import app.logging.DebugLog
import colors.ColorUtils
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.views.activities.HomeActivity
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.views.MyViewPager
import listeners.NavigationListener
import org.joda.time.DateTime

class MonthsFragment: BaseDateFragment(), NavigationListener {

    lateinit var viewPager: MyViewPager

    var centerIndex: Int = 0
    private var animate: Boolean = false

    /**
     * Total span of months; setupPager runs from -items/2 to items/2 inclusive, so it builds items
     * + 1 pages.
     */
    private val items: Int = 480

    private var todayCode: String = ""

    var selectedDayCode: String = ""

    override fun getDialogStyle(): Int = 1

    /**
     * An empty code, the default when no day_code argument was given, yields null.
     */
    override fun getSelectedDate(): DateTime? =
        if (selectedDayCode != "") DateTime(AppHelper.getDateTimeFromCode(selectedDayCode).toString()) else null


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val arguments = arguments

        selectedDayCode = arguments?.getString("day_code") ?: ""
        arguments?.getBoolean("animate")

        ca1.S("Day Code From Bundle ====> $selectedDayCode")
        todayCode = AppHelper.getTodayDayCode()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = layoutInflater.inflate(
            R.layout.fragment_months_holder,
            viewGroup, false
        ) ?: throw NullPointerException("rootView")
        // The layout's root view must itself be a MyViewPager, or this cast throws.
        val pager = inflate as MyViewPager
        val binding = PagerViewProvider(pager, pager, 0)
        val view: MyViewPager = binding.pager
        val context: Context = requireContext()
        val backgroundColor =
            ColorUtils.getThemeBackground(context)
        view.setBackground(ColorDrawable(backgroundColor))
        viewPager = pager
        // Taking the time modulo 100000 keeps the id within 0..99999.
        viewPager.setId((System.currentTimeMillis() % 100000L).toInt())

        // Must run after viewPager is assigned, since setupPager reads that lateinit field.
        setupPager()
        // If the activity is not a HomeActivity the cast throws, the catch prints it, and the
        // navigation observer is never registered.
        try {
            val viewType1Navigation = HomeActivity.viewType1Navigation
            val homeActivity = activity as HomeActivity
            val callback = CallbackDispatcher(10, this)
            viewType1Navigation.observe(viewLifecycleOwner, ObserverAdapter(
                    9, callback
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    override fun getDialogTitle(): String =
        if (AppHelper.formatDayCodeToLongDate(selectedDayCode) != AppHelper.formatDayCodeToLongDate(todayCode))
            selectedDayCode
        else
            todayCode

    override fun onDateConfirmed() {
        DebugLog.log("Go to today Executed ====> ", todayCode)
        selectedDayCode = todayCode
        setupPager()
    }

    override fun onDateCancelled() {
        (viewPager.adapter as? DayCodeListPagerAdapter)?.apply {
            val currentItem = viewPager.currentItem
            // Offsets -1, 0 and 1 cover the current page and one page on each side; null entries
            // are skipped.
            for (i in -1 until 2) {
                val fragment = fragments.get(currentItem + i) as MonthFragment2?
                if (fragment != null) {
                    fragment.loader?.loadEvents(
                        AppHelper.getDateTimeFromCode(fragment.dayCode)
                    )
                }
            }
        }
    }

    override fun onDateReset() {
        if(getActivity() == null) return
        val picker = createDatePicker()
        val childId = Resources.getSystem().getIdentifier(
                "day",
                "id",
                "android"
        )
        val dayView = picker.findViewById<View>(childId)
        dayView.beGone()
        // Requires a non-empty selectedDayCode; otherwise selectedDate is null and !! throws.
        val inputTime: DateTime = selectedDate!!
        // Joda months run 1..12 but the picker's run 0..11, so March (3) is passed as 2; the day
        // is pinned to 1 since the day field is hidden.
        picker.init(
            inputTime.year,
            inputTime.monthOfYear - 1,
            1,
            null
        )

        val activity = activity

        val builder = (if (activity != null) dc1.k(activity) else null)!!
        val createAlertDialog = builder
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, DatePickerConfirmListener(this, inputTime, picker, 2))

        getActivity()?.let {
            dc1.t(it, picker, createAlertDialog, 0, null, false, null, 60)
        }

    }


    fun setupPager() {

        val dayCode = selectedDayCode
        val stableIDs = ArrayList<String>(items)
        // Every page is keyed by the first day of its month, so the selected day only decides
        // which month sits at the centre.
        val withDayOfMonth = AppHelper.getDateTimeFromCode(dayCode).withDayOfMonth(1)
        val i = -items / 2
        // For items = 480 this adds offsets -240..240, which is 481 codes.
        for (i2 in i..items / 2) {
            stableIDs.add(AppHelper.getDayCodeFromDateTime(withDayOfMonth.plusMonths(i2)))
        }

        (activity as? HomeActivity)?.updateTitle(AppHelper.formatTitle(selectedDayCode))

        val fragmentManager = childFragmentManager
        val listPagerAdapter = DayCodeListPagerAdapter(
            fragmentManager, stableIDs, this
        )
        // 481 / 2 = 240, the index whose offset is 0, which is the selected month.
        val centerIndex = stableIDs.size / 2
        this.centerIndex = centerIndex

        viewPager.setAdapter(listPagerAdapter)
        viewPager.addOnPageChangeListener(
            PageChangeListener(this, stableIDs, 2)
        )
        viewPager.setCurrentItem(centerIndex)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The pager is already prepared in onCreateView.
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
