/*
 * Declares what a main slider view must support: loading banners with a layout direction, an
 * accessibility delegate and description, a background from a slider format, view pager ratio and
 * padding, and the adapter count.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainslider;

import android.view.View;

import com.quanerex.android.discounts.payers.home.domain.models.items.main_slider.SliderFormat;
import com.quanerex.android.discounts.payers.home.domain.response.items.mainslider.AdditionalEdgeInsets;

import java.util.List;

/**
 * Behaviour of the main slider view component.
 */

public interface MainSliderRenderer {

    /**
     * The list is raw, so the compiler does not check its element type.
     */
    void setBannerList(final List bannerList, final int layoutDirection);

    void setDelegateAccessibility(final View.AccessibilityDelegate delegate);

    void setBackground(final SliderFormat format);

    void setTextAccessibilityDescription(final String description);

    void setViewPagerRatio(final float ratio);

    void setViewPagerPadding(final AdditionalEdgeInsets edgeInsets);

    void setAdapterCount(final int count);
}
