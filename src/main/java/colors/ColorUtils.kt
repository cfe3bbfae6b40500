package colors

import android.content.Context
import androidx.core.content.ContextCompat
import app.prefs2.AppHelper
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.models.Event
import com.google.android.gms.internal.ads.dc1

/** The app's colour helpers. */
object ColorUtils {
    /** The colour of the "regular event" type: the first colour of the event palette. */
    @JvmStatic
    fun getDefaultColor(context: Context): Int = ContextCompat.getColor(context, R.color.event_bg_01_original)

    /** The theme's main colour. */
    @JvmStatic
    fun getThemeColor(context: Context): Int = AppHelper.getConfig(context).themeColor

    /** The theme's text colour. */
    @JvmStatic
    fun getContrastColor(context: Context): Int = AppHelper.getConfig(context).textColor

    /** The theme's window colour. */
    @JvmStatic
    fun getThemeBackground(context: Context): Int = AppHelper.getConfig(context).backgroundColor

    /** Text colour that reads on the event's colour. */
    @JvmStatic
    fun getTextColorForEvent(event: Event): Int = dc1.l(event.color)
}
