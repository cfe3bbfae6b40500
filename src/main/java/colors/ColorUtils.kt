package colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.calendar.scheduleplanner.agendaplanner.R

/** The app's colour helpers. */
object ColorUtils {
    /** The colour of the "regular event" type: the first colour of the event palette. */
    @JvmStatic
    fun getDefaultColor(context: Context): Int = ContextCompat.getColor(context, R.color.event_bg_01_original)
}
