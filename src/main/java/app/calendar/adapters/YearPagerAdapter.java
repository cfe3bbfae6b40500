/*
 * FragmentStatePagerAdapter with one page per year number. getItem creates a CalendarMonthFragment
 * whose arguments hold that position's year as an int under "year", and keeps it by position in
 * fragments. getCount returns the number of years in the list.
 */
package app.calendar.adapters;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calendar.fragments.CalendarMonthFragment;
import listeners.NavigationListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class YearPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Integer> years;
    public final SparseArray<Fragment> fragments;

    public YearPagerAdapter(FragmentManager fragmentManager, ArrayList<Integer> arrayList, NavigationListener mListener) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.years = arrayList;
        this.fragments = new SparseArray<>();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // Unboxing goes through Number.intValue, so a null year in the list throws
        // NullPointerException here.
        bundle.putInt("year", ((Number) this.years.get(position)).intValue());
        Fragment calendarMonthFragment = new CalendarMonthFragment();
        calendarMonthFragment.setArguments(bundle);
        this.fragments.put(position, calendarMonthFragment);
        return calendarMonthFragment;
    }

    @Override
    public final int getCount() {
        return this.years.size();
    }
}
