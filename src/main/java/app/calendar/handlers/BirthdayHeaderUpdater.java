/*
 * Sets the birthday screen's toolbar subtitle to the month and year of the given item when the
 * adapter has items, and to the birthday and anniversary title otherwise. The adapter is read
 * through a holder at run time, and every mode runs the same steps.
 */
package app.calendar.handlers;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.gardatix.calendar.models.ListEvent;
import com.gardatix.calendar.models.ListItem;
import com.gardatix.calendar.views.activities.BirthdayAnniversaryActivity;

import app.calendar.adapters.AgendaAdapter;
import kotlin.jvm.internal.Ref;

public final class BirthdayHeaderUpdater implements Runnable {
    public final int mode;
    /**
     * Read only when run executes, so an adapter stored in the holder after this runnable was
     * created is still seen.
     */
    public final Ref.ObjectRef adapter;
    public final BirthdayAnniversaryActivity activity;
    public final ListItem item;

    @Override
    public final void run() {
        int currentMode = this.mode;
        ListItem listItem = this.item;
        BirthdayAnniversaryActivity birthdayAnniversaryActivity = this.activity;
        Ref.ObjectRef adapterHolder = this.adapter;
        switch (currentMode) {
            case 0: {
                if (!((AgendaAdapter) adapterHolder.element).items.isEmpty()) {
                    // startTS is multiplied by 1000, seconds to milliseconds, before formatting;
                    // for example 1700000000 becomes 1700000000000. The item must be a ListEvent
                    // or the cast throws.
                    birthdayAnniversaryActivity.getBinding().toolbar.subtitleText.setText(ca1.m(((ListEvent) listItem).getStartTS() * 1000, "MMMM yyyy"));
                    return;
                } else {
                    birthdayAnniversaryActivity.getBinding().toolbar.subtitleText.setText(birthdayAnniversaryActivity.getString(R.string.birthday_anniversary));
                    return;
                }
            }
            default:
                if (!((AgendaAdapter) adapterHolder.element).items.isEmpty()) {
                    birthdayAnniversaryActivity.getBinding().toolbar.subtitleText.setText(ca1.m(((ListEvent) listItem).getStartTS() * 1000, "MMMM yyyy"));
                    return;
                } else {
                    birthdayAnniversaryActivity.getBinding().toolbar.subtitleText.setText(birthdayAnniversaryActivity.getString(R.string.birthday_anniversary));
                    return;
                }
        }
    }

    public BirthdayHeaderUpdater(Ref.ObjectRef adapterHolder, BirthdayAnniversaryActivity birthdayAnniversaryActivity, ListItem listItem, int mode) {
        this.mode = mode;
        this.adapter = adapterHolder;
        this.activity = birthdayAnniversaryActivity;
        this.item = listItem;
    }
}
