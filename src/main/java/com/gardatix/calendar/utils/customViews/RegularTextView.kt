/*
 * Loads one font resource and turns a numeric weight into a typeface in the initializer. The
 * subclasses only pass their weight to the constructor.
 */
package com.gardatix.calendar.utils.customViews

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.calendar.scheduleplanner.agendaplanner.R

/** A TextView in the app's regular font; the Medium, SemiBold and Bold views use the same font at their weight. */
open class RegularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    weight: Int = 400
) : AppCompatTextView(context, attrs) {

    init {
        val font = ResourcesCompat.getFont(context, R.font.poppins_regular)
        // Weight 400 uses the font as loaded. From API 28, Typeface.create takes the exact weight,
        // non-italic. Older devices only get the bold style, so 500, 600 and 700 look the same
        // there.
        typeface = when {
            weight == 400 -> font
            Build.VERSION.SDK_INT >= 28 -> Typeface.create(font, weight, false)
            else -> Typeface.create(font, Typeface.BOLD)
        }
    }
}
