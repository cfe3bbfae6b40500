/*
 * Wraps a dialog button action as a one-argument Kotlin function that receives the clicked View.
 * Calling invoke runs the stored action, then dismisses the stored dialog, and returns Unit. The
 * index picks a switch branch, but every branch runs the same two steps, so behaviour does not
 * depend on it.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DialogActionListener extends Lambda implements Function1 {
    public final int index;
    public final Function0 action;
    public final AlertDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0:
                // The argument is cast to View, so passing anything else throws
                // ClassCastException.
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

    public DialogActionListener(Function0 action, AlertDialog dialog, int index) {
        // super(1) records an arity of one for the Kotlin Lambda base.
        super(1);
        this.index = index;
        this.action = action;
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        int index = this.index;
        Dialog dialog = this.dialog;
        Function0 action = this.action;
        switch (index) {
            case 0:
                // The action runs before dismiss, so the dialog is still showing while it runs; an
                // exception from the action leaves the dialog open.
                action.invoke();
                dialog.dismiss();
                break;
            case 1:
                action.invoke();
                dialog.dismiss();
                break;
            default:
                action.invoke();
                dialog.dismiss();
                break;
        }
    }
}
