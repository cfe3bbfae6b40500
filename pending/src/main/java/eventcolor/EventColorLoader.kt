package eventcolor

import android.app.Activity
import app.calendar.flow.ProviderLambda
import app.colors.ColorHolder
import com.calendar.scheduleplanner.agendaplanner.R
import com.google.android.gms.internal.ads.ca1
import h0.e_2

/**
 * Fills a ColorSet with the ten "original" event background colours in fixed order, 01 through 10,
 * then makes a second call.
 */
class EventColorLoader(private val holder: ColorHolder) {

    suspend fun load() {
        // holder.context must be an Activity, or this cast throws ClassCastException.
        val activity = holder.context as Activity

        ca1.J(
            ColorSet(
                holder,
                e_2.a(activity, R.color.event_bg_01_original),
                e_2.a(activity, R.color.event_bg_02_original),
                e_2.a(activity, R.color.event_bg_03_original),
                e_2.a(activity, R.color.event_bg_04_original),
                e_2.a(activity, R.color.event_bg_05_original),
                e_2.a(activity, R.color.event_bg_06_original),
                e_2.a(activity, R.color.event_bg_07_original),
                e_2.a(activity, R.color.event_bg_08_original),
                e_2.a(activity, R.color.event_bg_09_original),
                e_2.a(activity, R.color.event_bg_10_original)
            )
        )

        // Runs only after the ColorSet call has returned.
        ca1.K(ProviderLambda(holder, 10))
    }
}
