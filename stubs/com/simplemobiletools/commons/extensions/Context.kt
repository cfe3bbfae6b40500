// Stand-in for Simple-Mobile-Tools commons' Context extensions (JitPack library, not served): plain toasts, shown on the main thread, and whether the system animates.
package com.simplemobiletools.commons.extensions

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

fun Context.toast(id: Int, length: Int = Toast.LENGTH_SHORT) = toast(getString(id), length)

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(applicationContext, message, length).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(applicationContext, message, length).show() }
    }
}

fun Context.showErrorToast(exception: Exception, length: Int = Toast.LENGTH_LONG) = toast(exception.toString(), length)

/** Whether the system animates (the animator duration scale is above 0). */
val Context.areSystemAnimationsEnabled: Boolean
    get() = android.provider.Settings.Global.getFloat(contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f
