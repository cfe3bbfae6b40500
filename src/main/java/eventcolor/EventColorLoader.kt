/*
 * Reads the ten original event background colours from resources and passes them, with the holder,
 * as one ColorSet to ca1.J, then passes a ProviderLambda built from the same holder to ca1.K, in
 * that order.
 */
package eventcolor

import android.app.Activity
import app.calendar.flow.ProviderLambda
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import androidx.core.content.ContextCompat
import dialogs.YearSelectionDialog as PreferenceState

class EventColorLoader(private val holder: PreferenceState) {

    suspend fun load() {
        // holder.activity must be an Activity, or this cast throws ClassCastException.
        val activity = holder.activity as Activity

        // The colours are read from 01 through 10 and keep that order in the ColorSet constructor.
        ca1.J(
            ColorSet(
                holder,
                ContextCompat.getColor(activity, R.color.event_bg_01_original),
                ContextCompat.getColor(activity, R.color.event_bg_02_original),
                ContextCompat.getColor(activity, R.color.event_bg_03_original),
                ContextCompat.getColor(activity, R.color.event_bg_04_original),
                ContextCompat.getColor(activity, R.color.event_bg_05_original),
                ContextCompat.getColor(activity, R.color.event_bg_06_original),
                ContextCompat.getColor(activity, R.color.event_bg_07_original),
                ContextCompat.getColor(activity, R.color.event_bg_08_original),
                ContextCompat.getColor(activity, R.color.event_bg_09_original),
                ContextCompat.getColor(activity, R.color.event_bg_10_original)
            )
        )

        ca1.K(ProviderLambda(holder, 10))
    }
}
