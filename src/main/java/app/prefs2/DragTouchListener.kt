/*
 * Handles touches in one of two modes chosen by typeInt. With a nonzero typeInt it drags a
 * floating popup vertically: the last raw Y is kept in a shared FloatRef, and each move adds the
 * change since the previous event to the window's y and re-lays out the popup, with the handle
 * dimmed during the drag. With zero it forwards down, move and up to three no-argument callbacks
 * and never consumes the event.
 */
package app.prefs2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import app.binding.CallPopupBaseBinding
import popup.FloatingPopup
import kotlin.jvm.internal.Ref

class DragTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when {
            // event!! throws on a null event in drag mode, while the other mode just returns
            // false.
            typeInt != 0 -> when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    (second as CallPopupBaseBinding).dragHandle.setAlpha(0.6f)
                    (first as Ref.FloatRef).element = event.rawY
                    // Consuming the down is what makes the following MOVE events reach this
                    // listener.
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // If the last Y was 300 and the finger is at 312, delta is 12 and the popup
                    // moves 12 px down; the stored Y then becomes 312.
                    val delta = event.rawY - (first as Ref.FloatRef).element
                    val popup = third as FloatingPopup
                    val lp = popup.mainView.layoutParams
                    // Only a view with WindowManager.LayoutParams is moved, but the stored Y is
                    // updated below either way.
                    if (lp is WindowManager.LayoutParams) {
                        val layoutParams: WindowManager.LayoutParams = lp
                        // toInt truncates toward zero, so a delta of 0.7 moves nothing and that
                        // fraction is lost.
                        layoutParams.y += delta.toInt()
                        val manager: ViewManager =
                            popup.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        manager.updateViewLayout(popup.mainView, layoutParams)
                    }

                    (first as Ref.FloatRef).element = event.rawY
                    return true
                }

                MotionEvent.ACTION_UP -> {
                    (second as CallPopupBaseBinding).dragHandle.setAlpha(1f)
                    return false
                }

                MotionEvent.ACTION_CANCEL -> {
                    (second as CallPopupBaseBinding).dragHandle.setAlpha(1f)
                    return false
                }

                else -> false
            }

            else -> if (event != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (first as Function0<*>).invoke()
                        // Returning false lets the view's own touch handling run, and later events
                        // reach this listener only if the view itself consumes the down.
                        false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        (second as Function0<*>).invoke()
                        false
                    }

                    MotionEvent.ACTION_UP -> {
                        (third as Function0<*>).invoke()
                        false
                    }

                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, typeInt: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.typeInt = typeInt
    }

    val first: Any?
    val second: Any?
    val third: Any?
    val typeInt: Int
}
