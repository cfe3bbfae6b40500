/*
 * Keeps binding.clearButton in step with the edited text: after each edit the button is GONE for a
 * null or empty text and VISIBLE otherwise.
 */
package app.prefs2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.SearchListBindingBase

/** Kind 1 (the message tab's text box): its send button shows only while there is text. */
class SearchTextWatcher(val kind: Int, val binding: SearchListBindingBase, val fragment: Fragment) : TextWatcher {
    /**
     * Only the final text decides visibility, so the before and during hooks stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
