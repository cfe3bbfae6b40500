/*
 * Attaches the activity's listAdapter to its country RecyclerView. SearchToggleHandler builds a
 * fresh adapter and then posts type 0 when search opens or type 1 when it closes. The three
 * branches differ only in null handling: type 1 refuses a null adapter, while type 0 and any other
 * type pass whatever listAdapter holds.
 */
package app.calendar.handlers;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.calendar.views.activities.AddHolidaysNewActivity;

import app.calendar.adapters.CountryListAdapter;

public final class AddHolidaysRunnable implements Runnable {

    /**
     * 0, 1 or any other value; only 1 checks the adapter before attaching it.
     */
    public final int type;

    public final AddHolidaysNewActivity activity;

    public AddHolidaysRunnable(AddHolidaysNewActivity addHolidaysNewActivity, int type) {
        this.type = type;

        this.activity = addHolidaysNewActivity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity , "this$0");
                activity.getBinding().recyclerViewCountries.setAdapter(activity.listAdapter);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity , "this$0");
                RecyclerView view = activity.getBinding().recyclerViewCountries;
                CountryListAdapter adapter = activity.listAdapter;
                // A null adapter is reported as the uninitialised property countryAdapter and
                // thrown, so the RecyclerView is never given null on this path.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countryAdapter");
                    throw null;
                }
                view.setAdapter(adapter);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity , "this$0");
                activity.getBinding().recyclerViewCountries.setAdapter(activity.listAdapter);
            }
        }
    }

}
