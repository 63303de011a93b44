/*
 * Holds one HybridCarouselViewMoreCardView in a public final field assigned once by the
 * constructor.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.hybrid_carousel.view_more.card;

public class ViewMoreCardHolder {
    public final HybridCarouselViewMoreCardView cardView;

    public ViewMoreCardHolder(final HybridCarouselViewMoreCardView cardView) {
        this.cardView = cardView;
    }
}
