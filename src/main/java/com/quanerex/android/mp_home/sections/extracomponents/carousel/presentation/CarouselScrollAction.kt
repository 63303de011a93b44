package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that allows accessibility services to scroll the carousel horizontally.
 *
 * This is used internally to respond to scroll actions from assistive technologies.
 */
class CarouselScrollAction(
    private val scrollState: ScrollState,
    private val handler: CenterSnapFlingBehavior,
    private val items: List<carouselItem>,
    private val scope: CoroutineScope
) : Function2<Float, Float, Boolean> {

    /**
     * Only x is used, as the scroll direction; y is ignored.
     */
    override fun invoke(x: Float, y: Float): Boolean {
        scope.launch {
            multiItemCarouselScroll(
                animSpec = handler,
                currentDirection = x,
                items = items,
                scrollState = scrollState
            )
        }
        // Reports the action as handled at once; the scroll itself runs afterwards in scope.
        return true
    }
}
