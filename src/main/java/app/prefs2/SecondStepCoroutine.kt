/*
 * Holds a suspending callback and runs it when invokeSuspend is called.
 */
package app.prefs2

class SecondStepCoroutine {
    suspend fun invokeSuspend() {
        callback.invoke()
    }
    constructor(callback: suspend () -> Unit) {
        this.callback = callback
    }
    val callback: suspend () -> Unit
}
