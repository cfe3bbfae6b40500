/*
 * One View.OnClickListener class serves four click targets, chosen by mode. Modes 0 and 1 treat
 * target as a ChoiceListAdapter for language and quick-reply rows, mode 2 as a
 * RadioDialogController and any other value as a RadioChoiceDialog. Each instance captures the row
 * position when it is created. The target must match the mode, or the cast in the handler throws
 * ClassCastException.
 */
package app.calendar.adapters;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialogs.RadioDialogController;
import items.RadioItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.dialog.RadioChoiceDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public ItemClickListener(Object obj, int position, int mode) {
        this.mode = mode;
        this.target = obj;
        this.position = position;
    }

    private final void onDialogItemClick(View view) {
        RadioDialogController listChoiceDialog = (RadioDialogController) this.target;
        Intrinsics.checkNotNullParameter(listChoiceDialog, "this$0");
        // Clicks are ignored until the controller's enabled flag is set. Once it is, the listener
        // receives the position and then the dialog, if there is one, is dismissed.
        if (listChoiceDialog.enabled) {
            ((Function1) listChoiceDialog.listener).invoke(Integer.valueOf(this.position));
            AlertDialog dialog = (AlertDialog) listChoiceDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private final void onRadioDialogItemClick(View view) {
        RadioChoiceDialog radioChoiceDialog = (RadioChoiceDialog) this.target;
        Intrinsics.checkNotNullParameter(radioChoiceDialog, "this$0");
        if (radioChoiceDialog.getReady()) {
            // Passes the RadioItem's value, not its position, to the getOnCancel callback.
            Object obj = ((RadioItem) radioChoiceDialog.getItems().get(this.position)).getValue();
            radioChoiceDialog.getOnCancel().invoke(obj);
            AlertDialog dialog = radioChoiceDialog.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    private final void onLanguageItemClick(View view) {
        ChoiceListAdapter choiceListAdapter = (ChoiceListAdapter) this.target;
        int previous = choiceListAdapter.selectedIndex;
        // The selection is stored before the callback runs, so the callback sees the new
        // selectedIndex. Both rows are then rebound, the old one only when a row was already
        // selected.
        choiceListAdapter.selectedIndex = this.position;
        choiceListAdapter.onItemSelected.invoke(Integer.valueOf(this.position));
        choiceListAdapter.notifyItemChanged(choiceListAdapter.selectedIndex);
        if (previous != -1) {
            choiceListAdapter.notifyItemChanged(previous);
        }
    }

    private final void onQuickReplyItemClick(View view) {
        ChoiceListAdapter choiceListAdapter = (ChoiceListAdapter) this.target;
        int previous = choiceListAdapter.selectedIndex;
        int clicked = this.position;
        // a second click on the selected row confirms it
        if (previous == clicked) {
            choiceListAdapter.onItemSelected.invoke(Integer.valueOf(clicked));
        } else {
            // A click on a different row only moves the mark. With previous -1 and clicked 2, row
            // 2 is rebound and no callback fires.
            choiceListAdapter.selectedIndex = clicked;
            choiceListAdapter.notifyItemChanged(clicked);
            if (previous != -1) {
                choiceListAdapter.notifyItemChanged(previous);
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                onLanguageItemClick(view);
                return;
            case 1:
                onQuickReplyItemClick(view);
                return;
            case 2:
                onDialogItemClick(view);
                return;
            default:
                onRadioDialogItemClick(view);
                return;
        }
    }
}
