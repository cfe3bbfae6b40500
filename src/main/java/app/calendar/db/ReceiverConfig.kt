package app.calendar.db

import android.content.Context
import android.content.IntentFilter
import app.events.EventReceiver

/**
 * What the post-call screen registers to learn that the user left it with the home or recents key:
 * the screen's context, the system-dialogs filter, its receiver and the listener that receiver calls.
 */
class ReceiverConfig(@JvmField val context: Context) {
    @JvmField
    val filter = IntentFilter(android.content.Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    @JvmField
    var listener: Runnable? = null

    @JvmField
    var receiver: EventReceiver? = null
}
