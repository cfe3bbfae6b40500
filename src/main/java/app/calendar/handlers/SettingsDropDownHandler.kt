/*
 * Handles clicks on SettingsActivity rows, chosen by mode. Modes 0 to 2 retint the Mon, Sat and
 * Sun repeat-day labels, mode 3 opens the snooze-time dropdown, and any other mode opens the
 * default-view dropdown. Both dropdowns follow the same path: a shared one-second tap guard,
 * inflating a binding, storing a new PopupWindow on the activity, and showing it at the tapped
 * label's window position. They then highlight the current setting and wire one click handler per
 * option plus a dismiss listener.
 */
package app.calendar.handlers

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.marginStart
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import com.gardatix.calendar.views.activities.SettingsActivity
import app.binding.DetailCardBaseBinding as DropDownLayoutBinding
import app.binding.RepeatOptionsBindingBase as DropDownViewTypeLayoutBinding
import app.binding.SettingsBinding2 as SettingsBinding
import extensions.config
import app.calendar.handlers.ReminderIntervalClickHandler as SnoozeOptionClickHandler
import app.calendar.handlers.PopupOptionClickHandler as ViewTypeOptionClickHandler
import app.calendar.handlers.DropDownArrowDismissListener as DropDownDismissListener

/**
 * Typed as (View) -> Unit so an instance can be passed wherever a view-click lambda is expected;
 * one binding serves every mode.
 */
class SettingsDropDownHandler(
    private val activity: SettingsActivity,
    private val binding: SettingsBinding,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (mode) {
            0 -> activity.updateRepeatDayTint(binding.textViewRepeatMon)
            1 -> activity.updateRepeatDayTint(binding.textViewRepeatSat)
            2 -> activity.updateRepeatDayTint(binding.textViewRepeatSun)
            // The clicked view v is not read in any branch; each mode acts on a label taken from
            // binding.
            3 -> showSnoozeDropDown(binding.textViewSnoozeTimeValue)
            else -> showViewTypeDropDown(binding.textViewViewType)
        }
    }

    private fun showSnoozeDropDown(snoozeText: View) {
        // Drops the tap if either dropdown opened less than 1000 ms ago, since both share
        // activity.lastTimestamp; elapsedRealtime is monotonic, so wall-clock changes do not
        // affect the guard.
        if (SystemClock.elapsedRealtime() - activity.lastTimestamp < 1000) {
            return
        }
        activity.lastTimestamp = SystemClock.elapsedRealtime()

        // The string is the platform LAYOUT_INFLATER_SERVICE key.
        val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
        val ratio = DropDownLayoutBinding.inflate(inflater)
        val popupView: View = ratio.root
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT

        // Creating a PopupWindow
        activity.popupWindow = PopupWindow(popupView, width, height)
        ca1.G(activity.binding.imageViewDropDown, 270f)
        activity.popupWindow.animationStyle = R.style.popup_window_animation
        // Making the background transparent
        activity.popupWindow.setBackgroundDrawable(BitmapDrawable())

        // Dismissing the popup window on click outside the popup
        activity.popupWindow.isOutsideTouchable = true

        // Filled with the label's x and y inside the window; with NO_GRAVITY these become the
        // popup's top-left offset over the decor view.
        val location = IntArray(2)
        snoozeText.getLocationInWindow(location)

        // Showing the popup window
        activity.popupWindow.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, location[0], location[1])

        // Update the popup window layout to reflect the new width and height
        activity.popupWindow.update()

        val optionList = arrayListOf(
            ratio.textView5Minutes,
            ratio.textView10Minutes,
            ratio.textView15Minutes,
            ratio.textView30Minutes,
            ratio.textView45Minutes,
            ratio.textView1Hour
        )
        // Copies the activity's selection state into the binding before the options are colored.
        ratio.selectedIndex = activity.selectedIndex
        ratio.shadowColor = activity.selectedColor
        // Compares each option's first word with the stored snooze minutes: 15 matches a label
        // starting "15 ", and a label starting "10 " gives "10", not the "1" used for 60. If no
        // label matches, every option gets unselectedColor.
        optionList.forEach {
            // A snooze time of 60 minutes is listed as "1 Hour"
            if (it.text.toString().substringBefore(" ") ==
                (if (activity.config.snoozeTime == 60) "1" else activity.config.snoozeTime.toString())
            ) {
                it.setTextColor(activity.selectedColor)
                ca1.S("Change color for text ==============> ${it.text}")
            } else {
                it.setTextColor(activity.unselectedColor)
            }
        }

        val startMargin = activity.binding.textViewSnoozeTimeValue.marginStart
        val topHeight = activity.binding.textViewSnoozeTimeValue.layoutParams.height
        val bottomHeight = activity.binding.textViewSnoozeTimeValue.layoutParams.height
        ca1.d(ratio.root, topHeight, bottomHeight, startMargin, 30)

        // The snooze dropdown passes mode 1 to SettingsPopupDismisser; the view-type dropdown
        // passes 0.
        ca1.C(ratio.layoutDropDown) { SettingsPopupDismisser(activity, 1).invoke() }

        // Indices 0 to 5 follow optionList order, 5 minutes through 1 hour; each handler also
        // receives the binding.
        ca1.A(ratio.textView5Minutes, SnoozeOptionClickHandler(activity, ratio, 0))
        ca1.A(ratio.textView10Minutes, SnoozeOptionClickHandler(activity, ratio, 1))
        ca1.A(ratio.textView15Minutes, SnoozeOptionClickHandler(activity, ratio, 2))
        ca1.A(ratio.textView30Minutes, SnoozeOptionClickHandler(activity, ratio, 3))
        ca1.A(ratio.textView45Minutes, SnoozeOptionClickHandler(activity, ratio, 4))
        ca1.A(ratio.textView1Hour, SnoozeOptionClickHandler(activity, ratio, 5))

        // Dismiss listener mode 0 goes with the snooze dropdown, mode 1 with the view-type
        // dropdown.
        activity.popupWindow.setOnDismissListener(DropDownDismissListener(activity, 0))
    }

    private fun showViewTypeDropDown(viewTypeText: View) {
        // Same guard and the same lastTimestamp as the snooze dropdown, so opening either one
        // blocks both for a second.
        if (SystemClock.elapsedRealtime() - activity.lastTimestamp < 1000) {
            return
        }
        activity.lastTimestamp = SystemClock.elapsedRealtime()

        val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
        val ratio = DropDownViewTypeLayoutBinding.inflate(inflater)
        val popupView: View = ratio.root
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT

        // Creating a PopupWindow
        activity.popupWindow = PopupWindow(popupView, width, height)
        ca1.G(activity.binding.imageViewDropDownViewType, 270f)
        activity.popupWindow.animationStyle = R.style.popup_window_animation
        // Making the background transparent
        activity.popupWindow.setBackgroundDrawable(BitmapDrawable())

        // Dismissing the popup window on click outside the popup
        activity.popupWindow.isOutsideTouchable = true

        val location = IntArray(2)
        viewTypeText.getLocationInWindow(location)

        // Showing the popup window
        activity.popupWindow.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, location[0], location[1])

        // Update the popup window layout to reflect the new width and height
        activity.popupWindow.update()

        // Each tag holds the default_view value its option is compared with; daily and weekly both
        // use 4.
        ratio.textViewDaily.tag = 4
        ratio.textViewWeekly.tag = 4
        ratio.textViewMonthly.tag = 1
        ratio.textViewYearly.tag = 2
        val optionList = arrayListOf(
            ratio.textViewDaily,
            ratio.textViewWeekly,
            ratio.textViewMonthly,
            ratio.textViewYearly
        )
        ratio.selectedIndex = activity.selectedIndex
        ratio.shadowColor = activity.selectedColor
        optionList.forEach {
            // The tag and the preference are both Ints, so == compares values; a missing
            // default_view reads as 1 and highlights Monthly. A daily or weekly option whose tag
            // matches but fails the day/week check gets no setTextColor call and keeps its
            // inflated color.
            if (it.tag == activity.config.prefs.getInt("default_view", 1)) {
                // Daily and weekly share a tag, so the day/week setting decides between them
                if (it == ratio.textViewDaily) {
                    if (activity.config.dayOrWeekView == 1) {
                        it.setTextColor(activity.selectedColor)
                    }
                } else if (it == ratio.textViewWeekly) {
                    if (activity.config.dayOrWeekView != 1) {
                        it.setTextColor(activity.selectedColor)
                    }
                } else {
                    it.setTextColor(activity.selectedColor)
                }

            } else {
                it.setTextColor(activity.unselectedColor)
            }
        }

        val startMargin = activity.binding.textViewSnoozeTimeValue.marginStart
        val topHeight = activity.binding.textViewSnoozeTimeValue.layoutParams.height
        val bottomHeight = activity.binding.textViewSnoozeTimeValue.layoutParams.height
        ca1.d(ratio.root, topHeight, bottomHeight, startMargin, 30)

        ca1.C(ratio.layoutDropDown) { SettingsPopupDismisser(activity, 0).invoke() }

        // Indices 0 to 3 follow daily, weekly, monthly, yearly.
        ca1.A(ratio.textViewDaily, ViewTypeOptionClickHandler(activity, ratio, 0))
        ca1.A(ratio.textViewWeekly, ViewTypeOptionClickHandler(activity, ratio, 1))
        ca1.A(ratio.textViewMonthly, ViewTypeOptionClickHandler(activity, ratio, 2))
        ca1.A(ratio.textViewYearly, ViewTypeOptionClickHandler(activity, ratio, 3))

        activity.popupWindow.setOnDismissListener(DropDownDismissListener(activity, 1))
    }
}
