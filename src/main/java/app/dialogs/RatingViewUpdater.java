/*
 * Shows a chosen rating in RatingDialog as a zero-argument Kotlin function. invoke sets the title
 * text from the activity's string resource and sets the end icon, then animates both views to full
 * scale and full opacity over 200 ms.
 */
package app.dialogs;

import dialogs.RatingDialog;

import app.calendar.handlers.BaseThemedActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RatingViewUpdater extends Lambda implements Function0 {
    public final RatingDialog host;
    public final int textRes;
    public final int iconRes;

    public RatingViewUpdater(RatingDialog host, int textRes, int iconRes) {
        super(0);
        this.host = host;
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke() {
        RatingDialog access = host;
        // The host's activity is cast to BaseThemedActivity to resolve textRes, so any other type
        // throws ClassCastException.
        access.getBinding().titleView.setText(((BaseThemedActivity) access.activity).getString(textRes));
        access.getBinding().iconEnd.setImageResource(iconRes);
        // Each animation starts from the view's current scale and alpha and ends at 1, so a view
        // already at 1 shows no visible change.
        access.getBinding().titleView.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(200);
        access.getBinding().iconEnd.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(200);
        return Unit.INSTANCE;
    }
}
