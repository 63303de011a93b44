/*
 * Shows a list of cards, with or without animation, and also builds card views.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel;

import java.util.List;

public interface OrderCarouselView extends CarouselCardFactory {
    void setCards(List cardsItems, boolean loadWithAnimation);
}
