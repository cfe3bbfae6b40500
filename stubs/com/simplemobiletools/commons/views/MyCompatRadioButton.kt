// Stand-in for Simple-Mobile-Tools commons' MyCompatRadioButton (JitPack library, not served): a plain AppCompatRadioButton.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class MyCompatRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs)
