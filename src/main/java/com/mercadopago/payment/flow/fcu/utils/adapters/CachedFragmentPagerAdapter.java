/*
 * Pager adapter that remembers which fragment is live at each position: instantiateItem records
 * the fragment the base adapter returns, and destroyItem drops it before the base adapter tears
 * the page down, so fragments holds only pages the pager has currently instantiated.
 */
package com.mercadopago.payment.flow.fcu.utils.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class CachedFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Keyed by page position; putting the same position again overwrites the earlier fragment.
     */
    public final SparseArray<Fragment> fragments;

    public CachedFragmentPagerAdapter(final FragmentManager fm) {
        super(fm);
        fragments = new SparseArray<>();
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }
}
