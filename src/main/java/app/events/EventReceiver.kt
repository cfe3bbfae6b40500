/*
 * A receiver that runs the listener only for home or recents closes of
 * ACTION_CLOSE_SYSTEM_DIALOGS; nothing happens for other actions, other reasons or a null
 * listener.
 */
package app.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.calendar.db.ReceiverConfig

/** Calls the config's listener when the system dialogs close for the home or recents key. */
class EventReceiver(val config: ReceiverConfig) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        // The extra may be absent, and null matches neither reason, so the listener is skipped.
        val reason = intent.getStringExtra("reason")
        if (reason == "homekey" || reason == "recentapps") config.listener?.run()
    }
}
