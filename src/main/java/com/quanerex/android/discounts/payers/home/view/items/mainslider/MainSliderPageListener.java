package com.quanerex.android.discounts.payers.home.view.items.mainslider;

import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener;

/**
 * Class that listens to page selection of the main slider.
 */

public final class MainSliderPageListener implements ViewPager.OnPageChangeListener {

    public final MainSliderView sliderView;

    public MainSliderPageListener(final MainSliderView sliderView) {
        this.sliderView = sliderView;
    }

    /**
     * Prints each time a new page becomes selected. The listener is read per call, so it may be
     * set later; null skips the print.
     */
    @Override
    public final void onPageSelected(final int position) {
        final PrintListener printListener = sliderView.printListener;
        if (printListener != null) {
            printListener.onPrint();
        }
    }

    /**
     * Scroll state changes are not used for printing.
     */
    @Override
    public final void onPageScrollStateChanged(final int state) {
        // Need to provide an empty implementation due to ViewPager.OnPageChangeListener interface.
    }

    @Override
    public final void onPageScrolled(final int position,
        final float positionOffset, final int positionOffsetPixels) {
        // Need to provide an empty implementation due to ViewPager.OnPageChangeListener interface.
    }
}
