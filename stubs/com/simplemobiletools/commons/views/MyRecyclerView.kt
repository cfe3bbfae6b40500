// Stand-in for Simple-Mobile-Tools commons' MyRecyclerView (JitPack library, not served): a RecyclerView that reports reaching either end.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class MyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var endlessScrollListener: EndlessScrollListener? = null

    // pinch-zoom state that gesture.GestureScaleListener reads and sets: t1 the scale factor of the
    // current touch (1 until it zooms), u1 when the last touch ended
    @JvmField
    var t1 = 1.0f

    @JvmField
    var u1 = 0L

    // item counts at the last top and bottom calls, so each end is reported once per new content
    private var topCount = -1
    private var bottomCount = -1

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val listener = endlessScrollListener ?: return
        val manager = layoutManager as? LinearLayoutManager ?: return
        val count = adapter?.itemCount ?: 0
        if (count == 0) return
        if (dy < 0 && manager.findFirstVisibleItemPosition() == 0 && topCount != count) {
            topCount = count
            listener.updateTop()
        } else if (dy > 0 && manager.findLastVisibleItemPosition() == count - 1 && bottomCount != count) {
            bottomCount = count
            listener.updateBottom()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            t1 = 1.0f
            u1 = System.currentTimeMillis()
        }
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        // read by gesture.GestureScaleListener where a pinch zooms
        const val A1 = 0
    }

    interface EndlessScrollListener {
        fun updateTop()

        fun updateBottom()
    }
}
