/*
 * Kotlin Function0 that returns a dimension of an OrderCarousel, chosen by type: a padding Rect
 * for 0, the ui_075m pixel size for 1, and the ui_050m pixel size for any other value. Callers
 * must cast the Object result to Rect or Integer to match the type they passed.
 */
package com.quanerex.android.discounts.payers.home.view.items.orderCarousel;

import android.graphics.Rect;
import android.view.View;

import com.quanerex.android.discounts.payers.Dimens;

import kotlin.jvm.functions.Function0;

public final class OrderCarouselDimensionSupplier implements Function0
{
    public final int type;

    public final OrderCarousel carousel;

    public OrderCarouselDimensionSupplier(final OrderCarousel carousel, final int type) {
        this.type = type;
        this.carousel = carousel;
    }

    @Override
    public final Object invoke() {
        final View carousel = this.carousel;
        switch (type) {
            case 0:
                // Padding rect: horizontal 2m, vertical 0.25m
                return new Rect(carousel.getResources().getDimensionPixelSize(Dimens.ui_2m),
                        carousel.getResources().getDimensionPixelSize(Dimens.ui_025m),
                        carousel.getResources().getDimensionPixelSize(Dimens.ui_2m),
                        carousel.getResources().getDimensionPixelSize(Dimens.ui_025m));
            case 1:
                // The int pixel size is autoboxed to Integer to fit the Object return type.
                return carousel.getResources().getDimensionPixelSize(Dimens.ui_075m);
            default:
                return carousel.getResources().getDimensionPixelSize(Dimens.ui_050m);
        }
    }
}
