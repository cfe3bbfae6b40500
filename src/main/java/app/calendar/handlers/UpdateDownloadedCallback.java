/*
 * Play Core install-state listener that acts only on the DOWNLOADED status and ignores every other
 * state. It walks up the view tree from the drawer layout given to the constructor to find a
 * snackbar host, shows the snackbar there, and then calls unregisterUpdateListener on the
 * activity.
 */
package app.calendar.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.gardatix.calendar.views.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadedCallback implements InstallStateUpdatedListener {
    public final HomeActivity activity;
    public final View view;

    @Override
    public final void onStateUpdate(InstallState state) {
        HomeActivity activity = this.activity;
        // The walk reassigns this local copy, so the field keeps the drawer layout and each call
        // starts from it again.
        View view = this.view;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "$main");
        // 11: the update has been downloaded, offer a restart
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            ViewGroup parentGroup = null;
            // walk up to a CoordinatorLayout or the content frame to host the snackbar
            do {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    // A FrameLayout that is not the content view is kept only as a fallback, and a
                    // later FrameLayout replaces it, so when there is no CoordinatorLayout or
                    // content frame, the outermost FrameLayout passed wins.
                    parentGroup = (ViewGroup) view;
                }
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    // The walk ends at a parent that is not a View, such as the one above the root
                    // view.
                    view = null;
                }
            } while (view != null);
            if (parentGroup == null) {
                // Thrown when the chain holds no CoordinatorLayout and no FrameLayout at all.
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            // An indefinite snackbar whose "restart" action installs the downloaded update.
            Snackbar make = Snackbar.make(parentGroup, "Update Download", Snackbar.LENGTH_INDEFINITE);
            // The lambda reads activity.appUpdateManager at click time, not when the snackbar is
            // built.
            make.setAction("restart", v -> activity.appUpdateManager.completeUpdate());
            make.setActionTextColor(ContextCompat.getColor(activity, R.color.blue_primary));
            make.show();
            // Runs right after show(), without waiting for the restart action.
            activity.unregisterUpdateListener();
        }
    }

    public UpdateDownloadedCallback(HomeActivity homeActivity, DrawerLayout drawerLayout) {
        this.activity = homeActivity;
        this.view = drawerLayout;
    }
}
