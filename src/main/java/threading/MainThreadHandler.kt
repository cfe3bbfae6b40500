package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    /**
     * If construction throws, holder holds a failed Result instead, so the safe cast below
     * leaves agendaListAdapter null.
     */
    private val holder = try {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    } catch (t: Throwable) {
        Result.failure<HandlerDispatcher>(t)
    }
    private val agendaListAdapter: HandlerDispatcher? = holder as? HandlerDispatcher

    // Builds an asynchronous handler; older API levels reach the hidden constructor reflectively.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // createAsync exists from API 28. Below that, the constructor's true flag asks for
        // asynchronous messages, and a plain handler is the fallback when it is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE).newInstance(looper, null, true)
            } catch (ignore: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
