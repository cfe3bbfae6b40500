/*
 * Shows a full-screen reminder for one Event passed in as JSON, plays the chosen reminder sound
 * and may vibrate. onCreate parses the EVENT extra and fills in the title, description and current
 * time. It then resolves the sound from preferences, starts a MediaPlayer and wires the buttons
 * and card to NotificationClickHandler with cases 0, 1 and 2. The player is kept in mediaPlayer so
 * that onDestroy can release it. Any pause finishes the activity and removes its task.
 */
package com.gardatix.calendar.views.activities

import analytics.AnalyticsLogger
import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import app.binding.DialogBaseBinding
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.LabelLoader
import app.calendar.handlers.NotificationClickHandler
import app.prefs2.AppHelper
import com.google.android.gms.internal.ads.ca1
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gardatix.calendar.models.Event
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomNotificationActivity : BaseThemedActivity() {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var endTime: Long = 0
    /**
     * Stays Event(null) unless a non-null, non-empty EVENT extra is present, so the views below
     * always have an Event to read.
     */
    @JvmField
    var event = Event(null)
    var mediaPlayer: MediaPlayer? = null
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        DialogBaseBinding.inflate(layoutInflater)
    }
    val binding get() = bindingLazy.value
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AnalyticsLogger.logEvent(this, "activity", "open", "CustomNotificationActivity")
        // The top padding is ca1.v(this) plus 20, and setPadding takes raw pixels, not dp.
        binding.root.setPadding(
            0,
            ca1.v(this) + 20,
            0,
            0
        )
        val eventJson = intent.getStringExtra("EVENT")
        if (eventJson != null && eventJson.isNotEmpty()) {
            val gson = Gson()
            // The TypeToken carries the Event type to Gson for fromJson.
            val type = object : TypeToken<Event>() {}.type
            event = gson.fromJson(eventJson, type)
        }
        @Suppress("UNCHECKED_CAST")
        ca1.I(LabelLoader(this, null) as suspend () -> Any?)
        // Title
        binding.setBackgroundColor(secondaryColor)
        binding.setAccentColor(accentColor)
        binding.setTextColor(iconColor)
        binding.messageText.text = event.title

        // An empty description sends footerText to ca1.j, but the text is still assigned on the
        // next line in both cases.
        if (event.description.isEmpty()) {
            ca1.j(binding.footerText)
        }
        binding.footerText.text = event.description
        // Shows the moment the screen opened, not the event's time, in 12-hour form such as 3:05
        // PM for the default locale.
        binding.subtitleText.text = SimpleDateFormat(
            "h:mm a",
            Locale.getDefault()
        ).format(Date(System.currentTimeMillis()))

        val prefs = AppHelper.getPrefs(this)

        // With no saved value, the system default notification sound URI is used, and the !!
        // relies on that fallback being non-null.
        var soundPath = prefs.preferences.getString(
            "reminder_sound_uri",
            RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION
            ).toString()
        )!!
        // The stored value silent becomes an empty path. MediaPlayer.create returns null when it
        // cannot prepare a source, and the safe call on start then skips playback.
        if (soundPath == "silent") {
            soundPath = ""
        } else {
            try {
                grantUriPermission(
                    "com.android.systemui",
                    Uri.parse(soundPath),
                    1
                )
            } catch (e: Exception) {
                // Granting read access to the sound is best effort
            }
        }
        // Stops and resets a player that is still playing before the field is overwritten with a
        // new one.
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
                reset()
            }
        }

        val player = MediaPlayer.create(this, Uri.parse(soundPath))
        mediaPlayer = player
        player?.start()
        if (AppHelper.getPrefs(this).isVibrateEnabled()) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The values are off/on durations in milliseconds. On O and later the pattern waits 0,
            // buzzes 200, pauses 200 and buzzes 200 for two pulses, while earlier versions get 0,
            // 200, 200, a single pulse.
            val pattern = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                longArrayOf(
                    0L,
                    200L,
                    200L,
                    200L
                )
            } else {
                longArrayOf(
                    0L,
                    200L,
                    200L
                )
            }
            if (vibrator.hasVibrator()) {
                // A repeat index of -1 plays the pattern once with no repeat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        pattern,
                        -1
                    )
                )
                else vibrator.vibrate(pattern, -1)
            }
        }
        ca1.H(10000L) { }
        with(binding) {
            // The positive button, card and negative button each build a NotificationClickHandler
            // with this activity and case 0, 1 or 2 respectively, while the block given with root
            // finishes only this activity.
            ca1.A(positiveButton) { NotificationClickHandler(this@CustomNotificationActivity, 0).invoke(it) }
            ca1.A(cardView) { NotificationClickHandler(this@CustomNotificationActivity, 1).invoke(it) }
            ca1.C(root) {
                finish()
            }
            ca1.A(negativeButton) { NotificationClickHandler(this@CustomNotificationActivity, 2).invoke(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Finishing on every pause means that leaving the screen or turning the display off closes
        // the reminder, and onDestroy then releases the player.
        finishAndRemoveTask()
    }

    /** Closes the reminder and its task. */
    fun closeScreen() {
        finishAndRemoveTask()
    }

    override fun onBackAction() {
        // Passes 500L and a finish block to ca1.H instead of finishing at once.
        ca1.H(500L) { finish() }
    }

    override fun onDestroy() {
        // A null player, as with the silent setting, is skipped by the safe call.
        mediaPlayer?.release()
        super.onDestroy()
    }
}
