/*
 * FragmentStatePagerAdapter that shows one WeekViewFragment per week-start timestamp. getItem
 * stores that position's timestamp as a long under "week_start_timestamp" and hands the fragment
 * the shared WeekFragmentListener through setListener. It also records the fragment by position in
 * fragments, and getCount is the number of timestamps.
 */
package app.calendar.adapters;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calendar.fragments.WeekViewFragment;
import interfaces.WeekFragmentListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WeekViewPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Long> weekStarts;
    public final WeekFragmentListener listener;
    public final SparseArray<WeekViewFragment> fragments;

    public WeekViewPagerAdapter(FragmentManager fragmentManager, ArrayList<Long> arrayList, WeekFragmentListener mListener) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.weekStarts = arrayList;
        this.listener = mListener;
        this.fragments = new SparseArray<>();
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        // The boxed Long is read through Number.longValue, so a null entry would throw
        // NullPointerException here.
        bundle.putLong("week_start_timestamp", ((Number) this.weekStarts.get(position)).longValue());
        WeekViewFragment weekViewFragment = new WeekViewFragment();
        weekViewFragment.setArguments(bundle);
        // The listener is passed by setter rather than through the Bundle, which holds only the
        // timestamp.
        weekViewFragment.setListener(this.listener);
        this.fragments.put(position, weekViewFragment);
        return weekViewFragment;
    }

    @Override
    public final int getCount() {
        return this.weekStarts.size();
    }
}
