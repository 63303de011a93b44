/*
 * Listens to the carousel pager's scroll events and asks the owning carousel's section view holder
 * to refresh its list once a scroll settles. The scroll-progress and page-selection callbacks do
 * nothing.
 */
package com.quanerex.android.cardsminicard.cardwidget.carousel;

import androidx.viewpager.widget.ViewPager;

import com.quanerex.android.wallet.home.api.view.SectionViewHolder;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CarouselView2 owner;

    public CarouselPageChangeListener(CarouselView2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(
            int position,
            float positionOffset,
            int positionOffsetPixels) {
        // empty
    }

    @Override
    public final void onPageSelected(
            int position) {
        // empty
    }

    @Override
    public final void onPageScrollStateChanged(
            int state) {
        CarouselView2 owner = this.owner;

        // Refresh once scrolling has come to rest
        if (state == 0) {
            SectionViewHolder deepLinkHandler = owner.deepLinkHandler;
            // A null holder turns the idle state into a no-op.
            if (deepLinkHandler != null) {
                deepLinkHandler.refreshList();
            }
        }

    }
}
