package app.calendar.handlers;

import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;
import com.gardatix.calendar.views.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * This listener acts only on state 11 and ignores every other state. On state 11 it shows a
 * snackbar with a restart action, then asks the activity to unregister the update listener.
 */
public final class UpdateDownloadedCallback implements p8.a_2 {
    public final HomeActivity activity;
    public final View view;

    public final void a(zza state) {
        HomeActivity activity = this.activity;
        View view = this.view;
        androidx.lifecycle.e0_2 eventsLiveData = HomeActivity.eventsLiveData;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // view starts at the DrawerLayout passed to the constructor. The walk below reassigns this
        // local, not the field.
        Intrinsics.checkNotNullParameter(view, "$main");
        // 11: the update has been downloaded, offer a restart
        if (state.a == 11) {
            int[] contentStyleAttrs = h8.n_2.C;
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
                    // A FrameLayout that is not the content frame is kept only as a fallback. The
                    // walk goes on upward, so a higher CoordinatorLayout, content frame or
                    // FrameLayout replaces it.
                    parentGroup = (ViewGroup) view;
                }
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            } while (view != null);
            // This is reached only if the walk passed the root without meeting a CoordinatorLayout
            // or any FrameLayout.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            TypedArray array = activity.obtainStyledAttributes(h8.n_2.C);
            // Both style attributes must resolve to pick the mtrl layout. A -1 from either one
            // selects the design layout instead.
            int resourceId = array.getResourceId(0, -1);
            int resourceId1 = array.getResourceId(1, -1);
            array.recycle();
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId1 != -1
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            final h8.n_2 make = new h8.n_2(activity, parentGroup, content, content);
            ((SnackbarContentLayout) make.i.getChildAt(0)).getMessageView().setText("Update Download");
            int duration = -2;
            // With -2 the timeout block below is skipped, and -2 is passed on unchanged.
            make.k = -2;
            j8.b_2 restartListener = new j8.b_2(activity, 5);
            Button actionView = ((SnackbarContentLayout) make.i.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("restart")) {
                // B records that an action is shown. It later adds the controls flag (4) to the
                // accessibility content flags.
                make.B = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("restart");
                actionView.setOnClickListener(new h8.m_2(0, make, restartListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                make.B = false;
            }
            final Object lock = g0.j_2.a;
            ((SnackbarContentLayout) make.i.getChildAt(0)).getActionView().setTextColor(h0.e_2.a(activity, R.color.blue_primary));
            final h8.p_2 instance = h8.p_2.b();
            int requestedDuration = make.k;
            if (requestedDuration != -2) {
                AccessibilityManager manager = make.A;
                // From API 29 the system's recommended timeout replaces the requested one. Icons
                // and text are always counted, and controls are counted when an action is shown.
                if (Build.VERSION.SDK_INT >= 29) {
                    duration = manager.getRecommendedTimeoutMillis(requestedDuration, (make.B ? 4 : 0) | 1 | 2);
                } else if (!make.B || !manager.isTouchExplorationEnabled()) {
                    duration = requestedDuration;
                }
            }
            h8.g_2 callback = make.t;
            // The current and next records are read and replaced under instance.a, so both are
            // updated together.
            synchronized (instance.a) {
                if (instance.c(callback)) {
                    h8.o_2 currentRecord = instance.c;
                    currentRecord.b = duration;
                    instance.b.removeCallbacksAndMessages(currentRecord);
                    instance.f(instance.c);
                } else {
                    h8.o_2 nextRecord = instance.d;
                    // If a next record already exists for the same callback, its duration is
                    // updated rather than a second record being queued.
                    if (nextRecord != null && callback != null && nextRecord.a.get() == callback) {
                        instance.d.b = duration;
                    } else {
                        instance.d = new h8.o_2(duration, callback);
                    }
                    h8.o_2 currentRecord = instance.c;
                    if (currentRecord == null || !instance.a(currentRecord, 4)) {
                        instance.c = null;
                        instance.g();
                    }
                }
            }
            // Unregistering happens only after the snackbar is queued, and only for state 11.
            activity.unregisterUpdateListener();
        }
    }

    public UpdateDownloadedCallback(HomeActivity homeActivity, DrawerLayout drawerLayout) {
        this.activity = homeActivity;
        this.view = drawerLayout;
    }
}
