/*
 * Shows a calendar view as a pager of day-range pages next to one column of hour labels. onCreate
 * reads the day count, row height and first day into fields. onCreateView inflates the layout,
 * draws the hour labels and calls setupPager, which builds the start of each page around
 * currentStartTS and opens the middle page. goToDate and the date-dialog callbacks change
 * currentStartTS and rebuild the pager. The scroll, margin and row-height overrides move or redraw
 * the hours column so it stays in line with the pages.
 */
package app.calendar.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.WeekViewBaseBinding2
import app.calendar.adapters.WeekListPagerAdapter
import app.calendar.flow.CallbackDispatcher
import app.calendar.handlers.ObserverAdapter
import app.calendar.util.AppHelper
import app.prefs2.AppHelper as PrefsHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.views.MyScrollView
import com.gardatix.calendar.views.activities.HomeActivity
import com.google.android.gms.internal.ads.dc1
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.views.MyViewPager
import interfaces.WeekFragmentListener
import listeners.NavigationListener
import org.joda.time.DateTime

/**
 * The week view (viewType 4): pages of config.weeklyViewDays days (DayFragment), centred on the
 * page holding week_start_date_time, beside one hours column that scrolls with the pages.
 */
class WeekFragmentsHolder : BaseDateFragment(), NavigationListener, WeekFragmentListener {
    lateinit var viewPager: MyViewPager
    lateinit var binding: WeekViewBaseBinding2
    /**
     * Epoch seconds of the first day of the middle page, at the start of that day; setupPager
     * builds every page start from it.
     */
    var currentStartTS = 0L
    private var daysCount = 7
    /**
     * Pixel height of one hour row, shared by fillHours and kept in step by updateRowHeight.
     */
    private var hourHeight = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PrefsHelper.getConfig(requireContext())
        // Out-of-range settings are clamped, so 0 becomes 1 and 20 becomes 14.
        daysCount = config.weeklyViewDays.coerceIn(1, 14)
        // The base row height is scaled by the user's multiplier, so a 60 px row with multiplier
        // 1.5 gives 90 px.
        hourHeight = resources.getDimension(R.dimen.weekly_view_row_height) * config.weeklyViewItemHeightMultiplier
        // Without the argument the view opens on today; the string is parsed as an ISO date-time.
        val start = arguments?.getString("week_start_date_time")?.let { DateTime.parse(it) } ?: DateTime()
        currentStartTS = start.withTimeAtStartOfDay().millis / 1000L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_week_holder, container, false)
        binding.setTextColor(PrefsHelper.getConfig(requireContext()).textColor)
        binding.weekViewHeader.beGone()
        binding.seekBar.beGone()
        binding.daysCountText.beGone()
        viewPager = binding.viewPager
        // Sets a clock-based id in 0..99999 on the pager before its adapter is attached.
        viewPager.id = (System.currentTimeMillis() % 100000).toInt()
        // hourHeight is already set here because onCreate runs before onCreateView.
        fillHours(binding.hoursScrollView, hourHeight)
        setupPager()
        // Tied to viewLifecycleOwner, so the observer stops when this view is destroyed.
        HomeActivity.viewType4Navigation.observe(viewLifecycleOwner, ObserverAdapter(12, CallbackDispatcher(12, this)))
        return binding.root
    }

    fun setupPager() {
        val start = AppHelper.getDateTimeFromTS(currentStartTS)
        val starts = ArrayList<Long>(PAGES)
        // With PAGES 151 this runs from -75 to 75, so page 75 starts on currentStartTS and each
        // step moves daysCount days; with 7 days, page 76 starts a week later.
        for (i in -PAGES / 2..PAGES / 2) {
            starts.add(start.plusDays(i * daysCount).millis / 1000L)
        }
        viewPager.adapter = WeekListPagerAdapter(childFragmentManager, starts, this)
        viewPager.addOnPageChangeListener(PageChangeListener(this, starts, 3))
        // Index 151 / 2 = 75 is the page whose start equals currentStartTS.
        viewPager.currentItem = starts.size / 2
        (activity as? HomeActivity)?.updateTitle(AppHelper.formatTitle(AppHelper.getDayCodeFromTS(currentStartTS)))
    }

    /** Opens the page of daysCount days starting on date (the week holding it for 7 days). */
    fun goToDate(date: DateTime) {
        val day = date.withTimeAtStartOfDay()
        val firstDay = PrefsHelper.getConfig(requireContext()).firstDayOfWeek
        // Only the 7-day view snaps back to the first day of its week. For example, a Wednesday
        // (dayOfWeek 3) with firstDay 1 gives (3 - 1 + 7) % 7 = 2, so the page starts on the
        // Monday. The + 7 keeps the remainder from going negative.
        val start = if (daysCount == 7) day.minusDays((day.dayOfWeek - firstDay + 7) % 7) else day
        currentStartTS = start.millis / 1000L
        setupPager()
    }

    /**
     * Jumps to today, with the same week snapping as goToDate.
     */
    override fun onDateConfirmed() = goToDate(DateTime())

    override fun onDateCancelled() {
        // Returns quietly if the adapter has not been set yet.
        val adapter = viewPager.adapter as? WeekListPagerAdapter ?: return
        // Reloads the current page and the pages on either side; the ?. skips pages whose fragment
        // is not held.
        for (i in -1..1) {
            adapter.fragments[viewPager.currentItem + i]?.reloadEvents()
        }
    }

    override fun onDateReset() {
        val activity = activity ?: return
        val picker = createDatePicker()
        val date = getSelectedDate()
        // Android's DatePicker counts months from 0, so the month from DateTime, which counts from
        // 1, is lowered by one.
        picker.init(date.year, date.monthOfYear - 1, date.dayOfMonth, null)
        val builder = dc1.k(activity)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, DatePickerConfirmListener(this, date, picker, 3))
        dc1.t(activity, picker, builder, 0, null, false, null, 60)
    }

    /**
     * The day the middle page starts on, used as the preselected date of the picker.
     */
    override fun getSelectedDate(): DateTime = AppHelper.getDateTimeFromTS(currentStartTS)

    override fun getDialogStyle() = 4

    override fun getDialogTitle(): String = AppHelper.getDayCodeFromTS(currentStartTS)

    override fun scrollTo(y: Int) {
        binding.hoursScrollView.scrollY = y
    }

    override fun updateHoursTopMargin(margin: Int) {
        (binding.hoursScrollView.layoutParams as RelativeLayout.LayoutParams).topMargin = margin
        // Changing topMargin in place does not re-lay out the view, so a layout pass is requested.
        binding.hoursScrollView.requestLayout()
    }

    override fun getScrollOffset() = binding.hoursScrollView.scrollY

    override fun updateRowHeight(rowHeight: Int) {
        // Redraws every label at the new height, because fillHours clears the column first.
        hourHeight = rowHeight.toFloat()
        fillHours(binding.hoursScrollView, hourHeight)
    }

    override fun getFullFragmentHeight() = binding.viewPager.height

    companion object {
        /** An odd count puts the opening page in the middle. */
        const val PAGES = 151

        /** Labels the hours down the scroll view's column, one per hourHeight. */
        @JvmStatic
        fun fillHours(scrollView: MyScrollView, hourHeight: Float) {
            // Assumes the scroll view's only direct child is a LinearLayout; any other child type
            // throws ClassCastException here.
            val column = scrollView.getChildAt(0) as LinearLayout
            // Clearing first lets repeated calls replace the labels instead of adding 24 more.
            column.removeAllViews()
            // The column is 24 rows tall, for example 60 px rows give 1440 px.
            column.layoutParams.height = (hourHeight * 24).toInt()
            val day = DateTime().withTimeAtStartOfDay()
            for (hour in 0 until 24) {
                val label = TextView(scrollView.context)
                // Hour 0 stays blank; the other hours are formatted from today's date at that
                // hour.
                label.text = if (hour == 0) "" else AppHelper.formatHourOfDay(scrollView.context, day.withHourOfDay(hour))
                label.textSize = 10f
                label.gravity = Gravity.CENTER_HORIZONTAL
                // The text size getter returns pixels, so the label moves up by half its text
                // height and sits centred on the line at the top of its row.
                label.translationY = -label.textSize / 2
                column.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, hourHeight.toInt()))
            }
        }
    }
}
