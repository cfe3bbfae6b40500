package app.calendar.fragments

import android.content.DialogInterface
import android.widget.DatePicker
import app.calendar.util.AppHelper
import org.joda.time.DateTime

/**
 * The OK button of a holder's date-jump dialog: opens the picked month (kinds 1 month-and-day,
 * 2 month), day (3 week, 4 day) or year (any other kind, the year view) on dateTime's time.
 */
class DatePickerConfirmListener(
    private val host: BaseDateFragment,
    private val dateTime: DateTime,
    private val picker: DatePicker,
    private val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The picker's months run 0-11 and Joda's 1-12.
        val day = if (kind == 3 || kind == 4) picker.dayOfMonth else 1
        val picked = dateTime.withDate(picker.year, picker.month + 1, day)
        when (kind) {
            1 -> (host as MonthsDaysHolderFragment).apply {
                selectedDayCode = AppHelper.toDayCode(picked)
                setupPager()
            }
            2 -> (host as MonthsFragment).apply {
                selectedDayCode = AppHelper.toDayCode(picked)
                setupPager()
            }
            3 -> (host as WeekFragmentsHolder).goToDate(picked)
            4 -> (host as DayFragmentsHolder).goToDate(picked)
            else -> (host as YearFragmentsHolder).goToYear(picked.year)
        }
    }
}
