/*
 * Click callback that dismisses a stored Dialog. Every value of kind runs the same steps, so kind
 * does not change the behaviour.
 */
package app.calendar.handlers;

import android.view.View;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that dismisses the given dialog.
 */
public final class DismissDialogLambda extends Lambda implements Function1 {
    public final Dialog dialog;

    public final int kind;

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
     * Each branch throws if the view is null and otherwise dismisses the dialog. The view is used
     * for nothing beyond that check.
     */
    public final void dismissDialog(final View view) {
        switch (kind) {
                case 2 -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    dialog.dismiss();
                }
                case 1 -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    dialog.dismiss();
                }
                case 0 -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    dialog.dismiss();
                }
                default -> {
                    Intrinsics.checkNotNullParameter(view, "it");
                    dialog.dismiss();
                }
            }
    }

    /**
     * super(1) declares a one-argument function to Kotlin callers. The same dialog is dismissed on
     * every invoke.
     */
    public DismissDialogLambda(final Dialog dialog, final int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }
}
