/*
 * A bottom bar built on the Material BaseTransientBottomBar that keeps the system accessibility
 * manager and opens dismissal to classes in its package.
 */
package app.ui2;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseTransientBottomBar {
    public boolean touchExplorationEnabled;
    /**
     * Two theme attributes, one for the snackbar button style and one for the text view style.
     */
    public static final int[] snackbarButtonStyleResId = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout contentViewCallback) {
        super(context, viewGroup, snackbarContentLayout, contentViewCallback);
        // Looks up the manager through the parent view's context, using the accessibility service
        // name that Context.ACCESSIBILITY_SERVICE holds.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    // Redeclared so the action click listener in this package can dismiss the bar.
    @Override
    protected void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
