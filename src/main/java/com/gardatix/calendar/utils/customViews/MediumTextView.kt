/*
 * A RegularTextView at weight 500; before API 28 it is drawn as plain bold.
 */
package com.gardatix.calendar.utils.customViews

import android.content.Context
import android.util.AttributeSet

class MediumTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RegularTextView(context, attrs, 500)
