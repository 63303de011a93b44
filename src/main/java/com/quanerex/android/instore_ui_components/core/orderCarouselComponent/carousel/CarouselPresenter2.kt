package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel

import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.model.OrderCarouselModel

/**
 * Presenter for the Carousel View.
 * <p>
 * Holds the carousel model and a reference to the view (OrderCarouselView).
 * </p>
 *
 * @see OrderCarouselView
 */
internal class CarouselPresenter2(val view: OrderCarouselView) {

    /**
     * Null until bind. Binding treats a null model as having zero cards.
     */
    var model: OrderCarouselModel? = null
}
