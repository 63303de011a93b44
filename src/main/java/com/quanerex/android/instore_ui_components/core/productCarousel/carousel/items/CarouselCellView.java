package com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items;

/**
 * A carousel item view.
 */
public interface CarouselCellView {

    /**
     * Update the text of the current {@link CarouselCellView}.
     *
     * @param text The text that will be shown.
     */
    void setBoldText(String text);

    /**
     * Disable the current card of the item {@link CarouselCellView}.
     */
    void setCardDisabled();

    /**
     * Enable the current card of the item {@link CarouselCellView}.
     */
    void setCardEnabled();

    /**
     * @return the type of carousel this {@link CarouselCellView} is built on.
     * @see com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp.CarouselType
     */
    CarouselItemViewImp.CarouselType getCarouselType();

}
