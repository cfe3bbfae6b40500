package app.calendar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.binding.WeekViewBaseBinding3
import app.calendar.adapters.WeekViewPagerAdapter
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.ObserverAdapter
import app.calendar.util.AppHelper
import app.prefs2.AppHelper as PrefsHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.views.activities.HomeActivity
import com.google.android.gms.internal.ads.dc1
import com.simplemobiletools.commons.views.MyViewPager
import interfaces.WeekFragmentListener
import listeners.NavigationListener
import org.joda.time.DateTime

/**
 * The day view (viewType 5): one day per page (WeekViewFragment), centred on day_start_date_time,
 * with the day's name over the pages and one hours column that scrolls with them.
 */
class DayFragmentsHolder : BaseDateFragment(), NavigationListener, WeekFragmentListener {
    lateinit var viewPager: MyViewPager
    lateinit var binding: WeekViewBaseBinding3
    var currentStartTS = 0L
    private var hourHeight = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PrefsHelper.getConfig(requireContext())
        hourHeight = resources.getDimension(R.dimen.weekly_view_row_height) * config.weeklyViewItemHeightMultiplier
        val dayCode = arguments?.getString("day_start_date_time") ?: AppHelper.getTodayDayCode()
        currentStartTS = AppHelper.getDayStartTS(dayCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_holder, container, false)
        val config = PrefsHelper.getConfig(requireContext())
        binding.setTextColor(config.textColor)
        binding.setAccentColor(config.accentColor)
        viewPager = binding.viewPager
        viewPager.id = (System.currentTimeMillis() % 100000).toInt()
        WeekFragmentsHolder.fillHours(binding.scrollView, hourHeight)
        setupPager()
        HomeActivity.viewType5Navigation.observe(viewLifecycleOwner, ObserverAdapter(7, CallbackDispatcher(7, this)))
        return binding.root
    }

    fun setupPager() {
        val start = AppHelper.getDateTimeFromTS(currentStartTS)
        val starts = ArrayList<Long>(WeekFragmentsHolder.PAGES)
        for (i in -WeekFragmentsHolder.PAGES / 2..WeekFragmentsHolder.PAGES / 2) {
            starts.add(start.plusDays(i).millis / 1000L)
        }
        viewPager.adapter = WeekViewPagerAdapter(childFragmentManager, starts, this)
        viewPager.addOnPageChangeListener(PageChangeListener(this, starts, 4))
        viewPager.currentItem = starts.size / 2
        showDayTitle()
    }

    /** The shown day's weekday and date over the pages. */
    fun showDayTitle() {
        val day = AppHelper.getDateTimeFromTS(currentStartTS)
        binding.weekDayText.text = day.toString("EEEE")
        binding.monthTitle.text = AppHelper.getDayTitle(AppHelper.getDayCodeFromDateTime(day))
    }

    fun goToDate(date: DateTime) {
        currentStartTS = date.withTimeAtStartOfDay().millis / 1000L
        setupPager()
    }

    override fun onDateConfirmed() = goToDate(DateTime())

    override fun onDateCancelled() {
        val adapter = viewPager.adapter as? WeekViewPagerAdapter ?: return
        for (i in -1..1) {
            adapter.fragments[viewPager.currentItem + i]?.fetchEvents()
        }
    }

    override fun onDateReset() {
        val activity = activity ?: return
        val picker = createDatePicker()
        val date = getSelectedDate()
        picker.init(date.year, date.monthOfYear - 1, date.dayOfMonth, null)
        val builder = dc1.k(activity)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, DatePickerConfirmListener(this, date, picker, 4))
        dc1.t(activity, picker, builder, 0, null, false, null, 60)
    }

    override fun getSelectedDate(): DateTime = AppHelper.getDateTimeFromTS(currentStartTS)

    override fun getDialogStyle() = 5

    override fun getDialogTitle(): String = AppHelper.getDayCodeFromTS(currentStartTS)

    override fun scrollTo(y: Int) {
        binding.scrollView.scrollY = y
    }

    override fun updateHoursTopMargin(margin: Int) {
        (binding.scrollView.layoutParams as RelativeLayout.LayoutParams).topMargin = margin
        binding.scrollView.requestLayout()
    }

    override fun getScrollOffset() = binding.scrollView.scrollY

    override fun updateRowHeight(rowHeight: Int) {
        hourHeight = rowHeight.toFloat()
        WeekFragmentsHolder.fillHours(binding.scrollView, hourHeight)
    }

    override fun getFullFragmentHeight() = binding.viewPager.height
}
