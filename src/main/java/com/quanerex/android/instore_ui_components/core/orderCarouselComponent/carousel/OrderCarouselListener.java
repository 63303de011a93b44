/*
 * Callbacks from the order carousel: updating cards and steps, selecting a card, and clicks on a
 * card or its two buttons, each reported with the card's position.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel;

import java.util.List;

public interface OrderCarouselListener {
    void updateCardsAndSteps(List stepsItems, List productCardsItems);

    void onCardSelected(int position);

    void onCardClicked(int position, String cardId);

    void onFirstButtonClicked(int position, String cardId);

    void onSecondButtonClicked(int position, String cardId);
}
