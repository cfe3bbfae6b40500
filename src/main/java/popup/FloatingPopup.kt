package popup

import android.content.Context
import android.view.View

/** A view in a window of its own over other apps (the call popup): its context and its root view. */
class FloatingPopup(val context: Context, val mainView: View)
