package app.calendar.handlers;

import android.view.View;

import app.callbacks.ResultCallback;
import app.kotlin.Intrinsics;
import app.kotlin.internal.LambdaBase;
import app.tasks2.TaskDialog;
import app.tasks2.TaskDialogBase;

import kotlin.Unit;

/**
 * Click handler that dismisses the given dialog.
 */
public final class DismissDialogLambda extends LambdaBase implements ResultCallback {
    public final TaskDialog dialog;

    public final int kind;

    /**
     * Every kind checks the clicked view and dismisses the same dialog. The kind value only picks
     * between identical branches.
     */
    @Override
    public final Object invoke(final Object input) {
        final Unit _returnUnit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                dismissDialog((View) input);
                return _returnUnit;
            }
            case 1: {
                dismissDialog((View) input);
                return _returnUnit;
            }
            case 2: {
                dismissDialog((View) input);
                return _returnUnit;
            }
            default: {
                dismissDialog((View) input);
                return _returnUnit;
            }
        }
    }

    /**
     * All four branches are the same. A new kind needs no case of its own.
     */
    public final void dismissDialog(final View view) {
        switch (kind) {
                case 2 -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((TaskDialogBase) dialog).dismiss();
                }
                case 1 -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((TaskDialogBase) dialog).dismiss();
                }
                case 0 -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((TaskDialogBase) dialog).dismiss();
                }
                default -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ((TaskDialogBase) dialog).dismiss();
                }
            }
    }

    /**
     * The input passed to invoke must be a View, or the cast fails before the dialog is dismissed.
     */
    public DismissDialogLambda(final TaskDialog dialog, final int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }
}
