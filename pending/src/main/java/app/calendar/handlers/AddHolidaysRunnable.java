package app.calendar.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.gardatix.calendar.views.activities.AddHolidaysNewActivity;

import app.calendar.adapters.CountryListAdapter;

/**
 * Attaches the country adapter to the list; it is posted with runOnUiThread by
 * SearchToggleHandler.
 */
public final class AddHolidaysRunnable implements Runnable {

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
                pc.i_2.m(activity , "this$0");
                activity.getBinding().recyclerViewCountries.setAdapter(activity.listAdapter);
                break;
            }
            case 1: {
                pc.i_2.m(activity , "this$0");
                RecyclerView view = activity.getBinding().recyclerViewCountries;
                CountryListAdapter adapter = activity.listAdapter;
                // Only type 1 stops with an exception when no adapter is set; the other types pass
                // listAdapter on as it is.
                if (adapter == null) {
                    pc.i_2.H("countryAdapter");
                    throw null;
                }
                view.setAdapter(adapter);
                break;
            }
            default: {
                pc.i_2.m(activity , "this$0");
                activity.getBinding().recyclerViewCountries.setAdapter(activity.listAdapter);
            }
        }
    }

}
