package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.scrollBy
import kotlinx.coroutines.CoroutineScope

/**
 * Applies semantic scroll actions for accessibility services in a carousel layout.
 *
 * This class makes the carousel accessible to accessibility services so that
 * users relying on assistive technologies can scroll horizontally through the items.
 *
 * It sets the scroll range based on the [ScrollState] and allows horizontal scrolling
 * via the [scrollBy] action.
 */
class CarouselScrollSemantics(
    private val scrollState: ScrollState,
    private val handler: CenterSnapFlingBehavior,
    private val items: List<carouselItem>,
    private val scope: CoroutineScope
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Value and max are lambdas, so accessibility services read the scroll position when they
        // query it rather than a snapshot taken when the semantics were built.
        receiver.horizontalScrollAxisRange = ScrollAxisRange(
            value = { scrollState.value.toFloat() },
            maxValue = { scrollState.maxValue.toFloat() }
        )
        // A new action is built on each invocation, sharing the same scroll state, fling behavior,
        // items and scope.
        receiver.scrollBy(
            action = CarouselScrollAction(
                scrollState = scrollState,
                handler = handler,
                items = items,
                scope = scope)
        )
    }
}
