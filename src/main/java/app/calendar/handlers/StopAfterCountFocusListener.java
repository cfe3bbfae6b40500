/*
 * Focus listener for the repeat-count field of three editor screens. When the field gains focus,
 * it hands the stop-after-count radio button to the owning activity's stop-option selector. kind
 * picks the activity class, the binding class and which selector method is called. Losing focus
 * does nothing.
 */
package app.calendar.handlers;

import android.view.View;

import app.binding.EventEditorBinding;
import app.binding.EventEditorBinding2;
import app.binding.EventFormBindingBase;

import com.gardatix.calendar.views.activities.AddBirthdayAnniversaryActivity;
import com.gardatix.calendar.views.activities.EventActivity;
import com.gardatix.calendar.views.activities.TaskActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

/**
 * Selects the "stop after count" repeat option when its count field gains focus.
 */
public final class StopAfterCountFocusListener implements View.OnFocusChangeListener {
    /**
     * Must match kind: AddBirthdayAnniversaryActivity for 0, EventActivity for 1, and TaskActivity
     * for any other value. EventActivity is kind 1 here but kind 2 in AllDayCheckListener.
     */
    public final BaseThemedActivity owner;

    /**
     * EventEditorBinding for kind 0, EventFormBindingBase for 1, and EventEditorBinding2
     * otherwise.
     */
    public final ViewDataBinding binding;

    /**
     * Any value other than 0 or 1 falls to the TaskActivity branch.
     */
    public final int kind;

    public StopAfterCountFocusListener(BaseThemedActivity owner, ViewDataBinding binding, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            default: {
                TaskActivity activity = (TaskActivity) owner;
                EventEditorBinding2 views = (EventEditorBinding2) binding;
                int defaultValue = TaskActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                if (hasFocus) {
                    var radioButtonStopAfterCount = views.radioButtonStopAfterCount;
                    Intrinsics.checkNotNullExpressionValue(radioButtonStopAfterCount, "radioButtonStopAfterCount");
                    // The binding's radio button goes to selectStopOption. The EventActivity
                    // branch calls selectStopRepeatOption instead.
                    activity.selectStopOption(radioButtonStopAfterCount);
                }
                return;
            }
            case 1: {
                EventActivity activity = (EventActivity) owner;
                EventFormBindingBase views = (EventFormBindingBase) binding;
                int unset = EventActivity.UNSET;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                if (hasFocus) {
                    var radioButtonStopAfterCount = views.radioButtonStopAfterCount;
                    Intrinsics.checkNotNullExpressionValue(radioButtonStopAfterCount, "radioButtonStopAfterCount");
                    // Same rule as the other branches: it acts only while hasFocus is true.
                    activity.selectStopRepeatOption(radioButtonStopAfterCount);
                }
                return;
            }
            case 0: {
                AddBirthdayAnniversaryActivity activity = (AddBirthdayAnniversaryActivity) owner;
                EventEditorBinding views = (EventEditorBinding) binding;
                int noValue = AddBirthdayAnniversaryActivity.NO_VALUE2;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(views, "$this_with");
                if (hasFocus) {
                    var radioButtonStopAfterCount = views.radioButtonStopAfterCount;
                    Intrinsics.checkNotNullExpressionValue(radioButtonStopAfterCount, "radioButtonStopAfterCount");
                    activity.selectStopOption(radioButtonStopAfterCount);
                }
                return;
            }
        }
    }
}
