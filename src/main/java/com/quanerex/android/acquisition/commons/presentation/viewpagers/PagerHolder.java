/*
 * Groups a ViewPager, its adapter, and the data observer and page listener made for it, all as
 * public mutable fields; the page listener reads the adapter from here when a page is selected.
 */
package com.quanerex.android.acquisition.commons.presentation.viewpagers;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class PagerHolder {

    public IndicatorDataObserver dataObserver;
    public IndicatorPageChangeListener pageChangeListener;
    public ViewPager pager;
    public PagerAdapter adapter;
}
