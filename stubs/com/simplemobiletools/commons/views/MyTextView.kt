// Stand-in for Simple-Mobile-Tools commons' MyTextView (JitPack library, not served): a plain TextView.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
