/*
 * Zero-argument Kotlin lambda that, when invoked, calls saveTask on the captured
 * AddBirthdayAnniversaryActivity with the captured boolean and returns Unit. The mode value steers
 * a nested switch on itself, yet all four of its paths make the same saveTask(enabled) call, so
 * any mode, 0 or otherwise, gives the same result.
 */
package app.calendar.handlers;

import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddBirthdayToggleAction extends Lambda implements Function0 {
    public final AddBirthdayAnniversaryActivity activity;
    /**
     * Passed unchanged to saveTask on every path.
     */
    public final boolean enabled;
    /**
     * Only selects a switch branch; a value of 0 and any other value reach identical calls.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        boolean enabled = this.enabled;
        AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity = this.activity;
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0: {
                        int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
                        addBirthdayAnniversaryActivity.saveTask(enabled);
                        break;
                    }
                    default: {
                        int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
                        addBirthdayAnniversaryActivity.saveTask(enabled);
                        break;
                    }
                }
                break;
            default:
                switch (mode) {
                    case 0: {
                        int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
                        addBirthdayAnniversaryActivity.saveTask(enabled);
                        break;
                    }
                    default: {
                        int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
                        addBirthdayAnniversaryActivity.saveTask(enabled);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public AddBirthdayToggleAction(AddBirthdayAnniversaryActivity addBirthdayAnniversaryActivity, boolean z, int i) {
        // Arity 0 for the Kotlin Lambda base, matching Function0's no-argument invoke.
        super(0);
        this.mode = i;
        this.activity = addBirthdayAnniversaryActivity;
        this.enabled = z;
    }
}
