/*
 * One cached thread pool serves the app. A call from the main thread returns at once, while a call
 * from any other thread blocks until the block has finished.
 */
package app.concurrent

import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs work off the main thread: from the main thread the block goes to a worker thread, from any
 * other thread it runs at once.
 */
object BackgroundExecutor {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(callback: () -> Any?) {
        execute(Runnable { callback() })
    }

    @JvmStatic
    fun execute(runnable: Runnable) {
        // A plain thread has no Looper, so myLooper is null, does not match the main looper, and
        // the work runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executor.execute(runnable)
        } else {
            runnable.run()
        }
    }

    @JvmStatic
    fun isAvailable() = !executor.isShutdown
}
