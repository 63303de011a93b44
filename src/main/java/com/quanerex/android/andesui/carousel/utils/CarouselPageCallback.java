/*
 * Contract a carousel consults for page count, current page and page binding, and notifies when
 * the page changes.
 */
package com.quanerex.android.andesui.carousel.utils;

import android.view.View;

import com.quanerex.android.andesui.carousel.AndesCarousel;

public interface CarouselPageCallback {
    void onPageChanged(AndesCarousel andesCarousel, int position);

    int getPageCount(AndesCarousel andesCarousel);

    int getCurrentPage(AndesCarousel andesCarousel);

    void bindPage(AndesCarousel carousel, View view, int position);
}
