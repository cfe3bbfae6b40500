/*
 * Thin pass-throughs to Kotlin standard library calls and the maps default marker, plus one
 * confirmation dialog. None of them keep state, so they can be called in any order.
 */
package com.google.android.gms.internal.ads

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.roundToInt

/**
 * Kotlin library calls kept under the short names that callers use, and the app's confirmation
 * dialog.
 */
object bc1 {
    @JvmStatic
    fun <T> p(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * Null sorts before any value, so c(null, x) is negative and c(null, null) is 0.
     */
    @JvmStatic
    fun <T : Comparable<*>> c(a: T?, b: T?): Int = compareValues(a, b)

    /**
     * Selectors are tried left to right, and the first pair of unequal keys decides the order.
     */
    @JvmStatic
    fun <T> b(vararg selectors: (T) -> Comparable<*>?): Comparator<T> = compareBy(*selectors)

    @JvmStatic
    fun v(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun d(): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker()

    /** Asks to confirm: the buttons run onPositive or onNegative, backing out runs onCancel. */
    @JvmStatic
    fun w(
        activity: Activity,
        message: String,
        positiveText: String,
        negativeText: String,
        cancelable: Boolean,
        onPositive: () -> Any?,
        onNegative: () -> Any?,
        onCancel: () -> Any?,
    ) {
        // An activity that is finishing or destroyed has no usable window for a dialog, so nothing
        // is shown and no callback runs.
        if (activity.isFinishing || activity.isDestroyed) return
        // A button press dismisses the dialog without cancelling it, so onCancel runs only when
        // the user backs out, and only if cancelable is true.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .setOnCancelListener { onCancel() }
            .show()
    }
}
