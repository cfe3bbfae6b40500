/*
 * Turns a tap on an hour cell into a new-event flow, acting as a (View) -> Unit listener whose
 * invoke simply calls onClick. The kind value picks the host type: 0 means a WeekViewFragment and
 * any other value a DayFragment, and the host is cast to match. The tapped slot is weekStart
 * shifted by dayOffset days at hourOfDay:00:00.000, turned into epoch seconds. When the
 * allow_creating_tasks preference is on, a RadioDialog offers choices first; otherwise the event
 * path runs at once.
 */
package app.calendar.fragments

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.calendar.handlers.BaseThemedActivity
import constants.MonthConstants
import app.dialogs.RadioDialog
import items.RadioItem as ChoiceItem
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1

/**
 * kind must agree with the real host class; a mismatch makes the cast in onClick throw
 * ClassCastException.
 */
class DayClickHandler(
    private val host: Fragment, private val dayOffset: Int,
    private val hourOfDay: Int, private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = host as WeekViewFragment
                val startTime = fragment.weekStart.plusDays(dayOffset)
                    .withTime(
                        hourOfDay,
                        0, 0, 0
                    )
                // Millis divided by 1000 gives seconds, so a slot at 1,700,000,000,000 ms becomes
                // 1,700,000,000.
                val newEventStartTS = (startTime.millis / 1000L)
                val config = fragment.config
                // The preference defaults to true, so an unset value still shows the chooser.
                if (config.prefs.getBoolean("allow_creating_tasks", true)) {
                    val items: Array<ChoiceItem> = arrayOf<ChoiceItem>(
                        ChoiceItem(fragment.getString(R.string.event), 0, 0),
                        ChoiceItem(fragment.getString(R.string.task), 1, 1)
                    )

                    RadioDialog(fragment.requireActivity() as BaseThemedActivity, arrayListOf(*items)) { item ->
                        val intent = Intent(fragment.context, MonthConstants.getEditorClass(item.id == 1))
                        intent.putExtra("new_event_start_ts", newEventStartTS)
                        intent.putExtra("new_event_set_hour_duration", true)
                        fragment.startActivity(intent)
                    }
                } else {
                    val context = fragment.getContext()
                    // false selects the same event editor the dialog gives for any item whose id
                    // is not 1.
                    val clazz = MonthConstants.getEditorClass(false)
                    val intent = Intent(context, clazz)
                    intent.putExtra("new_event_start_ts", newEventStartTS)
                    intent.putExtra("new_event_set_hour_duration", true)
                    fragment.startActivity(intent)
                }
            }

            else -> {
                val fragment = host as DayFragment
                val startTime = fragment
                    .weekStart.plusDays(dayOffset)
                    .withTime(
                        hourOfDay,
                        0, 0, 0
                    )
                val timestamp = startTime.millis / 1000L
                ca1.S("Clicked Timestamp ==> $timestamp")
                val config = fragment.config
                if (config.prefs.getBoolean("allow_creating_tasks", true)) {

                    // The day view adds a third choice; what each pick does is left to
                    // TimestampSelector, which receives the slot's seconds.
                    val items: Array<ChoiceItem> = arrayOf<ChoiceItem>(
                        ChoiceItem(fragment.getString(R.string.event), 0, 0),
                        ChoiceItem(fragment.getString(R.string.task), 1, 1),
                        ChoiceItem(fragment.getString(R.string.birthday_anniversary), 0, 0)
                    )
                    val newList : ArrayList<ChoiceItem> = arrayListOf(*items)
                    val activity = fragment.requireActivity() as BaseThemedActivity
                    val selector = TimestampSelector(fragment, timestamp)
                    RadioDialog(activity, newList, selector)
                } else {
                    // Without tasks, the day view creates an event straight away through the
                    // fragment instead of opening an editor.
                    fragment.createEvent(timestamp,
                        ChoiceItem(fragment.getString(R.string.event), 0, 0
                        )
                    )
                }
            }
        }
    }
}
