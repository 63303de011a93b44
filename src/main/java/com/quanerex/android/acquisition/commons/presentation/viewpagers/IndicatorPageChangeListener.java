/*
 * Forwards ViewPager page events to a scrolling pager indicator. Scroll offsets move the indicator
 * continuously. A page selection resets the dot count and current position only while the pager is
 * idle. Selections reported during a drag or settle leave the indicator to follow the scroll
 * updates instead.
 */
package com.quanerex.android.acquisition.commons.presentation.viewpagers;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public final class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ScrollingPagerIndicator indicator;
    public final PagerHolder pagerHolder;
    public final ViewPager pager;
    // True while the pager scroll state is idle.
    public boolean idle = true;

    public IndicatorPageChangeListener(ScrollingPagerIndicator indicator, PagerHolder pagerHolder, ViewPager viewPager) {
        this.indicator = indicator;
        this.pagerHolder = pagerHolder;
        this.pager = viewPager;
    }

    public final void onPageScrollStateChanged(int i) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE, so dragging or settling clears the flag until
        // the pager comes to rest.
        this.idle = i == 0;
    }

    public final void onPageScrolled(int i, float f, int i2) {
        // Clamp the offset to [0, 1].
        float f2 = 0.0f;
        // For example, an offset of -0.2 gives 0, 1.3 gives 1, and 0.4 passes through unchanged.
        if (!(f < 0.0f)) {
            f2 = f > 1.0f ? 1.0f : f;
        }
        this.indicator.updateScroll(f2, i);
    }

    public final void onPageSelected(int i) {
        // Non-idle selections are skipped, so a reset does not jump the dots while a swipe is
        // still animating.
        if (this.idle) {
            ViewPager viewPager = this.pager;
            PagerAdapter aVar = this.pagerHolder.adapter;
            ScrollingPagerIndicator scrollingPagerIndicator = this.indicator;
            // Without an adapter in the holder, the dot count keeps its old value and only the
            // position is updated.
            if (aVar != null) {
                scrollingPagerIndicator.setDotCount(aVar.getCount());
            }
            scrollingPagerIndicator.setCurrentPosition(viewPager.getCurrentItem());
        }
    }
}
