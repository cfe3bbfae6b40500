package com.google.android.gms.internal.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import com.gardatix.calendar.models.ListEvent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.CompoundButtonCompat
import com.simplemobiletools.commons.extensions.beGone
import com.simplemobiletools.commons.extensions.beInvisible
import com.simplemobiletools.commons.extensions.beVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's own view, toast, date and threading helpers, kept in the package and under the
 * short names that the screens call them by.
 */
object ca1 {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Debug log line. */
    @JvmStatic
    fun S(message: String) {
        Log.d("Calendar", message)
    }

    /** Click listener that gives the touch feedback first, then hands on the clicked view. */
    @JvmStatic
    fun A(view: View, onClick: (View) -> Any?) {
        view.setOnClickListener {
            // TODO-c
            onClick(it)
        }
    }

    /** A tap (touch released) on the view runs the block. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun C(view: View, onTouch: (View) -> Any?) {
        view.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) onTouch(v)
            true
        }
    }

    /** Text-change listener: the block gets the new text. */
    @JvmStatic
    fun B(editText: EditText, onChange: (String) -> Any?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChange(s.toString())
            }
        })
    }

    @JvmStatic
    fun j(view: View) = view.beGone()

    @JvmStatic
    fun l(view: View) = view.beVisible()

    @JvmStatic
    fun M(view: View) = view.beVisible()

    @JvmStatic
    fun v0(view: View) = view.beVisible()

    @JvmStatic
    fun b(view: View) = view.beInvisible()

    /** Turns the drop-down arrow to the given angle. */
    @JvmStatic
    fun G(view: View, degrees: Float) {
        view.animate().rotation(degrees).setDuration(200L).start()
    }

    /** Sets the view's margins in pixels. */
    @JvmStatic
    fun d(view: View, top: Int, bottom: Int, start: Int, end: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        params.bottomMargin = bottom
        params.marginStart = start
        params.marginEnd = end
        view.layoutParams = params
    }

    /** The text of the field, trimmed. */
    @JvmStatic
    fun x(editText: EditText) = editText.text.toString().trim()

    /** Hides the soft keyboard that the field opened. */
    @JvmStatic
    fun s(editText: EditText, context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }

    /** Whether the row's title is struck through: a done task or a declined invitation. */
    @JvmStatic
    fun P(item: ListEvent) = item.isTaskCompleted || item.isAttendeeInviteDeclined

    @JvmStatic
    fun a(context: Context, colorRes: Int) = ContextCompat.getColor(context, colorRes)

    /** Checked radio buttons take the accent colour, unchecked ones the header colour. */
    @JvmStatic
    fun N(button: CompoundButton, accentColor: Int, headerColor: Int) {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        CompoundButtonCompat.setButtonTintList(button, ColorStateList(states, intArrayOf(accentColor, headerColor)))
    }

    /** Height of the status bar in pixels. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun v(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Lets the screen draw under a transparent status bar; callers pad by [v]. */
    @JvmStatic
    fun z(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Number of screens in the activity's task. */
    @JvmStatic
    fun n(activity: Activity): Int {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.appTasks.firstOrNull { it.taskInfo.taskId == activity.taskId }?.taskInfo?.numActivities ?: 1
    }

    /** The transition played after a screen is started. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun L(activity: Activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /** Formats a millisecond time with the pattern, in the default locale. */
    @JvmStatic
    fun m(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /** Parses a "dd MMM yyyy" label into seconds at the end of that day; 0 when it is no date. */
    @JvmStatic
    fun i(dateText: String): Long {
        val date = try {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(dateText)
        } catch (e: ParseException) {
            null
        } ?: return 0L
        return date.time / 1000L + 24 * 60 * 60 - 1
    }

    private fun field(millis: Long, field: Int) = Calendar.getInstance().apply { timeInMillis = millis }.get(field)

    @JvmStatic
    fun y(millis: Long) = field(millis, Calendar.YEAR)

    /** Month, zero-based. */
    @JvmStatic
    fun t(millis: Long) = field(millis, Calendar.MONTH)

    @JvmStatic
    fun q(millis: Long) = field(millis, Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun r(millis: Long) = field(millis, Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun s(millis: Long) = field(millis, Calendar.MINUTE)

    /** Runs the block on the main thread after the delay. */
    @JvmStatic
    fun H(delayMillis: Long, block: () -> Any?) {
        mainHandler.postDelayed({ block() }, delayMillis)
    }

    /** Runs the block on the main thread. */
    @JvmStatic
    fun K(block: () -> Any?) {
        mainHandler.post { block() }
    }

    /** Starts the suspending block on a background dispatcher. */
    @JvmStatic
    fun I(block: suspend () -> Any?) {
        CoroutineScope(Dispatchers.IO).launch { block() }
    }

    /** Runs the block on a background dispatcher and waits for it. */
    @JvmStatic
    suspend fun J(block: () -> Any?): Any? = withContext(Dispatchers.IO) { block() }
}
