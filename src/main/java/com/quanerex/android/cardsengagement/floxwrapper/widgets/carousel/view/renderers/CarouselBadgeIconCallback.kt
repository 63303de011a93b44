package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.renderers

import android.view.View
import android.widget.ImageView
import com.quanerex.android.cardsengagement.commons.Loading
import com.quanerex.android.cardsengagement.commons.OdrResult
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Callback of DynamicCarouselItemRenderer's setDynamicBadgeIconAttributes: hides the badge Shimmer and shows the
 * badge image when the result is [Loading].
 *
 * @property renderer The [DynamicCarouselItemRenderer] instance that made the call.
 * @property shimmerCarouselBadge The [ShimmerFrameLayout] element of the Carousel badge to hide.
 * @property ivCarouselBadge The [ImageView] element of the Carousel badge to show.
 * @constructor Initializes the [CarouselBadgeIconCallback] instance.
 */
internal class CarouselBadgeIconCallback(
    private val renderer: DynamicCarouselItemRenderer,
    private val shimmerCarouselBadge: ShimmerFrameLayout,
    private val ivCarouselBadge: ImageView
) : (OdrResult) -> Unit {

    //region Function
    override fun invoke(odrResult: OdrResult) {
        // Only a Loading result swaps the badge views. INVISIBLE keeps the Shimmer's layout space,
        // so the badge image takes its place without moving other views.
        if (odrResult is Loading) with(shimmerCarouselBadge) {
            setAutoStart(false)
            visibility = View.INVISIBLE
            ivCarouselBadge.visibility = View.VISIBLE
        }
    }
    //endregion
}
