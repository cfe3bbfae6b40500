package app.calendar.fragments;

import app.binding.WeekViewBinding3;
import app.calendar.db.WeekViewListener;
import app.callbacks.ActionCallback;
import app.callbacks.BaseLambda;
import app.callbacks.NoResult;
import app.kotlin.RuntimeChecks;

/**
 * Same as ScrollStateUpdater but for a WeekViewFragment, measuring weekLettersHolder instead of
 * the root layout. Every kind other than 0 and 1 fetches events.
 */
public final class ScrollStateUpdaterAlt extends BaseLambda implements ActionCallback {
    public final int kind;
    public final WeekViewFragment host;

    @Override
    public final Object invoke() {
        applyScrollState();
        return NoResult.INSTANCE;
    }

    public final void applyScrollState() {
        switch (kind) {
            case 0: {
                // Skipped when the fragment is detached or its view is destroyed, so a late
                // callback does nothing.
                if (host.getActivity() != null && !host.viewDestroyed) {
                    if (host.menuVisible) {
                        WeekViewListener weekViewListener = host.weekViewListener;
                        if (weekViewListener != null) {
                            WeekViewBinding3 binding = host.binding;
                            if (binding != null) {
                                // The height is 0 if weekLettersHolder has not been laid out yet.
                                weekViewListener.onHeaderHeightChanged(binding.weekLettersHolder.getHeight());
                            } else {
                                RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Kind 0 also sets isPaused after reporting. This method never clears it.
                    if (!host.isPaused) {
                        host.isPaused = true;
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Kind 1 checks the same conditions and reports the same height but does not touch
                // isPaused.
                if (host.menuVisible && host.getActivity() != null && !host.viewDestroyed) {
                    WeekViewListener weekViewListener2 = host.weekViewListener;
                    if (weekViewListener2 != null) {
                        WeekViewBinding3 binding2 = host.binding;
                        if (binding2 != null) {
                            weekViewListener2.onHeaderHeightChanged(binding2.weekLettersHolder.getHeight());
                        } else {
                            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            default: {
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
