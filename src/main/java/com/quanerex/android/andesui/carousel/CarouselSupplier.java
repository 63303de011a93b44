/*
 * Adapts one carousel and an integer selector to Kotlin's Function0, so each invoke returns a
 * value read from, or built lazily by, that carousel. The selector is fixed at construction;
 * invoke gives 0, 1 and 2 their own cases and sends every other value to the carousel's position
 * field.
 */
package com.quanerex.android.andesui.carousel;

import com.quanerex.android.andesui.carousel.utils.CarouselPageCallback;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of several carousel values, selected by {@code id}.
 */
public final class CarouselSupplier implements Function0 {
    public final int id;
    public final AndesCarousel carousel;

    public CarouselSupplier(AndesCarousel andesCarousel, int id) {
        this.id = id;
        this.carousel = andesCarousel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CarouselPageCallback carouselPageCallback;
        int id = this.id;
        AndesCarousel andesCarousel = this.carousel;
        // With no page callback set, case 0 yields 0 rather than failing; ids such as 3 or -1 fall
        // through to default.
        switch (id) {
            case 0:
                carouselPageCallback = andesCarousel.pageCallback;
                if (carouselPageCallback != null) {
                    return Integer.valueOf(carouselPageCallback.getCurrentPage(andesCarousel));
                }
                return 0;
            case 1:
                return AndesCarousel.lazyInitFirst(andesCarousel);
            case 2:
                return AndesCarousel.lazyInitSecond(andesCarousel);
            default:
                return Integer.valueOf(andesCarousel.position);
        }
    }
}
