/*
 * Shows a dialog that holds only a spinner on a transparent window and cannot be cancelled, and
 * keeps it in the static f so other code can close it later.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The app's loading dialog: q shows it over the activity, and whoever finishes the work dismisses
 * the one held in f.
 */
public final class d_2 {
    public static Dialog f;

    private d_2() {
    }

    public static void q(Activity activity) {
        // A finishing or destroyed activity gets no dialog, and f then keeps its previous value.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        f = dialog;
    }
}
