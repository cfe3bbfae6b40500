/*
 * Opens a snooze-length choice with no layout of its own. It reads the saved snooze minutes,
 * converts them to seconds and merges them into fixed choices of 1, 5, 10, 30 and 60 minutes, then
 * builds RadioItems in ascending order. It preselects the saved value, appends a "custom" entry
 * and hands everything to a RadioChoiceDialog together with a SnoozeSelectionListener and a
 * CallbackDispatcher.
 */
package com.gardatix.calendar.views.activities;

import android.os.Bundle;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.dc1;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.TreeSet;

import analytics.AnalyticsLogger;

import ui.dialog.RadioChoiceDialog;

import utils.AppUtils;

import items.RadioItem;

import app.prefs2.AppHelper;
import kotlin.collections.CollectionsKt;

import app.calendar.flow.CallbackDispatcher;
import app.calendar.flow.ProviderLambda;

import lambdas.SnoozeSelectionListener;

public final class SnoozeReminderActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnalyticsLogger.logEvent(this, "activity", "open", "SnoozeReminderActivity");
        int selectedMinutes = AppHelper.getInstance(this).getSnoozeMinutes();
        ProviderLambda nullValue = new ProviderLambda(this, 9);
        CallbackDispatcher callback = new CallbackDispatcher(5, this);
        // A value of -1 is passed through unconverted. Any other value becomes seconds, for
        // example 15 minutes becomes 900.
        int selectedDuration = selectedMinutes != -1 ? selectedMinutes * 60 : selectedMinutes;
        dc1.n(this);
        // The TreeSet sorts ascending and drops duplicates. A saved 5 minutes (300) leaves five
        // entries. A saved 15 minutes adds 900 between 600 and 1800. A saved -1 sorts first, at
        // position 0.
        TreeSet<Integer> durations = new TreeSet<>();
        durations.add(60);
        durations.add(300);
        durations.add(600);
        durations.add(1800);
        durations.add(3600);
        durations.add(selectedDuration);
        ArrayList items = new ArrayList(durations.size() + 1);
        int index = 0;
        for (Object duration : durations) {
            int position = index;
            index++;
            // The check can only fail after the int index wraps past its maximum.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int seconds = ((Number) duration).intValue();

            items.add(new RadioItem(AppUtils.formatSnoozeLabel(this, seconds, false), position, seconds));
        }
        // selectedDuration was added to the set, so this search always finds it. For 900 in the
        // order 60, 300, 600, 900, 1800, 3600, the result is 3.
        int selectedIndex = 0;
        int index2 = 0;
        for (Object duration : durations) {
            int position = index2;
            index2++;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int seconds = ((Number) duration).intValue();
            if (seconds == selectedDuration) {
                selectedIndex = position;
                break;
            }
        }
        String string = getString(R.string.custom);
        // The custom entry goes after all timed entries and uses -2 for both position and seconds,
        // a value no timed entry has.
        items.add(new RadioItem(string, -2, -2));
        // The listener gets the seconds value that was preselected, along with the dispatcher
        // built above.
        new RadioChoiceDialog(this, items, selectedIndex, true, nullValue, new SnoozeSelectionListener(selectedDuration, this, callback, false));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
