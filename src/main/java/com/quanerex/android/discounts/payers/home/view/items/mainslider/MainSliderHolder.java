package com.quanerex.android.discounts.payers.home.view.items.mainslider;

/**
 * Holds a reference to the main slider view.
 */

public final class MainSliderHolder {

    public final MainSliderView sliderView;

    /**
     * Wraps a single slider view, fixed for the holder's lifetime.
     */
    public MainSliderHolder(final MainSliderView sliderView) {
        this.sliderView = sliderView;
    }
}
