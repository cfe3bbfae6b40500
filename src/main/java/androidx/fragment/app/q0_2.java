/*
 * Routes every system back press to the activity's onBackAction; super(true) makes the callback
 * enabled from the moment it is built.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.calendar.handlers.BaseThemedActivity;

/**
 * The themed screens' back handler: a back press goes to the screen's onBackAction.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final BaseThemedActivity activity;

    public q0_2(BaseThemedActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.onBackAction();
    }
}
