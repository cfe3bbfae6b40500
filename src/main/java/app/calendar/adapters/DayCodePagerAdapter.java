/*
 * FragmentStatePagerAdapter with one page per day-code string, where each page is a new
 * MonthDayFragment. Its arguments Bundle carries that position's code under "day_code", and
 * getCount equals the number of codes. Every fragment that getItem creates is kept by position in
 * fragments.
 */
package app.calendar.adapters;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calendar.fragments.MonthDayFragment;
import listeners.NavigationListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DayCodePagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> dayCodes;
    /**
     * Position-keyed record of the fragments getItem has built; creating a page again for the same
     * position overwrites the earlier entry.
     */
    public final SparseArray<Fragment> fragments;

    public DayCodePagerAdapter(FragmentManager fragmentManager, ArrayList<String> arrayList, NavigationListener mListener) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.dayCodes = arrayList;
        this.fragments = new SparseArray<>();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("day_code", this.dayCodes.get(position));
        Fragment monthDayFragment = new MonthDayFragment();
        monthDayFragment.setArguments(bundle);
        this.fragments.put(position, monthDayFragment);
        return monthDayFragment;
    }

    @Override
    public final int getCount() {
        return this.dayCodes.size();
    }
}
