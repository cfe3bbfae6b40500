// Stand-in for Simple-Mobile-Tools commons' MyViewPager (JitPack library, not served): a plain ViewPager.
package com.simplemobiletools.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
