/*
 * Sizes a carousel item's banner once its width has been measured, setting the layout height from
 * the current width during a global layout pass.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.item;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class AdsCarouselLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdCarouselItemView holder;

    public AdsCarouselLayoutListener(final AdCarouselItemView holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // once the width is known, keep the banner at a 4:1 ratio and stop listening
        final ViewGroup.LayoutParams params = holder.binding.bannerView.getLayoutParams();
        // Integer division truncates, so a width of 1081 pixels gives a height of 270.
        params.height = holder.binding.bannerView.getWidth() / 4;
        holder.binding.bannerView.setLayoutParams(params);
        holder.binding.bannerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
