// Stand-in for Simple-Mobile-Tools commons' MyRecyclerView (JitPack library, not served): a RecyclerView that reports reaching either end.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class MyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var endlessScrollListener: EndlessScrollListener? = null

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

    interface EndlessScrollListener {
        fun updateTop()

        fun updateBottom()
    }
}
