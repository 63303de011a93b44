/*
 * Pager adapter whose pages are views already inside a ViewGroup, not views it creates.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components;

import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

public class ViewPagerAdapter extends PagerAdapter {
    public final ViewGroup container;

    public ViewPagerAdapter(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i2, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // Counts the children of the container given at construction.
        return this.container.getChildCount();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i2) {
        // Returns the existing child of the pager's own ViewGroup at that index, so pages must
        // already be its children; isViewFromObject then matches them by identity.
        return viewGroup.getChildAt(i2);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
