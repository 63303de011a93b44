/*
 * Base for renderers that pair one carousel item with its position, the total item count and an
 * optional CarouselBrickView callback, all fixed at construction.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.renderers

import android.view.View
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.CarouselBrickView
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model.CarouselItem
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

abstract class CarouselItemRenderer(
    val item: CarouselItem,
    val position: Int,
    val count: Int,
    val callback: CarouselBrickView?
) {

    /**
     * Returns null by default, meaning there is no shimmer layout; subclasses that draw a shimmer
     * override it.
     */
    open fun findShimmerLayout(view: View): ShimmerFrameLayout? {
        return null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
