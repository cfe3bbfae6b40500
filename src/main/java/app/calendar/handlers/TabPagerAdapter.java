/*
 * Supplies the three pages of a ViewPager2, building a new fragment for a position whenever the
 * adapter is asked for one.
 */
package app.calendar.handlers;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.calendar.fragments.DefaultMsgFragment;
import app.calendar.fragments.MessagesFragment;
import app.calendar.fragments.OptionsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public TabPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    /**
     * Must stay in step with createFragment: positions 0 and 1 have their own fragments, and
     * position 2 falls through to the default.
     */
    public final int getItemCount() {
        return 3;
    }

    /** The tabs: create an event or a task, the quick replies, the other options. */
    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 or 1 yields OptionsFragment, so even an out-of-range value
        // still returns a fragment.
        switch (position) {
            case 0:
                return new DefaultMsgFragment();
            case 1:
                return new MessagesFragment();
            default:
                return new OptionsFragment();
        }
    }
}
