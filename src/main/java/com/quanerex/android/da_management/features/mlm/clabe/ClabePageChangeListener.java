/*
 * Keeps ClabeActivity's tab strip in line with its ViewPager by selecting the tab at the index of
 * each newly selected page.
 */
package com.quanerex.android.da_management.features.mlm.clabe;

import androidx.viewpager.widget.ViewPager;

public final class ClabePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ClabeActivity activity;

    public ClabePageChangeListener(ClabeActivity clabeActivity) {
        this.activity = clabeActivity;
    }

    /**
     * Scroll events carry no change of selection and are ignored.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int offsetPixels) {
    }

    /**
     * The page index is used as the tab index, so pages and tabs must share order and count; page
     * 1 selects tab 1.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        ClabeActivity clabeActivity = this.activity;
        int defaultTab = ClabeActivity.TAB_INDEX_DEFAULT;
        clabeActivity.getBinding().tabs.selectTab(i, true);
    }
}
