// Stand-in for Simple-Mobile-Tools commons' MyAppCompatCheckbox (JitPack library, not served): a plain AppCompatCheckBox.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class MyAppCompatCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs)
