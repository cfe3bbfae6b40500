/*
 * The year screen shows a pager of PAGES year pages, centred on the year to open, and rebuilds the
 * whole pager whenever that year changes. onCreate fixes currentYear, onCreateView inflates the
 * pager, calls setupPager and subscribes to HomeActivity.viewType2Navigation so navigation events
 * reach the NavigationListener methods here. goToYear and onDateConfirmed set currentYear and
 * rebuild; onDateReset opens a year-only picker whose confirm listener gets this fragment, the
 * selected date and the picker.
 */
package app.calendar.fragments

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.calendar.adapters.YearPagerAdapter
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.ObserverAdapter
import colors.ColorUtils
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.views.activities.HomeActivity
import com.google.android.gms.internal.ads.dc1
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.views.MyViewPager
import listeners.NavigationListener
import org.joda.time.DateTime

/**
 * The year view (viewType 2): one page of twelve small months per year (CalendarMonthFragment),
 * centred on year_to_open (a "YYYY…" string, else this year).
 */
class YearFragmentsHolder : BaseDateFragment(), NavigationListener {
    lateinit var viewPager: MyViewPager
    var currentYear = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first four characters are parsed, so any longer string keeps just its year
        // part; a missing argument or non-digit text such as "ab12" gives null and falls back to
        // the current year.
        currentYear = arguments?.getString("year_to_open")?.take(4)?.toIntOrNull() ?: DateTime().year
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewPager = inflater.inflate(R.layout.fragment_months_holder, container, false) as MyViewPager
        viewPager.background = ColorDrawable(ColorUtils.getThemeBackground(requireContext()))
        // The id comes from the clock modulo 100000, so it lies in 0..99999 and differs between
        // creations.
        viewPager.id = (System.currentTimeMillis() % 100000).toInt()
        setupPager()
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not keep receiving events through an old one.
        HomeActivity.viewType2Navigation.observe(viewLifecycleOwner, ObserverAdapter(13, CallbackDispatcher(13, this)))
        return viewPager
    }

    fun setupPager() {
        val years = ArrayList<Int>(PAGES)
        // The range runs from -30 to 30 inclusive, which gives 61 years, e.g. Y-30..Y+30 around
        // year Y; PAGES must stay odd for the list to have a true centre.
        for (i in -PAGES / 2..PAGES / 2) {
            years.add(currentYear + i)
        }
        viewPager.adapter = YearPagerAdapter(childFragmentManager, years, this)
        viewPager.addOnPageChangeListener(PageChangeListener(this, years, 5))
        // With 61 entries the middle index is 30, which holds currentYear itself.
        viewPager.currentItem = years.size / 2
        (activity as? HomeActivity)?.updateTitle(currentYear.toString())
    }

    fun goToYear(year: Int) {
        currentYear = year
        setupPager()
    }

    override fun onDateConfirmed() = goToYear(DateTime().year)

    override fun onDateCancelled() {
        val adapter = viewPager.adapter as? YearPagerAdapter ?: return
        // The visible page and its neighbours on either side are reloaded, each only when it is a
        // CalendarMonthFragment.
        for (i in -1..1) {
            (adapter.fragments[viewPager.currentItem + i] as? CalendarMonthFragment)?.loadEvents()
        }
    }

    /** A year picker: the platform picker with its day and month spinners hidden. */
    override fun onDateReset() {
        val activity = activity ?: return
        val picker = createDatePicker()
        for (name in listOf("day", "month")) {
            // The platform ids "day" and "month" are looked up by name; if a platform lacks one,
            // getIdentifier gives 0, findViewById finds nothing and that spinner stays visible.
            picker.findViewById<View>(Resources.getSystem().getIdentifier(name, "id", "android"))?.beGone()
        }
        val date = getSelectedDate()
        // DatePicker months are zero-based, so 0 with day 1 is the first of January; only the year
        // matters because the other spinners are hidden.
        picker.init(date.year, 0, 1, null)
        val builder = dc1.k(activity)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, DatePickerConfirmListener(this, date, picker, 5))
        dc1.t(activity, picker, builder, 0, null, false, null, 60)
    }

    /**
     * The selected date is always the first of January of currentYear at the start of the day, so
     * the title format gives the year followed by 0101.
     */
    override fun getSelectedDate(): DateTime = DateTime().withDate(currentYear, 1, 1).withTimeAtStartOfDay()

    override fun getDialogStyle() = 2

    override fun getDialogTitle(): String = getSelectedDate().toString("yyyyMMdd")

    companion object {
        const val PAGES = 61
    }
}
