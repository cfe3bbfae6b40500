/*
 * A RegularTextView at weight 700; before API 28 it is drawn as plain bold.
 */
package com.gardatix.calendar.utils.customViews

import android.content.Context
import android.util.AttributeSet

class BoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RegularTextView(context, attrs, 700)
