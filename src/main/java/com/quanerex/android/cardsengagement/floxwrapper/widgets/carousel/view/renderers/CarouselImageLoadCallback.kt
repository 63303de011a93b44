package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.view.View
import com.quanerex.android.cardsengagement.commons.Loading
import com.quanerex.android.cardsengagement.commons.OdrResult

/**
 * Callback of CarouselItemRenderer's configureCarouselImage: hides the image Shimmer when the result is
 * [Loading].
 *
 * @property renderer The [CarouselItemRenderer] instance that made the call.
 * @property parent The [View] containing the shimmer to hide.
 * @constructor Initializes the [CarouselImageLoadCallback] instance.
 */
internal class CarouselImageLoadCallback(
    private val renderer: CarouselItemRenderer,
    private val parent: View
) : (OdrResult) -> Unit {

    //region Function
    override fun invoke(odrResult: OdrResult) {
        if (odrResult is Loading) with(renderer) {
            // findShimmer may return null, and then nothing is changed. INVISIBLE rather than GONE
            // keeps the Shimmer's space in the layout.
            findShimmer(parent)?.apply {
                setAutoStart(false)
                visibility = View.INVISIBLE
            }
        }
    }
    //endregion
}
