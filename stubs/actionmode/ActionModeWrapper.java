package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** AppCompat's SupportActionModeWrapper, with the wrapped mode readable for the cache lookup. */
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionModeHandle wrappedMode;

    public ActionModeWrapper(Context context, ActionModeHandle mode) {
        super(context, mode);
        this.wrappedMode = mode;
    }
}
