/*
 * Only the strike-through bit of paintFlags changes; other paint flags keep their state.
 */
package textstyle

import android.graphics.Paint
import android.widget.TextView

/** Strikes the text through, or clears the strike. */
fun TextView.applyStyle(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
