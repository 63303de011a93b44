/*
 * Pager adapter over a caller-built list of pages: count, titles and items all read from pages, so
 * no fragment is created here. instantiateItem puts the stored fragment into the pager container
 * under its page tag, and only when that fragment is not already added.
 */
package com.mercadopago.payment.flow.fcu.utils.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends CachedFragmentPagerAdapter {

    public final List<PageConfig> pages;
    public final FragmentManager fragmentManager;

    public TabPagerAdapter(final FragmentManager fm, final List<PageConfig> pages) {
        super(fm);
        this.fragmentManager = fm;
        // The list is kept by reference, so getCount follows any later changes made to it.
        this.pages = pages;
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final Fragment getItem(final int position) {
        return pages.get(position).page.fragment;
    }

    @Override
    public final CharSequence getPageTitle(final int position) {
        return pages.get(position).page.title;
    }

    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {
        final Fragment fragment = getItem(position);
        final String fragmentTag = pages.get(position).tag;
        if (!fragment.isAdded()) {
            final FragmentManager manager = fragmentManager;
            final androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            // Add the fragment into the pager container under its tag
            transaction.add(container.getId(), fragment, fragmentTag);
            // Allowing state loss lets this run after the host has saved its state without
            // throwing; the add is queued, not applied at once.
            transaction.commitAllowingStateLoss();
        }
        return fragment;
    }
}
