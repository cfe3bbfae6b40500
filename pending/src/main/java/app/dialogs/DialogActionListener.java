package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.callbacks.ActionCallback;
import app.callbacks.ResultCallback;

import kd.h_2;

/**
 * Click handler that runs the action and then dismisses the dialog. Every index value behaves the
 * same way.
 */
public final class DialogActionListener extends h_2 implements ResultCallback {
    public final int index;
    public final ActionCallback action;
    public final AlertDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        xc.i_2 unit = xc.i_2.a;

        switch (index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public DialogActionListener(ActionCallback action, AlertDialog dialog, int index) {
        super(1);
        this.index = index;
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        int index = this.index;
        Dialog dialog = this.dialog;
        ActionCallback action = this.action;
        switch (index) {
            case 0:
                // The action runs before dismiss, so it executes while the dialog is still
                // showing.
                action.run();
                dialog.dismiss();
                break;
            case 1:
                action.run();
                dialog.dismiss();
                break;
            default:
                action.run();
                dialog.dismiss();
                break;
        }
    }
}
