/*
 * Adapts ViewPager page-change callbacks to a CarouselListener, forwarding only page selection and
 * ignoring scroll progress and scroll-state changes.
 */
package com.quanerex.android.cardsengagement.widget.carousel.view

import android.support.v4.view.ViewPager

class CarouselPageListener(private val listener: CarouselListener) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {// No-op
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {// No-op
    }

    /**
     * The position passed on is the zero-based index of the newly selected page.
     */
    override fun onPageSelected(position: Int) {
        listener.onItemSelected(position)
    }
}
