/*
 * Listener told the carousel and position of a newly selected page.
 */
package com.quanerex.android.andesui.carousel.utils;

import com.quanerex.android.andesui.carousel.AndesCarousel;

public interface CarouselScrollListener {
    void onPageSelected(AndesCarousel andesCarousel, int position);
}
