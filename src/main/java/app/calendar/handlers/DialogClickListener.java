/*
 * One DialogInterface click listener shared by four dialogs: mode picks the branch, and data is
 * cast to the object that branch expects, so pairing a mode with the wrong object throws
 * ClassCastException. Mode 0 opens the system app-details settings screen for this package, and
 * mode 1 closes a confirmation dialog and runs its listener. Mode 2 reports a custom interval in
 * seconds, and every other mode confirms a radio-choice selection. The which argument is not read.
 */
package app.calendar.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.material.textfield.TextInputEditText;
import com.gardatix.calendar.views.activities.PermissionActivity;
import dialogbinding.IntervalDialogBinding;
import dialogs.ConfirmationDialog;
import dialogs.CustomIntervalDialog;
import ui.dialog.RadioChoiceDialog;
import kotlin.jvm.internal.Intrinsics;
import items.RadioItem;
import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object data;
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Object data = this.data;
        switch (mode) {
            case 0:
                PermissionActivity permissionActivity = (PermissionActivity) data;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // Uri.fromParts builds a package: URI holding this app's package name, which tells
                // the app-details settings action which app to show.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", permissionActivity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                permissionActivity.startActivity(intent);
                return;
            case 1:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) data;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                // The dialog is dismissed before the listener runs; a null dialog is skipped, and
                // the listener still runs.
                AlertDialog appDialog = confirmationDialog.dialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                confirmationDialog.listener.invoke();
                return;
            case 2:
                CustomIntervalDialog customIntervalDialog = (CustomIntervalDialog) data;
                Intrinsics.checkNotNullParameter(customIntervalDialog, "this$0");
                IntervalDialogBinding intervalDialogBinding = customIntervalDialog.binding;
                TextInputEditText textInputEditText = intervalDialogBinding.dialogCustomIntervalValue;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "dialogCustomIntervalValue");
                String value = ca1.x(textInputEditText);
                int checkedRadioButtonId = intervalDialogBinding.dialogRadioGroup.getCheckedRadioButtonId();
                int minutesId = R.id.dialog_radio_minutes;
                int hoursId = R.id.dialog_radio_hours;
                int daysId = R.id.dialog_radio_days;
                // the entered value is converted to seconds
                int multiplier = checkedRadioButtonId == daysId ? 86400 : checkedRadioButtonId == hoursId ? 3600 : checkedRadioButtonId == minutesId ? 60 : 1;
                // An empty field counts as 0, and other non-numeric text makes Integer.valueOf
                // throw NumberFormatException. Example: "5" with the hours button checked gives 5
                // × 3600 = 18000; with none of the three buttons checked, the multiplier is 1.
                Integer valueOf = Integer.valueOf(value.length() == 0 ? "0" : value);
                int intValue = valueOf.intValue();
                // The product is int arithmetic, so day counts above 24855 wrap past
                // Integer.MAX_VALUE (24856 × 86400 = 2147558400).
                customIntervalDialog.onIntervalSelected.invoke(Integer.valueOf(intValue * multiplier));
                // The callback receives the seconds before dc1.n runs and before the dialog is
                // dismissed.
                dc1.n(customIntervalDialog.config);
                AlertDialog appDialog2 = customIntervalDialog.dialog;
                if (appDialog2 != null) {
                    appDialog2.dismiss();
                }
                return;
            default:
                RadioChoiceDialog radioChoiceDialog = (RadioChoiceDialog) data;
                Intrinsics.checkNotNullParameter(radioChoiceDialog, "this$0");
                // When getReady() is false, the click does nothing and the dialog stays open.
                if (radioChoiceDialog.getReady()) {
                    // The RadioItem at getSelectedIndex() supplies the value handed to the
                    // getOnCancel() callback, before the dialog is dismissed.
                    Object obj = radioChoiceDialog.getItems().get(radioChoiceDialog.getSelectedIndex());
                    Object obj2 = ((RadioItem) obj).getValue();
                    radioChoiceDialog.getOnCancel().invoke(obj2);
                    AlertDialog appDialog3 = radioChoiceDialog.getDialog();
                    if (appDialog3 != null) {
                        appDialog3.dismiss();
                    }
                    return;
                }
                return;
        }
    }

    public DialogClickListener(Object obj, int i) {
        this.mode = i;
        this.data = obj;
    }
}
