/*
 * Mirrors ScrollStateUpdater for a WeekViewFragment, reading its state through getters and
 * setters. Kinds 0 and 1 report the height of weekLettersHolder to the listener's
 * updateHoursTopMargin while the menu is visible, and kind 0 also sets the fragment paused. Any
 * kind from 2 upward calls fetchEvents.
 */
package app.calendar.fragments;

import app.binding.WeekViewBinding3;
import interfaces.WeekFragmentListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollStateUpdaterAlt extends Lambda implements Function0 {
    public final int kind;
    public final WeekViewFragment host;

    @Override
    public final Object invoke() {
        applyScrollState();
        return Unit.INSTANCE;
    }

    public final void applyScrollState() {
        switch (kind) {
            case 0: {
                // A fragment with no activity or a destroyed view makes this kind do nothing, and
                // the paused flag stays unchanged.
                if (host.getActivity() != null && !host.getViewDestroyed()) {
                    if (host.getMenuVisible()) {
                        WeekFragmentListener weekViewListener = host.getListener();
                        if (weekViewListener != null) {
                            WeekViewBinding3 binding = host.getBinding();
                            if (binding != null) {
                                // The margin is weekLettersHolder's height as measured at call
                                // time, passed on as is, even when it is 0.
                                weekViewListener.updateHoursTopMargin(binding.weekLettersHolder.getHeight());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // The net effect is setPaused(true) whenever this point is reached.
                    if (!host.isPaused()) {
                        host.setPaused(true);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Kind 1 applies the margin update alone and leaves the paused state untouched.
                if (host.getMenuVisible() && host.getActivity() != null && !host.getViewDestroyed()) {
                    WeekFragmentListener weekViewListener2 = host.getListener();
                    if (weekViewListener2 != null) {
                        WeekViewBinding3 binding2 = host.getBinding();
                        if (binding2 != null) {
                            weekViewListener2.updateHoursTopMargin(binding2.weekLettersHolder.getHeight());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            default: {
                // fetchEvents runs without checking attachment or view state.
                host.fetchEvents();
                return;
            }
        }
    }

    public ScrollStateUpdaterAlt(WeekViewFragment weekViewFragment, int id4) {
        super(0);
        this.kind = id4;
        this.host = weekViewFragment;
    }
}
