package app.calendar.fragments

import androidx.viewpager.widget.ViewPager
import app.calendar.util.AppHelper
import com.gardatix.calendar.views.activities.HomeActivity

/**
 * Follows a holder's pager: the page shown becomes the holder's current date, and the home
 * screen's title follows. items are the pages' day codes (kinds 1 month-and-day, 2 month), start
 * timestamps in seconds (3 week, 4 day) or years (any other kind).
 */
class PageChangeListener(private val host: BaseDateFragment, private val items: List<*>, private val kind: Int) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        val item = items[position]
        val title = when (kind) {
            1 -> (host as MonthsDaysHolderFragment).run {
                currentPage = position
                selectedDayCode = item as String
                AppHelper.formatTitle(item)
            }
            2 -> (host as MonthsFragment).run {
                selectedDayCode = item as String
                AppHelper.formatTitle(item)
            }
            3 -> (host as WeekFragmentsHolder).run {
                currentStartTS = item as Long
                AppHelper.formatTitle(AppHelper.getDayCodeFromTS(item))
            }
            4 -> (host as DayFragmentsHolder).run {
                currentStartTS = item as Long
                showDayTitle()
                AppHelper.formatTitle(AppHelper.getDayCodeFromTS(item))
            }
            else -> (host as YearFragmentsHolder).run {
                currentYear = item as Int
                item.toString()
            }
        }
        (host.activity as? HomeActivity)?.updateTitle(title)
    }
}
