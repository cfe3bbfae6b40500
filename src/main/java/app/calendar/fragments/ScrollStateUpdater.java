/*
 * Runs one of several deferred actions on a DayFragment, chosen by kind, as a no-argument Kotlin
 * function. Kinds 0 and 1 pass the root layout's height to the listener's updateHoursTopMargin
 * while the menu is visible, and kind 0 also marks the fragment paused. Kinds 2 and above reload
 * events.
 */
package app.calendar.fragments;

import app.binding.WeekViewBaseBinding;
import interfaces.WeekFragmentListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollStateUpdater extends Lambda implements Function0 {
    public final int kind;
    public final DayFragment host;

    @Override
    public final Object invoke() {
        applyScrollState();
        return Unit.INSTANCE;
    }

    public final void applyScrollState() {
        switch (kind) {
            case 0: {
                // Acts only while the fragment is attached and its view is live; otherwise nothing
                // changes, not even isPaused.
                if (host.getActivity() != null && !host.viewDestroyed) {
                    if (host.menuVisible) {
                        WeekFragmentListener weekViewListener = host.listener;
                        // A null listener skips the margin update silently, but a null binding
                        // throws UninitializedPropertyAccessException.
                        if (weekViewListener != null) {
                            WeekViewBaseBinding binding = host.binding;
                            if (binding != null) {
                                weekViewListener.updateHoursTopMargin(binding.rootLayout.getHeight());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Either way, this branch ends with isPaused true.
                    if (!host.isPaused) {
                        host.isPaused = true;
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Same margin update as kind 0, with the checks in another order, and isPaused is
                // left alone.
                if (host.menuVisible && host.getActivity() != null && !host.viewDestroyed) {
                    WeekFragmentListener weekViewListener2 = host.listener;
                    if (weekViewListener2 != null) {
                        WeekViewBaseBinding binding2 = host.binding;
                        if (binding2 != null) {
                            weekViewListener2.updateHoursTopMargin(binding2.rootLayout.getHeight());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 2: {
                // reloadEvents is called without any attachment or view-state check.
                host.reloadEvents();
                return;
            }
            default: {
                host.reloadEvents();
                return;
            }
        }
    }

    public ScrollStateUpdater(DayFragment monthViewFragment, int id4) {
        super(0);
        this.kind = id4;
        this.host = monthViewFragment;
    }
}
