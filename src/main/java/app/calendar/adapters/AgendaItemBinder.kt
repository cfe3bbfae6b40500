/*
 * Fills one row of an agenda, event or task list from a ListItem, choosing both the list flavour
 * and the row layout at bind time. The `kind` code picks which adapter type `adapter` is cast to,
 * and the runtime class of `item` picks the layout: a day header, an event card or a month header.
 * Each event card is coloured in stages, and later steps override earlier ones: theme defaults
 * first, then a past, future or ongoing tint measured against the adapter's lastUpdateTime, then a
 * contrast rule for two light themes, then a same-day tint based on the previous row. The binder
 * keeps no state beyond its constructor values. It reads the adapter's items, selection and
 * settings, and writes isAnimated flags back onto the items.
 */
package app.calendar.adapters

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import android.view.View
import android.view.animation.AnimationUtils
import app.binding.EventListSectionMonthBinding
import app.binding.SingleViewBinding
import app.binding.TaskListItemBinding
import app.calendar.actions.CalendarActionHandler
import app.prefs2.AppHelper
import app.prefs2.AppHelper.getThemeColors
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.google.android.gms.internal.ads.dc1
import com.gardatix.calendar.models.ListEvent
import com.gardatix.calendar.models.ListItem
import com.gardatix.calendar.models.ListSectionDay
import com.gardatix.calendar.models.ListSectionMonth
import com.gardatix.calendar.views.activities.HomeActivity
import app.calendar.util.AppHelper.Companion.formatDayWithWeekday
import app.calendar.util.AppHelper.Companion.formatTimeFromSeconds
import app.calendar.util.AppHelper.Companion.toDayCodeFromSeconds
import textstyle.applyStyle

// kind 0: AgendaAdapter, 1: EventListAdapter3, otherwise: TaskListAdapter
class AgendaItemBinder(
    val item: ListItem,
    val adapter: AgendaHolder,
    val position: Int,
    val kind: Int
) : (View, Int) -> Unit {
    /**
     * Lets the binder stand in wherever a (View, Int) -> Unit callback is expected. The Int view
     * type is ignored, because the layout is chosen from the runtime class of item instead.
     */
    override fun invoke(view: View, type: Int) {
        bindItem(view)
    }

    /**
     * The view must already be inflated from the layout that matches item's class, because each
     * branch binds it with a fixed binding class. An item that is none of the three row classes
     * leaves the view untouched.
     */
    fun bindItem(view: View) {
        // Each branch casts adapter to the type tied to kind, so a kind that does not match the
        // adapter actually passed in fails with a ClassCastException on the first cast. Kind 0 and
        // the default branch run nearly the same steps. Kind 1 drops the time line, the
        // time-window colouring and the handler call, and takes colours from adapter.viewMode.
        when (kind) {
            0 -> {
                if (item is ListSectionDay) {
                    val adapter = adapter as AgendaAdapter
                    val week = item as ListSectionDay
                    val binding = SingleViewBinding.bindMediumTextView(view)
                    binding.textView.text = week.title
                    val properTextColor: Int
                    // Both branches pick the theme's textColor, so a today header is coloured the
                    // same as any other day header.
                    if (week.isToday) {
                        properTextColor = AppHelper.getThemeColors(adapter.activity).textColor
                    } else {
                        properTextColor = AppHelper.getThemeColors(adapter.activity).textColor
                    }

                    binding.textView.setTextColor(properTextColor)
                } else if (item is ListEvent) {
                    val adapter = adapter as AgendaAdapter

                    val item = item as ListEvent
                    // The event card layout is shared by all three kinds, so its view ids must
                    // stay in step with every branch that binds it.
                    val binding = TaskListItemBinding.bind(view)
                    // The flag is stored on the item, not on the view, so it survives view
                    // recycling and is set only on the first bind of each item object.
                    if (!item.isAnimated) {
                        item.isAnimated = true
                    }

                    binding.apply {
                        // Selection is looked up by the item's hashCode. An item therefore shows
                        // as selected after a rebind only while its hashCode stays the same as
                        // when it was added to selectedKeys.
                        contentLayout.isSelected = adapter.selectedKeys.contains(item.hashCode())
                        // The card body takes the event's own colour as passed through ca1.u,
                        // while the hole strip and the frame take the theme accent and text
                        // colours.
                        taskBgImage.background.tint(ca1.u(adapter.activity, item.color))
                        taskBgHolesImage.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).accentColor
                        )
                        taskBgView.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).textColor
                        )

                        titleText.apply {
                            text = item.title
                            // The text style is chosen per item by ca1.P and applied after the
                            // title text is set.
                            applyStyle(ca1.P(item))
                        }

                        // The day number and weekday title come from the item. getDay() is read
                        // again below to compare this row with the previous one.
                        dateText.text = item.getDay().toString()
                        dayText.text = item.getDayTitle().toString()

                        // The secondary line is built up in steps. Example: a timed event running
                        // from one evening into the next morning becomes start time, " - ", end
                        // time, and then the end day in parentheses. An all-day event spanning two
                        // days becomes the all-day label followed by the end day. An event whose
                        // start equals its end shows only the start time or the label.
                        secondaryTitleText.text = if (item.isAllDay) {
                            adapter.allDayLabel
                        } else {
                            formatTimeFromSeconds(
                                adapter.activity, item.startTS
                            )
                        }
                        if (item.startTS != item.endTS) {
                            if (!item.isAllDay) {
                                secondaryTitleText.text =
                                    secondaryTitleText.text.toString() + " - " + formatTimeFromSeconds(
                                        adapter.activity, item.endTS
                                    )
                            }
                            // Day codes are compared as strings. "Different day" therefore means
                            // the two timestamps fall on different calendar days as
                            // toDayCodeFromSeconds reports them, not that they are 24 hours apart.
                            val endDay: String = toDayCodeFromSeconds(item.endTS)
                            val startDay: String = toDayCodeFromSeconds(item.startTS)
                            if (startDay != endDay) {
                                secondaryTitleText.text =
                                    secondaryTitleText.text.toString() + " (${formatDayWithWeekday(endDay)})"
                            }
                        }

                        // ca1.j is applied to the icon on every bind, and ca1.l only when the
                        // event type matches one of the two ids. The icon's state therefore
                        // follows the current item, whatever row the recycled view last showed.
                        ca1.j(eventTypeImage)
                        if (item.eventType == HomeActivity.birthdayEventTypeId) {
                            ca1.l(eventTypeImage)
                            eventTypeImage.setImageResource(R.drawable.ic_birthday_full)

                        }
                        // The two type checks are independent ifs. If both ids matched, the
                        // anniversary image would be the one left, because it is set last.
                        if (item.eventType == HomeActivity.anniversaryEventTypeId) {
                            ca1.l(eventTypeImage)
                            eventTypeImage.setImageResource(R.drawable.ic_couple_full)

                        }

                        // textColor is the starting colour for the day and date labels. The
                        // time-window checks below may replace it, and it is applied only at the
                        // end, in the previous-row comparison.
                        var textColor: Int = getThemeColors(adapter.activity).textColor
                        dateBgImage.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).accentColor
                        )
                        // Both backgrounds take their alpha from ca1.p, the same value the
                        // contrast check below compares against 0.62. The title and time lines are
                        // reset to full opacity because a recycled view may still carry the 0.5
                        // past-event alpha.
                        dateBgImage.alpha = ca1.p(adapter.activity)
                        taskBgImage.alpha = ca1.p(adapter.activity)
                        titleText.alpha = 1f
                        secondaryTitleText.alpha = 1f

                        // The three windows are checked in order against lastUpdateTime, which
                        // uses the same seconds as startTS and endTS, and boundary cases go to the
                        // first match. Example with lastUpdateTime 1000: start 800 and end 900 is
                        // past, and start 1000 and end 1000 is also past, not future. Start 1000
                        // and end 1200 is future, and start 900 and end 1100 is ongoing.
                        if (item.startTS <= adapter.lastUpdateTime && item.endTS <= adapter.lastUpdateTime) {
                            //Past events
                            titleText.alpha = .5f
                            secondaryTitleText.alpha = .5f
                            // Whether a past row's labels are dimmed depends on a per-item flag
                            // paired with an adapter setting. Task rows use isTaskCompleted with
                            // isDarkTheme, and other rows use isPastEvent with useSystemFont.
                            val disableAccordToItem: Boolean = if (item.isTask) {
                                adapter.isDarkTheme && item.isTaskCompleted
                            } else {
                                adapter.useSystemFont && item.isPastEvent
                            }
                            if (disableAccordToItem) {
                                // dc1.d receives 0.5 and the theme text colour, and its result
                                // replaces textColor only when the check above is true.
                                textColor = dc1.d(.5f, getThemeColors(adapter.activity).textColor)
                            }
                            // A past event that began today overrides any dimming with the
                            // highlight colour and tints the date badge with the event colour.
                            // Today's rows are marked this way in every one of the three windows.
                            if (toDayCodeFromSeconds(item.startTS) == toDayCodeFromSeconds(adapter.lastUpdateTime)) {
                                textColor = getThemeColors(adapter.activity).highlightColor
                                dateBgImage.background.tint(ca1.u(adapter.activity, item.color))
                            }
                        } else if (item.startTS >= adapter.lastUpdateTime && item.endTS >= adapter.lastUpdateTime) {
                            //Future events
                            if (toDayCodeFromSeconds(item.startTS) == toDayCodeFromSeconds(adapter.lastUpdateTime)) {
                                textColor = getThemeColors(adapter.activity).highlightColor
                                dateBgImage.background.tint(ca1.u(adapter.activity, item.color))
                            }
                        } else if (item.startTS <= adapter.lastUpdateTime && item.endTS >= adapter.lastUpdateTime) {
                            //Ongoing events
                            textColor = getThemeColors(adapter.activity).secondaryColor
                            // Ongoing rows start from secondaryColor but, as in the other two
                            // windows, switch to the highlight colour when they started today.
                            if (toDayCodeFromSeconds(item.startTS) == toDayCodeFromSeconds(adapter.lastUpdateTime)) {
                                textColor = getThemeColors(adapter.activity).highlightColor
                                dateBgImage.background.tint(ca1.u(adapter.activity, item.color))
                            }
                        }

                        // Light themes with a translucent background get dark text
                        var contentTextColor = Color.WHITE
                        // Title and time text default to white and switch to black only for the
                        // two named light themes when the alpha from ca1.p is at most 0.62.
                        // Example: theme_light_blue with 0.5 gives black, and with 0.7 gives
                        // white. Any other theme name gives white at any alpha.
                        if ((AppHelper.getThemeColors(adapter.activity).themeName == "theme_light_blue"
                                    || AppHelper.getThemeColors(adapter.activity).themeName == "theme_light_orange")
                            && ca1.p(adapter.activity) <= .62F
                        ) {
                            contentTextColor = Color.BLACK
                        }
                        // This colour is set on every bind, so it also replaces any colour left on
                        // a recycled view. The past-event fade is carried by alpha, not by this
                        // colour.
                        secondaryTitleText.setTextColor(contentTextColor)
                        titleText.setTextColor(contentTextColor)

                        // The day and date labels take the accent colour when the previous row is
                        // an event on the same day number, so consecutive events of one day share
                        // a look. Only positions from 2 upward are compared, and positions 0 and 1
                        // always take textColor. Example: items [month header, event on day 5,
                        // event on day 5] give position 2 accent labels and an accent badge,
                        // replacing any today tint set above.
                        if (position > 1) {
                            if (adapter.items[position - 1] is ListEvent) {
                                // Only the day number from getDay() is compared, not the month or
                                // year.
                                if (item.getDay() == (adapter.items[position - 1] as ListEvent).getDay()) {
                                    dayText.setTextColor(getThemeColors(adapter.activity).accentColor)
                                    dateText.setTextColor(getThemeColors(adapter.activity).accentColor)
                                    dateBgImage.background.tint(getThemeColors(adapter.activity).accentColor)
                                } else {
                                    dayText.setTextColor(textColor)
                                    dateText.setTextColor(textColor)
                                }
                            } else {
                                dayText.setTextColor(textColor)
                                dateText.setTextColor(textColor)
                            }

                        } else {
                            dayText.setTextColor(textColor)
                            dateText.setTextColor(textColor)
                        }
                        item.getDay()
                        item.isTask
                        // ca1.A receives taskBgImage and a CalendarActionHandler carrying code 3,
                        // this item and the adapter. The task branch passes code 4, and kind 1
                        // makes no such call.
                        ca1.A(taskBgImage, CalendarActionHandler(3, item, adapter))
                    }
                } else if (item is ListSectionMonth) {
                    val adapter = adapter as AgendaAdapter
                    val week = item as ListSectionMonth
                    // A month header slides in from the left once per header object. Later
                    // rebinds, including after scrolling back, only set the title and colour.
                    val binding = EventListSectionMonthBinding.bind(view)
                    binding.apply {
                        if (!week.isAnimated) {
                            week.isAnimated = true
                            textView.startAnimation(
                                AnimationUtils.loadAnimation(
                                    adapter.activity, R.anim.slide_in_left
                                )
                            )
                        }
                        textView.text = week.title
                    }
                    // Month titles use the theme's secondaryColor here and in the task branch,
                    // while kind 1 uses adapter.viewMode instead.
                    val properPrimaryColor =
                        getThemeColors(adapter.activity).secondaryColor
                    binding.textView.setTextColor(properPrimaryColor)
                }
            }

            // Event-list branch: rows show no time line, and adapter.viewMode is passed straight
            // to tint and setTextColor, so it is used as a colour int.
            1 -> {
                if (item is ListSectionDay) {
                    val adapter = adapter as EventListAdapter3
                    val week = item as ListSectionDay
                    val binding = SingleViewBinding.bindMediumTextView(view)
                    binding.textView.text = week.title
                    val properTextColor: Int
                    if (week.isToday) {
                        properTextColor = getThemeColors(adapter.activity).textColor
                    } else {
                        properTextColor = getThemeColors(adapter.activity).textColor
                    }

                    binding.textView.setTextColor(properTextColor)
                } else if (item is ListEvent) {
                    val adapter = adapter as EventListAdapter3

                    val item = item as ListEvent
                    val binding = TaskListItemBinding.bind(view)
                    if (!item.isAnimated) {
                        item.isAnimated = true
                    }

                    binding.apply {
                        contentLayout.isSelected = adapter.selectedKeys.contains(item.hashCode())
                        // The card body takes adapter.viewMode instead of the event's own colour,
                        // so every card in this list gets that one colour.
                        taskBgImage.background.tint(adapter.viewMode)
                        taskBgHolesImage.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).accentColor
                        )
                        taskBgView.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).textColor
                        )

                        titleText.apply {
                            text = item.title
                            applyStyle(ca1.P(item))
                        }

                        dateText.text = item.getDay().toString()
                        dayText.text = item.getDayTitle().toString()

                        // ca1.j is applied to secondaryTitleText, the line the other two branches
                        // fill with times. No text is assigned to it in this branch.
                        ca1.j(secondaryTitleText)

                        ca1.j(eventTypeImage)
                        if (item.eventType == HomeActivity.birthdayEventTypeId) {
                            ca1.l(eventTypeImage)
                            eventTypeImage.setImageResource(R.drawable.ic_birthday_full)

                        }
                        if (item.eventType == HomeActivity.anniversaryEventTypeId) {
                            ca1.l(eventTypeImage)
                            eventTypeImage.setImageResource(R.drawable.ic_couple_full)

                        }

                        // With no time-window checks here, textColor stays the theme text colour
                        // unless the same-day rule below uses the accent instead.
                        var textColor: Int = getThemeColors(adapter.activity).textColor
                        dateBgImage.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).accentColor
                        )
                        dateBgImage.alpha = ca1.p(adapter.activity)
                        taskBgImage.alpha = ca1.p(adapter.activity)
                        titleText.alpha = 1f
                        secondaryTitleText.alpha = 1f

                        // Light themes with a translucent background get dark text
                        var contentTextColor = Color.WHITE
                        if ((AppHelper.getThemeColors(adapter.activity).themeName == "theme_light_blue"
                                    || AppHelper.getThemeColors(adapter.activity).themeName == "theme_light_orange")
                            && ca1.p(adapter.activity) <= .62F
                        ) {
                            contentTextColor = Color.BLACK
                        }
                        secondaryTitleText.setTextColor(contentTextColor)
                        titleText.setTextColor(contentTextColor)

                        // This is the same previous-row grouping as in the other branches, again
                        // comparing only from position 2 upward.
                        if (position > 1) {
                            if (adapter.items[position - 1] is ListEvent) {
                                if (item.getDay() == (adapter.items[position - 1] as ListEvent).getDay()) {
                                    dayText.setTextColor(getThemeColors(adapter.activity).accentColor)
                                    dateText.setTextColor(getThemeColors(adapter.activity).accentColor)
                                    dateBgImage.background.tint(getThemeColors(adapter.activity).accentColor)
                                } else {
                                    dayText.setTextColor(textColor)
                                    dateText.setTextColor(textColor)
                                }
                            } else {
                                dayText.setTextColor(textColor)
                                dateText.setTextColor(textColor)
                            }

                        } else {
                            dayText.setTextColor(textColor)
                            dateText.setTextColor(textColor)
                        }
                        // Bottom padding of 40 pixels, since setPadding takes pixels, is set only
                        // when this row is the last index. The other three sides keep their
                        // current values, and other rows keep whatever padding the view already
                        // had.
                        if (position == adapter.items.lastIndex) {
                            rootLayout.setPadding(
                                rootLayout.paddingLeft,
                                rootLayout.paddingTop,
                                rootLayout.paddingRight,
                                40
                            )
                        }

                        item.getDay()
                    }
                } else if (item is ListSectionMonth) {
                    val adapter = adapter as EventListAdapter3
                    val week = item as ListSectionMonth
                    val binding = EventListSectionMonthBinding.bind(view)
                    binding.apply {
                        if (!week.isAnimated) {
                            week.isAnimated = true
                            textView.startAnimation(
                                AnimationUtils.loadAnimation(
                                    adapter.activity, R.anim.slide_in_left
                                )
                            )
                        }
                        textView.text = week.title
                    }
                    // viewMode also serves as the month title colour, matching the card body
                    // colour set above.
                    val properPrimaryColor = adapter.viewMode
                    binding.textView.setTextColor(properPrimaryColor)
                }
            }

            else -> {
                // Task-list branch: it follows the same steps as kind 0, except that dimming for
                // past tasks depends on dimCompletedTasks and the handler code is 4.
                if (item is ListSectionDay) {
                    val adapter = adapter as TaskListAdapter
                    val week = item as ListSectionDay
                    val binding = SingleViewBinding.bindMediumTextView(view)
                    binding.textView.text = week.title
                    val properTextColor: Int
                    if (week.isToday) {
                        properTextColor = getThemeColors(adapter.activity).textColor
                    } else {
                        properTextColor = getThemeColors(adapter.activity).textColor
                    }

                    binding.textView.setTextColor(properTextColor)
                } else if (item is ListEvent) {
                    val adapter = adapter as TaskListAdapter

                    val item = item as ListEvent
                    val binding = TaskListItemBinding.bind(view)
                    if (!item.isAnimated) {
                        item.isAnimated = true
                    }

                    binding.apply {
                        contentLayout.isSelected = adapter.selectedKeys.contains(item.hashCode())
                        // As in kind 0, the card body takes the event's own colour through ca1.u.
                        taskBgImage.background.tint(ca1.u(adapter.activity, item.color))
                        taskBgHolesImage.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).accentColor
                        )
                        taskBgView.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).textColor
                        )

                        titleText.apply {
                            text = item.title
                            applyStyle(ca1.P(item))
                        }

                        dateText.text = item.getDay().toString()
                        dayText.text = item.getDayTitle().toString()

                        secondaryTitleText.text = if (item.isAllDay) {
                            adapter.allDayLabel
                        } else {
                            formatTimeFromSeconds(
                                adapter.activity, item.startTS
                            )
                        }
                        if (item.startTS != item.endTS) {
                            if (!item.isAllDay) {
                                secondaryTitleText.text =
                                    secondaryTitleText.text.toString() + " - " + formatTimeFromSeconds(
                                        adapter.activity, item.endTS
                                    )
                            }
                            val endDay: String = toDayCodeFromSeconds(item.endTS)
                            val startDay: String = toDayCodeFromSeconds(item.startTS)
                            if (startDay != endDay) {
                                secondaryTitleText.text =
                                    secondaryTitleText.text.toString() + " (${formatDayWithWeekday(endDay)})"
                            }
                        }

                        ca1.j(eventTypeImage)
                        if (item.eventType == HomeActivity.birthdayEventTypeId) {
                            ca1.l(eventTypeImage)
                            eventTypeImage.setImageResource(R.drawable.ic_birthday_full)

                        }
                        if (item.eventType == HomeActivity.anniversaryEventTypeId) {
                            ca1.l(eventTypeImage)
                            eventTypeImage.setImageResource(R.drawable.ic_couple_full)

                        }

                        var textColor: Int = getThemeColors(adapter.activity).textColor
                        dateBgImage.background.tint(
                            AppHelper.getThemeColors(
                                adapter.activity
                            ).accentColor
                        )
                        dateBgImage.alpha = ca1.p(adapter.activity)
                        taskBgImage.alpha = ca1.p(adapter.activity)
                        titleText.alpha = 1f
                        secondaryTitleText.alpha = 1f

                        // The three windows follow the same order and boundary rules as in kind 0,
                        // so a zero-length event at exactly lastUpdateTime counts as past.
                        if (item.startTS <= adapter.lastUpdateTime && item.endTS <= adapter.lastUpdateTime) {
                            //Past events
                            titleText.alpha = .5f
                            secondaryTitleText.alpha = .5f
                            val disableAccordToItem: Boolean = if (item.isTask) {
                                // Completed tasks are dimmed only when adapter.dimCompletedTasks
                                // is on. Non-task rows still follow useSystemFont with
                                // isPastEvent, as in kind 0.
                                adapter.dimCompletedTasks && item.isTaskCompleted
                            } else {
                                adapter.useSystemFont && item.isPastEvent
                            }
                            if (disableAccordToItem) {
                                textColor = dc1.d(.5f, getThemeColors(adapter.activity).textColor)
                            }
                            if (toDayCodeFromSeconds(item.startTS) == toDayCodeFromSeconds(adapter.lastUpdateTime)) {
                                textColor = getThemeColors(adapter.activity).highlightColor
                                dateBgImage.background.tint(ca1.u(adapter.activity, item.color))
                            }
                        } else if (item.startTS >= adapter.lastUpdateTime && item.endTS >= adapter.lastUpdateTime) {
                            //Future events
                            if (toDayCodeFromSeconds(item.startTS) == toDayCodeFromSeconds(adapter.lastUpdateTime)) {
                                textColor = getThemeColors(adapter.activity).highlightColor
                                dateBgImage.background.tint(ca1.u(adapter.activity, item.color))
                            }
                        } else if (item.startTS <= adapter.lastUpdateTime && item.endTS >= adapter.lastUpdateTime) {
                            //Ongoing events
                            textColor = getThemeColors(adapter.activity).secondaryColor
                            if (toDayCodeFromSeconds(item.startTS) == toDayCodeFromSeconds(adapter.lastUpdateTime)) {
                                textColor = getThemeColors(adapter.activity).highlightColor
                                dateBgImage.background.tint(ca1.u(adapter.activity, item.color))
                            }
                        }

                        // Light themes with a translucent background get dark text
                        var contentTextColor = Color.WHITE
                        if ((AppHelper.getThemeColors(adapter.activity).themeName == "theme_light_blue"
                                    || AppHelper.getThemeColors(adapter.activity).themeName == "theme_light_orange")
                            && ca1.p(adapter.activity) <= .62F
                        ) {
                            contentTextColor = Color.BLACK
                        }
                        secondaryTitleText.setTextColor(contentTextColor)
                        titleText.setTextColor(contentTextColor)

                        if (position > 1) {
                            if (adapter.items[position - 1] is ListEvent) {
                                if (item.getDay() == (adapter.items[position - 1] as ListEvent).getDay()) {
                                    dayText.setTextColor(getThemeColors(adapter.activity).accentColor)
                                    dateText.setTextColor(getThemeColors(adapter.activity).accentColor)
                                    dateBgImage.background.tint(getThemeColors(adapter.activity).accentColor)
                                } else {
                                    dayText.setTextColor(textColor)
                                    dateText.setTextColor(textColor)
                                }
                            } else {
                                dayText.setTextColor(textColor)
                                dateText.setTextColor(textColor)
                            }

                        } else {
                            dayText.setTextColor(textColor)
                            dateText.setTextColor(textColor)
                        }
                        item.getDay()
                        item.isTask
                        // Code 4 here, against 3 in the agenda branch, is the only difference in
                        // what is passed to ca1.A for task rows.
                        ca1.A(taskBgImage, CalendarActionHandler(4, item, adapter))
                    }
                } else if (item is ListSectionMonth) {
                    val adapter = adapter as TaskListAdapter
                    val week = item as ListSectionMonth
                    val binding = EventListSectionMonthBinding.bind(view)
                    binding.apply {
                        if (!week.isAnimated) {
                            week.isAnimated = true
                            textView.startAnimation(
                                AnimationUtils.loadAnimation(
                                    adapter.activity, R.anim.slide_in_left
                                )
                            )
                        }
                        textView.text = week.title
                    }
                    val properPrimaryColor =
                        getThemeColors(adapter.activity).secondaryColor
                    binding.textView.setTextColor(properPrimaryColor)
                }
            }
        }

    }
}

/** Tints a row's background drawable. */
private fun Drawable.tint(color: Int) = DrawableCompat.setTint(this, color)
