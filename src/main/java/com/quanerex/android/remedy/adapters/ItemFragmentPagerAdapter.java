/*
 * State-saving pager over a list of ItemManualInputFragment pages. The constructor accepts plain
 * Fragments but casts each one while copying, so a fragment of any other class makes construction
 * fail with ClassCastException. Because the list is copied, later edits to the caller's list do
 * not change the pages.
 */
package com.quanerex.android.remedy.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quanerex.android.remedy.challenges.fragments.ItemManualInputFragment;

import java.util.ArrayList;
import java.util.List;

public class ItemFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<ItemManualInputFragment> fragments;

    public ItemFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = new ArrayList<>();
                 for (Fragment fragment : fragments) {
                     this.fragments.add((ItemManualInputFragment) fragment);
                 }
    }

    @Override
    public final Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE treats every page as removed when the data set changes, so the pager
        // rebuilds all pages rather than reusing them by position.
        return POSITION_NONE;
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
