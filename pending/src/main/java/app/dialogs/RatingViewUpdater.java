package app.dialogs;

import data.AppDatabase;

import app.calendar.handlers.BaseThemedActivity;

import app.callbacks.ActionCallback;

import kd.h_2;

/**
 * Action that sets the rating text and icon, then animates both views to full scale and opacity
 * over 200 ms.
 */
public final class RatingViewUpdater extends h_2 implements ActionCallback {
    public final AppDatabase host;
    public final int textRes;
    public final int iconRes;

    public RatingViewUpdater(AppDatabase host, int textRes, int iconRes) {
        super(0);
        this.host = host;
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object run() {
        AppDatabase access = host;
        // The host activity must be a BaseThemedActivity, or the cast throws.
        access.getBinding().ratingText.setText(((BaseThemedActivity) access.activity).getString(textRes));
        access.getBinding().ratingImage.setImageResource(iconRes);
        // ViewPropertyAnimator starts on its own, so no start() call is needed.
        access.getBinding().ratingText.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(200);
        access.getBinding().ratingImage.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(200);
        return xc.i_2.a;
    }
}
