/*
 * Groups stateless helpers that screens call for listeners, visibility, margins, keyboard and
 * haptics, colour and theme setup, toasts, the shortcut notification, date fields and thread hops.
 * The only shared state is one handler on the main looper: Q, H and K post to it, so their blocks
 * run on the main thread in the order they were posted. The colour helpers u and w resolve
 * resources through a and map between two parallel palettes by index. The date helpers read the
 * default time zone and locale on every call.
 */
package com.google.android.gms.internal.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.databinding.DataBindingUtil
import app.binding.CardItemBaseBinding
import app.events.CalendarConfig
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.ListEvent
import com.google.android.material.materialswitch.MaterialSwitch
import com.simplemobiletools.commons.extensions.beGone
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
    /**
     * Created when the object is first used and bound to the main looper whatever thread that is,
     * so posts from background threads still run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Debug log line. */
    @JvmStatic
    fun S(message: String) {
        Log.d("Calendar", message)
    }

    /** Click listener that gives the touch feedback first, then hands on the clicked view. */
    @JvmStatic
    fun A(view: View, onClick: (View) -> Any?) {
        // The listener receives the view itself as well as the block; the leading 1 is passed as
        // it stands.
        view.setOnClickListener(app.ui2.ActionClickListener(1, view, onClick))
    }

    /** A tap (touch released) on the view runs the block. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun C(view: View, onTouch: (View) -> Any?) {
        // Returning true consumes every touch event, including down and move, so the view's own
        // click and long-press handling does not run; the block fires once per release.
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
                // Runs after each edit, including edits made in code, so setting the text
                // programmatically also calls the block.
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

    /** Press feedback on a tapped toolbar control: a short shrink and back (the control stays shown). */
    @JvmStatic
    fun b(view: View) {
        // Each half lasts 80 ms, so the tap round-trip takes 160 ms; the second animation starts
        // only when the first ends.
        view.animate().scaleX(0.85f).scaleY(0.85f).setDuration(80L).withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(80L) }
    }

    /** Turns the drop-down arrow to the given angle. */
    @JvmStatic
    fun G(view: View, degrees: Float) {
        view.animate().rotation(degrees).setDuration(200L).start()
    }

    /** Sets the view's margins in pixels. */
    @JvmStatic
    fun d(view: View, top: Int, bottom: Int, start: Int, end: Int) {
        // Views whose layout params carry no margins, such as children of some plain layouts, are
        // left untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        params.bottomMargin = bottom
        params.marginStart = start
        params.marginEnd = end
        // Assigning the params back is what makes the view request a new layout; changing the
        // fields alone would not.
        view.layoutParams = params
    }

    /** The text of the field, trimmed. */
    @JvmStatic
    fun x(editText: EditText) = editText.text.toString().trim()

    /** Hides the soft keyboard that the field opened. */
    @JvmStatic
    fun s(editText: EditText, context: Context) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token ties the request to the field's window; the 0 means no extra hide
        // flags.
        manager.hideSoftInputFromWindow(editText.windowToken, 0)
        // Clearing focus drops the cursor from the field.
        editText.clearFocus()
    }

    /** Touch feedback: a short vibration, unless turned off in the settings. */
    @JvmStatic
    fun c(context: Context) {
        // The setting defaults to on, so vibration happens unless the user has turned it off.
        if (!AppHelper.getConfig(context).prefs.getBoolean("touch_haptics", true)) return
        // Without a vibrator service the call quietly does nothing.
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        vibrator.vibrate(VibrationEffect.createOneShot(40L, 2))
    }

    /** The opacity of event colours, from the settings' percentage. */
    @JvmStatic
    fun p(context: Context) = AppHelper.getConfig(context).prefs.getInt("event_alpha", 100) / 100f

    /**
     * Parallel to SHOWN_COLORS: entry i of one palette corresponds to entry i of the other, so
     * both must keep the same length and order.
     */
    private val STORED_COLORS = intArrayOf(
        R.color.event_bg_01, R.color.event_bg_02, R.color.event_bg_03, R.color.event_bg_04, R.color.event_bg_05,
        R.color.event_bg_06, R.color.event_bg_07, R.color.event_bg_08, R.color.event_bg_09, R.color.event_bg_10,
    )
    private val SHOWN_COLORS = intArrayOf(
        R.color.event_bg_01_original, R.color.event_bg_02_original, R.color.event_bg_03_original,
        R.color.event_bg_04_original, R.color.event_bg_05_original, R.color.event_bg_06_original,
        R.color.event_bg_07_original, R.color.event_bg_08_original, R.color.event_bg_09_original,
        R.color.event_bg_10_original,
    )

    /**
     * Compares resolved colour values, not resource ids. If two entries resolve to the same value,
     * the first wins. For example, a colour equal to resolved event_bg_03 sits at index 2 and
     * comes back as resolved event_bg_03_original.
     */
    private fun mapColor(context: Context, color: Int, from: IntArray, to: IntArray): Int {
        val index = from.indexOfFirst { a(context, it) == color }
        // A colour outside the source palette, such as a custom pick, is returned unchanged, so u
        // and w can be applied to any colour.
        return if (index == -1) color else a(context, to[index])
    }

    /** An event's stored palette colour as the pickers and lists show it; other colours stay. */
    @JvmStatic
    fun u(context: Context, color: Int) = mapColor(context, color, STORED_COLORS, SHOWN_COLORS)

    /** A colour picked from the shown palette as it is stored; other colours stay. */
    @JvmStatic
    fun w(context: Context, color: Int) = mapColor(context, color, SHOWN_COLORS, STORED_COLORS)

    /** Switches take the accent colour when on and a grey when off. */
    @JvmStatic
    fun O(switch: MaterialSwitch, context: Context) {
        val accent = AppHelper.getConfig(context).accentColor
        // A ColorStateList takes the first state set that matches, and the empty set matches
        // everything, so it must stay last: checked gives the accent colour, anything else the
        // grey.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        switch.trackTintList = ColorStateList(states, intArrayOf(accent, Color.LTGRAY))
        switch.thumbTintList = ColorStateList(states, intArrayOf(Color.WHITE, Color.WHITE))
    }

    /** Stores the light blue theme: its name and all its colours. */
    @JvmStatic
    fun M(config: CalendarConfig) {
        // Every value is read from resources of the given context, so the colours follow its
        // current configuration.
        val context = config.context
        config.setThemeName("theme_light_blue")
        config.setPrimaryColor(a(context, R.color.light_blue_primary_color))
        config.setSecondaryColor(a(context, R.color.light_blue_secondary_color))
        config.setWindowColor(a(context, R.color.light_blue_window_color))
        config.setBgColor(a(context, R.color.light_blue_bg_color))
        config.setPrimaryTextColor(a(context, R.color.light_blue_primary_text_color))
        config.setSecondaryTextColor(a(context, R.color.light_blue_secondary_text_color))
        config.setIconLightColor(a(context, R.color.light_blue_icon_light_color))
        // The highlight reuses the secondary colour resource rather than a separate one.
        config.setHighlightColor(a(context, R.color.light_blue_secondary_color))
        config.setViewColor(a(context, R.color.light_blue_view_color))
        config.setAdBgColor(a(context, R.color.light_blue_ad_bg_color))
        config.setAdButtonBgColor(a(context, R.color.light_blue_ad_button_bg_color))
        // The four tint colours are fixed values that do not come from resources.
        config.setBlueTintColor(Color.parseColor("#0080F6"))
        config.setGreenTintColor(Color.parseColor("#19AD31"))
        config.setOrangeTintColor(Color.parseColor("#D06400"))
        config.setYellowTintColor(Color.parseColor("#C24600"))
    }

    /** Shows the app's toast from any thread: kind 0 a failure, 1 a success, 2 a notice. */
    @JvmStatic
    fun Q(kind: Int, context: Context, message: String, forceCustom: Boolean) {
        mainHandler.post(app.prefs2.ToastOrTypeRunnable(kind, context, message, forceCustom))
    }

    /** The app's toast: the message on a card under a bar in the kind's colour. */
    @JvmStatic
    fun k(kind: Int, context: Context, message: String, forceCustom: Boolean) {
        // Without forceCustom, kind is ignored and a plain system toast is shown.
        if (!forceCustom) {
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
            return
        }
        // Inflated with no parent, because a toast's view is attached by the system window, not by
        // a layout.
        val binding: CardItemBaseBinding = DataBindingUtil.inflate(
            android.view.LayoutInflater.from(context), R.layout.layout_custom_toast, null, false
        )
        binding.labelText.text = message
        binding.dividerView.setBackgroundColor(
            when (kind) {
                0 -> Color.parseColor("#E53935")
                1 -> Color.parseColor("#43A047")
                else -> AppHelper.getConfig(context).accentColor
            }
        )
        @Suppress("DEPRECATION")
        Toast(context.applicationContext).apply {
            view = binding.root
            duration = Toast.LENGTH_SHORT
            // Anchored at the bottom centre and raised 200 pixels from the edge.
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
            show()
        }
    }

    /** The notification-bar shortcut: an ongoing notification with today's date that opens the app. */
    @JvmStatic
    fun T(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating a channel that already exists does not reset its user-changed settings, so
        // calling this again is harmless.
        val channel = NotificationChannel("1312", "Notification Bar", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "Notification bar shortcut channel"
        manager.createNotificationChannel(channel)
        // If the app has no launch intent, the channel is still created but no notification is
        // posted.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // The same id serves as channel id, request code and notification id. FLAG_UPDATE_CURRENT
        // refreshes an existing PendingIntent instead of making a second one.
        val openApp = PendingIntent.getActivity(context, 1312, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The date is formatted once at the time of the call, so the text stays fixed until T runs
        // again.
        val today = DateFormat.format("EEEE, d MMMM yyyy", System.currentTimeMillis()).toString()
        val notification = NotificationCompat.Builder(context, "1312")
            .setSmallIcon(if (context.applicationInfo.icon != 0) context.applicationInfo.icon else android.R.drawable.ic_menu_my_calendar)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(today)
            .setContentIntent(openApp)
            .setOngoing(true)
            .setSilent(true)
            .build()
        // Posting with the same id replaces the earlier notification, so repeated calls update the
        // date rather than stacking entries.
        manager.notify(1312, notification)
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
        // Same state order as in O: checked first, then the catch-all empty set.
        CompoundButtonCompat.setButtonTintList(button, ColorStateList(states, intArrayOf(accentColor, headerColor)))
    }

    /** Height of the status bar in pixels. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun v(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system has no such dimension, and the height is then
        // reported as 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Lets the screen draw under a transparent status bar; callers pad by [v]. */
    @JvmStatic
    fun z(activity: Activity) {
        // With the decor no longer fitting system windows, content starts at the top edge, under
        // the now transparent status bar.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Number of screens in the activity's task. */
    @JvmStatic
    fun n(activity: Activity): Int {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks up this app's task by id. If no task matches, or it reports no count, the answer
        // is 1.
        return manager.appTasks.firstOrNull { it.taskInfo.taskId == activity.taskId }?.taskInfo?.numActivities ?: 1
    }

    /** The transition played after a screen is started. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun L(activity: Activity) {
        // Must be called right after startActivity or finish to affect that transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /** Formats a millisecond time with the pattern, in the default locale. */
    @JvmStatic
    fun m(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /** Parses a "dd MMM yyyy" label into seconds at the end of that day; 0 when it is no date. */
    @JvmStatic
    fun i(dateText: String): Long {
        // A text that does not parse gives null here, and the function then returns 0.
        val date = try {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).parse(dateText)
        } catch (e: ParseException) {
            null
        } ?: return 0L
        // Starting from the parsed day at midnight, the clock is moved to 23:59:59 of the same day
        // in the default time zone. Milliseconds stay 0, so the seconds value is exact.
        val endOfDay = Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }
        // Divided by 1000, so the result is in seconds, unlike the millisecond inputs of the field
        // helpers below.
        return endOfDay.timeInMillis / 1000L
    }

    /**
     * A fresh Calendar per call reads the field in the default time zone and locale.
     */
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
        // The block always waits for the next loop turn, even when called from the main thread.
        mainHandler.post { block() }
    }

    /** Starts the suspending block on a background dispatcher. */
    @JvmStatic
    fun I(block: suspend () -> Any?) {
        // Each call makes its own scope and does not return the job, so the caller cannot wait for
        // or cancel the block.
        CoroutineScope(Dispatchers.IO).launch { block() }
    }

    /** Runs the block on a background dispatcher and waits for it. */
    @JvmStatic
    suspend fun J(block: () -> Any?): Any? = withContext(Dispatchers.IO) { block() }
}
