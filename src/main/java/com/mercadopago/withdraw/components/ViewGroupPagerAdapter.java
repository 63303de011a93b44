/*
 * Exposes children already placed in a layout as ViewPager pages, returning existing views rather
 * than creating new ones.
 */
package com.mercadopago.withdraw.components;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter used to proxy views already embedded in the intended layout into a ViewPager.
 */
public class ViewGroupPagerAdapter extends PagerAdapter {

    private final ViewGroup mViewGroup;

    public ViewGroupPagerAdapter(ViewGroup viewGroup) {
        mViewGroup = viewGroup;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Not added to the container, since the child already sits there.
        return container.getChildAt(position);
    }

    @Override
    public int getCount() {
        // Counts the wrapped group's children, not the container's.
        return mViewGroup.getChildCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its view, so identity suffices.
        return view == object;
    }
}
