/*
 * Dialog click listener that does nothing for any button or item, since onClick has no body.
 */
package app.calendar.handlers;

import android.content.DialogInterface;

import com.gardatix.calendar.views.activities.PermissionActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
