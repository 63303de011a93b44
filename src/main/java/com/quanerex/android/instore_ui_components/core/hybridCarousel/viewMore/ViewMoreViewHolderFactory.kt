/*
 * Builds view-more carousel holders. It inflates the container layout with the parent's context
 * and wraps the result in a ViewMoreViewHolder.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.viewMore

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.hybridCarousel.CarouselViewHolder
import com.quanerex.android.instore_ui_components.core.hybridCarousel.HybridCarouselItemFactory

internal class ViewMoreViewHolderFactory(

) : HybridCarouselItemFactory {

    override fun createItemView(parent: ViewGroup): CarouselViewHolder {
        // attachToRoot is false, so the view is not added to parent here, but layout params are
        // still taken from parent.
        val cardView = LayoutInflater.from(parent.context)
            .inflate(R.layout.instore_ui_components_core_hybrid_carousel_view_more_card_container, parent, false)
        return ViewMoreViewHolder(cardView)
    }
}
