/*
 * Wraps ScrollView so that a caller can turn touch scrolling on and off and receive the new top
 * offset after every scroll, including scrolls made in code.
 */
package com.gardatix.calendar.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/** A ScrollView that reports its scroll position and can stop scrolling while the day/week grids are pinch-zoomed. */
class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    private var scrollable = true
    private var onScrollListener: ((Int) -> Unit)? = null

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    fun setOnScrollviewListener(listener: (Int) -> Unit) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // t is the new vertical scroll offset in pixels.
        onScrollListener?.invoke(t)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)
}
