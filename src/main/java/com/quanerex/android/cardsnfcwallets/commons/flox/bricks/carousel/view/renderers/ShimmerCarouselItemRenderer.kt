/*
 * Renderer variant that passes its arguments unchanged to CarouselItemRenderer and overrides only
 * the shimmer lookup, so the shimmer view comes from the item's own layout.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers

import android.view.View
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.CarouselBrickView
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model.CarouselItem
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

class ShimmerCarouselItemRenderer(
    item: CarouselItem,
    position: Int,
    count: Int,
    callback: CarouselBrickView?
) : CarouselItemRenderer(item, position, count, callback) {

    /**
     * Searches the view and its descendants for the id IdResources.shimmerCarouselItem and returns
     * null when none matches, so callers must handle a missing shimmer.
     */
    override fun findShimmerLayout(view: View): ShimmerFrameLayout? {
        return view.findViewById(IdResources.shimmerCarouselItem)
    }
}
