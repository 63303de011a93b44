package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel;

import android.view.ViewGroup;

import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardView;

/**
 * Builds the container view that holds one CardView.
 */
public interface CarouselCardFactory {
    /**
     * Creates the {@link ViewGroup} for the given card.
     */
    ViewGroup createCardView(CardView cardView);
}
