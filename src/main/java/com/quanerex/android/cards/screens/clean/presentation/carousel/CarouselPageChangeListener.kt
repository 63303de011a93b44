/*
 * Reacts to ViewPager page selection by tracking the selected page and telling the activity's view
 * model which page is shown and whether it is the last one.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import androidx.viewpager.widget.ViewPager
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselResponse

internal class CarouselPageChangeListener(
    private val response: CarouselResponse,
    private val activity: CarouselActivity,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // not needed
    }

    override fun onPageSelected(position: Int) {
        with(activity) {
            response.pages.getOrNull(position)?.track?.trackEvent(activity)
            // With 3 pages, position 2 gives isLastPage true. Because of getOrNull, tracking is
            // skipped for a position outside the list.
            viewModel.sendEvent(CarouselViewEvent.OnSlidePage(position, response.pages.size - 1 == position))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // not needed
    }
}
