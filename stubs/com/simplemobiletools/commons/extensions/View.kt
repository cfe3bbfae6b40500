// Stand-in for Simple-Mobile-Tools commons' View extensions (JitPack library, not served): show, hide and test a view's visibility.
package com.simplemobiletools.commons.extensions

import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

fun View.isVisible() = visibility == View.VISIBLE

/** Runs the callback once, after the next layout pass. */
fun View.onGlobalLayout(callback: () -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}
