/*
 * Runs one of two deferred window actions chosen by mode. Mode 0 flushes pending panel
 * invalidations recorded as bits in the delegate's invalidatePanelFlags. Any other mode shows the
 * action-mode popup and then makes its view visible, fading it in from transparent when the
 * sub-decor is installed and q0_2.c accepts it. Otherwise the view is made visible at once.
 */
package app.tasks2;

import android.view.ViewGroup;

import androidx.core.view.g1_2;
import androidx.core.view.p1_2;

import java.util.WeakHashMap;

public final class PopupShowRunnable implements Runnable {
    public final WindowDelegate owner;
    public final int mode;

    public PopupShowRunnable(WindowDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        WindowDelegate delegate = this.owner;
        boolean enabled = false;

        switch (mode) {
            case 0:
                // Bit 0x1 selects panel 0 and bit 0x1000 selects panel 108. If both bits are set
                // (flags 0x1001), both panels are invalidated in that order.
                if ((1 & delegate.invalidatePanelFlags) != 0) {
                    delegate.invalidatePanel(0);
                }
                if ((delegate.invalidatePanelFlags & 0x1000) != 0) {
                    delegate.invalidatePanel(108);
                }
                // The posted marker and the flags are reset only after both bits have been read,
                // so this run consumes exactly the requests that were recorded before it ran.
                delegate.invalidatePanelPosted = false;
                delegate.invalidatePanelFlags = 0;
                return;
            default:
                delegate.actionModePopup.showAtLocation(delegate.actionModeView, 55, 0, 0);
                p1_2 humanAnimation = delegate.fadeAnimation;
                // b() is called on any fade animation still stored from an earlier run before a
                // new one may replace it.
                if (humanAnimation != null) {
                    humanAnimation.b();
                }
                if (delegate.subDecorInstalled) {
                    ViewGroup menu = delegate.subDecor;
                    if (menu != null) {
                        WeakHashMap weakHashMap = g1_2.a;
                        enabled = androidx.core.view.q0_2.c(menu);
                    } else {
                        enabled = false;
                    }
                }
                // enabled stays false when the sub-decor is not installed or is null, so the view
                // skips the animation and appears at full alpha.
                if (enabled) {
                    delegate.actionModeView.setAlpha(0.0f);
                    p1_2 animate = g1_2.a(delegate.actionModeView);
                    animate.a(1.0f);
                    // The new animator is kept in fadeAnimation so that the next run reaches it
                    // through the null check above.
                    delegate.fadeAnimation = animate;
                    animate.d(new PopupAnimationListener(this, 0));
                } else {
                    delegate.actionModeView.setAlpha(1.0f);
                    delegate.actionModeView.setVisibility(0);
                }
                return;
        }
    }
}
