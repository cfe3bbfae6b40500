/*
 * Gives the app open ad flow a completion hook whose handler does nothing.
 */
package adlisteners

/**
 * Told when a shown app open ad ends; the user simply goes back to the activity under it.
 */
class ShowAdCompleteListener {
    fun onShowAdComplete() {}
}
