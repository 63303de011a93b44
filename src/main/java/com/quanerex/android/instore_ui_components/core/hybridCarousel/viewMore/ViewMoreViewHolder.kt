/*
 * A carousel view holder for the view-more container layout. On creation it looks up the card view
 * by its id inside the inflated container.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.viewMore

import android.view.View
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.hybridCarousel.CarouselViewHolder
import com.quanerex.android.instore_ui_components.core.hybridCarousel.viewMore.card.HybridCarouselViewMoreCardView

internal class ViewMoreViewHolder(container: View) : CarouselViewHolder(container) {
    init {
        val cardView = container.findViewById<HybridCarouselViewMoreCardView>(R.id.touchpoint_hybrid_carousel_view_more_card)
    }
}
