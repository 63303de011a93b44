/*
 * A presenter bound to one view-more card view; it keeps no other state.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.viewMore.card

internal class CardPresenter(
    private val view: HybridCarouselViewMoreCardView
)
