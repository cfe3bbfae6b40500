/*
 * Shows feedback or closes an AddBirthdayAnniversaryActivity, depending on the type given at
 * construction. Types 0 and 1 load a string resource and hand it to ca1.Q. Type 0 also moves focus
 * to the title field. Any other type publishes true on HomeActivity.themeChangeLiveData and
 * finishes the activity.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddBirthdayRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 uses the empty-title text, 1 the insufficient-permissions text,
     * and any other value ends the screen.
     */
    public final int type;

    public final AddBirthdayAnniversaryActivity activity;

    public AddBirthdayRunnable(AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity, int type) {
        this.type = type;
        this.activity = addBirthdayAnniversaryActivity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.title_empty);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ca1.Q(0, activity, string, true);
                // Focus goes to the title field, which is the field the type-0 message refers to.
                activity.getBinding().editTextTitle.requestFocus();
            }
                break;
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(R.string.insufficient_permissions);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ca1.Q(0, activity, string, true);
            }
                break;
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The LiveData is static on HomeActivity, so its observers get the value even
                // after this activity finishes.
                HomeActivity.themeChangeLiveData.setValue(true);
                dc1.n(activity);
                activity.finish();
            }
        }
    }
}
