package app.calendar.flow

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Kind 12: once laid out, the view (a dialog's value field) gets the soft keyboard. */
class ViewCallback(val view: View, val kind: Int) : () -> Unit {
    override fun invoke() {
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
