package app.calendar.handlers;

import com.gardatix.calendar.views.activities.HomeActivity;

import app.binding.CheckboxItemBinding;
import app.binding.TextIconBindingBase;
import app.prefs2.AppHelper;
import androidx.databinding.ViewDataBinding;
import emojicompat.ActionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Looks up the value for a key in the background and hands it to the UI thread.
 */
public final class StringLoadTask extends Lambda implements Function0 {
    public final int mode;
    public final Ref.ObjectRef holder;
    public final HomeActivity activity;
    public final int requestId;
    public final String key;
    public final ViewDataBinding callback;

    /**
     * Any mode other than 0 takes the default branch.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                loadValue();
                return unit;
            default:
                loadValue();
                return unit;
        }
    }

    /**
     * Both modes fetch the same display name. A null result becomes "", so the UI-thread task
     * never reads null from holder.element. The value is written before posting so the runnable sees it.
     * Mode 0 needs a CheckboxItemBinding and other modes a TextIconBindingBase, or the cast
     * throws.
     */
    public final void loadValue() {
        String value;
        switch (mode) {
            case 0:
                value = AppHelper.getCalDAVHelper(this.activity).getDisplayName(this.requestId, this.key);

                Ref.ObjectRef resultHolder = this.holder;
                if (value == null) {
                    value = "";
                }
                resultHolder.element = value;
                this.activity.runOnUiThread(new CalendarCheckboxRunnable(this.key, this.holder, this.activity, (CheckboxItemBinding) this.callback, this.requestId));
                return;
            default:
                value = AppHelper.getCalDAVHelper(this.activity).getDisplayName(this.requestId, this.key);

                Ref.ObjectRef resultHolder2 = this.holder;
                if (value == null) {
                    value = "";
                }
                resultHolder2.element = value;
                this.activity.runOnUiThread(new ActionRunnable(this.activity, (TextIconBindingBase) this.callback, this.key, 10));
                return;
        }
    }

    public StringLoadTask(Ref.ObjectRef holder, HomeActivity homeActivity, int requestId, String key, ViewDataBinding binding, int mode) {
        super(0);
        this.mode = mode;
        this.holder = holder;
        this.activity = homeActivity;
        this.requestId = requestId;
        this.key = key;
        this.callback = binding;
    }
}
