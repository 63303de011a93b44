/*
 * Gives an AndesCarousel its page callbacks over a parent brick's child bricks. Each page is
 * filled by building and binding the child brick at that position, using the functions passed in.
 * Each page change performs the brick's onClick event when one is set.
 */
package com.quanerex.android.flox.andes_components.andes_carousel

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.andesui.carousel.utils.CarouselPageCallback
import com.quanerex.android.flox.engine.LayoutIds
import com.quanerex.android.flox.engine.ResourceIds
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class AndesCarouselDelegates {
    class AndesCarouselDelegate(
        private val brick: FloxBrick<AndesCarouselBrickData>,
        private val buildBrick: (FloxBrick<*>) -> View?,
        private val bindBrick: (View, FloxBrick<*>) -> Unit,
        private val performEvent: (FloxEvent<*>) -> Unit
    ) : CarouselPageCallback {

        /**
         * The position is not used, so every page change performs the same event.
         */
        override fun onPageChanged(andesCarouselView: AndesCarousel, position: Int) {
            val data = brick.data
            data?.onClick?.let { performEvent(it) }
        }

        override fun getPageCount(andesCarouselView: AndesCarousel) = LayoutIds.flox_container_item_carousel

        override fun getCurrentPage(andesCarouselView: AndesCarousel) = brick.bricks.size

        override fun bindPage(andesCarouselView: AndesCarousel, pageView: View, position: Int) {
            // The position must index a non-null child brick.
            val childBrick = brick.bricks[position]!!
            // The view is bound before it is added to the page container.
            val view = buildBrick(childBrick)
            if (view != null) {
                bindBrick(view, childBrick)
            }
            val container = pageView
                .findViewById<FrameLayout>(ResourceIds.card_item)
            // A brick that could not be built leaves the page empty
            if (view != null) {
                // If the page has no card_item container, the view is built and bound but never
                // shown.
                container?.addView(view)
            }
        }
    }
}
