/*
 * Holds a CarouselActionDelegate for an items carousel, set once in the constructor and readable
 * through the final public field.
 */
package com.quanerex.android.instore_ui_components.core.itemsCarousel;

import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate;

public final class ItemsCarouselHolder {

    public final CarouselActionDelegate delegate;

    public ItemsCarouselHolder(CarouselActionDelegate delegate) {
        this.delegate = delegate;
    }
}
