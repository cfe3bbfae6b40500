/*
 * A background thread that checks the permission every 500 ms until it is granted or polling
 * stops.
 */
package permissions

import app.events.FullScreenIntentPermissionManager

/** Polls the manager's right while its settings screen is open; a grant leaves a pending click. */
class OverlayPermissionPoller(private val manager: FullScreenIntentPermissionManager) : Thread() {
    override fun run() {
        while (manager.isPolling && !manager.isHandled) {
            if (manager.isPermissionGranted) {
                manager.isHandled = true
                manager.waitingForResult = false
                manager.isPendingClick = true
                break
            }
            try {
                sleep(500)
            } catch (e: InterruptedException) {
                // An interrupt ends polling early.
                break
            }
        }
        // isPolling is cleared on every exit, including after a grant or an interrupt.
        manager.isPolling = false
    }
}
