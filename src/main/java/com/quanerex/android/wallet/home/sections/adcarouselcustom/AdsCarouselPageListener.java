/*
 * Reacts to page changes of an ads carousel pager. Selecting a page reapplies the carousel padding
 * for that index. When scrolling settles, it emits a scroll event on the shared ad event bus and
 * then notifies the carousel's listener, if one is set. Drag progress callbacks are ignored.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom;

import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.advertising.adn.AdnEvent;
import com.quanerex.android.advertising.adn.AdnEventBus;
import com.quanerex.android.wallet.home.sections.adcarouselcustom.listener.CarouselListener;

public final class AdsCarouselPageListener implements ViewPager.OnPageChangeListener {

    public final AdsCarouselView carousel;

    public AdsCarouselPageListener(final AdsCarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public void onPageScrollStateChanged(final int i) {
        // 0 means the pager has settled (idle)
        if (i == 0) {
            AdnEventBus.INSTANCE.emitEvent(new AdnEvent.OnScrollingXY(0, 0, 3, null));
            final CarouselListener carouselListener = carousel.getCarouselListener();
            // Whatever listener the carousel holds must be an AdsCarouselViewHolder, because it is
            // cast without a type check.
            if (carouselListener != null) {
                ((AdsCarouselViewHolder) carouselListener).onScrollIdle();
            }
        }
    }

    @Override
    public void onPageScrolled(final int i, final float v, final int i1) {
    }

    @Override
    public void onPageSelected(final int i) {
        // Padding depends on the selected index, so it is recomputed on every selection.
        AdsCarouselView.applyCarouselPadding(carousel, i);
    }
}
