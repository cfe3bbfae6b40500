// Stand-in for Simple-Mobile-Tools commons' MySeekBar (JitPack library, not served): a plain SeekBar.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class MySeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs)
