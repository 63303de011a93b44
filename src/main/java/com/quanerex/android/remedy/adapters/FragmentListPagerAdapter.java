/*
 * Pages through a fixed list of fragments by index. At construction it copies the caller's list
 * into its own ArrayList, so later changes to the caller's list do not alter the pages.
 */
package com.quanerex.android.remedy.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = new ArrayList<>();
         this.fragments.addAll(fragments);
    }

    @Override
    public final Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE tells the pager to treat every item as removed when the data set changes,
        // so each page is set up again instead of being kept at its position.
        return POSITION_NONE;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
