package com.quanerex.android.mgm.seller.presentation.screen.mgm.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.quanerex.android.mgm.seller.Resources2;
import com.quanerex.android.mgm.seller.presentation.common.ItemLinearLayout;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.ItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of ItemFragment pages that also listens to the pager's scrolling: as a
 * page is dragged, the current page's root container shrinks from full size toward 0.7 while the
 * next one grows from 0.7 to full. Fragments are looked up through the fragment manager by the tag
 * the pager adapter gives each position, and the listener is told each time scrolling settles to
 * idle.
 */
public class ItemPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    private static final float BIG_SCALE = 1.0f;
    private static final float SMALL_SCALE = 0.7f;
    /**
     * 0.3, the span between the two scales.
     */
    private static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    private final List<ItemFragment> fragments = new ArrayList<>();
    private final FragmentManager fragmentManager;
    private final int pagerId;
    private final OnPageChangedListener listener;

    public ItemPagerAdapter(int pagerId, FragmentManager fm, OnPageChangedListener listener) {
        super(fm);

        fragmentManager = fm;
        this.pagerId = pagerId;
        this.listener = listener;
    }

    @Override
    public ItemFragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(ItemFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        if (positionOffset >= 0f && positionOffset <= 1f) {
            // On the last page, or before a page's view exists, getRootView returns null; the
            // resulting NullPointerException is caught and logged here.
            try {
                ItemLinearLayout cur = getRootView(position);
                ItemLinearLayout next = getRootView(position + 1);
                // Example: at offset 0.5 both pages scale to 0.85; at offset 0 the current page is
                // 1.0 and the next 0.7.
                cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);
            } catch (Exception ex) {
                Log.d("Error", "Error scrolling page: " + ex.getMessage());
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // Fires once per settled scroll, including a swipe that ends back on the same page.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            listener.onPageChanged();
        }
    }

    private ItemLinearLayout getRootView(int position) {
        Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag(position));

        if (fragment != null && fragment.getView() != null) {
            // Assumes each page layout's root_container is an ItemLinearLayout.
            return (ItemLinearLayout) fragment.getView().findViewById(Resources2.Id.root_container);
        }
        return null;
    }

    // Tag under which the pager adapter registers the fragment at this position
    private String getFragmentTag(int position) {
        return "android:switcher:" + pagerId + ":" + position;
    }
}
