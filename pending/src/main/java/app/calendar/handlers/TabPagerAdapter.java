package app.calendar.handlers;

import androidx.fragment.app.FragmentActivity;

import app.kotlin.Intrinsics;
import pager.StatePagerAdapter;

/**
 * Pager adapter tied to the given activity.
 */
public final class TabPagerAdapter extends StatePagerAdapter {
    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    /**
     * The page count is always 3, whatever the activity state.
     */
    public final int getItemCount() {
        return 3;
    }
}
